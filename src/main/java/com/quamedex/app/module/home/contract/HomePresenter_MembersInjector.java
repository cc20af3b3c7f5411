/*
 * Fills HomePresenter's injected fields from Dagger providers. injectMembers first passes the
 * inherited cart manager to the base class's injector, then sets context, productsProvider and
 * prefsManager, each from a new get() on its provider, so the providers' scoping decides whether
 * instances are shared. Each static inject method sets a single field.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductsProvider> productsProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails at its first get().
   */
  public HomePresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ProductsProvider> productsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert productsProvider != null;
    this.productsProvider = productsProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ProductsProvider> productsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new HomePresenter_MembersInjector(
        cartManagerProvider, contextProvider, productsProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null instance fails at once with a NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited cartManager is set through the base class's injector before this class's own
    // fields.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.context = contextProvider.get();
    instance.productsProvider = productsProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectContext(HomePresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectProductsProvider(
      HomePresenter instance, Provider<ProductsProvider> productsProvider) {
    instance.productsProvider = productsProvider.get();
  }

  public static void injectPrefsManager(
      HomePresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
