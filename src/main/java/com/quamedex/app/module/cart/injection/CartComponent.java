/*
 * Declares a Dagger subcomponent, in activity scope, that injects a CartFragment using the
 * bindings from CartModule.
 */
package com.quamedex.app.module.cart.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.cart.CartFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = CartModule.class)
public interface CartComponent {
    void inject(CartFragment fragment);
}
