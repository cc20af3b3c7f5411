/*
 * Dagger MembersInjector for BaseToolbarCartActivity that supplies two dependencies. The
 * coordinator goes into the field inherited from the toolbar activity, and the analytics tracker
 * goes through its @Inject setter. create wraps the constructor, and injectMembers performs both
 * steps on one instance.
 */
package com.quamedex.app.module.base;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseToolbarCartActivity_MembersInjector<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> implements MembersInjector<BaseToolbarCartActivity<V, P>> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseToolbarCartActivity_MembersInjector(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> MembersInjector<BaseToolbarCartActivity<V, P>> create(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    return new BaseToolbarCartActivity_MembersInjector<V, P>(coordinatorProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseToolbarCartActivity<V, P> instance) {  
    // A null instance is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field injection comes first, then method injection through setAnalyticsTracker, each using a
    // fresh get from its own provider.
    instance.coordinator = coordinatorProvider.get();
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
