/*
 * Activity-scoped Dagger subcomponent built from OnboardingModule. It injects the onboarding
 * activity and its four fragments. The presenter binding carries no scope, so each injection
 * target that asks for a presenter receives a new one.
 */
package com.quamedex.app.module.onboarding.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment1;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment2;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment3;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment4;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = OnboardingModule.class)
public interface OnboardingComponent {

    void inject(OnboardingActivity onboardingActivity);

    void inject(OnboardingFragment4 o);

    void inject(OnboardingFragment3 o);

    void inject(OnboardingFragment2 o);

    void inject(OnboardingFragment1 o);
}
