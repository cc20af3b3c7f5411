/*
 * Dagger factory that makes a new PrefsManager on each get call. It takes a Context from the
 * provider, builds the manager with it, then runs the members injector on the new object before
 * returning it. create builds the factory from the same two dependencies.
 */
package com.quamedex.app.persist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrefsManager_Factory implements Factory<PrefsManager> {
  private final MembersInjector<PrefsManager> prefsManagerMembersInjector;
  private final Provider<Context> ctxProvider;

  public PrefsManager_Factory(
      MembersInjector<PrefsManager> prefsManagerMembersInjector,
      Provider<Context> ctxProvider) {
    // These null checks only run when Java assertions are enabled.
    assert prefsManagerMembersInjector != null;
    this.prefsManagerMembersInjector = prefsManagerMembersInjector;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PrefsManager get() {
    return MembersInjectors.injectMembers(
        prefsManagerMembersInjector, new PrefsManager(ctxProvider.get()));
  }

  public static Factory<PrefsManager> create(
      MembersInjector<PrefsManager> prefsManagerMembersInjector,
      Provider<Context> ctxProvider) {
    return new PrefsManager_Factory(prefsManagerMembersInjector, ctxProvider);
  }
}
