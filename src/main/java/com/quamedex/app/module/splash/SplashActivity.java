/*
 * Splash screen that, on creation, clears a stored checkout and asks the presenter to check the
 * saved token, and the presenter answers by calling routeToOnboarding or routeToHome. Each route
 * plays a short logo animation, and its listener opens the next activity when the animation ends.
 * The home route also starts push registration with the stored auth token. Pausing the screen
 * stops any running animation.
 */
package com.quamedex.app.module.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.quamedex.app.R;
import com.quamedex.app.fcm.FcmRegistrationService;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.type.PushRegistrationType;
import com.quamedex.app.module.base.BaseMvpActivity;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.module.splash.contract.SplashPresenter;
import com.quamedex.app.module.splash.contract.SplashView;
import com.quamedex.app.module.splash.injection.SplashModule;
import com.quamedex.app.persist.PrefsManager;

import javax.inject.Inject;

public class SplashActivity extends BaseMvpActivity<SplashView, SplashPresenter> implements SplashView {

    @Inject SplashPresenter presenter;
    @Inject PrefsManager prefsManager;

    @BindView(R.id.imageView) ImageView imageView;

    private AnimatorSet animatorSet;

    @Override protected int getLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override protected int getContentResourceId() {
        return 0;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are used right after super.onCreate, so they must be set by then.
        prefsManager.setCheckout(null);
        presenter.checkToken();
    }

    @Override public void onPause() {
        super.onPause();
        // Stops the splash animation so it is not left running once the screen pauses.
        stopAnimation();
    }

    @Override @NonNull public SplashPresenter createPresenter() {
        return presenter;
    }

    @Override public void showLoadingView() {
        LceAnimator.showContent(loadingView, contentView, errorView);
    }

    @Override protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachSplashComponent(new SplashModule()).inject(this);
    }

    /**
     * Each call builds a new set and replaces the field. After a 500 ms start delay the image
     * moves to y = 100 over 600 ms, then fades to alpha 0 over 300 ms, so the listener's
     * onAnimationEnd comes about 1400 ms after start.
     */
    private void startAnimation(Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0);
        alphaAnimator.setDuration(300);

        ObjectAnimator translateAnimator =  ObjectAnimator.ofFloat(imageView, "y", 100);
        translateAnimator.setDuration(600);

        animatorSet.play(alphaAnimator).after(translateAnimator);
        animatorSet.setStartDelay(500);
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    private void stopAnimation() {
        if (animatorSet != null) {
            // end() and then cancel() stop the set, and listeners are removed only after that. The
            // field is cleared so a repeat call does nothing.
            animatorSet.end();
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
    }

    @Override public void routeToOnboarding() {
        startAnimation(new OnboardingAnimatorListener());
    }

    @Override public void routeToHome() {
        startAnimation(new HomeAnimatorListener());
    }

    private class OnboardingAnimatorListener extends AnimatorListenerAdapter {
        @Override public void onAnimationEnd(Animator animation) {
            Intent intent = OnboardingActivity.getIntent(SplashActivity.this);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private class HomeAnimatorListener extends AnimatorListenerAdapter {
        @Override public void onAnimationEnd(Animator animation) {
            // Registers the stored auth token for push before opening home, and both screen
            // changes use a fade.
            String token = prefsManager.getAuthToken();
            Intent registrationIntent = FcmRegistrationService.getIntent(SplashActivity.this,
                    token, PushRegistrationType.Register);
            startService(registrationIntent);
            Intent intent = HomeActivity.getIntent(SplashActivity.this);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

}
