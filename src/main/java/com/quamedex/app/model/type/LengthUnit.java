/*
 * Length units that Gson maps to and from the JSON strings "in", "ft", "cm" and "m" through
 * @SerializedName; no conversion factors are defined here.
 */
package com.quamedex.app.model.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum LengthUnit {

    /**
     * Inch units
     */
    @Expose
    @SerializedName("in")
    Inch,

    /**
     * Foot units
     */
    @Expose
    @SerializedName("ft")
    Foot,

    /**
     * Centimeter units
     */
    @Expose
    @SerializedName("cm")
    Centimeter,

    /**
     * Meter units
     */
    @Expose
    @SerializedName("m")
    Meter;
}
