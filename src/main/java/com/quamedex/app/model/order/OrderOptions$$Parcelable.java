/*
 * Writes an OrderOptions into an Android Parcel and reads it back, for Parceler. Each object
 * becomes an identity key followed, on first sighting, by its value and then its key string. read
 * rebuilds the object in that same order. The shared IdentityCollection makes a repeated reference
 * come back as one instance. CREATOR and writeToParcel each start with a new collection.
 */
package com.quamedex.app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderOptions$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.order.OrderOptions>
{

    private com.quamedex.app.model.order.OrderOptions orderOptions$$0;
    public final static OrderOptions$$Parcelable.Creator$$21 CREATOR = new OrderOptions$$Parcelable.Creator$$21();

    public OrderOptions$$Parcelable(com.quamedex.app.model.order.OrderOptions orderOptions$$2) {
        orderOptions$$0 = orderOptions$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.order.OrderOptions$$Parcelable.write(orderOptions$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.order.OrderOptions orderOptions$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(orderOptions$$1);
        // A key other than -1 means this object is already in the parcel, so only the reference is
        // written.
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(orderOptions$$1));
            // value is written before key. read uses the same order, and changing only one side
            // would swap the two strings.
            parcel$$1 .writeString(orderOptions$$1 .value);
            parcel$$1 .writeString(orderOptions$$1 .key);
        }
    }

    public com.quamedex.app.model.order.OrderOptions getParcel() {
        return orderOptions$$0;
    }

    public static com.quamedex.app.model.order.OrderOptions read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        // A known key returns the earlier instance instead of reading the fields again.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.order.OrderOptions)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.order.OrderOptions orderOptions$$3 = null;
        // The key is reserved and the empty object stored before the strings are read, matching
        // how write assigned keys.
        int int$$2 = identityCollection$$1 .reserve();
        orderOptions$$3 = new com.quamedex.app.model.order.OrderOptions();
        identityCollection$$1 .put(int$$2, orderOptions$$3);
        orderOptions$$3 .value = parcel$$2 .readString();
        orderOptions$$3 .key = parcel$$2 .readString();
        com.quamedex.app.model.order.OrderOptions orderOptions$$4 = orderOptions$$3;
        return orderOptions$$4;
    }

    public final static class Creator$$21 implements Parcelable.Creator<OrderOptions$$Parcelable> {


        public OrderOptions$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read uses its own identity collection, so keys from other parcels
            // never match.
            return new OrderOptions$$Parcelable(com.quamedex.app.model.order.OrderOptions$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public OrderOptions$$Parcelable[] newArray(int int$$5) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new OrderOptions$$Parcelable[int$$5] ;
        }

    }

}
