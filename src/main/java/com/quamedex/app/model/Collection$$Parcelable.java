/*
 * Lets a Collection travel through an Android Parcel. The wrapper's writeToParcel and its
 * Creator's createFromParcel each open a new IdentityCollection and hand off to the static write
 * and read, which other wrappers can call with a shared map. Every record begins with an identity
 * key. A first occurrence follows it with two ints, four strings and two more ints, and read has
 * to pull them back in that same order.
 */
package com.quamedex.app.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Collection$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.quamedex.app.model.Collection>
{

    private com.quamedex.app.model.Collection collection$$0;
    public final static Creator$$11 CREATOR = new Creator$$11();

    public Collection$$Parcelable(com.quamedex.app.model.Collection collection$$2) {
        collection$$0 = collection$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(collection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.quamedex.app.model.Collection collection$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // -1 means this Collection has not yet appeared under this map; any other key means it
        // has, and writing just the key lets the reader return the same instance.
        int identity$$1 = identityMap$$2 .getKey(collection$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The key is written first so the reader can register the new object before reading
            // its fields.
            parcel$$1 .writeInt(identityMap$$2 .put(collection$$1));
            // This order differs from the declaration order in Collection; only agreement with
            // read matters, and changing one side without the other would shift every later value.
            parcel$$1 .writeInt(collection$$1 .eventId);
            parcel$$1 .writeInt(collection$$1 .leftHours);
            parcel$$1 .writeString(collection$$1 .subtitle);
            parcel$$1 .writeString(collection$$1 .imageUrl);
            parcel$$1 .writeString(collection$$1 .customText);
            parcel$$1 .writeString(collection$$1 .name);
            parcel$$1 .writeInt(collection$$1 .leftDays);
            parcel$$1 .writeInt(collection$$1 .collectionId);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.quamedex.app.model.Collection getParcel() {
        return collection$$0;
    }

    public static com.quamedex.app.model.Collection read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$6) {
        com.quamedex.app.model.Collection collection$$4;
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$6 .containsKey(identity$$3)) {
            // A key that is reserved but not yet filled, met again, signals a construction loop
            // that this reader cannot resolve.
            if (identityMap$$6 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            collection$$4 = ((com.quamedex.app.model.Collection) identityMap$$6 .get(identity$$3));
        } else {
            // Reserving, creating and storing the instance before reading fields lets a later key
            // in the same parcel map back to this object.
            int key  =identityMap$$6 .reserve();
            collection$$4 = new com.quamedex.app.model.Collection();
            identityMap$$6 .put(key, collection$$4);
            collection$$4 .eventId = parcel$$5 .readInt();
            collection$$4 .leftHours = parcel$$5 .readInt();
            collection$$4 .subtitle = parcel$$5 .readString();
            collection$$4 .imageUrl = parcel$$5 .readString();
            collection$$4 .customText = parcel$$5 .readString();
            collection$$4 .name = parcel$$5 .readString();
            collection$$4 .leftDays = parcel$$5 .readInt();
            collection$$4 .collectionId = parcel$$5 .readInt();
        }
        return collection$$4;
    }

    public final static class Creator$$11
        implements Parcelable.Creator<Collection$$Parcelable>
    {


        public Collection$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh map per top-level read keeps keys from unrelated parcels apart.
            return new Collection$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Collection$$Parcelable[] newArray(int size) {
            return new Collection$$Parcelable[size] ;
        }

    }

}
