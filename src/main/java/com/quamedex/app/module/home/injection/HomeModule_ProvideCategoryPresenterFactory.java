/*
 * Hands CategoryPresenter instances to the dependency graph by taking a Context from the given
 * provider and passing it to HomeModule.provideCategoryPresenter on each get().
 */
package com.quamedex.app.module.home.injection;

import android.content.Context;

import com.quamedex.app.module.home.contract.CategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCategoryPresenterFactory
    implements Factory<CategoryPresenter> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideCategoryPresenterFactory(
      HomeModule module, Provider<Context> contextProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null argument shows up later,
    // inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Builds a new presenter per call, and a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideCategoryPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryPresenter> create(
      HomeModule module, Provider<Context> contextProvider) {
    return new HomeModule_ProvideCategoryPresenterFactory(module, contextProvider);
  }
}
