/*
 * Exposes OnboardingModule.provideOnboardingPresenter as a Dagger Factory. Each get() reads the
 * Context from its provider, calls the module method and throws NullPointerException through
 * Preconditions if the result is null. Nothing is cached, so each get() returns a new presenter.
 * create is a static shorthand for the constructor.
 */
package com.quamedex.app.module.onboarding.injection;

import android.content.Context;

import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideOnboardingPresenterFactory(
      OnboardingModule module,
       Provider<Context> contextProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideOnboardingPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnboardingPresenter> create(
      OnboardingModule module,
       Provider<Context> contextProvider) {  
    return new OnboardingModule_ProvideOnboardingPresenterFactory(module, contextProvider);
  }
}
