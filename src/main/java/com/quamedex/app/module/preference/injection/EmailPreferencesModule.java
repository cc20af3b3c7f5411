/*
 * Dagger module that builds an EmailPreferencesPresenter from the application Context; with no
 * scope annotation on the method, each request for a presenter gets a new one.
 */
package com.quamedex.app.module.preference.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EmailPreferencesModule {
    @Provides
    public EmailPreferencesPresenter provideEmailPreferencesPresenter(@ApplicationContext Context context) {
        return new EmailPreferencesPresenter(context);
    }
}
