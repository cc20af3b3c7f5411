package com.quamedex.app.module.onboarding.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builds OnboardingFragment4 with an arguments Bundle. The fragment declares no arguments, so the
 * bundle stays empty.
 */
public final class OnboardingFragment4Builder {
    private final Bundle mArguments = new Bundle();

    /**
    * Injects the arguments of this builder into the given target.
    *
    * @param target The object, where the arguments should be injected
    */
    public static final void injectArguments(@NonNull final OnboardingFragment4 target) {
    }

    @NonNull
    public OnboardingFragment4 build() {
        final OnboardingFragment4 fragment = new OnboardingFragment4();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends OnboardingFragment4> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
