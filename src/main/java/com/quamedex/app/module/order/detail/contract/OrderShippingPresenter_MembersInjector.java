/*
 * Fills a shipping presenter's two members. The inherited cart manager is set through the parent's
 * injector, then the application Context field by a direct write. Both providers are held from
 * construction, and create takes them cart manager first, context second.
 */
package com.quamedex.app.module.order.detail.contract;

import android.content.Context;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShippingPresenter_MembersInjector implements MembersInjector<OrderShippingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CartManager> cartManagerProvider;

  public OrderShippingPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider, Provider<Context> contextProvider) {
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    // Checked only with assertions enabled; otherwise a null provider fails when injectMembers
    // calls get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OrderShippingPresenter> create(
      Provider<CartManager> cartManagerProvider, Provider<Context> contextProvider) {
    return new OrderShippingPresenter_MembersInjector(cartManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(OrderShippingPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    // The context is written after the base member, straight into the package-private field.
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the context, with no null check on the instance.
   */
  public static void injectContext(OrderShippingPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
