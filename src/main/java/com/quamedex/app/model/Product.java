/*
 * Holds one product as Gson parses it from JSON and as it is carried in a Parcel: ids, prices,
 * shipping and return codes, text, and nested media, measurements and options. Gson fills the
 * annotated fields by their JSON names. The three localization strings have no JSON name or
 * @Expose and are changed here only through their setters, and eventId can also be overwritten.
 * Fields are package-private so the parcel wrapper in the same package can read and assign them
 * directly.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Product {
    /**
     * Parsing accepts either "id" or "product_id"; Gson writes the value back under "id".
     */
    @SerializedName(value = "id", alternate = {"product_id"})
    @Expose
    int productId;

    @SerializedName("event_id")
    @Expose
    int eventId;

    @SerializedName("company")
    @Expose
    String companyName;

    @SerializedName("return_policy")
    @Expose
    int returnPolicy;

    @SerializedName("ship_availability")
    @Expose
    int shippingAvailability;

    @SerializedName("ship_duration")
    @Expose
    String shippingDuration;

    @SerializedName("shipment_type")
    @Expose
    int shippingType;

    @SerializedName("track_stock")
    @Expose
    int trackStock;

    @SerializedName("notes")
    @Expose
    List<String> notes;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * The JSON key is "content", not "description".
     */
    @SerializedName("content")
    @Expose
    String description;

    @SerializedName("price")
    @Expose
    double price;

    /**
     * The sale price is a primitive double, so a missing key leaves 0.0 rather than null.
     */
    @SerializedName("salePrice")
    @Expose
    double priceSale;

    @SerializedName("origin")
    @Expose
    String origin;

    @SerializedName("images")
    @Expose
    List<Image> images;

    @SerializedName("videos")
    @Expose
    List<Video> videos;

    @SerializedName("colors")
    @Expose
    String colors;

    @SerializedName("materials")
    @Expose
    String materials;

    @SerializedName("diameter")
    @Expose
    Diameter diameter;

    /**
     * Mapped from "overall_weight"; a null here is passed to the Weight wrapper as it is when
     * parcelling.
     */
    @SerializedName("overall_weight")
    @Expose
    Weight weight;

    @SerializedName("dimensions")
    @Expose
    Dimensions dimensions;

    @SerializedName("options")
    @Expose
    List<Option> options;

    @SerializedName("collection_id")
    @Expose
    int collectionId;

    @Expose
    @SerializedName("quantity")
    int quantity;

    String shippingTypeLocalization;

    String returnPolicyLocalization;

    String shippingAvailabilityLocalization;

    @Expose
    @SerializedName("shareUrl")
    String shareUrl;

    public int getProductId() {
        return productId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceSale() {
        return priceSale;
    }

    /**
     * Returns the live list, not a copy, so callers' changes show up in this product; it may be
     * null.
     */
    public List<Image> getImages() {
        return images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<String> getNotes() {
        return notes;
    }

    public String getColors() {
        return colors;
    }

    public String getMaterials() {
        return materials;
    }

    public Diameter getDiameter() {
        return diameter;
    }

    public Weight getWeight() {
        return weight;
    }

    public String getOrigin() {
        return origin;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public int getShippingType() {
        return shippingType;
    }

    public int getShippingAvailability() {
        return shippingAvailability;
    }

    public String getShippingDuration() {
        return shippingDuration;
    }

    public int getReturnPolicy() {
        return returnPolicy;
    }

    public String getShippingTypeLocalization() {
        return shippingTypeLocalization;
    }

    public void setShippingTypeLocalization(String shippingTypeLocalization) {
        this.shippingTypeLocalization = shippingTypeLocalization;
    }

    public String getShippingAvailabilityLocalization() {
        return shippingAvailabilityLocalization;
    }

    public void setShippingAvailabilityLocalization(String shippingAvailabilityLocalization) {
        this.shippingAvailabilityLocalization = shippingAvailabilityLocalization;
    }

    public String getReturnPolicyLocalization() {
        return returnPolicyLocalization;
    }

    public void setReturnPolicyLocalization(String returnPolicyLocalization) {
        this.returnPolicyLocalization = returnPolicyLocalization;
    }

    public int getTrackStock() {
        return trackStock;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
