/*
 * Fills CategoryFragment's injected fields from three providers: the scroll coordinator, the
 * presenter and the analytics tracker. injectMembers first runs the base fragment's coordinator
 * injection, then sets this class's own presenter, tracker and coordinator fields. The static
 * inject* methods each set a single field from a given provider.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.fragment.recycler.BaseMvpRecyclerViewFragment_MembersInjector;
import com.quamedex.app.module.home.contract.CategoryPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CategoryFragment_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<CategoryPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider fails later,
    // when injectMembers calls get on it.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Wraps the constructor; the providers are only called later, in injectMembers.
   */
  public static MembersInjector<CategoryFragment> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<CategoryPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CategoryFragment_MembersInjector(
        coordinatorProvider, presenterProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    if (instance == null) {
      // Guards against a null target before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The coordinator provider is queried twice, once for the base class field and once for this
    // class's coordinator field; both hold the same object only if the provider returns the same
    // instance each time.
    BaseMvpRecyclerViewFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.coordinator = coordinatorProvider.get();
  }

  public static void injectPresenter(
      CategoryFragment instance, Provider<CategoryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      CategoryFragment instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectCoordinator(
      CategoryFragment instance, Provider<ScrollToTopCoordinator> coordinatorProvider) {
    instance.coordinator = coordinatorProvider.get();
  }
}
