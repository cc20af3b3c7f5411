/*
 * Writes an OrderAddress's nine string fields to a Parcel and reads them back, sharing the
 * caller's IdentityCollection. An address referenced twice in one parcel is therefore written once
 * and restored as a single object. The field order in write, zip first and state last, is the
 * order read expects, so the two must change together.
 */
package com.quamedex.app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderAddress$$Parcelable implements Parcelable, ParcelWrapper<com.quamedex.app.model.order.OrderAddress> {

  private com.quamedex.app.model.order.OrderAddress orderAddress;

  public OrderAddress$$Parcelable(com.quamedex.app.model.order.OrderAddress orderAddress) {
    this.orderAddress = orderAddress;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderAddress, parcel, flags, new IdentityCollection());
  }

  public static void write(com.quamedex.app.model.order.OrderAddress orderAddress, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderAddress);
    // For a repeat reference, only the key returned earlier by put is written, so read must look
    // it up instead of reading nine strings.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the address; that key precedes the fields so read can
      // register the instance before filling it.
      parcel.writeInt(identityMap.put(orderAddress));
        parcel.writeString(orderAddress.zip);
        parcel.writeString(orderAddress.firstName);
        parcel.writeString(orderAddress.lastName);
        parcel.writeString(orderAddress.country);
        parcel.writeString(orderAddress.address);
        parcel.writeString(orderAddress.addressContinued);
        parcel.writeString(orderAddress.phone);
        parcel.writeString(orderAddress.city);
        parcel.writeString(orderAddress.state);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.quamedex.app.model.order.OrderAddress getParcel() {
    return orderAddress;
  }

  public static final Creator$$20 CREATOR = new Creator$$20();

  public static com.quamedex.app.model.order.OrderAddress read(Parcel parcel, IdentityCollection identityMap) {
    com.quamedex.app.model.order.OrderAddress orderAddress;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Thrown when the key is known but still only reserved, with no object stored under it yet;
      // the branch below stores each new address immediately after reserving.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      orderAddress = (com.quamedex.app.model.order.OrderAddress) identityMap.get(identity);
    } else {
      int reservation = identityMap.reserve();
      orderAddress = new com.quamedex.app.model.order.OrderAddress();
      identityMap.put(reservation, orderAddress);
        orderAddress.zip = parcel.readString();
        orderAddress.firstName = parcel.readString();
        orderAddress.lastName = parcel.readString();
        orderAddress.country = parcel.readString();
        orderAddress.address = parcel.readString();
        orderAddress.addressContinued = parcel.readString();
        orderAddress.phone = parcel.readString();
        orderAddress.city = parcel.readString();
        orderAddress.state = parcel.readString();
    }
    return orderAddress;
  }

  public static final class Creator$$20 implements Parcelable.Creator<OrderAddress$$Parcelable> {
    @Override
    public OrderAddress$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per top-level read mirrors writeToParcel, which starts its own
      // for each write.
      return new OrderAddress$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public OrderAddress$$Parcelable[] newArray(int size) {
      return new OrderAddress$$Parcelable[size];
    }
  }

}
