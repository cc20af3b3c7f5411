/*
 * Request body built from a LocalCheckout in one step. It copies the cart id, addresses, payment
 * card, coupon, gift card and product list, and sends them with the inherited token. Unlike
 * CheckoutRequest, its single constructor assigns every field it declares.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.checkout.local.LocalCheckoutCard;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;

import java.util.List;

public class PlaceOrderRequest extends TokenRequest {

    @SerializedName("cartID")
    @Expose
    private Integer cartId;

    @SerializedName("shippingAddress")
    @Expose
    private LocalCheckoutAddress shippingAddress;

    @SerializedName("billingAddress")
    @Expose
    private LocalCheckoutAddress billingAddress;

    @SerializedName("paymentMethod")
    @Expose
    private LocalCheckoutCard checkoutCard;

    @SerializedName("coupon")
    @Expose
    private String couponCode;

    @SerializedName("giftCard")
    @Expose
    private String giftCard;

    @SerializedName("products")
    @Expose
    private List<CheckoutProduct> products;

    public PlaceOrderRequest(String token, LocalCheckout localCheckout) {
        super(token);
        cartId = localCheckout.getCartId();
        shippingAddress = localCheckout.getShippingAddress();
        checkoutCard = localCheckout.getCheckoutCard();
        giftCard = localCheckout.getGiftCard();
        couponCode = localCheckout.getCouponCode();
        products = localCheckout.getProducts();
        // Billing reuses the shipping address object when the checkout says the two match.
        // Otherwise the separate billing address is sent, even if it is null.
        if (localCheckout.isBillingSameAsShipping()) {
            billingAddress = localCheckout.getShippingAddress();
        } else {
            billingAddress = localCheckout.getBillingAddress();
        }
    }
}
