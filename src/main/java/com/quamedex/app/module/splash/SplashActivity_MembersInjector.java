/*
 * Dagger members injector for SplashActivity that holds one provider per injected field.
 * injectMembers fills presenter and prefsManager from them and rejects a null activity with a
 * NullPointerException, while each static inject method sets a single field from a provider passed
 * in.
 */
package com.quamedex.app.module.splash;

import com.quamedex.app.module.splash.contract.SplashPresenter;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<PrefsManager> prefsManagerProvider) {  
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<PrefsManager> prefsManagerProvider) {  
      return new SplashActivity_MembersInjector(presenterProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectPresenter(SplashActivity instance, Provider<SplashPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPrefsManager(SplashActivity instance, Provider<PrefsManager> prefsManagerProvider) {  
    instance.prefsManager = prefsManagerProvider.get();
  }
}
