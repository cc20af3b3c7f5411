/*
 * Dagger subcomponent, scoped to one activity's lifetime, that uses EmailPreferencesModule to fill
 * an EmailPreferencesActivity's injected fields.
 */
package com.quamedex.app.module.preference.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.preference.EmailPreferencesActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {
        EmailPreferencesModule.class
})
public interface EmailPreferencesComponent {
    void inject(EmailPreferencesActivity activity);
}
