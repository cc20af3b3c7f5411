/*
 * Dagger members injector that fills a CollectionPresenter's injected fields from three providers.
 * The inherited cart manager is set through the base presenter's injector, and then the products
 * provider and prefs manager are each set from their own Provider.get() call. create is a static
 * equivalent of the constructor, and the two static inject methods each set a single field.
 */
package com.quamedex.app.module.collection.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<ProductsProvider> productsProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public CollectionPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<ProductsProvider> productsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException at its first get().
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert productsProvider != null;
    this.productsProvider = productsProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<CollectionPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<ProductsProvider> productsProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CollectionPresenter_MembersInjector(
        cartManagerProvider, productsProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's cart manager field is set first, through that class's own injector, before
    // this class's two fields.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.productsProvider = productsProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectProductsProvider(
      CollectionPresenter instance, Provider<ProductsProvider> productsProvider) {
    instance.productsProvider = productsProvider.get();
  }

  public static void injectPrefsManager(
      CollectionPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
