/*
 * Handles checkout through the API service. setCheckoutData submits a whole local checkout. The
 * two updateCheckoutData overloads change an existing checkout by id, one with an address alone
 * and the other with a card plus billing address. placeOrder submits the checkout as an order.
 * Every method takes the customer hash and returns the service's Observable untouched.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.checkout.local.LocalCheckoutCard;
import com.quamedex.app.model.request.CheckoutRequest;
import com.quamedex.app.model.request.PlaceOrderRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CheckoutResponse;
import com.quamedex.app.model.response.PlaceOrderResponse;

import rx.Observable;

public class PaymentProvider extends AbstractProvider {

    public PaymentProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<CheckoutResponse>> setCheckoutData(String customerHash, LocalCheckout localCheckout) {
        CheckoutRequest request = new CheckoutRequest(customerHash, localCheckout);
        return client.getService().setCheckoutData(request);
    }

    public Observable<APIResponse<CheckoutResponse>> updateCheckoutData(String customerHash, int checkoutId, LocalCheckoutAddress address) {
        // Both updateCheckoutData overloads call the same service method. They differ only in
        // which CheckoutRequest constructor fills the request: an address alone here, a card with
        // a billing address below.
        CheckoutRequest request = new CheckoutRequest(customerHash, checkoutId, address);
        return client.getService().updateCheckoutData(request);
    }

    public Observable<APIResponse<CheckoutResponse>> updateCheckoutData(String customerHash, int checkoutId, LocalCheckoutCard checkoutCard,
                                                                        LocalCheckoutAddress billingAddress) {
        CheckoutRequest request = new CheckoutRequest(customerHash, checkoutId, checkoutCard, billingAddress);
        return client.getService().updateCheckoutData(request);
    }

    public Observable<APIResponse<PlaceOrderResponse>> placeOrder(String customerHash, LocalCheckout localCheckout) {
        // placeOrder builds a PlaceOrderRequest from the same LocalCheckout type that
        // setCheckoutData sends, and passes no checkout id.
        PlaceOrderRequest request = new PlaceOrderRequest(customerHash, localCheckout);
        return client.getService().placeOrder(request);
    }
}
