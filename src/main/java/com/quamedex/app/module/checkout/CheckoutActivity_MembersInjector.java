/*
 * Fills the injectable fields of a CheckoutActivity. The scroll coordinator is set through the
 * base toolbar activity's injector, then the presenter, analytics tracker and preferences manager
 * are each taken from their own Provider at injection time. injectMembers sets all four in a fixed
 * order, while each static helper sets one field and can be called on its own.
 */
package com.quamedex.app.module.checkout;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  /**
   * Not read in this class; it is handed to BaseToolbarActivity_MembersInjector, which fills the
   * coordinator.
   */
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;
  private final Provider<CheckoutPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public CheckoutActivity_MembersInjector(
      Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<CheckoutPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {  
    // Asserts only run with assertions enabled, so a null provider may otherwise be stored and
    // fail later on get().
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<CheckoutActivity> create(Provider<ScrollToTopCoordinator> coordinatorProvider,
      Provider<CheckoutPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {  
      return new CheckoutActivity_MembersInjector(coordinatorProvider, presenterProvider, analyticsTrackerProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {  
    // Rejects a null target before any provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class coordinator is set first, then the subclass fields, and each Provider's get()
    // is called exactly once per injection.
    BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  /**
   * Unlike injectMembers this does no null check, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(CheckoutActivity instance, Provider<CheckoutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(CheckoutActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectPrefsManager(CheckoutActivity instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
