/*
 * Static accessors that let code outside this package read and write the protected fields of any
 * AbstractCheckout, since this class sits in the checkout package where protected members are
 * visible. Each field has one FG method that returns the field and one FS method that assigns it,
 * with no checks or conversion. LocalCheckout$$Parcelable relies on them to write every checkout
 * field to a Parcel and later set each one back on a fresh instance. A null checkout makes any of
 * them throw NullPointerException.
 */
package com.quamedex.app.model.checkout;

import java.util.List;

/** Gives generated parcel code in other packages access to the protected checkout fields. */
public class AbstractCheckout$$PackageHelper {
    /**
     * Getters return the field as stored, so the write side sees exactly what the instance holds,
     * including nulls.
     */
    public static float accessAbstractCheckout$FG$couponAmount(AbstractCheckout checkout) { return checkout.couponAmount; }
    public static float accessAbstractCheckout$FG$taxAmount(AbstractCheckout checkout) { return checkout.taxAmount; }
    public static float accessAbstractCheckout$FG$shippingAmount(AbstractCheckout checkout) { return checkout.shippingAmount; }
    public static String accessAbstractCheckout$FG$couponCode(AbstractCheckout checkout) { return checkout.couponCode; }
    /**
     * Returns the raw List itself rather than a copy, so callers must cast elements to
     * CheckoutProduct, as the parcel writer does.
     */
    public static List accessAbstractCheckout$FG$products(AbstractCheckout checkout) { return checkout.products; }
    public static int accessAbstractCheckout$FG$cartId(AbstractCheckout checkout) { return checkout.cartId; }
    public static float accessAbstractCheckout$FG$subtotalAmount(AbstractCheckout checkout) { return checkout.subtotalAmount; }
    public static float accessAbstractCheckout$FG$totalAmount(AbstractCheckout checkout) { return checkout.totalAmount; }
    public static float accessAbstractCheckout$FG$giftCardAmount(AbstractCheckout checkout) { return checkout.giftCardAmount; }
    public static String accessAbstractCheckout$FG$giftCard(AbstractCheckout checkout) { return checkout.giftCard; }

    /**
     * Setters assign directly and bypass any logic a subclass might add, which lets the parcel
     * reader restore state on an object built by the no-argument constructor.
     */
    public static void accessAbstractCheckout$FS$couponAmount(AbstractCheckout checkout, float value) { checkout.couponAmount = value; }
    public static void accessAbstractCheckout$FS$taxAmount(AbstractCheckout checkout, float value) { checkout.taxAmount = value; }
    public static void accessAbstractCheckout$FS$shippingAmount(AbstractCheckout checkout, float value) { checkout.shippingAmount = value; }
    public static void accessAbstractCheckout$FS$couponCode(AbstractCheckout checkout, String value) { checkout.couponCode = value; }
    /**
     * Stores the given list reference as is; null is allowed and is how an absent product list is
     * restored.
     */
    public static void accessAbstractCheckout$FS$products(AbstractCheckout checkout, List value) { checkout.products = value; }
    public static void accessAbstractCheckout$FS$cartId(AbstractCheckout checkout, int value) { checkout.cartId = value; }
    public static void accessAbstractCheckout$FS$subtotalAmount(AbstractCheckout checkout, float value) { checkout.subtotalAmount = value; }
    public static void accessAbstractCheckout$FS$totalAmount(AbstractCheckout checkout, float value) { checkout.totalAmount = value; }
    public static void accessAbstractCheckout$FS$giftCardAmount(AbstractCheckout checkout, float value) { checkout.giftCardAmount = value; }
    public static void accessAbstractCheckout$FS$giftCard(AbstractCheckout checkout, String value) { checkout.giftCard = value; }
}
