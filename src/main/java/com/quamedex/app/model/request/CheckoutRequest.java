/*
 * Request body that carries checkout data with the inherited token, and each constructor fills
 * only some of the fields, leaving the rest null. One copies the addresses, card, coupon and gift
 * card from a LocalCheckout. One pairs a cart id with a shipping address. One pairs a cart id with
 * a card and a billing address.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.checkout.local.LocalCheckoutCard;

public class CheckoutRequest extends TokenRequest {

    @SerializedName("billingAddress")
    @Expose
    private LocalCheckoutAddress billingAddress;

    @SerializedName("shippingAddress")
    @Expose
    private LocalCheckoutAddress shippingAddress;

    @SerializedName("paymentMethod")
    @Expose
    private LocalCheckoutCard checkoutCard;

    @SerializedName("coupon")
    @Expose
    private String couponCode;

    @SerializedName("giftCard")
    @Expose
    private String giftCard;

    /**
     * Boxed so it stays null when built from a LocalCheckout, since that constructor never sets
     * it.
     */
    @SerializedName("cartID")
    @Expose
    private Integer cartId;

    public CheckoutRequest(String token, LocalCheckout localCheckout) {
        super(token);
        shippingAddress = localCheckout.getShippingAddress();
        checkoutCard = localCheckout.getCheckoutCard();
        giftCard = localCheckout.getGiftCard();
        couponCode = localCheckout.getCouponCode();
        // When billing is flagged as the same as shipping, the shipping address object is reused
        // for billing and the stored billing address is ignored.
        if (localCheckout.isBillingSameAsShipping()) {
            billingAddress = localCheckout.getShippingAddress();
        } else {
            billingAddress = localCheckout.getBillingAddress();
        }
    }

    public CheckoutRequest(String token, int cartId, LocalCheckoutAddress shippingAddress) {
        super(token);
        this.cartId = cartId;
        this.shippingAddress = shippingAddress;
    }

    public CheckoutRequest(String token, int cartId, LocalCheckoutCard checkoutCard, LocalCheckoutAddress billingAddress) {
        super(token);
        this.cartId = cartId;
        this.checkoutCard = checkoutCard;
        this.billingAddress = billingAddress;
    }
}
