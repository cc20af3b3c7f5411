/*
 * Represents a postal address attached to an order, filled from JSON by Gson or by
 * OrderAddress$$Parcelable. It offers one-line summaries for display and value-based equality over
 * all nine fields. Only state and country can be changed after creation through public methods.
 */
package com.quamedex.app.model.order;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.Arrays;

@Parcel
public class OrderAddress {

    @SerializedName("firstname")
    @Expose
    String firstName;
    @SerializedName("lastname")
    @Expose
    String lastName;
    @SerializedName("phone")
    @Expose
    String phone;
    @SerializedName("address1")
    @Expose
    String address;
    @SerializedName("address2")
    @Expose
    String addressContinued;
    @SerializedName("city")
    @Expose
    String city;
    @SerializedName("zip")
    @Expose
    String zip;
    @SerializedName("state")
    @Expose
    String state;
    @SerializedName("country")
    @Expose
    String country;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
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

    public String getZip() {
        return zip;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * String concatenation renders a null part as the text null, so first name Sam with a missing
     * last name gives "Sam null".
     */
    public String getSummaryName() {
        return firstName + " " + lastName;
    }

    /**
     * Joins five parts with single spaces and skips none: an empty second address line leaves two
     * adjacent spaces, and null parts appear as null.
     */
    public String getSummaryAddress() {
        return address + " " + addressContinued + " " + city + " " + state + " " + country;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two nulls as equal, so two addresses with all fields null are
        // equal; an object of any other type goes to Object.equals, which compares references.
        if (o instanceof OrderAddress) {
            OrderAddress oA = (OrderAddress) o;
            return TextUtils.equals(firstName, oA.getFirstName()) && TextUtils.equals(lastName, oA.getLastName()) &&
                    TextUtils.equals(phone, oA.getPhone()) && TextUtils.equals(address, oA.getAddress()) &&
                    TextUtils.equals(addressContinued, oA.getAddressContinued()) && TextUtils.equals(city, oA.getCity()) &&
                    TextUtils.equals(zip, oA.getZip()) && TextUtils.equals(state, oA.getState()) &&
                    TextUtils.equals(country, oA.getCountry());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal addresses always share a hash
        // code, which HashMap and HashSet rely on.
        return Arrays.hashCode(new Object[]{firstName, lastName, phone, address, addressContinued,
                city, zip, state, country});
    }
}
