/*
 * Holds one product line of a checkout, mapped from JSON by Gson annotations, for example "id" to
 * productId and "salePrice" to priceSale. CheckoutProduct$$Parcelable reads and writes its
 * package-private fields directly. The getters return fields as stored, and getRequestOptions
 * turns the option list into a map from option id to chosen value id.
 */
package com.quamedex.app.model.checkout.remote;

import android.util.SparseIntArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Option;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CheckoutProduct {

    @SerializedName("id")
    @Expose
    int productId;

    @SerializedName("sku")
    @Expose
    String sku;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("collection_id")
    @Expose
    int collectionId;

    @SerializedName("event_id")
    @Expose
    int eventId;

    @SerializedName("image")
    @Expose
    String imageUrl;

    @SerializedName("quantity")
    @Expose
    int quantity;

    @SerializedName("price")
    @Expose
    double price;

    /**
     * The sale price is kept apart from price, and getPriceSale returns it unchanged.
     */
    @SerializedName("salePrice")
    @Expose
    double priceSale;

    @SerializedName("options")
    @Expose
    List<Option> options;

    public int getProductId() {
        return productId;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() { return price; }

    public double getPriceSale() { return priceSale; }

    public int getEventId() {
        return eventId;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * The result is null when options is null and an empty array for an empty list; a repeated
     * option id keeps the value of its last occurrence because put overwrites.
     */
    public SparseIntArray getRequestOptions() {
        SparseIntArray array = null;
        if (options != null) {
            array = new SparseIntArray();
            for (Option option : options) {
                // Each option's getValue() must be non-null, or getValueId throws a
                // NullPointerException.
                array.put(option.getOptionId(), option.getValue().getValueId());
            }
        }
        return array;
    }
}
