/*
 * Reads and writes each of CheckoutCard's five protected fields through static methods that take
 * the card as their first argument. No method checks its input, so each setter stores exactly what
 * it is given and each getter returns the field as it stands.
 */
package com.quamedex.app.model.checkout.remote;

public class CheckoutCard$$PackageHelper {
    public static String accessCheckoutCard$FG$cvv(CheckoutCard checkoutCard) {
        return checkoutCard.cvv;
    }

    public static int accessCheckoutCard$FG$month(CheckoutCard checkoutCard) {
        return checkoutCard.month;
    }

    public static int accessCheckoutCard$FG$year(CheckoutCard checkoutCard) {
        return checkoutCard.year;
    }

    public static String accessCheckoutCard$FG$cardNumber(CheckoutCard checkoutCard) {
        return checkoutCard.cardNumber;
    }

    public static String accessCheckoutCard$FG$cardType(CheckoutCard checkoutCard) {
        return checkoutCard.cardType;
    }

    /**
     * A null cvv is stored as is, and the parceler writes and reads it back as null.
     */
    public static void accessCheckoutCard$FS$cvv(CheckoutCard checkoutCard, String value) {
        checkoutCard.cvv = value;
    }

    /**
     * No range check here; getCardDate later pads month to two characters with zeros, so 3 shows
     * as "03" and 13 shows as "13".
     */
    public static void accessCheckoutCard$FS$month(CheckoutCard checkoutCard, int value) {
        checkoutCard.month = value;
    }

    /**
     * Year gets the same padding to two characters only, so 7 becomes "07" while 2025 stays
     * "2025".
     */
    public static void accessCheckoutCard$FS$year(CheckoutCard checkoutCard, int value) {
        checkoutCard.year = value;
    }

    /**
     * The card number is stored as given; getCardSummary later needs it non-null and at least four
     * characters long.
     */
    public static void accessCheckoutCard$FS$cardNumber(CheckoutCard checkoutCard, String value) {
        checkoutCard.cardNumber = value;
    }

    public static void accessCheckoutCard$FS$cardType(CheckoutCard checkoutCard, String value) {
        checkoutCard.cardType = value;
    }
}
