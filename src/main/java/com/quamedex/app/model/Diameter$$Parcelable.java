/*
 * Carries a Diameter through an Android Parcel as an identity key and then, on first occurrence,
 * the unit as its enum name and the value as a flagged float. writeToParcel and createFromParcel
 * open fresh IdentityCollection maps and delegate to the static write and read, which nested
 * wrappers may call with a shared map.
 */
package com.quamedex.app.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Diameter$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.quamedex.app.model.Diameter>
{

    private com.quamedex.app.model.Diameter diameter$$0;
    public final static Creator$$13 CREATOR = new Creator$$13();

    public Diameter$$Parcelable(com.quamedex.app.model.Diameter diameter$$2) {
        diameter$$0 = diameter$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(diameter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.quamedex.app.model.Diameter diameter$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$1 = identityMap$$2 .getKey(diameter$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$2 .put(diameter$$1));
            // The unit travels as its enum constant name, or a null string when unset; read turns
            // it back with Enum.valueOf, which throws IllegalArgumentException if the name matches
            // no LengthUnit constant.
            parcel$$1 .writeString((diameter$$1 .unit == null? null: diameter$$1 .unit .name()));
            // A nullable Float needs a presence marker: -1 alone for null, or 1 followed by the
            // float, so a value of 2.5 is written as 1 then 2.5.
            if (diameter$$1 .value == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(diameter$$1 .value);
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.quamedex.app.model.Diameter getParcel() {
        return diameter$$0;
    }

    public static com.quamedex.app.model.Diameter read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$6) {
        com.quamedex.app.model.Diameter diameter$$4;
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$6 .containsKey(identity$$3)) {
            // A key reserved but not yet filled shows a construction loop, and reading cannot
            // continue.
            if (identityMap$$6 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            diameter$$4 = ((com.quamedex.app.model.Diameter) identityMap$$6 .get(identity$$3));
        } else {
            // The empty instance is registered under its key before its fields are read, so
            // repeated keys later in the parcel resolve to it.
            int key  =identityMap$$6 .reserve();
            diameter$$4 = new com.quamedex.app.model.Diameter();
            identityMap$$6 .put(key, diameter$$4);
            String unit$$1 = parcel$$5 .readString();
            diameter$$4 .unit = (unit$$1 == null? null: Enum.valueOf(com.quamedex.app.model.type.LengthUnit.class, unit$$1));
            int valueFlag  =parcel$$5 .readInt();
            // Any negative flag means null and no float follows; otherwise exactly one float is
            // read, mirroring write.
            diameter$$4 .value = (valueFlag <0? null: Float.valueOf(parcel$$5 .readFloat()));
        }
        return diameter$$4;
    }

    public final static class Creator$$13
        implements Parcelable.Creator<Diameter$$Parcelable>
    {


        public Diameter$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each top-level read uses a new identity map, as writeToParcel does.
            return new Diameter$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Diameter$$Parcelable[] newArray(int size) {
            return new Diameter$$Parcelable[size] ;
        }

    }

}
