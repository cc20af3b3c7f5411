package com.quamedex.app.model.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the SerializedName strings, e.g. "2d" to TwoDimensional; an unknown string reads as
 * null.
 */
public enum DimensionsType {

    /**
     * 1D dimensions definition
     */
    @Expose
    @SerializedName("1d")
    OneDimensional,

    /**
     * 2D dimensions definition
     */
    @Expose
    @SerializedName("2d")
    TwoDimensional,

    /**
     * 3D dimensions definition
     */
    @Expose
    @SerializedName("3d")
    ThreeDimensional,

    /**
     * Custom dimensions definition
     */
    @Expose
    @SerializedName("custom")
    Custom;

}
