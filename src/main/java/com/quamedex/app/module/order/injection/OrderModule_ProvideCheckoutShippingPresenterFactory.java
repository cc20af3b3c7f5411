/*
 * Wraps OrderModule.provideCheckoutShippingPresenter in a Dagger Factory: each get() obtains a
 * Context from the provider, hands it to the module and returns the result only if it is non-null.
 * Instances are not cached, so repeated calls create separate presenters.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideCheckoutShippingPresenterFactory
    implements Factory<CheckoutShippingPresenter> {
  private final OrderModule module;

  private final Provider<Context> contextProvider;

  public OrderModule_ProvideCheckoutShippingPresenterFactory(
      OrderModule module, Provider<Context> contextProvider) {
    // The asserts only check arguments when the JVM runs with assertions enabled; otherwise a null
    // surfaces as an exception in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutShippingPresenter get() {
    // Resolving contextProvider here, not in the constructor, means the Context is fetched anew on
    // each call.
    return Preconditions.checkNotNull(
        module.provideCheckoutShippingPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the Factory type.
   */
  public static Factory<CheckoutShippingPresenter> create(
      OrderModule module, Provider<Context> contextProvider) {
    return new OrderModule_ProvideCheckoutShippingPresenterFactory(module, contextProvider);
  }
}
