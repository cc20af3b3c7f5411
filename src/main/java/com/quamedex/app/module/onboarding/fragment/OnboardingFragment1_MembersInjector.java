/*
 * Gives an OnboardingFragment1 its AnalyticsTracker from a Provider: create wraps the provider,
 * and each injectMembers call asks the provider for one tracker and writes it into the fragment's
 * field.
 */
package com.quamedex.app.module.onboarding.fragment;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingFragment1's analyticsTracker by calling get() on the provider once per injection.
 */
public final class OnboardingFragment1_MembersInjector implements MembersInjector<OnboardingFragment1> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingFragment1_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The assert runs only when the JVM has assertions enabled, so a null provider may otherwise
    // surface later as a NullPointerException in injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OnboardingFragment1> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingFragment1_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether fragments share one tracker or get separate ones depends on the provider's scope,
    // since get() is called anew on every injection.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectAnalyticsTracker(OnboardingFragment1 instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Unlike injectMembers this skips the null check, so a null instance fails on the field write
    // itself.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
