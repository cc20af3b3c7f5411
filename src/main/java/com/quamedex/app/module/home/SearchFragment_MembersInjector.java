/*
 * Injects a SearchFragment's fields from two providers, one for the scroll coordinator and one for
 * the presenter. The coordinator field declared in the base recycler fragment is filled through
 * that class's own injector, and then this class fills the fields SearchFragment declares.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.module.base.fragment.recycler.BaseMvpRecyclerViewFragment_MembersInjector;
import com.quamedex.app.module.home.contract.SearchPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  private final Provider<SearchPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<SearchPresenter> presenterProvider) {  
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails on the first get().
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<SearchPresenter> presenterProvider) {  
      return new SearchFragment_MembersInjector(coordinatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once for each coordinator field, so the base and subclass fields share one
    // instance only if the provider returns the same object each time.
    BaseMvpRecyclerViewFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider);  
    instance.presenter = presenterProvider.get();
    instance.coordinator = coordinatorProvider.get();
  }

  /**
   * Sets a single field, for callers that inject SearchFragment field by field.
   */
  public static void injectPresenter(SearchFragment instance, Provider<SearchPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectCoordinator(SearchFragment instance, Provider<ScrollToTopCoordinator> coordinatorProvider) {  
    instance.coordinator = coordinatorProvider.get();
  }
}
