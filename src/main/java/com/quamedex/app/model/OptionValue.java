/*
 * Holds one selectable value of an option: its id, display name, price, sale price, stock-tracking
 * setting, quantity and linked image id. With Gson's Expose filtering on, only id and name are
 * written back to JSON, while the other fields are read from the keys shown. All fields are
 * carried across parcels by OptionValue$$Parcelable. No equals override exists, so comparisons use
 * object identity.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OptionValue {

    @SerializedName("id")
    @Expose
    int valueId;

    @SerializedName("name")
    @Expose
    String name;


    @SerializedName("price")
    @Expose(serialize = false)
    double price;

    /**
     * This JSON key is camel case ("salePrice"), unlike the snake-case keys "track_stock" and
     * "image_id" below.
     */
    @SerializedName("salePrice")
    @Expose(serialize = false)
    double priceSale;

    @SerializedName("track_stock")
    @Expose(serialize = false)
    int trackStock;

    @SerializedName("quantity")
    @Expose(serialize = false)
    int quantity;

    @SerializedName("image_id")
    @Expose(serialize = false)
    int imageId;


    public OptionValue(){

    }

    public int getValueId() {
        return valueId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceSale() {
        return priceSale;
    }

    public int getTrackStock() {
        return trackStock;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getImageId() {
        return imageId;
    }
}
