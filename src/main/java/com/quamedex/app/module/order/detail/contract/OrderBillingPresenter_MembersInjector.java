/*
 * Fills the one injectable member of a billing presenter, its inherited cart manager, from a
 * provider held since construction.
 */
package com.quamedex.app.module.order.detail.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBillingPresenter_MembersInjector implements MembersInjector<OrderBillingPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  public OrderBillingPresenter_MembersInjector(Provider<CartManager> cartManagerProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<OrderBillingPresenter> create(
      Provider<CartManager> cartManagerProvider) {
    return new OrderBillingPresenter_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(OrderBillingPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before the provider is asked for any value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the parent's injector sets the base field with the same code that the
    // OrderPresenter and OrderShippingPresenter injectors call.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
  }
}
