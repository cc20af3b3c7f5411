package com.quamedex.app.network.cart;

import android.util.SparseIntArray;

import com.quamedex.app.model.Cart;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CartResponse;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.persist.PrefsManager;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the customer's cart. getCart() fetches it with the stored token and then stays subscribed
 * to every later change: a successful addToCart or updateItem publishes the cart the server
 * answered with, and clear() publishes an empty cart.
 */
public class CartManager {

    private final PrefsManager prefsManager;
    private final CartProvider cartProvider;
    private final BehaviorSubject<Cart> cartSubject = BehaviorSubject.create();

    public CartManager(PrefsManager prefsManager, CartProvider cartProvider) {
        this.prefsManager = prefsManager;
        this.cartProvider = cartProvider;
    }

    /**
     * Fetches the cart on subscription, then emits it and every later cart. A failed fetch ends
     * this stream with an error; a response with status false carries the server's error text.
     */
    public Observable<Cart> getCart() {
        return Observable.defer(new Func0<Observable<APIResponse<CartResponse>>>() {
            @Override
            public Observable<APIResponse<CartResponse>> call() {
                return cartProvider.getCart(prefsManager.getAuthToken());
            }
        }).map(new Func1<APIResponse<CartResponse>, Cart>() {
            @Override
            public Cart call(APIResponse<CartResponse> response) {
                if (!response.isSuccess()) {
                    throw new IllegalStateException(response.getError());
                }
                Cart cart = response.getResult() != null ? response.getResult().getCart() : null;
                return cart != null ? cart : new Cart();
            }
        }).doOnNext(new Action1<Cart>() {
            @Override
            public void call(Cart cart) {
                publish(cart);
            }
        }).ignoreElements().concatWith(cartSubject);
    }

    public Observable<APIResponse<CartResponse>> addToCart(final int productId, final int eventId, final int quantity, final SparseIntArray options) {
        return Observable.defer(new Func0<Observable<APIResponse<CartResponse>>>() {
            @Override
            public Observable<APIResponse<CartResponse>> call() {
                return cartProvider.addCartProduct(prefsManager.getAuthToken(), productId, eventId, quantity, options);
            }
        }).doOnNext(publishCartOf());
    }

    /**
     * A quantity of 0 removes the item.
     */
    public Observable<APIResponse<CartResponse>> updateItem(final int productId, final int eventId, final int quantity, final SparseIntArray options) {
        return Observable.defer(new Func0<Observable<APIResponse<CartResponse>>>() {
            @Override
            public Observable<APIResponse<CartResponse>> call() {
                return cartProvider.updateCartProduct(prefsManager.getAuthToken(), productId, eventId, quantity, options);
            }
        }).doOnNext(publishCartOf());
    }

    /**
     * Empties the cart locally, without a call, e.g. after an order was placed or on sign-out.
     */
    public void clear() {
        publish(new Cart());
    }

    private Action1<APIResponse<CartResponse>> publishCartOf() {
        return new Action1<APIResponse<CartResponse>>() {
            @Override
            public void call(APIResponse<CartResponse> response) {
                if (response.isSuccess() && response.getResult() != null && response.getResult().getCart() != null) {
                    publish(response.getResult().getCart());
                }
            }
        };
    }

    private synchronized void publish(Cart cart) {
        cartSubject.onNext(cart);
    }
}
