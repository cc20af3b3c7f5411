/*
 * Gson fills these fields from the JSON keys named in each @SerializedName, and
 * BigBanner$$Parcelable in the same package reads and writes them directly. That is why they are
 * package-private and why a no-argument constructor must stay available. Outside the package, the
 * fields are read-only through the getters.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The home screen's big banner: one product of one event on sale until timeRemaining, which is the
 * end time in epoch seconds. Boxed prices stay null when missing.
 */
@Parcel
public class BigBanner {

    /**
     * An absent product_id, event_id or time_remaining key leaves the int at 0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("product_id")
    @Expose
    int productId;

    @SerializedName("event_id")
    @Expose
    int eventId;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("image")
    @Expose
    String imageUrl;

    @SerializedName("regular_price")
    @Expose
    Double regularPrice;

    @SerializedName("price")
    @Expose
    Double price;

    @SerializedName("sale_description")
    @Expose
    String saleDescription;

    @SerializedName("time_remaining")
    @Expose
    int timeRemaining;

    public int getProductId() {
        return productId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getRegularPrice() {
        return regularPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getSaleDescription() {
        return saleDescription;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }
}
