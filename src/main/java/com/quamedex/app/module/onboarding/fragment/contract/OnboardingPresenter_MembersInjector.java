/*
 * Fills the three injected fields of OnboardingPresenter from Dagger Providers. injectMembers
 * calls each provider's get() once per injection, so whether instances are shared depends on the
 * providers. The static helpers set one field each, for callers that inject field by field.
 */
package com.quamedex.app.module.onboarding.fragment.contract;

import android.content.Context;

import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public OnboardingPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AuthProvider> authProvider,
      Provider<PrefsManager> prefsManagerProvider) {  
    // These asserts take effect only when JVM assertions are enabled. Without them, a null
    // provider is accepted here and fails later, when injectMembers calls get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert authProvider != null;
    this.authProvider = authProvider;  
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(
      Provider<Context> contextProvider,
      Provider<AuthProvider> authProvider,
      Provider<PrefsManager> prefsManagerProvider) {  
    return new OnboardingPresenter_MembersInjector(contextProvider, authProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {  
    // A null instance is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.authProvider = authProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectContext(OnboardingPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAuthProvider(OnboardingPresenter instance, Provider<AuthProvider> authProvider) {
    instance.authProvider = authProvider.get();
  }

  public static void injectPrefsManager(OnboardingPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
