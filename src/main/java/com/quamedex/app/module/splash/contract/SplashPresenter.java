/*
 * Presenter for the splash screen that chains three background steps and routes the view from
 * their results. checkToken shows loading, reads the advertising id, requests the minimum version,
 * then looks at the saved auth token. With no token the view goes to onboarding; otherwise the
 * token is refreshed and the view is sent home, sent to onboarding, or shown an error. Every
 * request runs on the io scheduler, delivers on the main thread and is added to
 * compositeSubscription, and each view call is skipped when no view is attached.
 */
package com.quamedex.app.module.splash.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.MinVersionResponse;
import com.quamedex.app.model.response.auth.RefreshTokenResponse;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.observable.Advertising;
import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {

    @Inject @ApplicationContext Context context;
    @Inject PrefsManager prefsManager;
    @Inject AuthProvider authProvider;
    @Inject ConfigProvider configProvider;

    /**
     * The context parameter is used only to reach the application component that injects the
     * fields, and the context field itself comes from that injection.
     */
    public SplashPresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override protected void onInternetConnected() {
        // After a connection error the whole chain restarts from the advertising id.
        checkToken();
    }

    public void checkToken() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }
        Subscription subscription = Advertising.getId(context)
                .doOnError(new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // Without an advertising id, continue with the version check
                        getMinVersion();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override public void call(String id) {
                        // The id is saved and set as the analytics user id before the chain
                        // continues.
                        prefsManager.setUniqueId(id);
                        FirebaseAnalytics.getInstance(context).setUserId(id);
                        getMinVersion();
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // Already handled in doOnError
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void getMinVersion() {
        Subscription subscription = configProvider.getMinVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<MinVersionResponse>>() {
                    // The version response is not inspected, so success and failure both continue
                    // to the token check.
                    @Override public void call(APIResponse<MinVersionResponse> response) {
                        checkAndRefreshToken();
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        checkAndRefreshToken();
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void checkAndRefreshToken() {
        String token = prefsManager.getAuthToken();
        // A null or empty token means no saved session, so the user goes to onboarding without a
        // network call.
        if (TextUtils.isEmpty(token)) {
            if (isViewAttached()) {
                getView().routeToOnboarding();
            }
        } else {
            refreshToken(token);
        }
    }

    private void refreshToken(String token) {
        Subscription subscription = authProvider.refreshToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<RefreshTokenResponse>>() {
                    @Override public void call(APIResponse<RefreshTokenResponse> response) {
                        if (response.isSuccess()) {
                            if (isViewAttached()) {
                                getView().routeToHome();
                            }
                        } else {
                            // A rejected refresh clears the stored token, so the next launch goes
                            // straight to onboarding.
                            prefsManager.setAuthToken(null);
                            if (isViewAttached()) {
                                getView().routeToOnboarding();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An IOException is treated as a connection problem: the error view is
                        // shown and connectivity observing starts. Any other throwable shows its
                        // localized message and is reported through FirebaseCrash.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }

                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

}
