/*
 * Holds measurement data that Gson reads from JSON: a DimensionsType, a LengthUnit, three nullable
 * Float sizes and a free-form custom string. The size getters turn a missing value into 0.0f, so
 * callers see zero whether the JSON omitted the size or sent 0. The Parcel wrapper reads the raw
 * fields and keeps the null.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.type.DimensionsType;
import com.quamedex.app.model.type.LengthUnit;

import org.parceler.Parcel;

@Parcel
public class Dimensions {

    @SerializedName("type")
    @Expose
    DimensionsType type;

    @SerializedName("unit")
    @Expose
    LengthUnit unit;

    @SerializedName("length")
    @Expose
    Float length;

    @SerializedName("width")
    @Expose
    Float width;

    @SerializedName("height")
    @Expose
    Float height;

    @SerializedName("custom")
    @Expose
    String custom;

    public DimensionsType getType() {
        return type;
    }

    public LengthUnit getUnit() {
        return unit;
    }

    public Float getLength() {
        return length != null ? length : 0.0f;
    }

    public Float getWidth() {
        return width != null ? width : 0.0f;
    }

    public Float getHeight() {
        return height != null ? height : 0.0f;
    }

    public String getCustom() {
        return custom;
    }
}
