/*
 * A mutable card model extending CheckoutCard, with setters for number, month, year and cvv, and
 * per-field checks that isValid joins.
 */
package com.quamedex.app.model.checkout.local;

import com.quamedex.app.model.checkout.remote.CheckoutCard;
import com.quamedex.app.utils.CardValidator;

import org.parceler.Parcel;

@Parcel
public class LocalCheckoutCard extends CheckoutCard {
    public LocalCheckoutCard() {
    }

    /**
     * Copies all five fields, including cardType, which has no setter here. A null argument throws
     * NullPointerException.
     */
    public LocalCheckoutCard(CheckoutCard checkoutCard) {
        cardNumber = checkoutCard.getCardNumber();
        month = checkoutCard.getMonth();
        year = checkoutCard.getYear();
        cvv = checkoutCard.getCvv();
        cardType = checkoutCard.getCardType();
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    /**
     * The null and length tests run first, so CardValidator is only called with a non-empty
     * string.
     */
    public boolean isValidCardNumber() {
        return cardNumber != null && cardNumber.length() > 0 && CardValidator.isValidCardNumber(cardNumber);
    }

    /**
     * Only zero fails; any other int, such as 13 or -1, passes this check.
     */
    public boolean isValidMonth() {
        return month != 0;
    }

    /**
     * As with month, only zero fails, with no range check.
     */
    public boolean isValidYear() {
        return year != 0;
    }

    /**
     * Any non-empty cvv passes, whatever its length or characters.
     */
    public boolean isValidCvv() {
        return cvv != null && cvv.length() > 0;
    }

    /**
     * cardType takes no part in validity.
     */
    public boolean isValid() {
        return isValidCardNumber()
                && isValidMonth()
                && isValidYear()
                && isValidCvv();
    }
}
