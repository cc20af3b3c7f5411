/*
 * Checkout response that adds a server message. getCheckout returns this same object typed as a
 * Checkout, and @Parcel lets it travel through CheckoutResponse$$Parcelable.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.remote.Checkout;

import org.parceler.Parcel;

@Parcel
public class CheckoutResponse extends Checkout {

    @SerializedName("message")
    @Expose
    String message;

    public String getMessage() {
        return message;
    }

    public Checkout getCheckout() {
        return this;
    }
}
