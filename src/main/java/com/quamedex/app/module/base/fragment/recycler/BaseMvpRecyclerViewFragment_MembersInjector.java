/*
 * Fills the coordinator field of a BaseMvpRecyclerViewFragment from a Dagger Provider. create()
 * makes an injector around a Provider, and injectMembers() assigns provider.get() to each fragment
 * after rejecting null. injectCoordinator() makes the same assignment statically for callers that
 * already hold the Provider.
 */
package com.quamedex.app.module.base.fragment.recycler;

import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpRecyclerViewFragment_MembersInjector<V extends BaseView, P extends BasePresenter<V>>
        implements MembersInjector<BaseMvpRecyclerViewFragment<V, P>> {
    private final Provider<ScrollToTopCoordinator> coordinatorProvider;

    public BaseMvpRecyclerViewFragment_MembersInjector(
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        // Checked only when assertions are enabled at runtime.
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static <V extends BaseView, P extends BasePresenter<V>>
    MembersInjector<BaseMvpRecyclerViewFragment<V, P>> create(
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        return new BaseMvpRecyclerViewFragment_MembersInjector<V, P>(coordinatorProvider);
    }

    @Override
    public void injectMembers(BaseMvpRecyclerViewFragment<V, P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the write that makes the coordinator != null check in setUserVisibleHint() pass
        // from then on.
        instance.coordinator = coordinatorProvider.get();
    }

    public static <V extends BaseView, P extends BasePresenter<V>>
    void injectCoordinator(
            BaseMvpRecyclerViewFragment<V, P> instance,
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        // Has no null check on instance, unlike injectMembers().
        instance.coordinator = coordinatorProvider.get();
    }
}
