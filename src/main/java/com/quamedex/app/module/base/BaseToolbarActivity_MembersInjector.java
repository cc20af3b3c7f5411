/*
 * Dagger MembersInjector that fills the coordinator field of a BaseToolbarActivity from a
 * Provider. create is the factory, injectMembers performs the injection, and injectCoordinator
 * sets that one field on a given instance.
 */
package com.quamedex.app.module.base;

import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseToolbarActivity_MembersInjector<V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseToolbarActivity<V, P>> {
  private final Provider<ScrollToTopCoordinator> coordinatorProvider;

  public BaseToolbarActivity_MembersInjector(Provider<ScrollToTopCoordinator> coordinatorProvider) {  
    // Checked only when Java assertions are enabled.
    assert coordinatorProvider != null;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static <V extends BaseView, P extends BasePresenter<V>> MembersInjector<BaseToolbarActivity<V, P>> create(Provider<ScrollToTopCoordinator> coordinatorProvider) {  
    return new BaseToolbarActivity_MembersInjector<V, P>(coordinatorProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity<V, P> instance) {  
    if (instance == null) {
      // A null instance is rejected with NullPointerException before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection; whether the same coordinator comes back depends on the
    // provider's scope.
    instance.coordinator = coordinatorProvider.get();
  }

  /**
   * Sets only the coordinator field; a null instance surfaces as a NullPointerException on the
   * assignment.
   */
  public static <V extends BaseView, P extends BasePresenter<V>> void injectCoordinator(BaseToolbarActivity<V, P> instance, Provider<ScrollToTopCoordinator> coordinatorProvider) {  
    instance.coordinator = coordinatorProvider.get();
  }
}
