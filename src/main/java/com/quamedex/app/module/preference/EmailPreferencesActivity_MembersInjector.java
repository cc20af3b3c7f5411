/*
 * Fills the injectable members of EmailPreferencesActivity from three providers: the coordinator
 * through the base activity's injector, then an analytics tracker handed to setAnalyticsTracker,
 * then the presenter and analyticsTracker fields. The static methods each set a single field from
 * a provider passed in.
 */
package com.quamedex.app.module.preference;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarViewStateActivity_MembersInjector;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPreferencesActivity_MembersInjector
    implements MembersInjector<EmailPreferencesActivity> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EmailPreferencesPresenter> presenterProvider;

  public EmailPreferencesActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EmailPreferencesPresenter> presenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException when injectMembers first calls it.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailPreferencesActivity> create(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EmailPreferencesPresenter> presenterProvider) {
    return new EmailPreferencesActivity_MembersInjector(
        coordinatorProvider, analyticsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailPreferencesActivity instance) {
    // Rejecting a null target up front gives a clear message instead of a failure inside the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before this class's own fields.
    BaseToolbarViewStateActivity_MembersInjector.injectCoordinator(
        instance, coordinatorProvider);
    // The tracker provider is called twice, once for the setter and once for the field; both
    // receive the same object only if the provider returns a shared instance.
    instance.setAnalyticsTracker(analyticsTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  /**
   * Sets only the presenter field and does not check instance for null.
   */
  public static void injectPresenter(
      EmailPreferencesActivity instance, Provider<EmailPreferencesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      EmailPreferencesActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
