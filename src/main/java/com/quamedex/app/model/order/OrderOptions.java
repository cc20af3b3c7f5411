package com.quamedex.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One chosen option of an ordered product, such as size M. OrderOptionsDeserializer reads it from
 * a one-entry object like {"size":"M"}.
 */
@Parcel
public class OrderOptions {

    @SerializedName("key")
    @Expose
    String key;

    @SerializedName("value")
    @Expose
    String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
