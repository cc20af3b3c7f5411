/*
 * Copies a Video into an Android Parcel and back with the same key-then-fields layout the Product
 * wrapper uses: one int naming the object, then the URL, id and type, which are written only the
 * first time that object appears.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.Video>
{

    private com.quamedex.app.model.Video video$$0;
    public final static Video$$Parcelable.Creator$$29 CREATOR = new Video$$Parcelable.Creator$$29();

    public Video$$Parcelable(com.quamedex.app.model.Video video$$2) {
        video$$0 = video$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.Video$$Parcelable.write(video$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    /**
     * The Product wrapper calls this for each element of its videos list with its own shared
     * IdentityCollection, so a repeated video costs a single int.
     */
    public static void write(com.quamedex.app.model.Video video$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(video$$1);
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(video$$1));
            // The order here is URL, id, type; read must consume them in that same order.
            parcel$$1 .writeString(video$$1 .videoUrl);
            parcel$$1 .writeInt(video$$1 .videoId);
            parcel$$1 .writeString(video$$1 .type);
        }
    }

    public com.quamedex.app.model.Video getParcel() {
        return video$$0;
    }

    public static com.quamedex.app.model.Video read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        // A key seen before returns the existing instance; a key reserved but still empty throws,
        // because the object it names is not finished.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.Video)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.Video video$$3 = null;
        // The Video goes into its reserved slot before its fields are read, matching write, which
        // calls put before writing fields.
        int int$$2 = identityCollection$$1 .reserve();
        video$$3 = new com.quamedex.app.model.Video();
        identityCollection$$1 .put(int$$2, video$$3);
        video$$3 .videoUrl = parcel$$2 .readString();
        video$$3 .videoId = parcel$$2 .readInt();
        video$$3 .type = parcel$$2 .readString();
        com.quamedex.app.model.Video video$$2 = video$$3;
        return video$$2;
    }

    public final static class Creator$$29 implements Parcelable.Creator<Video$$Parcelable> {


        public Video$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh collection for each top-level read, mirroring writeToParcel.
            return new Video$$Parcelable(com.quamedex.app.model.Video$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public Video$$Parcelable[] newArray(int int$$3) {
            return new Video$$Parcelable[int$$3] ;
        }

    }

}
