/*
 * Sets HtmlPresenter's cart manager through the base presenter's injector, then its
 * profileProvider field, each from the given providers. injectProfileProvider sets only the
 * profileProvider field.
 */
package com.quamedex.app.module.html.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ProfileProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlPresenter_MembersInjector implements MembersInjector<HtmlPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ProfileProvider> profileProvider;

  public HtmlPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider, Provider<ProfileProvider> profileProvider) {
    // Checked only when JVM assertions are on; otherwise a null provider fails at injection time.
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<HtmlPresenter> create(
      Provider<CartManager> cartManagerProvider, Provider<ProfileProvider> profileProvider) {
    return new HtmlPresenter_MembersInjector(cartManagerProvider, profileProvider);
  }

  @Override
  public void injectMembers(HtmlPresenter instance) {
    // A null presenter is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then this class's own field.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    instance.profileProvider = profileProvider.get();
  }

  public static void injectProfileProvider(
      HtmlPresenter instance, Provider<ProfileProvider> profileProvider) {
    instance.profileProvider = profileProvider.get();
  }
}
