/*
 * Wraps a Banner so Android can pass it through a Parcel. writeToParcel and createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read, which can also take
 * a shared map when a Banner sits inside a larger object graph. Each record is an identity key
 * followed, on first occurrence, by five fields, and read must consume them in exactly the order
 * write produces them.
 */
package com.quamedex.app.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.quamedex.app.model.Banner>
{

    private com.quamedex.app.model.Banner banner$$0;
    public final static Creator$$0 CREATOR = new Creator$$0();

    public Banner$$Parcelable(com.quamedex.app.model.Banner banner$$2) {
        banner$$0 = banner$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(banner$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.quamedex.app.model.Banner banner$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // A key other than -1 means this instance was already written under the same map, so only
        // the key is emitted and the reader resolves it to the object it built earlier.
        int identity$$1 = identityMap$$2 .getKey(banner$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key, which goes ahead of the fields
            // so read can register the object before filling it.
            parcel$$1 .writeInt(identityMap$$2 .put(banner$$1));
            parcel$$1 .writeInt(banner$$1 .bannerId);
            parcel$$1 .writeString(banner$$1 .imageUrl);
            parcel$$1 .writeString(banner$$1 .name);
            parcel$$1 .writeString(banner$$1 .url);
            parcel$$1 .writeString(banner$$1 .promotionText);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.quamedex.app.model.Banner getParcel() {
        return banner$$0;
    }

    public static com.quamedex.app.model.Banner read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$6) {
        com.quamedex.app.model.Banner banner$$4;
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$6 .containsKey(identity$$3)) {
            // A reserved key has been claimed but not yet bound to a finished object; meeting it
            // again means a loop the reader cannot resolve, so it stops with an exception.
            if (identityMap$$6 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            banner$$4 = ((com.quamedex.app.model.Banner) identityMap$$6 .get(identity$$3));
        } else {
            // The key is reserved and the empty Banner stored under it before any field is read,
            // so later references to the same key in this parcel resolve to this instance.
            int key  =identityMap$$6 .reserve();
            banner$$4 = new com.quamedex.app.model.Banner();
            identityMap$$6 .put(key, banner$$4);
            // Field order must mirror write: the int id, then image URL, name, URL and promotion
            // text.
            banner$$4 .bannerId = parcel$$5 .readInt();
            banner$$4 .imageUrl = parcel$$5 .readString();
            banner$$4 .name = parcel$$5 .readString();
            banner$$4 .url = parcel$$5 .readString();
            banner$$4 .promotionText = parcel$$5 .readString();
        }
        return banner$$4;
    }

    public final static class Creator$$0
        implements Parcelable.Creator<Banner$$Parcelable>
    {


        public Banner$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each top-level read starts with an empty identity map, matching the fresh map used
            // in writeToParcel.
            return new Banner$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Banner$$Parcelable[] newArray(int size) {
            return new Banner$$Parcelable[size] ;
        }

    }

}
