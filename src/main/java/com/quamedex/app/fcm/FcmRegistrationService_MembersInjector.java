/*
 * Sets FcmRegistrationService's one PushProvider field from a held Provider, calling get() anew on
 * each injection; the static injectPushProvider does the same for a given instance, with no null
 * check on it.
 */
package com.quamedex.app.fcm;

import com.quamedex.app.network.provider.PushProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmRegistrationService_MembersInjector implements MembersInjector<FcmRegistrationService> {
  private final Provider<PushProvider> pushProvider;

  public FcmRegistrationService_MembersInjector(Provider<PushProvider> pushProvider) {
    // Checked only when assertions are enabled; with them off, a null provider fails at
    // injectMembers.
    assert pushProvider != null;
    this.pushProvider = pushProvider;
  }

  public static MembersInjector<FcmRegistrationService> create(Provider<PushProvider> pushProvider) {
    return new FcmRegistrationService_MembersInjector(pushProvider);
  }

  @Override
  public void injectMembers(FcmRegistrationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushProvider = pushProvider.get();
  }

  public static void injectPushProvider(
      FcmRegistrationService instance, Provider<PushProvider> pushProvider) {
    instance.pushProvider = pushProvider.get();
  }
}
