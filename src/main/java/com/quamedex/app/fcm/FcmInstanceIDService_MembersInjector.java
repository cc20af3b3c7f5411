/*
 * Fills the two @Inject fields of FcmInstanceIDService, each from its own Provider, when the
 * service's component injects it in onCreate. injectMembers calls get() once per field on every
 * injection, while the static inject methods set a single field on a given instance.
 */
package com.quamedex.app.fcm;

import com.quamedex.app.network.provider.PushProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInstanceIDService_MembersInjector implements MembersInjector<FcmInstanceIDService> {
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<PushProvider> pushProvider;

  public FcmInstanceIDService_MembersInjector(
      Provider<PrefsManager> prefsManagerProvider, Provider<PushProvider> pushProvider) {
    // These asserts run only when the JVM enables assertions, so otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert pushProvider != null;
    this.pushProvider = pushProvider;
  }

  public static MembersInjector<FcmInstanceIDService> create(
      Provider<PrefsManager> prefsManagerProvider, Provider<PushProvider> pushProvider) {
    return new FcmInstanceIDService_MembersInjector(prefsManagerProvider, pushProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIDService instance) {
    // A null instance fails here before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefsManager = prefsManagerProvider.get();
    instance.pushProvider = pushProvider.get();
  }

  public static void injectPrefsManager(
      FcmInstanceIDService instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectPushProvider(
      FcmInstanceIDService instance, Provider<PushProvider> pushProvider) {
    instance.pushProvider = pushProvider.get();
  }
}
