/*
 * Describes one product line in an order: its quantity, unit and sale prices, image URL, name and
 * options. It is filled by Gson from JSON keys or by OrderProduct$$Parcelable and is read through
 * getters.
 */
package com.quamedex.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OrderProduct {

    @SerializedName("quantity")
    @Expose
    int quantity;
    @SerializedName("price")
    @Expose
    double price;
    @SerializedName("image")
    @Expose
    String imageUrl;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("options")
    @Expose
    OrderOptions options;
    /**
     * Mapped from the JSON key salePrice; there is no setter, so it is assigned by Gson or by
     * OrderProduct$$Parcelable.
     */
    @SerializedName("salePrice")
    @Expose
    double priceSale;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceSale() {
        return priceSale;
    }

    public OrderOptions getOptions() {
        return options;
    }
}
