/*
 * Loads billing countries from the app config and sends the user's card and address for a cart to
 * the payment service, reporting results to an attached billing view. Both requests run on an I/O
 * thread, deliver on the main thread, and register their subscription in the base presenter's
 * compositeSubscription. getCountries checks reachability first and, after an IOException, starts
 * connectivity watching so that onInternetConnected retries it. updateCheckoutData sends without a
 * reachability check.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.checkout.local.LocalCheckoutCard;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CheckoutResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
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

public class CheckoutBillingPresenter extends BaseToolbarCartPresenter<CheckoutBillingView> {

    @ApplicationContext
    @Inject
    Context context;

    @Inject
    ConfigProvider configProvider;

    @Inject
    PaymentProvider paymentProvider;

    @Inject
    PrefsManager prefsManager;

    @Inject
    public CheckoutBillingPresenter(@ApplicationContext Context context) {
        // The constructor fills the injected fields through the application component with a fresh
        // ProviderModule, so they are set before any method runs. The factory then runs the
        // members injector over the same object as well.
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    @Override
    protected void onInternetConnected() {
        // Called by the base presenter once connectivity returns after
        // startInternetConnectivityObserving, so a load that failed with an IOException is retried
        // here.
        getCountries();
    }

    public void getCountries() {
        // The loading view stays until a result arrives, and is then followed by content, an
        // error, or the connection-error view.
        if (isViewAttached()) getView().showLoadingView();
        // When reachability reports false, the chain errors with InternetUnreachableException
        // instead of calling the config service. That exception then takes whichever error branch
        // below matches its type.
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<InitConfigResponse>>>() {
                    public Observable<APIResponse<InitConfigResponse>> call(Boolean isConnected) {
                        return isConnected ? configProvider.getConfig()
                                : Observable.error(new InternetUnreachableException());
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<InitConfigResponse>>() {
                    @Override
                    public void call(APIResponse<InitConfigResponse> response) {
                        // The view may have detached while the request ran, so every view call is
                        // guarded.
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            getView().setCountries(response.getResult().getBillingCountries());
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An IOException counts as a network failure: the view shows its
                        // connection-error state and connectivity watching begins, which ends in
                        // getCountries running again, and it is not sent to crash reporting. Any
                        // other throwable shows its localized message, which can be null, and is
                        // reported.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) getView().showConnectionErrorView();
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached())
                                getView().showError(throwable.getLocalizedMessage());
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        // Keeping the subscription in compositeSubscription ties its lifetime to the composite
        // owned by the base presenter.
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the auth token from prefsManager with the cart id, card and address. Because there is
     * no reachability check, offline failures arrive as throwables in the error branch.
     */
    public void updateCheckoutData(int cartId, LocalCheckoutCard card,
                                   LocalCheckoutAddress address) {
        if (isViewAttached()) getView().showProgress();
        Subscription subscription = paymentProvider.updateCheckoutData(prefsManager.getAuthToken(),
                cartId, card, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<CheckoutResponse>>() {
                    @Override
                    public void call(APIResponse<CheckoutResponse> response) {
                        // On success the server's checkout is wrapped in a LocalCheckout and
                        // handed to showConfirm. If the view has gone, the result is dropped.
                        if (response.isSuccess()) {
                            if (isViewAttached()) {
                                LocalCheckout checkout = new LocalCheckout(
                                        response.getResult().getCheckout());
                                getView().showConfirm(checkout);
                            }
                        } else {
                            if (isViewAttached()) {
                                // The message is the result's join message when a result exists,
                                // else the generic something_goes_wrong string. TextUtils.isEmpty
                                // treats null and "" alike, so an empty join message also falls
                                // back.
                                String message = null;
                                if (response.getResult() != null) {
                                    message = response.getResult().getJoinMessage();
                                }
                                if (TextUtils.isEmpty(message)) {
                                    message = context.getString(R.string.something_goes_wrong);
                                }
                                getView().showError(message);
                            }
                        }
                        // Progress is dismissed after either branch, so the indicator closes
                        // whether the update succeeded or not.
                        if (isViewAttached()) getView().dismissProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every throwable here is shown with its own localized message and
                        // reported. This path has no connection-error view and no retry.
                        if (isViewAttached()) {
                            getView().dismissProgress();
                            getView().showError(throwable.getLocalizedMessage());
                        }
                        FirebaseCrash.report(throwable);
                    }
                });
        compositeSubscription.add(subscription);
    }
}
