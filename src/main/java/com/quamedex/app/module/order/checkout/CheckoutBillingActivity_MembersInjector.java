/*
 * Fills the injectable members of CheckoutBillingActivity from three providers: the coordinator
 * through the base activity's injector, then the analytics tracker and the presenter.
 * injectMembers rejects a null instance and otherwise calls each provider's get() for the values
 * it assigns.
 */
package com.quamedex.app.module.order.checkout;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutBillingActivity_MembersInjector implements MembersInjector<CheckoutBillingActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CheckoutBillingPresenter> presenterProvider;

  public CheckoutBillingActivity_MembersInjector(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CheckoutBillingPresenter> presenterProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutBillingActivity> create(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CheckoutBillingPresenter> presenterProvider) {  
      return new CheckoutBillingActivity_MembersInjector(coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutBillingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // The tracker provider is asked twice, once for the base class setter and once for this
    // activity's own field; whether both get the same object depends on the provider's scope.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * These static helpers each set a single field from a provider without running the full
   * injectMembers pass.
   */
  public static void injectPresenter(CheckoutBillingActivity instance, Provider<CheckoutBillingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(CheckoutBillingActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
