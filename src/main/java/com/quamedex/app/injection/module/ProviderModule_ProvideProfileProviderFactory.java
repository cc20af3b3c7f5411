/*
 * Factory for ProfileProvider: get() resolves a Context from contextProvider, passes it to
 * ProviderModule.provideProfileProvider, and throws a NullPointerException with the given message
 * if that yields null. Nothing is cached here, so each get() invokes the module method again.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.network.provider.ProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvideProfileProviderFactory implements Factory<ProfileProvider> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  public ProviderModule_ProvideProfileProviderFactory(
      ProviderModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileProvider get() {
    return Preconditions.checkNotNull(
        module.provideProfileProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileProvider> create(
      ProviderModule module, Provider<Context> contextProvider) {
    return new ProviderModule_ProvideProfileProviderFactory(module, contextProvider);
  }
}
