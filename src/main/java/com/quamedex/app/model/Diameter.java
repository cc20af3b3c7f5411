/*
 * Holds a length measurement read from JSON: a nullable Float value and a LengthUnit, which the
 * getters return as stored, including null.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.type.LengthUnit;

import org.parceler.Parcel;

@Parcel
public class Diameter {

    @SerializedName("value")
    @Expose
    Float value;

    @SerializedName("unit")
    @Expose
    LengthUnit unit;

    public Float getValue() {
        return value;
    }

    public LengthUnit getUnit() {
        return unit;
    }
}
