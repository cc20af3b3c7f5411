package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Two states are equal when their ids match, and a state prints as its name, so
 * CheckoutAddress.equals and getSummaryAddress can use them directly.
 */
@Parcel
public class State {

    @SerializedName("id")
    @Expose
    int stateId;

    @SerializedName("name")
    @Expose
    String name;

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof State && ((State) o).stateId == stateId;
    }

    @Override
    public int hashCode() {
        return stateId;
    }

    @Override
    public String toString() {
        return name;
    }
}
