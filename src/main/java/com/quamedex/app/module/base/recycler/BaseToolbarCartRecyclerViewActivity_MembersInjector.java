/*
 * Dagger members injector for the recycler toolbar-cart activity. It holds providers for the
 * scroll-to-top coordinator and the analytics tracker, and injectMembers fills both into an
 * activity. The coordinator is set through the base toolbar activity's injector, so the parent's
 * field is filled the same way. The tracker is set through a setter.
 */
package com.quamedex.app.module.base.recycler;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarViewStateActivity_MembersInjector;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarCartRecyclerViewActivity_MembersInjector<V extends BaseToolbarCartView,P extends BaseToolbarCartPresenter<V>>
        implements MembersInjector<BaseToolbarCartRecyclerViewActivity<V,P>> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseToolbarCartRecyclerViewActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <V extends BaseToolbarCartView,P extends BaseToolbarCartPresenter<V>> MembersInjector<BaseToolbarCartRecyclerViewActivity<V,P>> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseToolbarCartRecyclerViewActivity_MembersInjector<V,P>(coordinatorProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseToolbarCartRecyclerViewActivity<V,P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarViewStateActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one tracker.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
