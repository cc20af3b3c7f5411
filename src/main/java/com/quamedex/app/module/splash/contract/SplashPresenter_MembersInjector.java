/*
 * Dagger members injector for SplashPresenter that keeps one provider per injected field.
 * injectMembers fills context, prefsManager, authProvider and configProvider from those providers
 * in that order, and throws NullPointerException for a null presenter. Each static inject method
 * sets one field from a provider it is given.
 */
package com.quamedex.app.module.splash.contract;

import android.content.Context;

import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  /**
   * Unlike the other two fields, these lack the Provider suffix, but they still hold providers and
   * are read with get().
   */
  private final Provider<AuthProvider> authProvider;
  private final Provider<ConfigProvider> configProvider;

  public SplashPresenter_MembersInjector(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider, Provider<AuthProvider> authProvider, Provider<ConfigProvider> configProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider, Provider<AuthProvider> authProvider, Provider<ConfigProvider> configProvider) {  
      return new SplashPresenter_MembersInjector(contextProvider, prefsManagerProvider, authProvider, configProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call asks the provider anew, so whether the presenter shares instances with other
    // objects depends on the providers' bindings.
    instance.context = contextProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
    instance.authProvider = authProvider.get();
    instance.configProvider = configProvider.get();
  }

  public static void injectContext(SplashPresenter instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }

  public static void injectPrefsManager(SplashPresenter instance, Provider<PrefsManager> prefsManagerProvider) {  
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectAuthProvider(SplashPresenter instance, Provider<AuthProvider> authProvider) {  
    instance.authProvider = authProvider.get();
  }

  public static void injectConfigProvider(SplashPresenter instance, Provider<ConfigProvider> configProvider) {  
    instance.configProvider = configProvider.get();
  }
}
