/*
 * Root Dagger component that holds the @Singleton bindings from ApplicationModule; the activity
 * and provider subcomponents are created from it by passing their modules to the two attach
 * methods.
 */
package com.quamedex.app.injection.component;

import com.quamedex.app.injection.module.ActivityModule;
import com.quamedex.app.injection.module.ApplicationModule;
import com.quamedex.app.injection.module.ProviderModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    ActivityComponent attachActivityComponent(ActivityModule module);
    ProviderComponent attachProviderComponent(ProviderModule module);
}
