/*
 * Holds one order's identifiers, status, monetary amounts, two addresses and product lines, mapped
 * from JSON through Gson and carried between Android components through Parceler. Fields are
 * package-private so that Order$$Parcelable and Order$$PackageHelper in this package can read and
 * assign them, while the class itself exposes only getters.
 */
package com.quamedex.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Order {

    @SerializedName("id")
    @Expose
    int orderId;
    @SerializedName("orderNumber")
    @Expose
    String number;
    @SerializedName("orderedOn")
    @Expose
    String orderedAt;
    @SerializedName("shippingStatus")
    @Expose
    String shippingStatus;
    /**
     * Each amount is stored as received; nothing here computes the total from the subtotal, tax,
     * shipping, coupon and gift card values.
     */
    @SerializedName("subtotal")
    @Expose
    float subtotalAmount;
    @SerializedName("tax")
    @Expose
    float taxAmount;
    @SerializedName("shippingCost")
    @Expose
    float shippingAmount;
    @SerializedName("coupon")
    @Expose
    float couponAmount;
    @SerializedName("giftCard")
    @Expose
    float giftCardAmount;
    @SerializedName("total")
    @Expose
    float totalAmount;
    @SerializedName("shippingAddress")
    @Expose
    OrderAddress shippingAddress;
    @SerializedName("billingAddress")
    @Expose
    OrderAddress billingAddress;

    @SerializedName("products")
    @Expose
    List<OrderProduct> products;

    public int getOrderId() {
        return orderId;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderedAt() {
        return orderedAt;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public float getSubtotalAmount() {
        return subtotalAmount;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public float getShippingAmount() {
        return shippingAmount;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public float getGiftCardAmount() {
        return giftCardAmount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public OrderAddress getShippingAddress() {
        return shippingAddress;
    }

    public OrderAddress getBillingAddress() {
        return billingAddress;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this order; it may be null,
     * for example after unparceling a list written with length -1.
     */
    public List<OrderProduct> getProducts() {
        return products;
    }
}
