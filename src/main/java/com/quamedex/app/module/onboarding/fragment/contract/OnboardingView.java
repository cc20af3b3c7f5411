/*
 * Contract the presenter drives: show and dismiss progress, show and hide an error, and navigate
 * home after authentication succeeds.
 */
package com.quamedex.app.module.onboarding.fragment.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface OnboardingView extends MvpView {
    void goToHome();

    void showProgress();

    void dismissProgress();

    void showError(String errorMessage);

    void hideError();
}
