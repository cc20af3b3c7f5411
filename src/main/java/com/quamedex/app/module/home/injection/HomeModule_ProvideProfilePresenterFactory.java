/*
 * The constructor and create() only store the module and a context provider; each get() then
 * resolves the context and passes it to provideProfilePresenter. A null result is rejected in
 * get(), not when the presenter is used.
 */
package com.quamedex.app.module.home.injection;

import android.content.Context;

import com.quamedex.app.module.home.contract.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ProfilePresenter. Each get() asks HomeModule for a new presenter; nothing is cached.
 */
public final class HomeModule_ProvideProfilePresenterFactory
    implements Factory<ProfilePresenter> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideProfilePresenterFactory(
      HomeModule module, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfilePresenter get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      HomeModule module, Provider<Context> contextProvider) {
    return new HomeModule_ProvideProfilePresenterFactory(module, contextProvider);
  }
}
