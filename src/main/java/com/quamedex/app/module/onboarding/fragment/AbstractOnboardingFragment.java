package com.quamedex.app.module.onboarding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Mosby fragment for an onboarding page with a presenter: inflates getLayoutResourceId() and
 * injects the subclass before Mosby creates its presenter.
 */
public abstract class AbstractOnboardingFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injected before super.onViewCreated, where Mosby calls createPresenter, so the presenter
        // field is already set.
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract int getLayoutResourceId();

    protected abstract void injectDependencies();
}
