/*
 * Static accessors that read and overwrite each of the nine CheckoutAddress fields from outside
 * the class. They rely on those fields being protected and this class sharing their package.
 * Getters return the stored reference and setters assign the given one with no validation, so null
 * is accepted everywhere.
 */
package com.quamedex.app.model.checkout.remote;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;

public class CheckoutAddress$$PackageHelper {

    /**
     * May return null, since CheckoutAddress marks country as nullable.
     */
    public static Country accessCheckoutAddress$FG$country(CheckoutAddress checkoutAddress) {
        return checkoutAddress.country;
    }

    public static String accessCheckoutAddress$FG$lastName(CheckoutAddress checkoutAddress) {
        return checkoutAddress.lastName;
    }

    public static String accessCheckoutAddress$FG$address(CheckoutAddress checkoutAddress) {
        return checkoutAddress.address;
    }

    public static String accessCheckoutAddress$FG$zip(CheckoutAddress checkoutAddress) {
        return checkoutAddress.zip;
    }

    public static String accessCheckoutAddress$FG$firstName(CheckoutAddress checkoutAddress) {
        return checkoutAddress.firstName;
    }

    public static String accessCheckoutAddress$FG$phone(CheckoutAddress checkoutAddress) {
        return checkoutAddress.phone;
    }

    /**
     * May return null, matching the nullable getState.
     */
    public static State accessCheckoutAddress$FG$state(CheckoutAddress checkoutAddress) {
        return checkoutAddress.state;
    }

    /**
     * This is the second street line, read from JSON as streetAddressContinued or streetAddress2.
     */
    public static String accessCheckoutAddress$FG$addressContinued(CheckoutAddress checkoutAddress) {
        return checkoutAddress.addressContinued;
    }

    public static String accessCheckoutAddress$FG$city(CheckoutAddress checkoutAddress) {
        return checkoutAddress.city;
    }

    /**
     * Setters change the instance in place, so an address object also referenced elsewhere in the
     * same checkout changes there too.
     */
    public static void accessCheckoutAddress$FS$country(CheckoutAddress checkoutAddress, Country country) {
        checkoutAddress.country = country;
    }

    public static void accessCheckoutAddress$FS$lastName(CheckoutAddress checkoutAddress, String lastName) {
        checkoutAddress.lastName = lastName;
    }

    public static void accessCheckoutAddress$FS$address(CheckoutAddress checkoutAddress, String address) {
        checkoutAddress.address = address;
    }

    public static void accessCheckoutAddress$FS$zip(CheckoutAddress checkoutAddress, String zip) {
        checkoutAddress.zip = zip;
    }

    /**
     * getSummaryName joins firstName and lastName, so a null here appears as the text null in that
     * summary.
     */
    public static void accessCheckoutAddress$FS$firstName(CheckoutAddress checkoutAddress, String firstName) {
        checkoutAddress.firstName = firstName;
    }

    public static void accessCheckoutAddress$FS$phone(CheckoutAddress checkoutAddress, String phone) {
        checkoutAddress.phone = phone;
    }

    public static void accessCheckoutAddress$FS$state(CheckoutAddress checkoutAddress, State state) {
        checkoutAddress.state = state;
    }

    public static void accessCheckoutAddress$FS$addressContinued(CheckoutAddress checkoutAddress, String addressContinued) {
        checkoutAddress.addressContinued = addressContinued;
    }

    public static void accessCheckoutAddress$FS$city(CheckoutAddress checkoutAddress, String city) {
        checkoutAddress.city = city;
    }
}
