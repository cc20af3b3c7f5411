/*
 * Loads the signed-in user's order list and hands it to an attached OrdersView. getOrders first
 * checks reachability, then requests orders with the stored auth token on an IO thread and
 * delivers the answer on the main thread, where it becomes an error message, an empty notice or
 * the item list. An IOException shows a connection-error view and starts connectivity observing;
 * onInternetConnected, a hook of the base presenter, then calls getOrders again. Each request's
 * subscription goes into the inherited compositeSubscription.
 */
package com.quamedex.app.module.order.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.OrdersResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrdersPresenter extends BaseToolbarCartPresenter<OrdersView> {

    /**
     * Both injected fields are filled inside the constructor, so they are set before any getOrders
     * call can read them.
     */
    @Inject
    ProfileProvider profileProvider;
    @Inject
    PrefsManager prefsManager;

    /**
     * Application context, needed only to resolve the text of a failed answer.
     */
    private final Context context;

    public OrdersPresenter(@ApplicationContext Context context) {
        this.context = context;
        // A new ProviderModule is attached on each construction, and this presenter is then
        // injected from the resulting component.
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    @Override
    protected void onInternetConnected() {
        // Runs after connectivity observing reports a connection, so a request that failed with an
        // IOException is retried without user action.
        getOrders();
    }

    public void getOrders() {
        // The loading view is shown only when a view is attached, but the request below still
        // starts either way.
        if (isViewAttached()) getView().showLoadingView();

        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<OrdersResponse>>>() {
                    @Override
                    public Observable<APIResponse<OrdersResponse>> call(Boolean isConnected) {
                        // When offline, no request is made; the error goes to the Throwable
                        // handler below, where its type decides between the connection-error view
                        // and the reported message.
                        return isConnected ? profileProvider.getOrders(prefsManager.getAuthToken()) :
                                Observable.<APIResponse<OrdersResponse>>error(new InternetUnreachableException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<OrdersResponse>>() {
                    @Override
                    public void call(APIResponse<OrdersResponse> response) {
                        // The view may detach while the request is in flight; the result is then
                        // dropped.
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            // A successful answer is taken to carry a result object; only its
                            // order list is checked for null.
                            List<Order> orders = response.getResult().getOrders();
                            // Null and empty lists are treated alike: for example, zero orders
                            // shows the empty text, while three orders go to showItems.
                            if (orders == null || orders.size() == 0) {
                                getView().showEmptyText();
                            } else {
                                getView().showItems(orders);
                            }
                            // Reached after either the empty text or the list, but never after a
                            // failed answer.
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only IOException starts connectivity observing, and it is not reported
                        // to crash reporting.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            // Other errors are reported even when no view is attached to show
                            // them.
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        // Adding the subscription to the CompositeSubscription ties its lifetime to that
        // collection, so unsubscribing the collection drops callbacks still pending.
        compositeSubscription.add(subscription);
    }

}
