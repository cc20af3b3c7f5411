/*
 * Builds a CheckoutShippingPresenter for Dagger. It calls the constructor with the provided
 * context and then passes the new object through the members injector before returning it.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckoutShippingPresenter_Factory
    implements Factory<CheckoutShippingPresenter> {
  private final MembersInjector<CheckoutShippingPresenter> checkoutShippingPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CheckoutShippingPresenter_Factory(
      MembersInjector<CheckoutShippingPresenter>     checkoutShippingPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Both dependencies are checked with assert, which only fires when assertions are enabled.
    assert checkoutShippingPresenterMembersInjector != null;
    this.checkoutShippingPresenterMembersInjector = checkoutShippingPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new presenter. Construction comes first, because the injector needs an
   * object to fill. The presenter has already injected itself in its constructor, so its fields
   * are assigned twice.
   */
  @Override
  public CheckoutShippingPresenter get() {
    return MembersInjectors.injectMembers(
        checkoutShippingPresenterMembersInjector,
        new CheckoutShippingPresenter(
            contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<CheckoutShippingPresenter> create(
      MembersInjector<CheckoutShippingPresenter>     checkoutShippingPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CheckoutShippingPresenter_Factory(checkoutShippingPresenterMembersInjector, contextProvider);
  }
}
