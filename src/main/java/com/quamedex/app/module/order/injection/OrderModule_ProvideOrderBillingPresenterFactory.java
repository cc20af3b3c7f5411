/*
 * Wraps OrderModule.provideOrderBillingPresenter in a Dagger Factory: get() pulls a Context from
 * the provider, calls the module method and checks the result for null before returning it. Each
 * call produces a new presenter because nothing is stored.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderBillingPresenterFactory
    implements Factory<OrderBillingPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideOrderBillingPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // Checked only with assertions enabled; with them disabled a null module leads to a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderBillingPresenter get() {
    // Throws NullPointerException with the given message if the module method returns null, as it
    // lacks @Nullable.
    return Preconditions.checkNotNull(
        module.provideOrderBillingPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, exposed as Factory.
   */
  public static Factory<OrderBillingPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideOrderBillingPresenterFactory(module, contextProvider);
  }
}
