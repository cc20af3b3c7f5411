/*
 * Holds banner data that Gson reads from JSON, mapping keys such as banner_id, image and
 * promotion_text onto package-private fields. Banner$$Parcelable copies those fields directly. The
 * getters only read and nothing here sets a value.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Banner {

    @SerializedName("banner_id")
    @Expose
    int bannerId;

    @SerializedName("image")
    @Expose
    String imageUrl;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("url")
    @Expose
    String url;

    @SerializedName("promotion_text")
    @Expose
    String promotionText;

    public int getBannerId() {
        return bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPromotionText() {
        return promotionText;
    }

}
