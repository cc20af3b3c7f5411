/*
 * Gson reads the id, name and states from JSON, and Parceler makes the object parcelable. Two
 * entries with id 5 are equal even when their names or state lists differ.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Two countries are equal when their ids match, and a country prints as its name, so
 * CheckoutAddress.equals and getSummaryAddress can use them directly.
 */
@Parcel
public class Country {

    @SerializedName("id")
    @Expose
    int countryId;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * Stays null when the JSON has no "states" key.
     */
    @SerializedName("states")
    @Expose
    List<State> states;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<State> getStates() {
        return states;
    }

    public void setStates(List<State> states) {
        this.states = states;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Country && ((Country) o).countryId == countryId;
    }

    @Override
    public int hashCode() {
        // Hashing by the id alone keeps hashCode consistent with equals, so hash sets and maps can
        // hold countries.
        return countryId;
    }

    @Override
    public String toString() {
        // Returns null when the JSON gave no name.
        return name;
    }
}
