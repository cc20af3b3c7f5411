/*
 * Sets the injected members of an OrderActivity from three providers. The scroll coordinator is
 * set through the base activity's injector. The analytics tracker is set twice, once through
 * setAnalyticsTracker and once in the activity's own field. Last comes the presenter. create
 * builds the injector, and the static methods set a single field each.
 */
package com.quamedex.app.module.order.detail;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.detail.contract.OrderPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector
    implements MembersInjector<OrderActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderPresenter> presenterProvider;

  public OrderActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderPresenter> presenterProvider) {
    // The asserts check the providers only when JVM assertions are enabled.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderPresenter> presenterProvider) {
    return new OrderActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's coordinator is set first, through its own injector's static helper.
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // The base setter and the activity's field each get the tracker from a separate get() call;
    // whether both receive the same object depends on how the provider is bound.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Static single-field setters, used the way injectCoordinator is used above.
   */
  public static void injectPresenter(
      OrderActivity instance, Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      OrderActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
