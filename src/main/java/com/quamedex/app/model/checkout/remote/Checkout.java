/*
 * Checkout response that adds a shipping address, a billing address and a payment card to the
 * shared checkout data. Gson maps it from JSON under the annotated names, and getters expose each
 * field.
 */
package com.quamedex.app.model.checkout.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.AbstractCheckout;

import org.parceler.Parcel;

@Parcel
public class Checkout extends AbstractCheckout {

    @SerializedName("shippingAddress") @Expose
    protected CheckoutAddress shippingAddress;

    @SerializedName("billingAddress") @Expose
    protected CheckoutAddress billingAddress;

    /**
     * Filled from the JSON key paymentMethod, not checkoutCard.
     */
    @SerializedName("paymentMethod") @Expose
    protected CheckoutCard checkoutCard;

    public Checkout() {
        super();
    }

    public CheckoutAddress getShippingAddress() {
        return shippingAddress;
    }

    public CheckoutAddress getBillingAddress() {
        return billingAddress;
    }

    public CheckoutCard getCheckoutCard() {
        return checkoutCard;
    }
}
