/*
 * Factory for CartProvider: each get() takes a Context from contextProvider, calls
 * ApplicationModule.provideCartProvider with it, and throws a NullPointerException with the given
 * message if the module returns null. Nothing is cached here, so every call runs the module method
 * again.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.network.provider.CartProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCartProviderFactory implements Factory<CartProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCartProviderFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartProvider get() {
    return Preconditions.checkNotNull(
        module.provideCartProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartProvider> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCartProviderFactory(module, contextProvider);
  }
}
