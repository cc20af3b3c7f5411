/*
 * Holds one video entry parsed from JSON: its URL under the "image" key, an id and a type.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Video {
    @SerializedName("image")
    @Expose
    String videoUrl;

    @SerializedName("id")
    @Expose
    int videoId;

    @SerializedName("type")
    @Expose
    String type;

    public int getVideoId() {
        return videoId;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Video ? videoId == ((Video) o).getVideoId() : super.equals(o);
    }

    @Override
    public int hashCode() {
        return videoId;
    }
}
