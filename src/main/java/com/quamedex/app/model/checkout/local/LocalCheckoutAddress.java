/*
 * A mutable, parcel-ready address that adds setters to CheckoutAddress's fields and checks that
 * each required field is filled in. The copy constructor pulls values through the source's
 * getters, and isValid joins the per-field checks.
 */
package com.quamedex.app.model.checkout.local;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.remote.CheckoutAddress;

import org.parceler.Parcel;

@Parcel
public class LocalCheckoutAddress extends CheckoutAddress {
    public LocalCheckoutAddress() {
    }

    /**
     * Copies all nine fields through the source's getters; a null argument throws
     * NullPointerException.
     */
    public LocalCheckoutAddress(CheckoutAddress address) {
        firstName = address.getFirstName();
        lastName = address.getLastName();

        this.address = address.getAddress();
        addressContinued = address.getAddressContinued();

        city = address.getCity();
        state = address.getState();
        country = address.getCountry();

        zip = address.getZip();
        phone = address.getPhone();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressContinued(String addressContinued) {
        this.addressContinued = addressContinued;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A string field passes only when it is non-null and non-empty; whitespace counts, so "  " has
     * length 2 and passes.
     */
    public boolean isValidFirstName() {
        return firstName != null && firstName.length() > 0;
    }

    public boolean isValidLastName() {
        return lastName != null && lastName.length() > 0;
    }

    public boolean isValidAddress() {
        return address != null && address.length() > 0;
    }

    /**
     * addressContinued is optional, so this check never makes isValid fail.
     */
    public boolean isValidAddressContinued() {
        return true;
    }

    public boolean isValidCity() {
        return city != null && city.length() > 0;
    }

    /**
     * State and country only need to be present, because they are objects rather than text.
     */
    public boolean isValidState() {
        return state != null;
    }

    public boolean isValidCountry() {
        return country != null;
    }

    public boolean isValidZip() {
        return zip != null && zip.length() > 0;
    }

    public boolean isValidPhone() {
        return phone != null && phone.length() > 0;
    }

    /**
     * Checks run left to right and stop at the first failure; for example, if every field is
     * filled but phone is "", the call ends false at isValidPhone.
     */
    public boolean isValid() {
        return isValidFirstName()
                && isValidLastName()
                && isValidAddress()
                && isValidAddressContinued()
                && isValidCity()
                && isValidState()
                && isValidCountry()
                && isValidZip()
                && isValidPhone();
    }
}
