/*
 * Runs product searches for the search screen and shows the products that match. The caller stores
 * a query with setQuery and then calls search, which keeps at most one request in flight by
 * cancelling the previous one. A reconnect repeats the search with the last stored query. Results
 * arrive on the main thread; IO failures show a connection error and start connectivity observing,
 * and other failures show their message and are reported to FirebaseCrash.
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
import com.quamedex.app.network.provider.ProductsProvider;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchView> {

    @Inject
    ProductsProvider productsProvider;

    /**
     * The last query set. search reads it when it runs, so it must be set before search or a
     * reconnect triggers a search.
     */
    private String query;
    /**
     * The current search request, kept so that the next search can cancel it.
     */
    private Subscription subscription;

    public SearchPresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected void onInternetConnected() {
        search();
    }

    public void search() {
        if (isViewAttached())
            getView().showLoadingView();

        // Cancelling the previous request means an earlier, slower search can no longer overwrite
        // newer results.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = productsProvider.search(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<ProductsResponse>>() {
                    @Override
                    public void call(APIResponse<ProductsResponse> response) {
                        // A null result leaves the loading view showing, because neither the items
                        // nor the content view are shown.
                        if (response.getResult() != null && isViewAttached()) {
                            getView().showItems(response.getResult().getProducts());
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        throwable.printStackTrace();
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

}
