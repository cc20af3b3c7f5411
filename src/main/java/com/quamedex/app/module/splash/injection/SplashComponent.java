/*
 * Dagger subcomponent in activity scope that injects a SplashActivity using the bindings of
 * SplashModule.
 */
package com.quamedex.app.module.splash.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.splash.SplashActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity splashActivity);

}
