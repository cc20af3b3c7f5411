/*
 * Supplies CollectionListPresenter objects by resolving the application Context through its
 * provider and calling HomeModule.provideCollectionListPresenter with it each time get() runs.
 */
package com.quamedex.app.module.home.injection;

import android.content.Context;

import com.quamedex.app.module.home.contract.CollectionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCollectionListPresenterFactory
    implements Factory<CollectionListPresenter> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideCollectionListPresenterFactory(
      HomeModule module, Provider<Context> contextProvider) {
    // The asserts run only when assertions are enabled, so without them null arguments are stored
    // and fail on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionListPresenter get() {
    // No instance is cached, so each call yields a new presenter; a null from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCollectionListPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionListPresenter> create(
      HomeModule module, Provider<Context> contextProvider) {
    return new HomeModule_ProvideCollectionListPresenterFactory(module, contextProvider);
  }
}
