package com.quamedex.app.module.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;

/**
 * BaseMvpFragment whose shown state is kept in a ViewState, created in onCreate. Once the activity
 * is created the saved state is applied again, or, when none was restored, onNewViewStateInstance
 * runs.
 */
public abstract class BaseMvpViewStateFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {

    protected ViewState<V> viewState;

    private boolean viewStateRestored;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewState = createViewState();
        if (savedInstanceState != null && viewState instanceof RestorableViewState) {
            ViewState<V> restoredViewState = ((RestorableViewState<V>) viewState).restoreInstanceState(savedInstanceState);
            if (restoredViewState != null) {
                viewState = restoredViewState;
                viewStateRestored = true;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (viewStateRestored) {
            viewStateRestored = false;
            viewState.apply(getMvpView(), false);
        } else {
            onNewViewStateInstance();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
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
