/*
 * Stores the tracker provider; injectMembers rejects a null activity and then assigns the field
 * from the provider, and the static injectAnalyticsTracker makes the same assignment with a
 * provider it is given and no null check.
 */
package com.quamedex.app.module.onboarding;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingActivity's analyticsTracker by calling get() on the provider once per injection.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // injection.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingActivity_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    if (instance == null) {
      // A null activity fails here with a clear message rather than at the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectAnalyticsTracker(OnboardingActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // A null instance here fails with a plain NullPointerException at the field access.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
