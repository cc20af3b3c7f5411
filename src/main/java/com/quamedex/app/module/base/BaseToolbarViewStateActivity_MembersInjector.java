/*
 * Supplies the activity's ScrollToTopCoordinator field from a Dagger Provider. Dagger builds one
 * injector per Provider through create(), then calls injectMembers() on each activity to fill its
 * coordinator field. The static injectCoordinator() does the same assignment for a caller that
 * already has the Provider.
 */
package com.quamedex.app.module.base;

import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarViewStateActivity_MembersInjector<V extends BaseView, P extends BasePresenter<V>>
        implements MembersInjector<BaseToolbarViewStateActivity<V, P>> {
    /**
     * Asked once per injectMembers() call, so whether activities share one coordinator depends on
     * the Provider's scoping.
     */
    private final Provider<ScrollToTopCoordinator> coordinatorProvider;

    public BaseToolbarViewStateActivity_MembersInjector(
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        // Only checked when the JVM runs with assertions enabled; otherwise a null Provider fails
        // later, at get().
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static <V extends BaseView, P extends BasePresenter<V>>
    MembersInjector<BaseToolbarViewStateActivity<V, P>> create(
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        return new BaseToolbarViewStateActivity_MembersInjector<V, P>(coordinatorProvider);
    }

    @Override
    public void injectMembers(BaseToolbarViewStateActivity<V, P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, which needs coordinator to be non-private and in this
        // package.
        instance.coordinator = coordinatorProvider.get();
    }

    public static <V extends BaseView, P extends BasePresenter<V>>
    void injectCoordinator(
            BaseToolbarViewStateActivity<V, P> instance,
            Provider<ScrollToTopCoordinator> coordinatorProvider) {
        // Skips the null check that injectMembers() makes, so a null instance throws
        // NullPointerException on the assignment.
        instance.coordinator = coordinatorProvider.get();
    }
}
