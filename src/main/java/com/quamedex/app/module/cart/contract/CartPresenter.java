/*
 * Loads the cart for the cart screen and sends its items, totals and item counter to the view. It
 * also sends quantity changes and removals to the cart manager. Every request runs on the IO
 * scheduler, delivers on the main thread and is added to a subscription set that is unsubscribed
 * on detach, so detaching cancels pending work. Each callback checks that a view is still attached
 * before touching it. Loading starts on attach and again when connectivity returns after a
 * connection failure.
 */
package com.quamedex.app.module.cart.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.Cart;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CartResponse;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.cart.CartManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CartPresenter extends BasePresenter<CartView> {

    @ApplicationContext
    @Inject Context context;
    @Inject CartManager cartManager;
    /**
     * Holds every running request. It is null until the first attachView, so detachView and
     * changeCart rely on attachView having run.
     */
    protected CompositeSubscription compositeSubscription;

    public CartPresenter(@ApplicationContext Context context) {
        // Field injection fills context and cartManager; the constructor's context is used only to
        // reach the application component.
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    public void attachView(CartView view) {
        super.attachView(view);
        // A new set is needed on each attach, because the set unsubscribed by the last detach
        // would at once unsubscribe anything added to it.
        compositeSubscription = new CompositeSubscription();
        getCart();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    @Override
    protected void onInternetConnected() {
        getCart();
    }


    /**
     * The new quantity is sent as an absolute value. With quantity 3, increaseItem sends 4 and
     * decreaseItem sends 2; from 1, decreaseItem sends 0, the same request removeItem makes.
     */
    public void increaseItem(CheckoutProduct product) {
        Observable<APIResponse<CartResponse>> observable = cartManager.updateItem(product.getProductId(), product.getEventId(),
            product.getQuantity() + 1, product.getRequestOptions());
        changeCart(observable);
    }
    public void decreaseItem(CheckoutProduct product) {
        Observable<APIResponse<CartResponse>> observable = cartManager.updateItem(product.getProductId(), product.getEventId(),
            product.getQuantity() - 1, product.getRequestOptions());
        changeCart(observable);
    }
    public void removeItem(CheckoutProduct product) {
        // a quantity of zero removes the item from the cart
        Observable<APIResponse<CartResponse>> observable = cartManager.updateItem(product.getProductId(), product.getEventId(),
            0, product.getRequestOptions());
        changeCart(observable);
    }

    private void changeCart(Observable<APIResponse<CartResponse>> observable) {
        // Progress is shown only if a view is attached, but the request runs either way.
        if(isViewAttached())
            getView().showProgress();
        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<APIResponse<CartResponse>>() {
                @Override
                public void call(APIResponse<CartResponse> response) {
                    if(isViewAttached()) {
                        // A response counts as failed when it says so or carries no result, and
                        // the server's error text is preferred over the generic message. On
                        // success only the progress is dismissed; this method sends no cart data
                        // to the view.
                        if(!response.isSuccess() || response.getResult() == null) {
                            if(response.getError() != null)
                                getView().showError(response.getError());
                            else
                                getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                        }
                        getView().dismissProgress();
                    }
                }
            }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(isViewAttached()) {
                    getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                    getView().dismissProgress();
                }
                // Reported whether or not a view is still attached.
                FirebaseCrash.report(throwable);
            }
        });
        // Tracked so that detaching cancels the request and its callbacks.
        compositeSubscription.add(subscription);
    }

    private void getCart() {
        Subscription subscription = cartManager.getCart().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Cart>() {
            @Override
            public void call(Cart cart) {
                if(isViewAttached()) {
                    // An empty cart is shown through the content-error view with a placeholder
                    // text rather than as an empty list.
                    if(cart.size() > 0) {
                        getView().showItems(cart);
                        getView().showContentView();
                    } else {
                        getView().showContentError(context.getString(R.string.cart_empty_placeholder));
                        getView().showConnectionErrorView();
                    }
                    // The counter uses the product count, which is checked separately from size;
                    // zero hides it.
                    if(cart.getProductsCount() != 0)
                        getView().showCounter(cart.getProductsCount());
                    else
                        getView().hideCounter();
                    // Subtotal and saving are sent in both branches, so an empty cart still
                    // updates them.
                    getView().updateSubtotal(cart.getSubtotal());
                    getView().updateSaving(cart.getSaving());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Only IOExceptions are treated as connection problems. They show the title and
                // description joined by a newline and are not reported as crashes.
                if(throwable instanceof IOException) {
                    if(isViewAttached()) {
                        String error = context.getString(R.string.connection_error_title) +
                            "\n" + context.getString(R.string.connection_error_description);
                        getView().showContentError(error);
                        getView().showConnectionErrorView();
                    }
                    // retry once the connection comes back
                    startInternetConnectivityObserving();
                } else {
                    if(isViewAttached()) {
                        // Other failures show their localized message, which can be null, and are
                        // reported.
                        getView().showContentError(throwable.getLocalizedMessage());
                        getView().showConnectionErrorView();
                    }
                    FirebaseCrash.report(throwable);
                }
            }
        });
        compositeSubscription.add(subscription);
    }

}
