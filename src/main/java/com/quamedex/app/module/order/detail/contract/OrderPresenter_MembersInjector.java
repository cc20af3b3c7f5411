/*
 * Fills an order presenter's four injected members from providers. The inherited cart manager is
 * set through the parent's injector, then the preferences manager, profile provider and config
 * provider by direct field writes. The constructor and create take the providers in the same
 * order, cart manager first. The static inject methods each set one field for callers that need
 * only a single member.
 */
package com.quamedex.app.module.order.detail.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<CartManager> cartManagerProvider;

  public OrderPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<ConfigProvider> configProvider) {
    // These asserts check only when assertions are enabled; without them, a null provider shows up
    // as a NullPointerException on the first injectMembers.
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<ConfigProvider> configProvider) {
    return new OrderPresenter_MembersInjector(
        cartManagerProvider, prefsManagerProvider, profileProvider, configProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base member is set first, then the three own fields; each get() returns whatever
    // instance that provider's binding yields, new or shared.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    // These direct writes compile only while the fields stay package-private in this package.
    instance.prefsManager = prefsManagerProvider.get();
    instance.profileProvider = profileProvider.get();
    instance.configProvider = configProvider.get();
  }

  /**
   * Sets a single field from its provider; unlike injectMembers, it does not check the instance
   * for null.
   */
  public static void injectPrefsManager(
      OrderPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectProfileProvider(
      OrderPresenter instance, Provider<ProfileProvider> profileProvider) {
    instance.profileProvider = profileProvider.get();
  }

  public static void injectConfigProvider(
      OrderPresenter instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider.get();
  }
}
