/*
 * Dagger provider for SplashPresenter: get() reads a Context from the context provider and passes
 * it to SplashModule.provideSplashPresenter.
 */
package com.quamedex.app.module.splash.injection;

import android.content.Context;

import com.quamedex.app.module.splash.contract.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module on every get(). Nothing is cached, so each call yields a new SplashPresenter.
 */
public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<Context> contextProvider;

  public SplashModule_ProvideSplashPresenterFactory(
      SplashModule module, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPresenter get() {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory, typed as Factory, exactly as the constructor would.
   */
  public static Factory<SplashPresenter> create(
      SplashModule module, Provider<Context> contextProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, contextProvider);
  }
}
