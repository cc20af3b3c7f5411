/*
 * Factory for the APIClient binding: get() first resolves a PrefsManager from the stored provider,
 * passes it to ApplicationModule.provideAPIClient, and throws a NullPointerException with the
 * given message if that returns null. The factory keeps no instance, so every get() runs the
 * module method again.
 */
package com.quamedex.app.injection.module;

import com.quamedex.app.network.APIClient;
import com.quamedex.app.persist.PrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAPIClientFactory implements Factory<APIClient> {
  private final ApplicationModule module;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ApplicationModule_ProvideAPIClientFactory(
      ApplicationModule module, Provider<PrefsManager> prefsManagerProvider) {
    assert module != null;
    this.module = module;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public APIClient get() {
    return Preconditions.checkNotNull(
        module.provideAPIClient(prefsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APIClient> create(
      ApplicationModule module, Provider<PrefsManager> prefsManagerProvider) {
    return new ApplicationModule_ProvideAPIClientFactory(module, prefsManagerProvider);
  }
}
