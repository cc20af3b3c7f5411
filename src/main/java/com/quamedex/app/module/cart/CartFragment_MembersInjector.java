/*
 * Dagger members injector that sets CartFragment's package-private presenter field from a
 * provider, either through injectMembers or through the static injectPresenter.
 */
package com.quamedex.app.module.cart;

import com.quamedex.app.module.cart.contract.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> presenterProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<CartPresenter> presenterProvider) {
    return new CartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // injectMembers rejects null, but injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call on each injection; the provider's scope decides whether instances are
    // shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CartFragment instance, Provider<CartPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
