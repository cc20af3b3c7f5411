/*
 * Dagger members injector that fills HomeFragment's analyticsTracker field from a Provider, either
 * through an instance holding the provider or through the static helper.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    // Asserts run only when the JVM enables assertions; otherwise a null provider is accepted here
    // and fails later in injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {  
      return new HomeFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection; whether fragments share one tracker depends on the
    // provider's scope.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Unlike injectMembers, it does not check instance for null first, so a null fragment fails when
   * the field is assigned.
   */
  public static void injectAnalyticsTracker(HomeFragment instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
