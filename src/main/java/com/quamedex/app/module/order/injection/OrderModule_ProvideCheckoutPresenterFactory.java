/*
 * Wraps OrderModule.provideCheckoutPresenter as a Dagger Factory: get() fetches a Context from the
 * provider, calls the module method with it and returns the result after a null check. No instance
 * is kept between calls.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.checkout.contract.CheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideCheckoutPresenterFactory
    implements Factory<CheckoutPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideCheckoutPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // These asserts are active only when assertions are enabled, so they are not a reliable guard
    // in normal runs.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // A null from the module becomes a NullPointerException here rather than a null field in the
    // injected activity.
    return Preconditions.checkNotNull(
        module.provideCheckoutPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<CheckoutPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideCheckoutPresenterFactory(module, contextProvider);
  }
}
