/*
 * Holds a weight from JSON: a boxed Float that stays null when the value is missing, and its unit.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.type.WeightUnit;

import org.parceler.Parcel;

@Parcel
public class Weight {

    @SerializedName("value")
    @Expose
    Float value;

    @SerializedName("unit")
    @Expose
    WeightUnit unit;

    public Float getValue() {
        return value;
    }

    public WeightUnit getUnit() {
        return unit;
    }
}
