/*
 * Dagger module that builds a new SplashPresenter with the application context, not an activity's,
 * for each request.
 */
package com.quamedex.app.module.splash.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.splash.contract.SplashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    @Provides
    public SplashPresenter provideSplashPresenter(@ApplicationContext Context context) {
        return new SplashPresenter(context);
    }
}
