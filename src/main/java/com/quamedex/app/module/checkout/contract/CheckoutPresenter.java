/*
 * Drives the checkout screen. It loads shipping and billing countries from the config endpoint
 * after a connectivity check, and it submits checkout data to the payment endpoint, turning each
 * answer into calls on the attached CheckoutView. Its dependencies are field-injected from the
 * application component inside the constructor, so they are set before either request method runs.
 * Each request subscribes on an IO thread, delivers on the main thread and is added to the
 * inherited compositeSubscription. Every view call is guarded by isViewAttached(), so an answer
 * that arrives after the view detaches changes nothing on screen.
 */
package com.quamedex.app.module.checkout.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CheckoutResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    @ApplicationContext
    @Inject
    Context context;

    @Inject
    PrefsManager prefsManager;

    @Inject
    ConfigProvider configProvider;

    @Inject
    PaymentProvider paymentProvider;

    /**
     * The constructor argument is only used to reach the application component; the context field
     * itself is filled by inject(this), and a new ProviderModule is attached on every
     * construction.
     */
    public CheckoutPresenter(@ApplicationContext Context context) {
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    @Override
    protected void onInternetConnected() {
        // Retries the countries load when this hook fires, which pairs with the
        // startInternetConnectivityObserving call in the error handler below.
        getCountries();
    }

    public void getCountries() {
        if (isViewAttached()) getView().showLoadingView();

        // An offline result becomes an InternetUnreachableException error, so configProvider is
        // only called when the check reports a connection and the error handler deals with the
        // offline case.
        Subscription subscription = Reachability.isInternetAvailable()
            .flatMap(new Func1<Boolean, Observable<APIResponse<InitConfigResponse>>>() {
                @Override
                public Observable<APIResponse<InitConfigResponse>> call(Boolean isConnected) {
                    if (isConnected) {
                        return configProvider.getConfig();
                    }
                    return Observable.error(new InternetUnreachableException());
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<APIResponse<InitConfigResponse>>() {
                @Override
                public void call(APIResponse<InitConfigResponse> response) {
                    // The view may detach while the request is running. In that case the result is
                    // dropped without any call on the view.
                    // A failed answer has no result: its error, or the generic text, shows.
                    if (isViewAttached() && !response.isSuccess()) {
                        getView().showError(errorOf(context, response));
                    } else if (isViewAttached()) {
                        // Both lists come from the same InitConfigResponse, and only after both
                        // are set does the content view replace the loading view shown at the
                        // start.
                        getView().setShippingCountries(response.getResult().getShippingCountries());
                        getView().setBillingCountries(response.getResult().getBillingCountries());

                        getView().showContentView();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();

                    // An IOException is treated as a connection failure: the connection error view
                    // shows and connectivity observing starts, so onInternetConnected reloads
                    // later. Any other error shows its localized message and is reported to
                    // FirebaseCrash.
                    if (throwable instanceof IOException) {
                        if (isViewAttached()) getView().showConnectionErrorView();
                        startInternetConnectivityObserving();
                    } else {
                        if (isViewAttached()) getView().showError(throwable.getLocalizedMessage());
                        FirebaseCrash.report(throwable);
                    }
                }
            });
        compositeSubscription.add(subscription);
    }

    public void setCheckoutData(LocalCheckout checkout) {

        if (isViewAttached()) getView().showProgress();

        // The auth token is read from preferences at call time, so each submission sends whatever
        // token is stored at that moment.
        Subscription subscription = paymentProvider.setCheckoutData(prefsManager.getAuthToken(), checkout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<CheckoutResponse>>() {
                    @Override
                    public void call(APIResponse<CheckoutResponse> response) {

                        if (response.isSuccess()) {

                            if (isViewAttached()) {
                                // The server's checkout is wrapped in a new LocalCheckout before
                                // it is handed to the confirm screen.
                                LocalCheckout localCheckout = new LocalCheckout(response.getResult()
                                        .getCheckout());
                                getView().showConfirm(localCheckout);
                            }
                        } else {
                            if (isViewAttached()) {
                                // The error text falls back in two steps: the result's joined
                                // message when the result exists and that message is non-empty,
                                // otherwise the generic string. A null result and an empty joined
                                // message both end in something_goes_wrong.
                                String errorMessage = null;
                                if (response.getResult() != null) errorMessage = response.getResult().getJoinMessage();
                                if (TextUtils.isEmpty(errorMessage))
                                    errorMessage = context.getString(R.string.something_goes_wrong);

                                getView().showError(errorMessage);
                            }
                        }

                        // Runs after either branch, so for an answer the dialog or error appears
                        // before progress is dismissed, while the throwable path below dismisses
                        // progress first.
                        if (isViewAttached()) getView().dismissProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().dismissProgress();
                            getView().showError(throwable.getLocalizedMessage());
                        }

                        // Reported even when no view is attached.
                        FirebaseCrash.report(throwable);
                    }
                });
        compositeSubscription.add(subscription);
    }

}
