/*
 * Supplies OnboardingPresenter built from the application-qualified Context. The method has no
 * scope annotation, so every request builds a fresh presenter, which injects its own dependencies.
 */
package com.quamedex.app.module.onboarding.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OnboardingModule {

    @Provides
    public OnboardingPresenter provideOnboardingPresenter(@ApplicationContext Context context) {
        return new OnboardingPresenter(context);
    }
}
