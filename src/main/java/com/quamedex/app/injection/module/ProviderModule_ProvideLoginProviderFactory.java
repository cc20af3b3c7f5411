/*
 * Factory for the AuthProvider binding: get() passes a Context from contextProvider to
 * ProviderModule.provideLoginProvider and rejects a null return with a NullPointerException
 * carrying the given message. No instance is kept, so each get() calls the module again.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.network.provider.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvideLoginProviderFactory implements Factory<AuthProvider> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  public ProviderModule_ProvideLoginProviderFactory(
      ProviderModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthProvider get() {
    return Preconditions.checkNotNull(
        module.provideLoginProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthProvider> create(ProviderModule module, Provider<Context> contextProvider) {
    return new ProviderModule_ProvideLoginProviderFactory(module, contextProvider);
  }
}
