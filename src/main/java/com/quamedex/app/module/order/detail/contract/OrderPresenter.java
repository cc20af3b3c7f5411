/*
 * Loads one order for the order detail screen and moves the view through loading, content,
 * connection error and message states. The caller sets the order id, then getOrder checks
 * reachability, fetches the order with the stored auth token on an io thread and delivers the
 * answer on the main thread. I/O failures show a connection error and start connectivity
 * observing, and the base class's onInternetConnected hook calls getOrder again. Other failures
 * show their message and are reported to Firebase Crash. Each request's subscription goes into the
 * inherited composite subscription.
 */
package com.quamedex.app.module.order.detail.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.OrderResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BaseToolbarCartPresenter<OrderView> {

    /**
     * Sent with the request; it stays 0 until setOrderId is called, so setOrderId must come before
     * getOrder.
     */
    private int orderId;

    @Inject
    PrefsManager prefsManager;

    @Inject
    ProfileProvider profileProvider;

    @Inject
    ConfigProvider configProvider;

    /**
     * The application context is kept only to build the error text for failed responses.
     */
    private final Context context;

    public OrderPresenter(@ApplicationContext Context context) {
        this.context = context;
        // Injection sets prefsManager, profileProvider, configProvider and the inherited cart
        // manager here, before getOrder can dereference them.
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onInternetConnected() {
        // When the connection comes back, the order is fetched again, with the same orderId.
        getOrder();
    }

    public void getOrder() {
        // The view is checked at each step because it may detach while the request is in flight.
        if (isViewAttached()) {
            getView().showLoadingView();
        }
        // flatMap turns the reachability answer into either the order request or an immediate
        // error, so no request is sent while offline.
        Subscription subscription
                = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<OrderResponse>>>() {
                    @Override
                    public Observable<APIResponse<OrderResponse>> call(Boolean isConnected) {
                        // The auth token is read when reachability emits, not when getOrder is
                        // called.
                        return isConnected
                                ? profileProvider.getOrder(prefsManager.getAuthToken(), orderId)
                                : Observable.<APIResponse<OrderResponse>>error(new InternetUnreachableException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<OrderResponse>>() {
                    @Override
                    public void call(APIResponse<OrderResponse> response) {
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            // getResult is used only on a successful response; the content view
                            // replaces the loading view after the order is filled in.
                            getView().showOrder(response.getResult().getOrder());
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // I/O failures are treated as recoverable: connectivity observing starts
                        // even if the view has detached, so the order can load once the network
                        // returns.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            // Only non-I/O failures are reported, so ordinary connection drops
                            // stay out of the crash reports.
                            FirebaseCrash.report(throwable);
                        }
                    }
                });

        // Holding the subscription in the inherited composite ties its lifetime to that
        // collection; each getOrder call adds another one.
        compositeSubscription.add(subscription);
    }
}
