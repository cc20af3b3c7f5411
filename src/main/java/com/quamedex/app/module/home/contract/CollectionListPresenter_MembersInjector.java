/*
 * Fills CollectionListPresenter's context and cartManager fields from two Providers. injectMembers
 * sets both at once; the static helpers set one field each. addToCart reads both fields, so they
 * have to be set before it runs.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;

import com.quamedex.app.network.cart.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionListPresenter_MembersInjector implements MembersInjector<CollectionListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CollectionListPresenter_MembersInjector(Provider<Context> contextProvider, Provider<CartManager> cartManagerProvider) {  
    // Both asserts run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CollectionListPresenter> create(Provider<Context> contextProvider, Provider<CartManager> cartManagerProvider) {
      return new CollectionListPresenter_MembersInjector(contextProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(CollectionListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each provider per injection, context first, then cartManager.
    instance.context = contextProvider.get(); 
    instance.cartManager = cartManagerProvider.get(); 
  }

  /**
   * The static helpers do not check instance for null, unlike injectMembers.
   */
  public static void injectContext(CollectionListPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectCartManager(CollectionListPresenter instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
