/*
 * Fills the presenter's injected fields from Dagger providers. The cart manager is set through the
 * base presenter's injector, then context, profile provider and preferences manager are set, each
 * from its own provider's get() at injection time. The static inject methods each set one field,
 * for callers that inject a single member.
 */
package com.quamedex.app.module.preference.contract;

import android.content.Context;

import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter_MembersInjector;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPreferencesPresenter_MembersInjector implements MembersInjector<EmailPreferencesPresenter> {
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ProfileProvider> profileProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider fails later, when
   * injectMembers calls get() on it.
   */
  public EmailPreferencesPresenter_MembersInjector(Provider<CartManager> cartManagerProvider, Provider<Context> contextProvider, Provider<ProfileProvider> profileProvider, Provider<PrefsManager> prefsManagerProvider) {  
    assert cartManagerProvider != null;
    this.cartManagerProvider = cartManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert prefsManagerProvider != null;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EmailPreferencesPresenter> create(Provider<CartManager> cartManagerProvider, Provider<Context> contextProvider, Provider<ProfileProvider> profileProvider, Provider<PrefsManager> prefsManagerProvider) {  
      return new EmailPreferencesPresenter_MembersInjector(cartManagerProvider, contextProvider, profileProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(EmailPreferencesPresenter instance) {  
    // Checking up front gives a clear message instead of a failure inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, through the base injector, before this class's own fields.
    BaseToolbarCartPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider);
    // Whether instances are shared between presenters depends on each provider's scope, since
    // get() is called once per injection.
    instance.context = contextProvider.get();
    instance.profileProvider = profileProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
  }

  /**
   * Sets context only and leaves the other injected fields unchanged.
   */
  public static void injectContext(EmailPreferencesPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectProfileProvider(EmailPreferencesPresenter instance, Provider<ProfileProvider> profileProvider) {
    instance.profileProvider = profileProvider.get();
  }

  public static void injectPrefsManager(EmailPreferencesPresenter instance, Provider<PrefsManager> prefsManagerProvider) {
    instance.prefsManager = prefsManagerProvider.get();
  }
}
