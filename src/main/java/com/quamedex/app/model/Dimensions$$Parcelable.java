/*
 * Writes a Dimensions into an Android Parcel and rebuilds it. Each record is an identity key and
 * then, for a first occurrence, the unit name, the custom string, length and width as flagged
 * floats, the type name and height as a flagged float. writeToParcel and createFromParcel start
 * new IdentityCollection maps, while the static write and read accept a shared one. read must
 * consume values in the same order write emits them.
 */
package com.quamedex.app.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Dimensions$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.quamedex.app.model.Dimensions>
{

    private com.quamedex.app.model.Dimensions dimensions$$0;
    public final static Creator$$14 CREATOR = new Creator$$14();

    public Dimensions$$Parcelable(com.quamedex.app.model.Dimensions dimensions$$2) {
        dimensions$$0 = dimensions$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(dimensions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.quamedex.app.model.Dimensions dimensions$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // A key other than -1 means the instance was already written in this pass, so the key
        // alone stands for it.
        int identity$$1 = identityMap$$2 .getKey(dimensions$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$2 .put(dimensions$$1));
            // Enums travel as their constant names and null stays null, so renaming a LengthUnit
            // or DimensionsType constant stops read from matching names written before the rename.
            parcel$$1 .writeString((dimensions$$1 .unit == null? null: dimensions$$1 .unit .name()));
            parcel$$1 .writeString(dimensions$$1 .custom);
            // Each nullable Float is a marker int, -1 for null or 1 then the float; for length 3.0
            // and width null the stream holds 1, 3.0, -1. The raw fields are used rather than the
            // getters, so null survives instead of becoming 0.0f.
            if (dimensions$$1 .length == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(dimensions$$1 .length);
            }
            if (dimensions$$1 .width == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(dimensions$$1 .width);
            }
            // The type name sits between width and height, and read takes it from the same
            // position.
            parcel$$1 .writeString((dimensions$$1 .type == null? null: dimensions$$1 .type .name()));
            if (dimensions$$1 .height == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(dimensions$$1 .height);
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.quamedex.app.model.Dimensions getParcel() {
        return dimensions$$0;
    }

    public static com.quamedex.app.model.Dimensions read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$6) {
        com.quamedex.app.model.Dimensions dimensions$$4;
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$6 .containsKey(identity$$3)) {
            // Meeting a reserved, unfilled key again means a construction loop, so reading stops
            // with an exception.
            if (identityMap$$6 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dimensions$$4 = ((com.quamedex.app.model.Dimensions) identityMap$$6 .get(identity$$3));
        } else {
            // The instance is registered under its reserved key before any field is read, so later
            // repeats of that key return it.
            int key  =identityMap$$6 .reserve();
            dimensions$$4 = new com.quamedex.app.model.Dimensions();
            identityMap$$6 .put(key, dimensions$$4);
            String unit$$1 = parcel$$5 .readString();
            dimensions$$4 .unit = (unit$$1 == null? null: Enum.valueOf(com.quamedex.app.model.type.LengthUnit.class, unit$$1));
            dimensions$$4 .custom = parcel$$5 .readString();
            int lengthFlag  =parcel$$5 .readInt();
            // A negative flag yields null without consuming a float, which keeps the following
            // reads aligned.
            dimensions$$4 .length = (lengthFlag <0? null: Float.valueOf(parcel$$5 .readFloat()));
            int widthFlag  =parcel$$5 .readInt();
            dimensions$$4 .width = (widthFlag <0? null: Float.valueOf(parcel$$5 .readFloat()));
            String type$$1 = parcel$$5 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // DimensionsType constant.
            dimensions$$4 .type = (type$$1 == null? null: Enum.valueOf(com.quamedex.app.model.type.DimensionsType.class, type$$1));
            int heightFlag  =parcel$$5 .readInt();
            dimensions$$4 .height = (heightFlag <0? null: Float.valueOf(parcel$$5 .readFloat()));
        }
        return dimensions$$4;
    }

    public final static class Creator$$14
        implements Parcelable.Creator<Dimensions$$Parcelable>
    {


        public Dimensions$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh identity map for each top-level read matches the fresh map in writeToParcel.
            return new Dimensions$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public Dimensions$$Parcelable[] newArray(int size) {
            return new Dimensions$$Parcelable[size] ;
        }

    }

}
