/*
 * Flattens an Order into an Android Parcel and rebuilds it, keeping shared references through an
 * IdentityCollection passed down to the address and product parcel classes. write emits the
 * object's key and, on its first appearance only, its fields in a fixed order. read must consume
 * exactly that order, so changing one method without the other misaligns every later value. The
 * wrapper instance and CREATOR connect these static methods to Android's Parcelable contract.
 */
package com.quamedex.app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Order$$Parcelable implements Parcelable, ParcelWrapper<com.quamedex.app.model.order.Order> {

  private com.quamedex.app.model.order.Order order;

  public Order$$Parcelable(com.quamedex.app.model.order.Order order) {
    this.order = order;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(order, parcel, flags, new IdentityCollection());
  }

  public static void write(com.quamedex.app.model.order.Order order, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written; a seen object is written as its key alone,
    // so an address used for both shipping and billing is stored once and read back as one shared
    // instance.
    int identity = identityMap.getKey(order);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(order));
        parcel.writeInt(order.orderId);
        parcel.writeFloat(order.giftCardAmount);
        parcel.writeFloat(order.subtotalAmount);
        if (order.products == null) {
            // A -1 length marks a null list, which read turns back into null rather than an empty
            // list; a list of 2 writes 2 followed by two product records.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(order.products.size());
            for (OrderProduct orderproduct : order.products) {
                OrderProduct$$Parcelable.write(orderproduct, parcel, flags, identityMap);
            }
        }
        parcel.writeString(order.orderedAt);
        parcel.writeString(order.shippingStatus);
        parcel.writeString(order.number);
        parcel.writeFloat(order.totalAmount);
        parcel.writeFloat(order.couponAmount);
        OrderAddress$$Parcelable.write(order.shippingAddress, parcel, flags, identityMap);
        parcel.writeFloat(order.shippingAmount);
        OrderAddress$$Parcelable.write(order.billingAddress, parcel, flags, identityMap);
        parcel.writeFloat(order.taxAmount);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.quamedex.app.model.order.Order getParcel() {
    return order;
  }

  public static final Creator$$19 CREATOR = new Creator$$19();

  public static com.quamedex.app.model.order.Order read(Parcel parcel, IdentityCollection identityMap) {
    com.quamedex.app.model.order.Order order;
    int identity = parcel.readInt();
    // A known key means the instance was already rebuilt earlier in this parcel, so it is reused
    // without reading any more data.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      order = (com.quamedex.app.model.order.Order) identityMap.get(identity);
    } else {
      // The empty order is stored under its key before any field is read, so a nested
      // back-reference to this same key resolves to it instead of reaching the reserved state that
      // throws above.
      int reservation = identityMap.reserve();
      order = new com.quamedex.app.model.order.Order();
      identityMap.put(reservation, order);
        order.orderId = parcel.readInt();
        order.giftCardAmount = parcel.readFloat();
        order.subtotalAmount = parcel.readFloat();
        int length21 = parcel.readInt();
        ArrayList<OrderProduct> nolength = length21 < 0 ? null : new ArrayList<com.quamedex.app.model.order.OrderProduct>(length21);
        if (length21 >= 0) {
            for (int i = 0; i < length21; i++) {
                OrderProduct orderproduct = OrderProduct$$Parcelable.read(parcel, identityMap);
                nolength.add(orderproduct);
            }
        }
        order.products = nolength;
        order.orderedAt = parcel.readString();
        order.shippingStatus = parcel.readString();
        order.number = parcel.readString();
        order.totalAmount = parcel.readFloat();
        order.couponAmount = parcel.readFloat();
        com.quamedex.app.model.order.OrderAddress orderaddress = OrderAddress$$Parcelable.read(parcel, identityMap);
        order.shippingAddress = orderaddress;
        order.shippingAmount = parcel.readFloat();
        orderaddress = OrderAddress$$Parcelable.read(parcel, identityMap);
        order.billingAddress = orderaddress;
        order.taxAmount = parcel.readFloat();
    }
    return order;
  }

  public static final class Creator$$19 implements Parcelable.Creator<Order$$Parcelable> {
    @Override
    public Order$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unmarshal starts a fresh IdentityCollection, matching writeToParcel, so
      // keys refer only to objects within one parcel.
      return new Order$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public Order$$Parcelable[] newArray(int size) {
      return new Order$$Parcelable[size];
    }
  }

}
