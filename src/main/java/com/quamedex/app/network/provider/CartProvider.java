/*
 * Cart operations on the API service, keyed by a customer hash: fetching the cart, and adding or
 * updating a product. Each returns the service's Observable of a CartResponse.
 */
package com.quamedex.app.network.provider;

import android.content.Context;
import android.util.SparseIntArray;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.request.CartProductRequest;
import com.quamedex.app.model.request.TokenRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CartResponse;

import rx.Observable;

public class CartProvider extends AbstractProvider {

    public CartProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<CartResponse>> getCart(String customerHash) {
        TokenRequest request = new TokenRequest(customerHash);
        return client.getService().getCart(request);
    }

    public Observable<APIResponse<CartResponse>> addCartProduct(String customerHash, int id, int eventId, int quantity, SparseIntArray options) {
        // The product id, event id, quantity and an int-to-int option map go into a
        // CartProductRequest.
        CartProductRequest request = new CartProductRequest(customerHash, id, eventId, quantity, options);
        return client.getService().addCartProduct(request);
    }

    public Observable<APIResponse<CartResponse>> updateCartProduct(String customerHash, int id, int eventId, int quantity, SparseIntArray options) {
        // Update builds a request identical to add; only the service method differs, so the
        // difference in meaning is not visible in this class.
        CartProductRequest request = new CartProductRequest(customerHash, id, eventId, quantity, options);
        return client.getService().updateCartProduct(request);
    }
}
