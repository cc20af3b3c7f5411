/*
 * Holds collection fields that Gson reads from JSON and Collection$$Parcelable copies. They cover
 * identifiers, display text, an image URL, and a remaining time split into days and hours. All of
 * them are exposed through read-only getters.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Collection {

    @SerializedName("collection_id")
    @Expose
    int collectionId;

    @SerializedName("event_id")
    @Expose
    int eventId;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * This field is filled from the JSON key excerpt, not subtitle.
     */
    @SerializedName("excerpt")
    @Expose
    String subtitle;

    @SerializedName("image")
    @Expose
    String imageUrl;

    @SerializedName("custom_text")
    @Expose
    String customText;

    @SerializedName("left_day")
    @Expose
    int leftDays;

    /**
     * Unlike the other keys this one is camel case, so the JSON must send leftHours exactly as
     * written.
     */
    @SerializedName("leftHours")
    @Expose
    int leftHours;

    public int getEventId() {
        return eventId;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCustomText() {
        return customText;
    }

    public int getLeftDays() {
        return leftDays;
    }

    public int getLeftHours() {
        return leftHours;
    }
}
