/*
 * Wraps CheckoutModule.providePaymentPresenter as a Dagger Factory: create stores the module and a
 * Context provider, and each get call asks that provider for a Context and passes it to the module
 * method, so a new presenter comes back on every call.
 */
package com.quamedex.app.module.checkout.injection;

import android.content.Context;

import com.quamedex.app.module.checkout.contract.CheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvidePaymentPresenterFactory implements Factory<CheckoutPresenter> {

	private final CheckoutModule module;
	private final Provider<Context> contextProvider;

	public CheckoutModule_ProvidePaymentPresenterFactory(CheckoutModule module, Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public CheckoutPresenter get() {
		// The binding is not marked nullable, so a null result from the module method fails here
		// with this message instead of reaching the caller.
		return Preconditions.checkNotNull(module.providePaymentPresenter(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CheckoutPresenter> create(CheckoutModule module, Provider<Context> contextProvider) {
		return new CheckoutModule_ProvidePaymentPresenterFactory(module, contextProvider);
	}
}
