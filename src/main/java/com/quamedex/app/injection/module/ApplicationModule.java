/*
 * Supplies the application-wide bindings for ApplicationComponent, all derived from the
 * Application passed to the constructor. The Application itself is exposed as the
 * @ApplicationContext Context. PrefsManager, AnalyticsTracker and CartProvider are built from that
 * context, APIClient from PrefsManager, and CartManager from PrefsManager and CartProvider, so the
 * Context binding sits at the root of every chain here.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.Application;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.network.APIClient;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.persist.PrefsManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ApplicationContext
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public PrefsManager providePrefsManager(@ApplicationContext Context context) {
        return new PrefsManager(context);
    }

    @Provides
    @Singleton
    public AnalyticsTracker provideAnalyticsTracker(@ApplicationContext Context context) {
        return new AnalyticsTracker(context);
    }

    @Provides
    @Singleton
    public APIClient provideAPIClient(PrefsManager prefsManager) {
        return new APIClient(prefsManager);
    }

    @Provides
    @Singleton
    public CartManager provideCartManager(PrefsManager prefsManager, CartProvider cartProvider) {
        return new CartManager(prefsManager, cartProvider);
    }

    @Provides
    @Singleton
    public CartProvider provideCartProvider(@ApplicationContext Context context) {
        return new CartProvider(context);
    }
}
