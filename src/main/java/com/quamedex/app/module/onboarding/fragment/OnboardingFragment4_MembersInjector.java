/*
 * Sets the three @Inject fields of OnboardingFragment4 from Dagger Provider instances. create
 * wraps the providers in an injector, and injectMembers calls get on each provider and assigns
 * presenter, analyticsTracker and prefsManager in that order. The static inject methods set one
 * field each from a provider passed in.
 */
package com.quamedex.app.module.onboarding.fragment;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the fragment.
 */
public final class OnboardingFragment4_MembersInjector implements MembersInjector<OnboardingFragment4> {
  private final Provider<OnboardingPresenter> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The assert checks run only when Java assertions are enabled, so otherwise a null provider is
   * stored as is.
   */
  public OnboardingFragment4_MembersInjector(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<OnboardingFragment4> create(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new OnboardingFragment4_MembersInjector(
        presenterProvider, analyticsTrackerProvider, prefsManagerProvider);
  }

  /**
   * A null instance fails at once with a NullPointerException, before any provider is called.
   */
  @Override
  public void injectMembers(OnboardingFragment4 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the other two untouched.
   */
  public static void injectPresenter(
      OnboardingFragment4 instance, Provider<OnboardingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalyticsTracker(
      OnboardingFragment4 instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectPrefsManager(
      OnboardingFragment4 instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
