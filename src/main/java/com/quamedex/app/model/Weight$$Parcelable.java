/*
 * Copies a Weight into an Android Parcel and back: an identity key first, then the unit as its
 * enum constant name and the optional float value. write and read keep the same order and share an
 * IdentityCollection with whatever wrapper called them, so a Weight referenced twice in one pass
 * is written only once.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Weight$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.Weight>
{

    private com.quamedex.app.model.Weight weight$$0;
    public final static Weight$$Parcelable.Creator$$30 CREATOR = new Weight$$Parcelable.Creator$$30();

    public Weight$$Parcelable(com.quamedex.app.model.Weight weight$$2) {
        weight$$0 = weight$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.Weight$$Parcelable.write(weight$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.Weight weight$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(weight$$1);
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(weight$$1));
            // The unit goes out as its constant name, or as a null string when it is absent; read
            // maps the name back with Enum.valueOf, which throws if no WeightUnit constant has
            // that name.
            parcel$$1 .writeString((weight$$1 .unit == null)?null:((com.quamedex.app.model.type.WeightUnit)weight$$1 .unit).name());
            // The boxed value needs a presence flag: -1 for null, otherwise 1 followed by the
            // float, so a value of 2.5 writes 1 and then 2.5.
            if (weight$$1 .value == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(((java.lang.Float) weight$$1 .value));
            }
        }
    }

    public com.quamedex.app.model.Weight getParcel() {
        return weight$$0;
    }

    public static com.quamedex.app.model.Weight read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.Weight)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.Weight weight$$3 = null;
        int int$$2 = identityCollection$$1 .reserve();
        java.lang.Float float$$0;
        weight$$3 = new com.quamedex.app.model.Weight();
        identityCollection$$1 .put(int$$2, weight$$3);
        java.lang.String string$$0 = parcel$$2 .readString();
        // A null string restores a null unit without calling valueOf.
        weight$$3 .unit = ((string$$0 == null)?null:java.lang.Enum.valueOf(com.quamedex.app.model.type.WeightUnit.class, string$$0));
        int int$$3 = parcel$$2 .readInt();
        // Only a negative flag means null; any other flag is followed by a float, mirroring the 1
        // that write emits.
        if (int$$3 < 0) {
            float$$0 = null;
        } else {
            float$$0 = parcel$$2 .readFloat();
        }
        weight$$3 .value = float$$0;
        com.quamedex.app.model.Weight weight$$2 = weight$$3;
        return weight$$2;
    }

    public final static class Creator$$30 implements Parcelable.Creator<Weight$$Parcelable> {


        public Weight$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read gets its own empty collection.
            return new Weight$$Parcelable(com.quamedex.app.model.Weight$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public Weight$$Parcelable[] newArray(int int$$4) {
            return new Weight$$Parcelable[int$$4] ;
        }

    }

}
