/*
 * Fills HtmlActivity's injected state from three providers. The coordinator goes through the base
 * toolbar activity's injector, the analytics tracker through both a setter and a field, and the
 * presenter through its field. The static helpers each set one field from a provider.
 */
package com.quamedex.app.module.html;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.html.contract.HtmlPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlActivity_MembersInjector implements MembersInjector<HtmlActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HtmlPresenter> presenterProvider;

  public HtmlActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HtmlPresenter> presenterProvider) {
    // These checks run only when JVM assertions are on; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HtmlActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HtmlPresenter> presenterProvider) {
    return new HtmlActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HtmlActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    // The provider is asked twice, once for the setter and once for the field; whether both get
    // the same tracker depends on how that provider is scoped.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    // Must be set here because createPresenter returns this field as the activity's presenter.
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectPresenter(
      HtmlActivity instance, Provider<HtmlPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      HtmlActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
