/*
 * Wraps OrderModule.provideOrderPresenter as a Dagger Factory: get() reads a Context from the
 * provider, passes it to the module and returns the non-null presenter. No result is cached, so
 * each call builds a fresh one.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.detail.contract.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderPresenterFactory
    implements Factory<OrderPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideOrderPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // Assertions guard the arguments only when enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderPresenter get() {
    // Turns a null result from the module into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideOrderPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning the Factory interface.
   */
  public static Factory<OrderPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideOrderPresenterFactory(module, contextProvider);
  }
}
