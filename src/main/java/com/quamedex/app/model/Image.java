/*
 * Holds an image id and URL mapped by Gson from the JSON keys "id" and "image", and is parcelled
 * through Image$$Parcelable.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Image {

    @SerializedName("id")
    @Expose
    int imageId;

    @SerializedName("image")
    @Expose
    String imageUrl;


    public Image () {

    }

    public int getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {

        // Equality looks only at imageId, so two images with the same id but different URLs are
        // equal; hashCode returns the same id to stay consistent.
        if (o instanceof  Image){
            return  this.imageId == ((Image)o).getImageId();
        } else
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        return imageId;
    }
}
