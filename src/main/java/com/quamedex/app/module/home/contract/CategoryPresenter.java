/*
 * Loads one category's products and moves the view between the loading, content, connection-error
 * and error states. loadData checks reachability first, then requests the products on the IO
 * scheduler and handles the answer on the main thread. On an IOException it shows the
 * connection-error view and starts connectivity observing; onInternetConnected then calls loadData
 * again, so the load repeats once the network returns. setCategoryId must run before loadData, or
 * categoryId keeps its default of 0.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.ProductsResponse;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProductsProvider;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CategoryPresenter extends BasePresenter<CategoryView> {

    @Inject ProductsProvider productsProvider;

    private int categoryId;

    private final Context context;

    /**
     * The context reaches the application component and the generic error text. productsProvider
     * is null until inject runs here.
     */
    public CategoryPresenter(@ApplicationContext Context context) {
        this.context = context;
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected void onInternetConnected() {
        loadData();
    }

    /**
     * Each call adds a new subscription to compositeSubscription; earlier ones are not cancelled
     * here.
     */
    public void loadData() {
        if (isViewAttached()) getView().showLoadingView();

        // The flatMap turns an unreachable result into an InternetUnreachableException error, so
        // no request is sent without a connection.
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<ProductsResponse>>>() {
                    @Override
                    public Observable<APIResponse<ProductsResponse>> call(Boolean isConnected) {
                        return isConnected
                                ? productsProvider.getCategoryProducts(categoryId)
                                : Observable.<APIResponse<ProductsResponse>>error(new InternetUnreachableException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<ProductsResponse>>() {
                    @Override
                    public void call(APIResponse<ProductsResponse> response) {
                        // The view may detach while the request is in flight, so every view call
                        // is guarded.
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            getView().showItems(response.getResult().getProducts());
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        // Only an IOException leads to the connection-error view and a retry when
                        // connectivity returns. Every other failure shows its message and is
                        // reported to FirebaseCrash.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) getView().showConnectionErrorView();
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) getView().showError(throwable.getLocalizedMessage());
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        // The subscription is held in compositeSubscription together with the presenter's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }
}
