/*
 * Postal address with contact name and phone, used by a checkout. Gson fills it from JSON and
 * accepts alternate key names for the street lines and phone, and Parceler can parcel it. Besides
 * plain getters, it builds display strings for the name and address and compares addresses field
 * by field.
 */
package com.quamedex.app.model.checkout.remote;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;

import org.parceler.Parcel;

@Parcel
public class CheckoutAddress {
    @SerializedName("firstName") @Expose
    protected String firstName;

    @SerializedName("lastName") @Expose
    protected String lastName;

    @SerializedName(value = "streetAddress", alternate = "streetAddress1") @Expose
    protected String address;

    @SerializedName(value = "streetAddressContinued", alternate = "streetAddress2") @Expose
    protected String addressContinued;

    @SerializedName("city") @Expose
    protected String city;

    @SerializedName("state") @Expose
    protected State state;

    @SerializedName("country") @Expose
    protected Country country;

    @SerializedName("zipcode") @Expose
    protected String zip;

    @SerializedName(value = "phoneNumber", alternate = "telephoneNumber") @Expose
    protected String phone;
    /**
     * Just for Parceler
     */
    public CheckoutAddress() {
        // Leaves every field null; the parcel reader creates instances through this constructor
        // and then fills them.
        super();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressContinued() {
        return addressContinued;
    }

    public String getCity() {
        return city;
    }

    @Nullable
    public State getState() {
        return state;
    }

    @Nullable
    public Country getCountry() {
        return country;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Nulls are joined as the text null; for example, firstName A with lastName null gives "A
     * null".
     */
    public String getSummaryName() {
        return firstName + " " + lastName;
    }

    /**
     * Only addressContinued is skipped when null. For example, address 1 Main St, addressContinued
     * null and city Springfield give 1 Main St Springfield, followed by the string forms of state
     * and country, each preceded by a space.
     */
    public String getSummaryAddress() {
        return address + " " + (addressContinued != null ? addressContinued + " " : "")
                + city + " " + state + " " + country;
    }

    @Override
    public boolean equals(Object o) {
        // Starts from Object identity, which decides the result only when o is not a
        // CheckoutAddress; for any CheckoutAddress, the field comparison below replaces it.
        boolean retVal = super.equals(o);

        if(o instanceof CheckoutAddress) {
            CheckoutAddress oCheckoutAddress = (CheckoutAddress) o;
            // state and country may be null
            if(TextUtils.equals(firstName, oCheckoutAddress.firstName) &&
                    TextUtils.equals(lastName, oCheckoutAddress.lastName) &&
                    TextUtils.equals(address, oCheckoutAddress.address) &&
                    TextUtils.equals(addressContinued, oCheckoutAddress.addressContinued) &&
                    TextUtils.equals(city, oCheckoutAddress.city) &&
                    (state == null ? oCheckoutAddress.state == null : state.equals(oCheckoutAddress.state)) &&
                    (country == null ? oCheckoutAddress.country == null : country.equals(oCheckoutAddress.country)) &&
                    TextUtils.equals(zip, oCheckoutAddress.zip) &&
                    TextUtils.equals(phone, oCheckoutAddress.phone)) {
                retVal = true;
            } else {
                retVal = false;
            }
        }

        return retVal;
    }
}
