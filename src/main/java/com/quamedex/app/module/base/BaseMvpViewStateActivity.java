package com.quamedex.app.module.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;

/**
 * BaseMvpActivity whose shown state is kept in a ViewState. After onCreate the saved state is
 * applied again, or, on a fresh start, onNewViewStateInstance runs.
 */
public abstract class BaseMvpViewStateActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> {

    /**
     * Null until onPostCreate.
     */
    protected ViewState<V> viewState;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        viewState = createViewState();
        ViewState<V> restoredViewState = null;
        if (savedInstanceState != null && viewState instanceof RestorableViewState) {
            restoredViewState = ((RestorableViewState<V>) viewState).restoreInstanceState(savedInstanceState);
        }

        if (restoredViewState != null) {
            viewState = restoredViewState;
            viewState.apply(getMvpView(), false);
        } else {
            onNewViewStateInstance();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewState instanceof RestorableViewState) {
            ((RestorableViewState<V>) viewState).saveInstanceState(outState);
        }
    }

    @NonNull
    public abstract ViewState<V> createViewState();

    /**
     * Runs when no saved state was restored, typically to load the data.
     */
    public abstract void onNewViewStateInstance();
}
