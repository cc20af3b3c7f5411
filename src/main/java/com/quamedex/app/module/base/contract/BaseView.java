/*
 * Common MVP view contract that switches between content, loading and connection-error states and
 * shows error text.
 */
package com.quamedex.app.module.base.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseView extends MvpView {

    void showContentView();

    void showLoadingView();

    void showConnectionErrorView();

    void showError(String errorText);
}
