/*
 * Writes a State into an Android Parcel and reads it back, for Parceler. A state is a key
 * followed, on its first sighting, by its name and id. read consumes those values in the same
 * order. Country$$Parcelable calls write and read with its own identity collection, so repeated
 * states in one country are stored once.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class State$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.State>
{

    private com.quamedex.app.model.State state$$0;
    public final static State$$Parcelable.Creator$$28 CREATOR = new State$$Parcelable.Creator$$28();

    public State$$Parcelable(com.quamedex.app.model.State state$$2) {
        state$$0 = state$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.State$$Parcelable.write(state$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.State state$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 means this state has not yet been written with this identity collection.
        int int$$0 = identityCollection$$0 .getKey(state$$1);
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            // The new key goes first. The name and then the id follow, and read must take them in
            // that order.
            parcel$$1 .writeInt(identityCollection$$0 .put(state$$1));
            parcel$$1 .writeString(state$$1 .name);
            parcel$$1 .writeInt(state$$1 .stateId);
        }
    }

    public com.quamedex.app.model.State getParcel() {
        return state$$0;
    }

    public static com.quamedex.app.model.State read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        // A key seen before returns the state already rebuilt, so shared references stay shared
        // after reading.
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.State)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.State state$$3 = null;
        // The key is reserved and filled with the empty object before its fields are read.
        int int$$2 = identityCollection$$1 .reserve();
        state$$3 = new com.quamedex.app.model.State();
        identityCollection$$1 .put(int$$2, state$$3);
        state$$3 .name = parcel$$2 .readString();
        state$$3 .stateId = parcel$$2 .readInt();
        com.quamedex.app.model.State state$$4 = state$$3;
        return state$$4;
    }

    public final static class Creator$$28 implements Parcelable.Creator<State$$Parcelable> {


        public State$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A state read on its own starts a fresh identity collection.
            return new State$$Parcelable(com.quamedex.app.model.State$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public State$$Parcelable[] newArray(int int$$5) {
            return new State$$Parcelable[int$$5] ;
        }

    }

}
