/*
 * ResultResponse holding start-up configuration. It keeps separate country lists for shipping and
 * billing, plus three maps from Integer keys to strings for return policy, shipping availability
 * and shipping types. Each getter returns the stored list or map itself, so changes a caller makes
 * are seen by every other holder.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Country;

import java.util.HashMap;
import java.util.List;

public class InitConfigResponse extends ResultResponse {

    @SerializedName("shipping_countries")
    @Expose
    private List<Country> shippingCountries;

    @SerializedName("billing_countries")
    @Expose
    private List<Country> billingCountries;

    /**
     * JSON object keys are strings, so they are converted to Integer when these maps are filled.
     */
    @SerializedName("return_policy")
    @Expose
    private HashMap<Integer, String> returnPolicy;

    @SerializedName("ship_availability")
    @Expose
    private HashMap<Integer, String> shippingAvailability;

    @SerializedName("ship_types")
    @Expose
    private HashMap<Integer, String> shippingTypes;

    public HashMap<Integer, String> getReturnPolicy() {
        return returnPolicy;
    }

    public HashMap<Integer, String> getShippingAvailability() {
        return shippingAvailability;
    }

    public HashMap<Integer, String> getShippingTypes() {
        return shippingTypes;
    }

    public List<Country> getBillingCountries() {
        return billingCountries;
    }

    public List<Country> getShippingCountries() {
        return shippingCountries;
    }
}
