/*
 * Runs a combined sign-in and registration form whose mode (login or register) is held in
 * viewState. Button clicks come in through the ButterKnife bindings, and each one either sets
 * viewState and calls showViewsForViewState or hands the email, password or a Facebook token to
 * the injected presenter. showViewsForViewState snaps or animates the alpha, visibility and text
 * of the shared controls to match the mode. The mode is saved in the instance bundle and
 * reapplied, without animation, in onActivityCreated. Facebook login results return through
 * onActivityResult into the CallbackManager registered in onCreate.
 */
package com.quamedex.app.module.onboarding.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.fcm.FcmRegistrationService;
import com.quamedex.app.model.type.PushRegistrationType;
import com.quamedex.app.module.base.BaseActivity;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingView;
import com.quamedex.app.module.onboarding.injection.OnboardingModule;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.evaluator.StringEvaluator;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.widget.AnimatedTextView;
import com.pixplicity.fontview.FontAppCompatEditText;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Sign-in screen where the single submit button, the title and which secondary controls are shown
 * all follow viewState.
 */
@FragmentWithArgs
public class OnboardingFragment4 extends AbstractOnboardingFragment<OnboardingView, OnboardingPresenter> implements OnboardingView {

    /**
     * createPresenter returns this field as is, so it is null until injectDependencies has run.
     */
    @Inject
    OnboardingPresenter presenter;
    /**
     * Gets one event from each onStart and one from each button handler, always with "login" as
     * the first argument.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Read only in goToHome, to get the auth token passed to the push registration service.
     */
    @Inject
    PrefsManager prefsManager;

    /**
     * Login shows the join, forgot-password, Facebook and "or" controls and hides the close
     * button; Register does the reverse.
     */
    private enum ViewState {
        Login,
        Register
    }

    /**
     * Bundle key under which onSaveInstanceState stores viewState and onActivityCreated reads it
     * back.
     */
    private static final String VIEW_STATE = "view_state";

    @BindView(R.id.closeButton)
    ImageButton closeButton;
    @BindView(R.id.joinButton)
    FontButton joinButton;
    @BindView(R.id.titleView)
    FontTextView titleView;
    @BindView(R.id.forgotPasswordButton)
    FontButton forgotPasswordButton;
    @BindView(R.id.signInButton)
    FontButton signButton;
    @BindView(R.id.facebookButton)
    FontButton facebookButton;
    @BindView(R.id.orTextView)
    FontTextView orTextView;
    @BindView(R.id.emailEditText)
    FontAppCompatEditText emailEditText;
    @BindView(R.id.passwordEditText)
    FontAppCompatEditText passwordEditText;
    @BindView(R.id.errorTextView)
    FontTextView errorTextView;

    /**
     * Starts as Login, so a fragment with no saved state opens in sign-in mode.
     */
    private ViewState viewState = ViewState.Login;
    /**
     * Set by showProgress; dismissProgress nulls it, so a second dismiss does nothing.
     */
    private AlertDialog loadingDialog;
    /**
     * Created in onCreate; the Facebook login result reaches facebookCallback only because
     * onActivityResult forwards to it.
     */
    private CallbackManager callbackManager;
    /**
     * On success the SDK access token string goes to the presenter, a cancel is ignored, and an
     * error shows only the generic message in the error label.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            presenter.facebookLogin(loginResult.getAccessToken().getToken());
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            showError(getString(R.string.something_goes_wrong));
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_onboarding4;
    }

    /**
     * Hands back the injected field rather than building a presenter here.
     */
    @Override
    @NonNull
    public OnboardingPresenter createPresenter() {
        return presenter;
    }

    /**
     * Registers facebookCallback once per fragment instance, before any Facebook button click can
     * start a login.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    /**
     * Restores the saved mode and applies it without animation, so the views start in their final
     * state instead of fading in on recreation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            viewState = (ViewState) savedInstanceState.getSerializable(VIEW_STATE);
        }
        showViewsForViewState(false);
    }

    /**
     * Reports the screen on every start, including returns from the Facebook login activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        analyticsTracker.trackGA("login");
    }

    /**
     * The enum is Serializable, so it can be stored directly and cast back in onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VIEW_STATE, viewState);
    }

    /**
     * Without this forward, a login started by logInWithReadPermissions would never reach
     * facebookCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the onboarding subcomponent from the host activity; the cast throws
     * ClassCastException if the host is not a BaseActivity.
     */
    @Override
    protected void injectDependencies() {
        ((BaseActivity) getActivity()).getActivityComponent()
                .attachOnboardingComponent(new OnboardingModule())
                .inject(this);
    }

    /**
     * Hides any stale error before animating into register mode.
     */
    @OnClick(R.id.joinButton)
    public void onJoinButtonClicked() {
        viewState = ViewState.Register;
        hideError();
        showViewsForViewState(true);
    }

    /**
     * Returns to login mode and clears the error, mirroring onJoinButtonClicked.
     */
    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        viewState = ViewState.Login;
        hideError();
        showViewsForViewState(true);
    }

    /**
     * One button serves both modes; viewState decides whether the raw field text goes to login or
     * register, with no checks done here.
     */
    @OnClick(R.id.signInButton)
    public void onSignInButtonClicked() {
        if (viewState == ViewState.Login) {
            analyticsTracker.trackGA("login", "login");
            presenter.login(emailEditText.getText().toString(), passwordEditText.getText().toString());
        } else {
            analyticsTracker.trackGA("login", "registration");
            presenter.register(emailEditText.getText().toString(), passwordEditText.getText().toString());
        }
    }

    /**
     * Reuses the cached access token when it carries at least one permission; otherwise starts the
     * SDK login for public_profile and email, and the result comes back through onActivityResult
     * to facebookCallback.
     */
    @OnClick(R.id.facebookButton)
    public void onFacebookButtonClicked() {
        analyticsTracker.trackGA("login", "facebook");
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.getPermissions().isEmpty()) {
            presenter.facebookLogin(accessToken.getToken());
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        }
    }

    /**
     * Sends whatever the email field holds, even empty text; the password field is ignored.
     */
    @OnClick(R.id.forgotPasswordButton)
    public void onForgotPasswordButtonClicked() {
        analyticsTracker.trackGA("login", "forgot");
        presenter.restorePassword(emailEditText.getText().toString());
    }

    @Override
    public void showProgress() {
        loadingDialog = DialogHelper.getLoadingDialog(getContext());
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Makes the label visible before setting text, so the message shows even after hideError set
     * it GONE.
     */
    @Override
    public void showError(String error) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    /**
     * GONE, unlike the INVISIBLE used for the mode controls, removes the label from the layout.
     */
    @Override
    public void hideError() {
        errorTextView.setVisibility(View.GONE);
        errorTextView.setText("");
    }

    /**
     * Starts push registration with the stored auth token before launching HomeActivity; this
     * method does not finish the current activity.
     */
    @Override
    public void goToHome() {
        String token = prefsManager.getAuthToken();
        Intent registrationIntent = FcmRegistrationService.getIntent(getContext(), token, PushRegistrationType.Register);
        getContext().startService(registrationIntent);
        Intent intent = HomeActivity.getIntent(getContext());
        startActivity(intent);
    }

    /**
     * The single place that maps viewState to a layout; animated is false only for the initial
     * layout from onActivityCreated.
     */
    private void showViewsForViewState(boolean animated) {
        if (viewState == ViewState.Login) {
            showLoginViews(animated);
        } else {
            showRegisterViews(animated);
        }
    }

    /**
     * For the animated path, the views being revealed are made visible at start so their fade-in
     * shows, while the close button becomes INVISIBLE only at the end after fading to 0; the other
     * path sets the same final alpha, visibility and text at once.
     */
    private void showLoginViews(boolean animated) {
        if (animated) {
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatedTextView animatedSignButton = new AnimatedTextView(signButton);
            AnimatedTextView animatedTitleView = new AnimatedTextView(titleView);

            ObjectAnimator alphaJoinButton = ObjectAnimator.ofFloat(joinButton, "alpha", 0f, 1f);
            ObjectAnimator alphaCloseButton = ObjectAnimator.ofFloat(closeButton, "alpha", 1f, 0f);
            ObjectAnimator alphaForgotButton = ObjectAnimator.ofFloat(forgotPasswordButton, "alpha", 0f, 1f);
            ObjectAnimator alphaFacebookButton = ObjectAnimator.ofFloat(facebookButton, "alpha", 0f, 1f);
            ObjectAnimator alphaOrTextView = ObjectAnimator.ofFloat(orTextView, "alpha", 0f, 1f);
            // With only an end value given, the animator reads the start text through the
            // AnimatedTextView wrapper's getter and StringEvaluator steps it toward the sign-in
            // string.
            ObjectAnimator changeSignInButtonText = ObjectAnimator.ofObject(animatedSignButton, "text",
                    new StringEvaluator(), getString(R.string.sign_in));
            ObjectAnimator changeTitleViewText = ObjectAnimator.ofObject(animatedTitleView, "text",
                    new StringEvaluator(), getString(R.string.member_sign_in));

            animatorSet.playTogether(alphaJoinButton, alphaCloseButton, alphaForgotButton,
                    alphaFacebookButton, alphaOrTextView, changeSignInButtonText, changeTitleViewText);
            // The duration set on the AnimatorSet applies to all seven child animators, so every
            // fade and text change ends together after 200 ms.
            animatorSet.setDuration(200);
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    joinButton.setVisibility(View.VISIBLE);
                    forgotPasswordButton.setVisibility(View.VISIBLE);
                    facebookButton.setVisibility(View.VISIBLE);
                    orTextView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // INVISIBLE keeps the button's layout space, so the other controls do not
                    // shift between modes.
                    closeButton.setVisibility(View.INVISIBLE);
                    // Sets the final text from the resources once the text animators have
                    // finished.
                    titleView.setText(R.string.member_sign_in);
                    signButton.setText(R.string.sign_in);
                }
            });
            animatorSet.start();
        } else {
            // Alpha must be reset too, since an earlier animation may have left these views at 0
            // or 1.
            joinButton.setAlpha(1f);
            closeButton.setAlpha(0f);
            forgotPasswordButton.setAlpha(1f);
            facebookButton.setAlpha(1f);
            orTextView.setAlpha(1f);

            joinButton.setVisibility(View.VISIBLE);
            forgotPasswordButton.setVisibility(View.VISIBLE);
            facebookButton.setVisibility(View.VISIBLE);
            orTextView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
            titleView.setText(R.string.member_sign_in);
            signButton.setText(R.string.sign_in);
        }
    }

    /**
     * Mirror of showLoginViews: the close button is made visible at start so it can fade in, and
     * the login-only controls turn INVISIBLE at the end, after fading out.
     */
    private void showRegisterViews(boolean animated) {
        if (animated) {
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatedTextView animatedSignButton = new AnimatedTextView(signButton);
            AnimatedTextView animatedTitleView = new AnimatedTextView(titleView);

            ObjectAnimator alphaJoinButton = ObjectAnimator.ofFloat(joinButton, "alpha", 1f, 0f);
            ObjectAnimator alphaCloseButton = ObjectAnimator.ofFloat(closeButton, "alpha", 0f, 1f);
            ObjectAnimator alphaForgotButton = ObjectAnimator.ofFloat(forgotPasswordButton, "alpha", 1f, 0f);
            ObjectAnimator alphaFacebookButton = ObjectAnimator.ofFloat(facebookButton, "alpha", 1f, 0f);
            ObjectAnimator alphaOrTextView = ObjectAnimator.ofFloat(orTextView, "alpha", 1f, 0f);
            // Animates the button text toward the register string, starting from the current text
            // read through the wrapper.
            ObjectAnimator changeSignInButtonText = ObjectAnimator.ofObject(animatedSignButton, "text",
                    new StringEvaluator(), getString(R.string.register));
            ObjectAnimator changeTitleViewText = ObjectAnimator.ofObject(animatedTitleView, "text",
                    new StringEvaluator(), getString(R.string.member_sign_up));

            animatorSet.playTogether(alphaJoinButton, alphaCloseButton, alphaForgotButton,
                    alphaFacebookButton, alphaOrTextView, changeSignInButtonText, changeTitleViewText);
            animatorSet.setDuration(200);
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Must be visible before its alpha rises from 0, or the fade-in would not
                    // show.
                    closeButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hidden only after reaching alpha 0, so they stop taking clicks without
                    // cutting their fade short.
                    joinButton.setVisibility(View.INVISIBLE);
                    forgotPasswordButton.setVisibility(View.INVISIBLE);
                    facebookButton.setVisibility(View.INVISIBLE);
                    orTextView.setVisibility(View.INVISIBLE);
                }
            });
            animatorSet.start();
        } else {
            // Snaps every view to the end state of the animated path, including the texts.
            joinButton.setAlpha(0f);
            closeButton.setAlpha(1f);
            forgotPasswordButton.setAlpha(0f);
            facebookButton.setAlpha(0f);
            orTextView.setAlpha(0f);

            closeButton.setVisibility(View.VISIBLE);
            joinButton.setVisibility(View.INVISIBLE);
            forgotPasswordButton.setVisibility(View.INVISIBLE);
            facebookButton.setVisibility(View.INVISIBLE);
            orTextView.setVisibility(View.INVISIBLE);
            titleView.setText(R.string.member_sign_up);
            signButton.setText(R.string.register);
        }
    }
}
