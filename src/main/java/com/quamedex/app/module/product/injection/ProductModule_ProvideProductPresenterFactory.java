/*
 * Dagger factory that supplies a `ProductPresenter` by calling
 * `ProductModule.provideProductPresenter` with a context taken from its provider on every `get()`.
 * The module and context provider are fixed at construction, and `create` is the static way to
 * build one. If the module method returns null, `get()` throws instead of handing back null.
 */
package com.quamedex.app.module.product.injection;

import android.content.Context;

import com.quamedex.app.module.product.contract.ProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideProductPresenterFactory
    implements Factory<ProductPresenter> {
  private final ProductModule module;

  private final Provider<Context> contextProvider;

  public ProductModule_ProvideProductPresenterFactory(
      ProductModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductPresenter get() {
    return Preconditions.checkNotNull(
        module.provideProductPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductPresenter> create(
      ProductModule module, Provider<Context> contextProvider) {
    return new ProductModule_ProvideProductPresenterFactory(module, contextProvider);
  }
}
