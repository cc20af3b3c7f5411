/*
 * Dagger module that builds a CheckoutPresenter from the application context; the method carries
 * no scope, so each request creates a new presenter.
 */
package com.quamedex.app.module.checkout.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter;

import dagger.Provides;

@dagger.Module
public class CheckoutModule {
	@Provides
	public CheckoutPresenter providePaymentPresenter(@ApplicationContext Context context) {
		return new CheckoutPresenter(context);
	}
}
