/*
 * Describes a product option from JSON: its id, name, chosen value and the list of available
 * values. With Gson's Expose filtering on, values is only read, not written, so outgoing JSON
 * carries only id, name and value.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Option {

    @SerializedName("id")
    @Expose
    int optionId;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("value")
    @Expose
    OptionValue value;


    @SerializedName("values")
    @Expose (serialize = false)
    List<OptionValue> values;


    public Option (){

    }

    public int getOptionId() {
        return optionId;
    }

    public String getName() {
        return name;
    }

    public List<OptionValue> getValues() {
        return values;
    }

    public OptionValue getValue() {
        return value;
    }
}
