/*
 * Checkout state the user edits on the device: the inherited cart and amount data plus a payment
 * card, shipping and billing addresses and a flag for whether billing uses the shipping address.
 * It is either built empty with default parts or copied from a remote Checkout, and it is passed
 * between Android components through its Parcelable wrapper. isValid combines the checks of its
 * parts to decide whether the checkout is complete.
 */
package com.quamedex.app.model.checkout.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.checkout.AbstractCheckout;
import com.quamedex.app.model.checkout.remote.Checkout;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler, which uses LocalCheckout$$Parcelable and needs the no-argument
 * constructor and non-private fields it sets directly.
 */
@Parcel
public class LocalCheckout extends AbstractCheckout {
    /**
     * The card is sent and received under the JSON key "paymentMethod".
     */
    @SerializedName("paymentMethod") @Expose protected LocalCheckoutCard     checkoutCard;
    @SerializedName("shippingAddress") @Expose protected LocalCheckoutAddress shippingAddress;
    @SerializedName("billingAddress") @Expose protected LocalCheckoutAddress  billingAddress;

    protected boolean isBillingSameAsShipping;

    /**
     * Every part starts non-null so getters and isValid can call methods on them straight away;
     * billing defaults to the same as shipping.
     */
    public LocalCheckout() {
        this.shippingAddress = new LocalCheckoutAddress();
        this.billingAddress  = new LocalCheckoutAddress();

        this.checkoutCard = new LocalCheckoutCard();

        this.isBillingSameAsShipping = true;
    }

    /**
     * Copies each inherited field from the remote checkout and wraps its addresses and card in
     * local types.
     */
    public LocalCheckout(Checkout r) {
        super();

        this.cartId      = r.getCartId();
        this.products    = r.getProducts();
        this.couponCode  = r.getCouponCode();
        this.giftCard    = r.getGiftCard();

        this.subtotalAmount   = r.getSubtotalAmount();
        this.taxAmount        = r.getTaxAmount();
        this.shippingAmount   = r.getShippingAmount();
        this.couponAmount     = r.getCouponAmount();
        this.giftCardAmount   = r.getGiftCardAmount();
        this.totalAmount      = r.getTotalAmount();

        this.shippingAddress = new LocalCheckoutAddress(r.getShippingAddress());
        this.billingAddress  = new LocalCheckoutAddress(r.getBillingAddress());

        this.checkoutCard = new LocalCheckoutCard(r.getCheckoutCard());

        // The flag is derived from LocalCheckoutAddress.equals, so matching addresses on the
        // remote checkout open with billing marked as the same as shipping.
        this.isBillingSameAsShipping = shippingAddress.equals(billingAddress);
    }

    public LocalCheckoutCard getCheckoutCard() { return checkoutCard;    }

    public LocalCheckoutAddress getShippingAddress() { return shippingAddress; }
    public LocalCheckoutAddress getBillingAddress() { return billingAddress;  }

    public boolean isBillingSameAsShipping() { return isBillingSameAsShipping; }

    public void setBillingSameAsShipping(boolean billingSameAsShipping) { isBillingSameAsShipping = billingSameAsShipping; }

    public void setCouponCode(String couponCode) { this.couponCode = couponCode; }
    public void setGiftCard(String giftCard)     { this.giftCard = giftCard;     }

    public boolean isValidCouponCode() { return true; }
    public boolean isValidGiftCard()   { return true; }

    /**
     * The billing address is only checked when it differs from shipping; for example with the flag
     * true an empty billing address still passes, as long as the shipping address and card are
     * valid.
     */
    public boolean isValid() {
        return      getShippingAddress().isValid()
               &&   getCheckoutCard().isValid()
               && (isBillingSameAsShipping || getBillingAddress().isValid())
               &&   isValidCouponCode()
               &&   isValidGiftCard();
    }
}
