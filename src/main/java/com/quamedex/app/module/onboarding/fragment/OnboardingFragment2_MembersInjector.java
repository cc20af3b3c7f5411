/*
 * Gives an OnboardingFragment2 its AnalyticsTracker from a Provider: create wraps the provider,
 * and each injectMembers call writes one provided tracker into the fragment's field.
 */
package com.quamedex.app.module.onboarding.fragment;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingFragment2's analyticsTracker by calling get() on the provider once per injection.
 */
public final class OnboardingFragment2_MembersInjector implements MembersInjector<OnboardingFragment2> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingFragment2_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The assert is checked only with JVM assertions enabled.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OnboardingFragment2> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingFragment2_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs the fragment's tracker is null, which is why
    // OnboardingFragment2.setUserVisibleHint checks it before tracking.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectAnalyticsTracker(OnboardingFragment2 instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Writes the field the same way without checking instance for null.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
