/*
 * Fills an injected ProductActivity from three providers: the scroll-to-top coordinator, the
 * analytics tracker and the presenter. injectMembers sets the coordinator through the base
 * activity's injector. It sets the tracker both through setAnalyticsTracker and on the field,
 * calling get() separately for each, and then sets the presenter. The static helpers each set a
 * single field.
 */
package com.quamedex.app.module.product;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarViewStateActivity_MembersInjector;
import com.quamedex.app.module.product.contract.ProductPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ProductPresenter> presenterProvider;

  public ProductActivity_MembersInjector(
    Provider<ScrollToTopCoordinator> coordinatorProvider,
    Provider<AnalyticsTracker> analyticsTrackerProvider,
    Provider<ProductPresenter> presenterProvider) {  
    // These checks run only when assertions are enabled; otherwise null providers are stored
    // without complaint.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;  
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProductPresenter> presenterProvider) {
      return new ProductActivity_MembersInjector(
      coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarViewStateActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // The tracker provider is asked twice; whether both targets get the same object depends on the
    // provider's scope.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Sets only the presenter, leaving every other field as it is.
   */
  public static void injectPresenter(
      ProductActivity instance, Provider<ProductPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      ProductActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
