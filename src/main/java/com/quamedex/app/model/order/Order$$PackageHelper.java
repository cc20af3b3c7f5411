/*
 * Static accessors that read and assign each package-private field of Order from outside its own
 * members, taking the target order as the first argument. Methods with $FG$ in their name return a
 * field's current value, and those with $FS$ overwrite it. There is one pair for every one of the
 * thirteen fields. No method validates or derives anything, so an assignment through this class
 * changes only the named field and leaves related values, such as the stored total, as they were.
 */
package com.quamedex.app.model.order;

import java.util.List;

/**
 * Static accessors for the package-private fields of {@link Order}.
 */
public class Order$$PackageHelper {

    /**
     * A null order argument throws NullPointerException here and in every other method of this
     * class, because each one dereferences it without a check.
     */
    public static int accessOrder$FG$orderId(Order order) {
        return order.orderId;
    }

    public static String accessOrder$FG$number(Order order) {
        return order.number;
    }

    public static float accessOrder$FG$couponAmount(Order order) {
        return order.couponAmount;
    }

    public static float accessOrder$FG$taxAmount(Order order) {
        return order.taxAmount;
    }

    public static String accessOrder$FG$shippingStatus(Order order) {
        return order.shippingStatus;
    }

    public static float accessOrder$FG$subtotalAmount(Order order) {
        return order.subtotalAmount;
    }

    public static OrderAddress accessOrder$FG$billingAddress(Order order) {
        return order.billingAddress;
    }

    /**
     * The list is returned raw and as stored; Order$$Parcelable later iterates it as OrderProduct,
     * so every element must be one.
     */
    public static List accessOrder$FG$products(Order order) {
        return order.products;
    }

    public static String accessOrder$FG$orderedAt(Order order) {
        return order.orderedAt;
    }

    public static float accessOrder$FG$giftCardAmount(Order order) {
        return order.giftCardAmount;
    }

    public static float accessOrder$FG$totalAmount(Order order) {
        return order.totalAmount;
    }

    public static OrderAddress accessOrder$FG$shippingAddress(Order order) {
        return order.shippingAddress;
    }

    public static float accessOrder$FG$shippingAmount(Order order) {
        return order.shippingAmount;
    }

    public static void accessOrder$FS$orderId(Order order, int value) {
        order.orderId = value;
    }

    public static void accessOrder$FS$number(Order order, String value) {
        order.number = value;
    }

    public static void accessOrder$FS$couponAmount(Order order, float value) {
        order.couponAmount = value;
    }

    public static void accessOrder$FS$taxAmount(Order order, float value) {
        order.taxAmount = value;
    }

    public static void accessOrder$FS$shippingStatus(Order order, String value) {
        order.shippingStatus = value;
    }

    public static void accessOrder$FS$subtotalAmount(Order order, float value) {
        order.subtotalAmount = value;
    }

    public static void accessOrder$FS$billingAddress(Order order, OrderAddress value) {
        order.billingAddress = value;
    }

    /**
     * Stores the given list itself with no element check; a non-OrderProduct element fails with
     * ClassCastException only when the order is parceled, and null is accepted and parcels as a -1
     * length.
     */
    public static void accessOrder$FS$products(Order order, List value) {
        order.products = value;
    }

    public static void accessOrder$FS$orderedAt(Order order, String value) {
        order.orderedAt = value;
    }

    public static void accessOrder$FS$giftCardAmount(Order order, float value) {
        order.giftCardAmount = value;
    }

    public static void accessOrder$FS$totalAmount(Order order, float value) {
        order.totalAmount = value;
    }

    public static void accessOrder$FS$shippingAddress(Order order, OrderAddress value) {
        order.shippingAddress = value;
    }

    public static void accessOrder$FS$shippingAmount(Order order, float value) {
        order.shippingAmount = value;
    }

}
