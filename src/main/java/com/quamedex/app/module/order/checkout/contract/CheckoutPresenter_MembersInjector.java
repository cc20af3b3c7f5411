/*
 * Fills a CheckoutPresenter's injectable fields from five providers. injectMembers first lets the
 * base toolbar-cart injector set the cart manager, then assigns context, config, payment and
 * prefs, and ends by assigning the cart manager a second time. The static inject methods each set
 * one field on their own. They can be used without building this injector.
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

public final class CheckoutPresenter_MembersInjector
    implements MembersInjector<CheckoutPresenter> {
  /**
   * Each field is a provider, not a value, so every get() asks the binding afresh. Scoping decides
   * whether repeated calls return the same object.
   */
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<PaymentProvider> paymentProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public CheckoutPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // A provider left null would surface only later, as a NullPointerException inside
    // injectMembers, when asserts are disabled.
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

  public static MembersInjector<CheckoutPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CheckoutPresenter_MembersInjector(cartManagerProvider, contextProvider, configProvider, paymentProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutPresenter instance) {
    // Dagger's contract: injecting into null fails at once with a message rather than on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are set before this class's, so the presenter's own assignments
    // happen last.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.context = contextProvider.get();
    instance.configProvider = configProvider.get();
    instance.paymentProvider = paymentProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
    // cartManagerProvider.get() runs here a second time. Whether this object and the one handed to
    // the base helper are the same depends on how the cart manager binding is scoped.
    instance.cartManager = cartManagerProvider.get();
  }

  /**
   * Sets only the context field, taking it from the given provider.
   */
  public static void injectContext(CheckoutPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectConfigProvider(CheckoutPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectPaymentProvider(CheckoutPresenter instance, Provider<PaymentProvider> paymentProvider) {
    instance.paymentProvider = paymentProvider.get();
  }

  public static void injectPrefsManager(CheckoutPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectCartManager(CheckoutPresenter instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
