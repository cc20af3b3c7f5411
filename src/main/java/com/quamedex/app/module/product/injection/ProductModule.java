/*
 * Dagger module that builds a new `ProductPresenter` from the application context each time one is
 * requested, since the provider method carries no scope.
 */
package com.quamedex.app.module.product.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.product.contract.ProductPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductModule {

    @Provides
    public ProductPresenter provideProductPresenter(@ApplicationContext Context context) {
        return new ProductPresenter(context);
    }
}
