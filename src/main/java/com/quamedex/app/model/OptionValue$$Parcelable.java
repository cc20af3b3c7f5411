/*
 * Writes and reads an OptionValue through a Parcel field by field, keyed by an IdentityCollection.
 * write emits the instance's key. A first-seen instance is followed by trackStock, valueId,
 * quantity, imageId, price, name and priceSale, while a repeat emits only the key. read walks the
 * same sequence, so both field lists must keep the same order. Option$$Parcelable calls both
 * methods with its own shared collection, so repeated values within one Option are deduplicated.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OptionValue$$Parcelable
    implements Parcelable, ParcelWrapper<OptionValue> {

  private OptionValue optionValue;

  public OptionValue getParcel() {
    return this.optionValue;
  }

  public static final Creator$$18 CREATOR = new Creator$$18();

  public static OptionValue read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    OptionValue iIntance = null;
    // An already-built value is returned as is. A key that is reserved but not yet filled would
    // mean a self-reference during construction, so reading stops with an exception.
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      iIntance = (OptionValue) identityMap.get(identityKey);
    } else {
      int iId = identityMap.reserve();

      iIntance = new OptionValue();

      // The instance is registered before its fields are read, matching the reserve-then-fill
      // pattern the other wrappers rely on.
      identityMap.put(iId, iIntance);

      iIntance.trackStock = parcel.readInt();

      iIntance.valueId = parcel.readInt();

      iIntance.quantity = parcel.readInt();

      iIntance.imageId = parcel.readInt();

      iIntance.price = parcel.readDouble();

      iIntance.name = parcel.readString();
      // priceSale is read last, after name, because write emits it last; a mismatch would shift
      // every later field in the parcel.
      iIntance.priceSale = parcel.readDouble();

    }


    return iIntance;
  }

  public static void write(OptionValue iIntance, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(iIntance);
    // -1 from getKey means the value has not been written in this pass, so its full field list
    // follows the new key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(iIntance));

      parcel.writeInt(iIntance.trackStock);

      parcel.writeInt(iIntance.valueId);

      parcel.writeInt(iIntance.quantity);

      parcel.writeInt(iIntance.imageId);

      parcel.writeDouble(iIntance.price);

      parcel.writeString(iIntance.name);

      parcel.writeDouble(iIntance.priceSale);

    }
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(this.optionValue, parcel, flags, new IdentityCollection());
  }

  public OptionValue$$Parcelable(OptionValue optionValue) {
    this.optionValue = optionValue;
  }

  public static final class Creator$$18
      implements Parcelable.Creator<OptionValue$$Parcelable> {
    public OptionValue$$Parcelable createFromParcel(Parcel parcel) {
      return new OptionValue$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public OptionValue$$Parcelable[] newArray(int size) {
      return new OptionValue$$Parcelable[size];
    }
  }
}
