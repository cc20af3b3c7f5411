/*
 * Sets a CheckoutShippingPresenter's fields from five providers. injectMembers lets the base
 * toolbar-cart injector handle the cart manager, then assigns the context, config provider,
 * payment provider and prefs manager. Unlike the CheckoutPresenter injector, it does not assign a
 * cart manager field of its own. The four static inject methods each set one field, taking the
 * value from the provider passed in.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutShippingPresenter_MembersInjector
    implements MembersInjector<CheckoutShippingPresenter> {
  /**
   * The cart manager provider is kept only to pass on to the base class's injector.
   */
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<PaymentProvider> paymentProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public CheckoutShippingPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails at its
    // first get().
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<CheckoutShippingPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CheckoutShippingPresenter_MembersInjector(cartManagerProvider, contextProvider, configProvider, paymentProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutShippingPresenter instance) {
    // A null instance fails at once with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, then the presenter's own four.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.context = contextProvider.get();
    instance.configProvider = configProvider.get();
    instance.paymentProvider = paymentProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  /**
   * Sets the presenter's context field alone from the given provider.
   */
  public static void injectContext(CheckoutShippingPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectConfigProvider(CheckoutShippingPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectPaymentProvider(CheckoutShippingPresenter instance, Provider<PaymentProvider> paymentProvider) {
    instance.paymentProvider = paymentProvider.get();
  }

  public static void injectPrefsManager(CheckoutShippingPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
