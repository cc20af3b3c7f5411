/*
 * Fills a CheckoutBillingPresenter's injected fields from five providers. injectMembers hands the
 * cart manager to the base toolbar-cart presenter's injector, then assigns context, config
 * provider, payment provider and prefs manager directly. The static helpers assign one field each
 * for callers that inject fields separately. Direct assignment works because those fields are
 * declared without an access modifier and this class shares their package.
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

public final class CheckoutBillingPresenter_MembersInjector
    implements MembersInjector<CheckoutBillingPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<PaymentProvider> paymentProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public CheckoutBillingPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // Each assert runs only with Java assertions on. Otherwise a null provider slips through and
    // fails at injectMembers.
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

  public static MembersInjector<CheckoutBillingPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CheckoutBillingPresenter_MembersInjector(
        cartManagerProvider, contextProvider, configProvider, paymentProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutBillingPresenter instance) {
    // Null is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class member is set first, then this class's own fields.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    // Every provider is asked on each injection, so a presenter injected twice keeps whatever the
    // providers returned the second time.
    instance.context = contextProvider.get();
    instance.configProvider = configProvider.get();
    instance.paymentProvider = paymentProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  /**
   * Each static helper asks its provider once and overwrites the field. It does not check the
   * instance for null.
   */
  public static void injectContext(
      CheckoutBillingPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectConfigProvider(
      CheckoutBillingPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectPaymentProvider(
      CheckoutBillingPresenter instance, Provider<PaymentProvider> paymentProvider) {
    instance.paymentProvider = paymentProvider.get();
  }

  public static void injectPrefsManager(
      CheckoutBillingPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
