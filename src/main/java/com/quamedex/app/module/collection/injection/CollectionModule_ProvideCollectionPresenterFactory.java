/*
 * Dagger factory that turns CollectionModule's provider method into a Provider. Each get() takes
 * the context from contextProvider and calls provideCollectionPresenter, so every call yields a
 * new presenter. The module and the context provider are fixed at construction, and create is a
 * static equivalent of the constructor.
 */
package com.quamedex.app.module.collection.injection;

import android.content.Context;

import com.quamedex.app.module.collection.contract.CollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionModule_ProvideCollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final CollectionModule module;
  private final Provider<Context> contextProvider;

  public CollectionModule_ProvideCollectionPresenterFactory(
      CollectionModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionPresenter get() {
    // If the module method returns null, the call fails here with a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNull(
        module.provideCollectionPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPresenter> create(
      CollectionModule module, Provider<Context> contextProvider) {
    return new CollectionModule_ProvideCollectionPresenterFactory(module, contextProvider);
  }
}
