/*
 * Builds a CheckoutBillingPresenter for Dagger. get() constructs one with the context from its
 * provider, runs the members injector on it and returns that same injected object, so each get()
 * makes a new presenter.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckoutBillingPresenter_Factory implements Factory<CheckoutBillingPresenter> {
  private final MembersInjector<CheckoutBillingPresenter> checkoutBillingPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public CheckoutBillingPresenter_Factory(
      MembersInjector<CheckoutBillingPresenter> checkoutBillingPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert checkoutBillingPresenterMembersInjector != null;
    this.checkoutBillingPresenterMembersInjector = checkoutBillingPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutBillingPresenter get() {
    // Construction comes first, so fields the constructor already injected are set again by the
    // members injector before the caller sees the presenter.
    return MembersInjectors.injectMembers(
        checkoutBillingPresenterMembersInjector, new CheckoutBillingPresenter(contextProvider.get()));
  }

  public static Factory<CheckoutBillingPresenter> create(
      MembersInjector<CheckoutBillingPresenter> checkoutBillingPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CheckoutBillingPresenter_Factory(
        checkoutBillingPresenterMembersInjector, contextProvider);
  }
}
