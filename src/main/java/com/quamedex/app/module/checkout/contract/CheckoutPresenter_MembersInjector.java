/*
 * Sets the four injected fields of a CheckoutPresenter (context, preferences manager, config
 * provider and payment provider) from their Providers. injectMembers assigns all four in one pass,
 * while each static inject method sets a single field. The presenter's request methods read these
 * fields, so injection has to complete before they are called.
 */
package com.quamedex.app.module.checkout.contract;

import android.content.Context;

import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPresenter_MembersInjector implements MembersInjector<CheckoutPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  /**
   * Holds a Provider of ConfigProvider; its get() result is what the presenter's configProvider
   * field receives.
   */
  private final Provider<ConfigProvider> configProvider;
  private final Provider<PaymentProvider> paymentProvider;

  public CheckoutPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider) {  
    // Java asserts, checked only when assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
  }

  public static MembersInjector<CheckoutPresenter> create(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PaymentProvider> paymentProvider) {  
      return new CheckoutPresenter_MembersInjector(contextProvider, prefsManagerProvider, configProvider, paymentProvider);
  }

  @Override
  public void injectMembers(CheckoutPresenter instance) {  
    // A null target is rejected before any Provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once here; whether it returns a shared or a fresh object depends on the
    // binding behind that Provider.
    instance.context = contextProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
    instance.configProvider = configProvider.get();
    instance.paymentProvider = paymentProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance throws a NullPointerException on
   * the assignment itself.
   */
  public static void injectContext(CheckoutPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPrefsManager(CheckoutPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectConfigProvider(CheckoutPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }

  public static void injectPaymentProvider(CheckoutPresenter instance, Provider<PaymentProvider> paymentProvider) {
    instance.paymentProvider = paymentProvider.get();
  }
}
