/*
 * Wraps OrderModule.provideOrderShippingPresenter in a Dagger Factory: each get() fetches a
 * Context from the provider, calls the module and returns the presenter after a null check.
 * Nothing is held between calls, so every call gives a new instance.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderShippingPresenterFactory
    implements Factory<OrderShippingPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideOrderShippingPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // These asserts fire only when JVM assertions are on; otherwise a null is stored and fails at
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderShippingPresenter get() {
    // The Context is requested from the provider on every call, and a null presenter is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderShippingPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<OrderShippingPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideOrderShippingPresenterFactory(module, contextProvider);
  }
}
