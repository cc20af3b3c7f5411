/*
 * Factory for CartManager: get() resolves a PrefsManager and then a CartProvider from the two
 * providers, in that order, and passes both to ApplicationModule.provideCartManager. A null result
 * is rejected with a NullPointerException. No result is cached here, so each get() repeats the
 * module call.
 */
package com.quamedex.app.injection.module;

import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCartManagerFactory implements Factory<CartManager> {
  private final ApplicationModule module;

  private final Provider<PrefsManager> prefsManagerProvider;
  /**
   * Supplies the CartProvider, which becomes the second argument passed to provideCartManager.
   */
  private final Provider<CartProvider> cartProvider;

  public ApplicationModule_ProvideCartManagerFactory(
      ApplicationModule module,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CartProvider> cartProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
  }

  @Override
  public CartManager get() {
    return Preconditions.checkNotNull(
        module.provideCartManager(prefsManagerProvider.get(), cartProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartManager> create(
      ApplicationModule module,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CartProvider> cartProvider) {
    return new ApplicationModule_ProvideCartManagerFactory(
        module, prefsManagerProvider, cartProvider);
  }
}
