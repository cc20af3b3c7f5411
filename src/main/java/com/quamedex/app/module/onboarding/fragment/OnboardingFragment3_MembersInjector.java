/*
 * Gives an OnboardingFragment3 its AnalyticsTracker from a Provider: create wraps the provider,
 * and each injectMembers call writes one provided tracker into the fragment's field.
 */
package com.quamedex.app.module.onboarding.fragment;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingFragment3's analyticsTracker by calling get() on the provider once per injection.
 */
public final class OnboardingFragment3_MembersInjector implements MembersInjector<OnboardingFragment3> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingFragment3_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The assert is checked only with JVM assertions enabled.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OnboardingFragment3> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingFragment3_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment3 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs the fragment's tracker is null, which is why
    // OnboardingFragment3.setUserVisibleHint checks it before tracking.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectAnalyticsTracker(OnboardingFragment3 instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Writes the field the same way without checking instance for null.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
