/*
 * Fills an OrdersActivity's injected members from three stored providers. The coordinator goes in
 * through the base toolbar activity's injector. The analytics tracker goes in through the setter
 * and again into the field, and the presenter goes into its field. The static inject methods each
 * set a single field for callers that inject piecemeal.
 */
package com.quamedex.app.module.order;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.contract.OrdersPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector
    implements MembersInjector<OrdersActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrdersPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider passes here
    // and fails later at get().
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrdersPresenter> presenterProvider) {
    return new OrdersActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // The explicit null check gives a clear message instead of a failure partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // get() is called twice, so the setter and the field share one instance only if the provider
    // returns the same object.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectPresenter(OrdersActivity instance, Provider<OrdersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(OrdersActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
