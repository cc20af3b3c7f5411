/*
 * Fills the injected fields of an OrdersPresenter from three providers. The cart manager is set
 * through the base presenter's injector, and the prefs manager and profile provider are set
 * directly, each from its own provider.get() call. create builds the injector, and the static
 * methods set one field at a time for use by other injectors.
 */
package com.quamedex.app.module.order.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersPresenter_MembersInjector
    implements MembersInjector<OrdersPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ProfileProvider> profileProvider;

  public OrdersPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileProvider> profileProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider shows up
    // as a failure inside injectMembers.
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<OrdersPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileProvider> profileProvider) {
    return new OrdersPresenter_MembersInjector(
        cartManagerProvider, prefsManagerProvider, profileProvider);
  }

  @Override
  public void injectMembers(OrdersPresenter instance) {
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is set first, through that class's static helper, so inherited
    // dependencies are present too.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.prefsManager = prefsManagerProvider.get();
    instance.profileProvider = profileProvider.get();
  }

  /**
   * Static single-field setters, the same kind of helper as the injectCartManager call used above.
   */
  public static void injectPrefsManager(
      OrdersPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectProfileProvider(
      OrdersPresenter instance, Provider<ProfileProvider> profileProvider) {
    instance.profileProvider = profileProvider.get();
  }
}
