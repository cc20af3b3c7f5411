/*
 * Parcels one OrderProduct line as quantity, price, image URL, name, options and sale price, in
 * that fixed order, and rebuilds it by reading the same sequence. Options are handed to
 * OrderOptions$$Parcelable with the same IdentityCollection, so one key space spans an order, its
 * products and their options. Order$$Parcelable calls write and read once per list element.
 */
package com.quamedex.app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderProduct$$Parcelable implements Parcelable, ParcelWrapper<com.quamedex.app.model.order.OrderProduct> {

  private com.quamedex.app.model.order.OrderProduct orderProduct;

  public OrderProduct$$Parcelable(com.quamedex.app.model.order.OrderProduct orderProduct) {
    this.orderProduct = orderProduct;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderProduct, parcel, flags, new IdentityCollection());
  }

  public static void write(com.quamedex.app.model.order.OrderProduct orderProduct, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderProduct);
    // A product already seen in this parcel, for instance the same object twice in an order's
    // list, is written as its key only.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderProduct));
        parcel.writeInt(orderProduct.quantity);
        // price and priceSale travel as doubles, unlike Order's float amounts; the Parcel method
        // must match the field type on both the write and read sides.
        parcel.writeDouble(orderProduct.price);
        parcel.writeString(orderProduct.imageUrl);
        parcel.writeString(orderProduct.name);
        OrderOptions$$Parcelable.write(orderProduct.options, parcel, flags, identityMap);
        parcel.writeDouble(orderProduct.priceSale);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.quamedex.app.model.order.OrderProduct getParcel() {
    return orderProduct;
  }

  public static final Creator$$22 CREATOR = new Creator$$22();

  public static com.quamedex.app.model.order.OrderProduct read(Parcel parcel, IdentityCollection identityMap) {
    com.quamedex.app.model.order.OrderProduct orderProduct;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      orderProduct = (com.quamedex.app.model.order.OrderProduct) identityMap.get(identity);
    } else {
      int reservation = identityMap.reserve();
      orderProduct = new com.quamedex.app.model.order.OrderProduct();
      // Registering the new product before reading options lets a nested reference back to this
      // key return this instance.
      identityMap.put(reservation, orderProduct);
        orderProduct.quantity = parcel.readInt();
        orderProduct.price = parcel.readDouble();
        orderProduct.imageUrl = parcel.readString();
        orderProduct.name = parcel.readString();
        // Reading options here, after name and before priceSale, matches where write placed them;
        // moving either call breaks the priceSale read.
        com.quamedex.app.model.order.OrderOptions orderoptions = OrderOptions$$Parcelable.read(parcel, identityMap);
        orderProduct.options = orderoptions;
        orderProduct.priceSale = parcel.readDouble();
    }
    return orderProduct;
  }

  public static final class Creator$$22 implements Parcelable.Creator<OrderProduct$$Parcelable> {
    @Override
    public OrderProduct$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderProduct$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public OrderProduct$$Parcelable[] newArray(int size) {
      return new OrderProduct$$Parcelable[size];
    }
  }

}
