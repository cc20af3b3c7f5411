/*
 * Weight units that Gson maps to and from the JSON strings "oz", "lb", "kg" and "g"; the enum
 * holds no conversion factors.
 */
package com.quamedex.app.model.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum WeightUnit {

    /**
     * Ounce units
     */
    @Expose
    @SerializedName("oz")
    Ounce,

    /**
     * Pound units
     */
    @Expose
    @SerializedName("lb")
    Pound,

    /**
     * Kilogram units
     */
    @Expose
    @SerializedName("kg")
    Kilogram,

    /**
     * Gram units
     */
    @Expose
    @SerializedName("g")
    Gram;
}
