/*
 * Base checkout model shared by local and remote checkouts, holding the cart id, the product list,
 * the coupon and gift card codes and the money amounts. Gson fills its fields from JSON through
 * the serialized names, and it inherits ResultResponse, which the parcel code shows carries a
 * status string and a string map of fields. Subclasses write the protected fields directly, while
 * other code reads them through the getters or changes them through the package helper.
 */
package com.quamedex.app.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.model.response.ResultResponse;

import java.util.List;

/**
 * Abstract, so it is only ever created as a subclass such as LocalCheckout, which is the one that
 * supplies setters.
 */
public abstract class AbstractCheckout extends ResultResponse {
    @SerializedName("cartID") @Expose protected int                   cartId;
    @SerializedName("products") @Expose protected List<CheckoutProduct> products;
    @SerializedName("coupon") @Expose protected      String           couponCode;
    @SerializedName("giftCard") @Expose protected    String           giftCard;
    /**
     * Amounts are floats taken from the JSON as given; nothing here checks that subtotal, tax,
     * shipping and discounts add up to total.
     */
    @SerializedName("subtotal") @Expose protected      float            subtotalAmount;
    @SerializedName("tax") @Expose protected           float            taxAmount;
    @SerializedName("shippingCost") @Expose protected  float            shippingAmount;
    /**
     * The discount amounts are kept separate from the codes, so a code can be set while its amount
     * still holds an older value.
     */
    @SerializedName("couponDiscount") @Expose protected float            couponAmount;
    @SerializedName("giftCardDiscount") @Expose protected     float            giftCardAmount;
    @SerializedName("total") @Expose protected         float            totalAmount;

    public int getCartId()                           { return cartId;         }
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this checkout.
     */
    public List<CheckoutProduct> getProducts()       { return products;       }
    public String getCouponCode()                    { return couponCode;     }
    public String getGiftCard()                      { return giftCard;       }
    public float getSubtotalAmount()                 { return subtotalAmount; }
    public float getTaxAmount()                      { return taxAmount;      }
    public float getShippingAmount()                 { return shippingAmount; }
    public float getCouponAmount()                   { return couponAmount;   }
    public float getGiftCardAmount()                 { return giftCardAmount; }
    public float getTotalAmount()                    { return totalAmount;    }
}
