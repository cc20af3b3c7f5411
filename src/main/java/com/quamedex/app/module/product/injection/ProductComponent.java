/*
 * Activity-scoped Dagger subcomponent, built with `ProductModule`, that injects a
 * `ProductActivity`'s fields.
 */
package com.quamedex.app.module.product.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.product.ProductActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ProductModule.class)
public interface ProductComponent {

    void inject(ProductActivity activity);

}
