/*
 * Sets CategoryPresenter's productsProvider field from a Provider. It does so either through
 * injectMembers or through the static injectProductsProvider helper.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.network.provider.ProductsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<ProductsProvider> productsProvider;

  public CategoryPresenter_MembersInjector(Provider<ProductsProvider> productsProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later,
    // when get is called.
    assert productsProvider != null;
    this.productsProvider = productsProvider;
  }

  public static MembersInjector<CategoryPresenter> create(Provider<ProductsProvider> productsProvider) {
      return new CategoryPresenter_MembersInjector(productsProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether presenters share one ProductsProvider depends
    // on that provider's scope.
    instance.productsProvider = productsProvider.get(); 
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null.
   */
  public static void injectProductsProvider(CategoryPresenter instance, Provider<ProductsProvider> productsProvider) {
    instance.productsProvider = productsProvider.get();
  }
}
