/*
 * Static accessors that read and replace the shipping address, billing address and card fields of
 * a Checkout from outside its class. They work because those fields are protected and this class
 * shares their package. They return or store the reference as given, with no null check.
 */
package com.quamedex.app.model.checkout.remote;

public class Checkout$$PackageHelper {

    public static CheckoutAddress accessCheckout$FG$shippingAddress(Checkout checkout) {
        return checkout.shippingAddress;
    }

    public static CheckoutCard accessCheckout$FG$checkoutCard(Checkout checkout) {
        return checkout.checkoutCard;
    }

    public static CheckoutAddress accessCheckout$FG$billingAddress(Checkout checkout) {
        return checkout.billingAddress;
    }

    public static void accessCheckout$FS$shippingAddress(Checkout checkout, CheckoutAddress shippingAddress) {
        checkout.shippingAddress = shippingAddress;
    }

    public static void accessCheckout$FS$checkoutCard(Checkout checkout, CheckoutCard checkoutCard) {
        checkout.checkoutCard = checkoutCard;
    }

    public static void accessCheckout$FS$billingAddress(Checkout checkout, CheckoutAddress billingAddress) {
        checkout.billingAddress = billingAddress;
    }
}
