/*
 * Copies dependencies from three providers into a checkout-shipping activity for Dagger.
 * injectMembers first lets the base toolbar activity's injector set the scroll coordinator. It
 * then passes the analytics tracker through the setter, assigns the presenter field, and assigns
 * the tracker field directly. The static helpers each set one field. The providers are fixed at
 * construction and asked again on every injection.
 */
package com.quamedex.app.module.order.checkout;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutShippingActivity_MembersInjector implements MembersInjector<CheckoutShippingActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CheckoutShippingPresenter> presenterProvider;

  public CheckoutShippingActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckoutShippingPresenter> presenterProvider) {
    // An assert runs only when Java assertions are enabled. With them off, a null provider is
    // stored and only fails later, on the first injection.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutShippingActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckoutShippingPresenter> presenterProvider) {
    return new CheckoutShippingActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutShippingActivity instance) {
    // Null is refused before any provider is asked, so no value is fetched for a call that cannot
    // succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class member is set first, then this class's own members, following the class
    // hierarchy.
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // The tracker provider is asked twice, once for this setter and once for the field assignment
    // below, and each receives whatever get() returns at that moment.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectPresenter(
      CheckoutShippingActivity instance, Provider<CheckoutShippingPresenter> presenterProvider) {
    // Asks the provider once and overwrites whatever the field held. The instance is not checked
    // for null.
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      CheckoutShippingActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
