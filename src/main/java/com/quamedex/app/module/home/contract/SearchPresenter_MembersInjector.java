/*
 * Sets SearchPresenter's productsProvider from a Dagger provider, either through injectMembers,
 * which rejects a null instance, or through the static single-field method. The constructor's
 * assert checks the provider only when assertions are enabled.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.network.provider.ProductsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<ProductsProvider> productsProvider;

  public SearchPresenter_MembersInjector(Provider<ProductsProvider> productsProvider) {
    assert productsProvider != null;
    this.productsProvider = productsProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<ProductsProvider> productsProvider) {
    return new SearchPresenter_MembersInjector(productsProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productsProvider = productsProvider.get();
  }

  public static void injectProductsProvider(
      SearchPresenter instance, Provider<ProductsProvider> productsProvider) {
    instance.productsProvider = productsProvider.get();
  }
}
