/*
 * Wraps OrderModule.provideOrdersPresenter as a Dagger Factory: get() obtains a Context from the
 * provider, hands it to the module and returns the result once it is known to be non-null. Each
 * call builds a new presenter.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.contract.OrdersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrdersPresenterFactory
    implements Factory<OrdersPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideOrdersPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // Effective only with assertions enabled; without them null arguments are caught later in
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersPresenter get() {
    // checkNotNull raises NullPointerException with this text if the module yields null.
    return Preconditions.checkNotNull(
        module.provideOrdersPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor returning Factory.
   */
  public static Factory<OrdersPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideOrdersPresenterFactory(module, contextProvider);
  }
}
