/*
 * Injects the two dependencies AbstractOrderActivity inherits: the scroll-to-top coordinator and
 * the analytics tracker. The class is generic over V and P, so one injector serves every
 * parameterisation of the activity.
 */
package com.quamedex.app.module.order;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractOrderActivity_MembersInjector<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> implements MembersInjector<AbstractOrderActivity<V, P>> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AbstractOrderActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    // Enforced only when JVM assertions are on; otherwise a null provider fails inside
    // injectMembers.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;  
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> MembersInjector<AbstractOrderActivity<V, P>> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    return new AbstractOrderActivity_MembersInjector<V, P>(coordinatorProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AbstractOrderActivity<V, P> instance) {  
    // A null instance is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The coordinator is set through BaseToolbarActivity_MembersInjector's static helper and the
    // tracker through its public setter, with each provider's get() called once. This must happen
    // before onResume, which hands the scroll helper to the coordinator.
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
