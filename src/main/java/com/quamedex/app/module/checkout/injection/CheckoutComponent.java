/*
 * Activity-scoped Dagger subcomponent that uses CheckoutModule's bindings to fill the injectable
 * fields of a CheckoutActivity.
 */
package com.quamedex.app.module.checkout.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.checkout.CheckoutActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = CheckoutModule.class)
public interface CheckoutComponent {
	 void inject(CheckoutActivity activity);
}
