/*
 * Dagger members injector that fills a `ProductPresenter`'s injected fields from four providers.
 * It first runs the base presenter's cart-manager injection, then sets `context`,
 * `configProvider`, `productsProvider` and `cartManager`, calling `get()` on the matching provider
 * for each. The static `inject…` methods each set one field the same way.
 */
package com.quamedex.app.module.product.contract;

import android.content.Context;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.ProductsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPresenter_MembersInjector implements MembersInjector<ProductPresenter> {
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<ProductsProvider> productsProvider;

  public ProductPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ProductsProvider> productsProvider) {
    // These `assert` checks only run when assertions are enabled; otherwise null providers are
    // stored as given.
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert productsProvider != null;
    this.productsProvider = productsProvider;
  }

  public static MembersInjector<ProductPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<ProductsProvider> productsProvider) {
    return new ProductPresenter_MembersInjector(
        cartManagerProvider, contextProvider, configProvider, productsProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    // Injection into null fails at once with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's cart manager is filled through the base injector first.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.context = contextProvider.get();
    instance.configProvider = configProvider.get();
    instance.productsProvider = productsProvider.get();
    // `ProductPresenter` declares its own `cartManager`, so it gets a separate `get()` from the
    // same provider; whether both fields hold the same instance depends on that provider.
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectContext(ProductPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectConfigProvider(
      ProductPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectProductsProvider(
      ProductPresenter instance, Provider<ProductsProvider> productsProvider) {
    instance.productsProvider = productsProvider.get();
  }

  public static void injectCartManager(
      ProductPresenter instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
