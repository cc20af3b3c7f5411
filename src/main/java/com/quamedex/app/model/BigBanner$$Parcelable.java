/*
 * Wraps a BigBanner so it can travel in a Parcel, writing and reading its package-private fields
 * directly. write and read must handle the fields in exactly the same order, since a Parcel keeps
 * no field names; changing one side without the other shifts every later value. Each object starts
 * with an int key from an IdentityCollection, so an instance met twice in one parcel is written in
 * full once and by key after that. The nullable prices carry a marker int ahead of the value.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BigBanner$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.BigBanner>
{

    private com.quamedex.app.model.BigBanner bigBanner$$0;
    public final static BigBanner$$Parcelable.Creator$$1 CREATOR = new BigBanner$$Parcelable.Creator$$1();

    public BigBanner$$Parcelable(com.quamedex.app.model.BigBanner bigBanner$$2) {
        bigBanner$$0 = bigBanner$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh IdentityCollection, and createFromParcel starts a
        // fresh one for reading, so keys refer only within one parcel.
        com.quamedex.app.model.BigBanner$$Parcelable.write(bigBanner$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.BigBanner bigBanner$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(bigBanner$$1);
        // Already written in this parcel: only its key goes out, and read returns the instance
        // stored under that key.
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(bigBanner$$1));
            parcel$$1 .writeString(bigBanner$$1 .saleDescription);
            parcel$$1 .writeString(bigBanner$$1 .imageUrl);
            // For example, a null price writes only -1, which read sees as negative and turns back
            // into null; a price of 19.5 writes 1 and then 19.5.
            if (bigBanner$$1 .price == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(((java.lang.Double) bigBanner$$1 .price));
            }
            // Matches the read order: saleDescription, imageUrl, price, productId, description,
            // eventId, regularPrice, title, timeRemaining.
            parcel$$1 .writeInt(bigBanner$$1 .productId);
            parcel$$1 .writeString(bigBanner$$1 .description);
            parcel$$1 .writeInt(bigBanner$$1 .eventId);
            if (bigBanner$$1 .regularPrice == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(((java.lang.Double) bigBanner$$1 .regularPrice));
            }
            parcel$$1 .writeString(bigBanner$$1 .title);
            parcel$$1 .writeInt(bigBanner$$1 .timeRemaining);
        }
    }

    public com.quamedex.app.model.BigBanner getParcel() {
        return bigBanner$$0;
    }

    public static com.quamedex.app.model.BigBanner read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(int$$1)) {
            // A key that is still only reserved, with no instance put under it yet, cannot be
            // resolved, so reading stops with this exception.
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.BigBanner)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.BigBanner bigBanner$$3 = null;
        int int$$2 = identityCollection$$1 .reserve();
        java.lang.Double double$$0;
        java.lang.Double double$$1;
        bigBanner$$3 = new com.quamedex.app.model.BigBanner();
        // The new instance is stored under its key before any field is read, so a reference to it
        // met while reading resolves to this instance.
        identityCollection$$1 .put(int$$2, bigBanner$$3);
        bigBanner$$3 .saleDescription = parcel$$2 .readString();
        bigBanner$$3 .imageUrl = parcel$$2 .readString();
        int int$$3 = parcel$$2 .readInt();
        if (int$$3 < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$2 .readDouble();
        }
        bigBanner$$3 .price = double$$0;
        bigBanner$$3 .productId = parcel$$2 .readInt();
        bigBanner$$3 .description = parcel$$2 .readString();
        bigBanner$$3 .eventId = parcel$$2 .readInt();
        int int$$4 = parcel$$2 .readInt();
        if (int$$4 < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$2 .readDouble();
        }
        bigBanner$$3 .regularPrice = double$$1;
        bigBanner$$3 .title = parcel$$2 .readString();
        bigBanner$$3 .timeRemaining = parcel$$2 .readInt();
        com.quamedex.app.model.BigBanner bigBanner$$4 = bigBanner$$3;
        return bigBanner$$4;
    }

    public final static class Creator$$1 implements Parcelable.Creator<BigBanner$$Parcelable> {


        public BigBanner$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BigBanner$$Parcelable(com.quamedex.app.model.BigBanner$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public BigBanner$$Parcelable[] newArray(int int$$5) {
            return new BigBanner$$Parcelable[int$$5] ;
        }

    }

}
