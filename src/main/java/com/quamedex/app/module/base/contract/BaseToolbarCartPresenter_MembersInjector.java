/*
 * Fills the cartManager field of a BaseToolbarCartPresenter from a Dagger Provider. create() wraps
 * a Provider in an injector, and injectMembers() assigns a fresh get() result to each presenter,
 * rejecting null. injectCartManager() is the static form of that assignment and has no null check.
 */
package com.quamedex.app.module.base.contract;

import com.quamedex.app.network.cart.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarCartPresenter_MembersInjector<V extends BaseToolbarCartView>
        implements MembersInjector<BaseToolbarCartPresenter<V>> {
    private final Provider<CartManager> cartManagerProvider;

    public BaseToolbarCartPresenter_MembersInjector(
            Provider<CartManager> cartManagerProvider) {
        // Only takes effect when Java assertions are enabled.
        assert cartManagerProvider != null;
        this.cartManagerProvider = cartManagerProvider;
    }

    public static <V extends BaseToolbarCartView>
    MembersInjector<BaseToolbarCartPresenter<V>> create(
            Provider<CartManager> cartManagerProvider) {
        return new BaseToolbarCartPresenter_MembersInjector<V>(cartManagerProvider);
    }

    @Override
    public void injectMembers(BaseToolbarCartPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the Provider again, so the Provider's scope decides whether presenters
        // share one CartManager.
        instance.cartManager = cartManagerProvider.get();
    }

    public static <V extends BaseToolbarCartView>
    void injectCartManager(
            BaseToolbarCartPresenter<V> instance, Provider<CartManager> cartManagerProvider) {
        instance.cartManager = cartManagerProvider.get();
    }
}
