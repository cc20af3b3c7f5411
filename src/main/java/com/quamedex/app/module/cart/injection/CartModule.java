/*
 * Supplies CartPresenter to Dagger, building it from the application-qualified Context; the method
 * carries no scope annotation, so it builds a new presenter on each request.
 */
package com.quamedex.app.module.cart.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.cart.contract.CartPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {

    @Provides
    public CartPresenter provideCartPresenter(@ApplicationContext Context context) {
        return new CartPresenter(context);
    }
}
