/*
 * Presenter base class that shows the cart's product count in the toolbar. Each attachView()
 * starts a cart load on an IO thread and delivers the result on the main thread. A success shows
 * the product count, and a failure shows 0. The subscription is kept with the presenter's other
 * subscriptions.
 */
package com.quamedex.app.module.base.contract;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.model.Cart;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.observable.InternetUnreachableException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseToolbarCartPresenter<V extends BaseToolbarCartView> extends BasePresenter<V> {

    /**
     * Package-visible so that BaseToolbarCartPresenter_MembersInjector can assign it; it is null
     * until injection runs.
     */
    @Inject
    CartManager cartManager;

    @Override
    public void attachView(V view) {
        super.attachView(view);

        // Runs after super.attachView(), so getView() can return the new view if the cart arrives
        // at once.
        getCounter();
    }

    private void getCounter() {
        // The cart is loaded on the IO scheduler, and both callbacks run on the Android main
        // thread, where view updates are allowed.
        Subscription subscription = cartManager.getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Cart>() {
                    @Override
                    public void call(Cart cart) {
                        // The load is asynchronous, so the view may already be detached when the
                        // cart arrives; the update is then dropped.
                        if (isViewAttached()) {
                            getView().updateCounter(cart.getProductsCount());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            // On any failure the badge reads 0 instead of keeping an older count.
                            getView().updateCounter(0);
                        }

                        // Offline failures (InternetUnreachableException) only reset the count;
                        // every other error is also reported to Firebase Crash.
                        if (!(throwable instanceof InternetUnreachableException)) {
                            FirebaseCrash.report(throwable);
                        }
                    }
                });

        // Stored in the inherited compositeSubscription so this request is tracked with the
        // presenter's other work.
        compositeSubscription.add(subscription);
    }
}
