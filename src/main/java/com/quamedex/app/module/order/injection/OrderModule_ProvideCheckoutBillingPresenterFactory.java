/*
 * Wraps OrderModule.provideCheckoutBillingPresenter in Dagger's Factory interface: each get() asks
 * the provider for a Context, passes it to the module and rejects a null result. Nothing is
 * cached, so every get() returns whatever the module builds on that call.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideCheckoutBillingPresenterFactory
    implements Factory<CheckoutBillingPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideCheckoutBillingPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // Java assertions run only when enabled on the JVM; with them off a null argument is stored
    // and fails later at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutBillingPresenter get() {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // since the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCheckoutBillingPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<CheckoutBillingPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideCheckoutBillingPresenterFactory(module, contextProvider);
  }
}
