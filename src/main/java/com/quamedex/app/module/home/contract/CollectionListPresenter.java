/*
 * Adds a product to the cart from the collection list and reports the outcome to the view. The
 * constructor injects context and cartManager through the application component. addToCart then
 * runs CartManager's request on the IO scheduler, handles the answer on the main thread, and keeps
 * the subscription in compositeSubscription.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CartResponse;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.cart.CartManager;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CollectionListPresenter extends BasePresenter<CollectionListView> {

    /**
     * The injected application context supplies the fallback error text. The constructor's
     * argument is only used to reach the component.
     */
    @ApplicationContext @Inject Context context;
    @Inject CartManager cartManager;

    public CollectionListPresenter(Context context) {
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    /**
     * Nothing happens when connectivity returns, so a failed add is not retried automatically.
     */
    @Override
    protected void onInternetConnected() {
    }

    /**
     * options is passed to CartManager unchanged. A progress indicator is shown first and dismissed
     * on every outcome while the view is attached.
     */
    public void addToCart(int productId, int eventId, int quantity, SparseIntArray options) {
        if (isViewAttached()) getView().showProgress();

        Subscription subscription = cartManager.addToCart(productId, eventId, quantity, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<CartResponse>>() {
                    @Override
                    public void call(APIResponse<CartResponse> response) {
                        if (isViewAttached()) {
                            // Success also needs a non-null result. A success flag with no result
                            // falls through to the error branches, which show the response error
                            // if present and the generic text otherwise.
                            if (response.isSuccess() && response.getResult() != null) {
                                getView().showAddToBagSuccess();
                            } else if (response.getError() != null) {
                                getView().showError(response.getError());
                            } else {
                                getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                            }

                            // Dismissed after whichever message was shown, so progress never
                            // outlives the attached outcome.
                            getView().dismissProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                            getView().dismissProgress();
                        }

                        // Reported whether or not the view is still attached.
                        FirebaseCrash.report(throwable);
                    }
                });
        compositeSubscription.add(subscription);
    }
}
