/*
 * Fills CollectionListFragment's injected presenter and scroll coordinator from two providers.
 * injectMembers sets both fields after rejecting a null target. The static inject* methods set one
 * field each from a given provider.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.module.home.contract.CollectionListPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionListFragment_MembersInjector implements MembersInjector<CollectionListFragment> {
  private final Provider<CollectionListPresenter> presenterProvider;

  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  public CollectionListFragment_MembersInjector(
      Provider<CollectionListPresenter> presenterProvider,
      Provider<ScrollToTopCoordinator> coordinatorProvider) {
    // Active only with JVM assertions enabled; otherwise a null provider fails when injectMembers
    // calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CollectionListFragment> create(
      Provider<CollectionListPresenter> presenterProvider,
      Provider<ScrollToTopCoordinator> coordinatorProvider) {
    // Wraps the constructor; the providers are not called until injectMembers runs.
    return new CollectionListFragment_MembersInjector(presenterProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CollectionListFragment instance) {
    if (instance == null) {
      // Guards against a null target before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Fills coordinator, which setUserVisibleHint checks for null because it can run before this
    // method.
    instance.coordinator = coordinatorProvider.get();
  }

  public static void injectPresenter(
      CollectionListFragment instance, Provider<CollectionListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCoordinator(
      CollectionListFragment instance, Provider<ScrollToTopCoordinator> coordinatorProvider) {
    instance.coordinator = coordinatorProvider.get();
  }
}
