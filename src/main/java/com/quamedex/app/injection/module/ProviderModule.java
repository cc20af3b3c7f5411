/*
 * Supplies the network providers used by ProviderComponent: ConfigProvider, AuthProvider,
 * ProductsProvider, ProfileProvider, PaymentProvider and PushProvider, each constructed from the
 * @ApplicationContext Context. The module has no state and no constructor arguments. The Context
 * comes from ApplicationModule in the parent component, so any component using this module needs
 * access to that binding.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.network.provider.PushProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ProviderModule {


    @Provides
    @Singleton
    public ConfigProvider provideConfigProvider(@ApplicationContext Context context) {
        return new ConfigProvider(context);
    }

    /**
     * The AuthProvider binding is keyed by its return type, so the method name plays no part in
     * injection.
     */
    @Provides
    @Singleton
    public AuthProvider provideLoginProvider(@ApplicationContext Context context) {
        return new AuthProvider(context);
    }

    @Provides
    @Singleton
    public ProductsProvider provideProductsProvider(@ApplicationContext Context context) {
        return new ProductsProvider(context);
    }

    @Provides
    @Singleton
    public ProfileProvider provideProfileProvider(@ApplicationContext Context context) {
        return new ProfileProvider(context);
    }

    @Provides
    @Singleton
    public PaymentProvider providePaymentProvider(@ApplicationContext Context context) {
        return new PaymentProvider(context);
    }

    @Provides
    @Singleton
    public PushProvider providePushProvider(@ApplicationContext Context context) {
        return new PushProvider(context);
    }
}
