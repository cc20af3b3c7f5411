/*
 * Fills ProfilePresenter's prefsManager and cartManager from Dagger providers. injectMembers sets
 * both with a new get() on each provider every time it runs, and each static method sets one field
 * for callers that need only that field.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled; if assertions are
   * off, a null provider fails at its first get() instead.
   */
  public ProfilePresenter_MembersInjector(
      Provider<PrefsManager> prefsManagerProvider, Provider<CartManager> cartManagerProvider) {
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<PrefsManager> prefsManagerProvider, Provider<CartManager> cartManagerProvider) {
    return new ProfilePresenter_MembersInjector(prefsManagerProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A null instance is rejected with a NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefsManager = prefsManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectPrefsManager(
      ProfilePresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }

  public static void injectCartManager(
      ProfilePresenter instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
