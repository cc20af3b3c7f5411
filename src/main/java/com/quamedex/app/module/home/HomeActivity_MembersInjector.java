/*
 * Dagger's members injector fills HomeActivity from three providers. injectMembers first lets the
 * base activity's injector set the coordinator. It then passes the analytics tracker through its
 * setter and writes the presenter straight into the package-private field. Each injectMembers call
 * asks every provider for a value through get.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarViewStateActivity_MembersInjector;
import com.quamedex.app.module.home.contract.HomePresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HomePresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is caught
    // only when injectMembers calls get on it.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Failing early with a clear message beats a later NullPointerException inside a base-class
    // setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarViewStateActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static helper injects only the presenter and leaves the coordinator and tracker
   * untouched.
   */
  public static void injectPresenter(
      HomeActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
