/*
 * Builds a CheckoutPresenter for Dagger. It constructs the presenter with the provided context,
 * runs the members injector on it and returns it, so each get() creates a new presenter.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CheckoutPresenter_Factory(
      MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert checkoutPresenterMembersInjector != null;
    this.checkoutPresenterMembersInjector = checkoutPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // The constructor already injects through the application component, so the members injector
    // here sets the same fields a second time before the presenter is returned.
    return MembersInjectors.injectMembers(
        checkoutPresenterMembersInjector, new CheckoutPresenter(contextProvider.get()));
  }

  public static Factory<CheckoutPresenter> create(
      MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CheckoutPresenter_Factory(checkoutPresenterMembersInjector, contextProvider);
  }
}
