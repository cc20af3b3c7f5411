/*
 * Writes a Country into an Android Parcel and reads it back, for Parceler. write emits an identity
 * key and then, for a first sighting only, the states list, the name and the id. read consumes the
 * same values in the same order. One IdentityCollection is shared across the nested
 * State$$Parcelable calls within one parcel, so an object met twice is stored once and comes back
 * as a single instance. CREATOR starts each top-level read with a fresh collection, as
 * writeToParcel does for each write.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Country$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.Country>
{

    private com.quamedex.app.model.Country country$$0;
    public final static Country$$Parcelable.Creator$$12 CREATOR = new Country$$Parcelable.Creator$$12();

    public Country$$Parcelable(com.quamedex.app.model.Country country$$2) {
        country$$0 = country$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.Country$$Parcelable.write(country$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.Country country$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an object that has not yet been written into this parcel.
        int int$$0 = identityCollection$$0 .getKey(country$$1);
        if (int$$0 != -1) {
            // The object was already written, so only its key goes in, and read returns the
            // instance it built earlier.
            parcel$$1 .writeInt(int$$0);
        } else {
            // put assigns the next key. The key is written first so that read can tell a new
            // object from a repeated one.
            parcel$$1 .writeInt(identityCollection$$0 .put(country$$1));
            if (country$$1 .states == null) {
                // -1 marks a null list, kept apart from 0, which is an empty list. read turns any
                // negative count back into null.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(country$$1 .states.size());
                com.quamedex.app.model.State state$$0;
                for (java.util.Iterator iterator$$0 = country$$1 .states.iterator(); iterator$$0 .hasNext();) {
                    state$$0 = ((com.quamedex.app.model.State) iterator$$0 .next());
                    // Passes the same identity collection, so a State object that appears twice is
                    // written once.
                    com.quamedex.app.model.State$$Parcelable.write(state$$0, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
            // The order here, states then name then countryId, must match read exactly, or the
            // values shift into the wrong fields.
            parcel$$1 .writeString(country$$1 .name);
            parcel$$1 .writeInt(country$$1 .countryId);
        }
    }

    public com.quamedex.app.model.Country getParcel() {
        return country$$0;
    }

    public static com.quamedex.app.model.Country read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        // A known key means this object was already rebuilt earlier in this parcel, so the same
        // instance is returned.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.Country)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.Country country$$3 = null;
        // The key is reserved and filled before any field is read, so a nested reference back to
        // this country resolves to this instance.
        int int$$2 = identityCollection$$1 .reserve();
        country$$3 = new com.quamedex.app.model.Country();
        identityCollection$$1 .put(int$$2, country$$3);
        java.util.ArrayList arrayList$$0;
        int int$$3 = parcel$$2 .readInt();
        // A -1 count written for a null list restores null. For example, a count of 2 reads two
        // states in their written order.
        if (int$$3 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList(int$$3);
            for (int int$$4 = 0;int$$4 < int$$3; int$$4++) {
                com.quamedex.app.model.State state$$1 = com.quamedex.app.model.State$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$0 .add(state$$1);
            }
        }
        country$$3 .states = arrayList$$0;
        country$$3 .name = parcel$$2 .readString();
        country$$3 .countryId = parcel$$2 .readInt();
        com.quamedex.app.model.Country country$$4 = country$$3;
        return country$$4;
    }

    public final static class Creator$$12 implements Parcelable.Creator<Country$$Parcelable> {


        public Country$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read starts a new identity collection, matching writeToParcel, so
            // keys never carry over between parcels.
            return new Country$$Parcelable(com.quamedex.app.model.Country$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public Country$$Parcelable[] newArray(int int$$5) {
            return new Country$$Parcelable[int$$5] ;
        }

    }

}
