/*
 * Sets the injected members of an OrderShippingActivity from three providers. The scroll
 * coordinator is set through the base activity's injector, the analytics tracker only through
 * setAnalyticsTracker, and the presenter directly. create builds the injector, and injectPresenter
 * sets the single field for other injectors.
 */
package com.quamedex.app.module.order.detail;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShippingActivity_MembersInjector
    implements MembersInjector<OrderShippingActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderShippingPresenter> presenterProvider;

  public OrderShippingActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderShippingPresenter> presenterProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderShippingActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderShippingPresenter> presenterProvider) {
    return new OrderShippingActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderShippingActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are filled first, so inherited code finds its coordinator and tracker.
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static single-field setter, like the base injector's injectCoordinator.
   */
  public static void injectPresenter(
      OrderShippingActivity instance, Provider<OrderShippingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
