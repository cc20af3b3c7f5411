/*
 * Produces HomePresenter objects for the graph by feeding the Context from its provider into
 * HomeModule.provideHomePresenter whenever get() is called.
 */
package com.quamedex.app.module.home.injection;

import android.content.Context;

import com.quamedex.app.module.home.contract.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory
    implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module, Provider<Context> contextProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise null is kept and fails on
    // first use.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    // Creates a new presenter on every call, and rejects a null module result with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module, Provider<Context> contextProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, contextProvider);
  }
}
