/*
 * Fills a CartPresenter's injected fields from two providers: injectMembers sets both the context
 * and the cart manager, and the static helpers each set one field. Each call asks its provider
 * again, so whether the same object comes back depends on the provider.
 */
package com.quamedex.app.module.cart.contract;

import android.content.Context;

import com.quamedex.app.network.cart.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CartPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<CartManager> cartManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider only
    // fails later, when get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CartPresenter> create(
      Provider<Context> contextProvider, Provider<CartManager> cartManagerProvider) {
    return new CartPresenter_MembersInjector(contextProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectContext(CartPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectCartManager(
      CartPresenter instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
