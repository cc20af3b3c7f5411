/*
 * Dagger factory that yields a CartPresenter on each get() call, by taking a Context from its
 * provider and passing it to the module's provideCartPresenter.
 */
package com.quamedex.app.module.cart.injection;

import android.content.Context;

import com.quamedex.app.module.cart.contract.CartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartPresenterFactory
    implements Factory<CartPresenter> {
  private final CartModule module;
  private final Provider<Context> contextProvider;

  public CartModule_ProvideCartPresenterFactory(CartModule module, Provider<Context> contextProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartPresenter get() {  
    // A null from provideCartPresenter fails here with this message, so it never reaches the field
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCartPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartPresenter> create(CartModule module, Provider<Context> contextProvider) {  
    return new CartModule_ProvideCartPresenterFactory(module, contextProvider);
  }
}
