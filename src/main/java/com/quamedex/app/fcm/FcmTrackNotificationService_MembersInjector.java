/*
 * Sets FcmTrackNotificationService's PushProvider from a held Provider when the service's onCreate
 * injects it, calling get() on every injection; injectPushProvider sets the same field on an
 * instance the caller gives.
 */
package com.quamedex.app.fcm;

import com.quamedex.app.network.provider.PushProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmTrackNotificationService_MembersInjector implements MembersInjector<FcmTrackNotificationService> {
  private final Provider<PushProvider> pushProvider;

  public FcmTrackNotificationService_MembersInjector(Provider<PushProvider> pushProvider) {
    assert pushProvider != null;
    this.pushProvider = pushProvider;
  }

  public static MembersInjector<FcmTrackNotificationService> create(Provider<PushProvider> pushProvider) {
    return new FcmTrackNotificationService_MembersInjector(pushProvider);
  }

  @Override
  public void injectMembers(FcmTrackNotificationService instance) {
    // Without this check the assignment below would fail with a bare NullPointerException; here
    // the message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushProvider = pushProvider.get();
  }

  public static void injectPushProvider(
      FcmTrackNotificationService instance, Provider<PushProvider> pushProvider) {
    instance.pushProvider = pushProvider.get();
  }
}
