/*
 * Flattens an OrderResponse into a Parcel and rebuilds it, moving each Order field through the
 * Order$$PackageHelper accessors. writeToParcel and Creator$$26.createFromParcel each start a
 * fresh IdentityCollection. They hand it to the static write and read, which pass it down to the
 * product and address writers and readers. As a result, an object met twice in one parcel is
 * stored once and restored as one shared instance. read must consume values in exactly the order
 * write emits them, because the parcel holds no field names.
 */
package com.quamedex.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.order.Order$$PackageHelper;
import com.quamedex.app.model.order.OrderAddress;
import com.quamedex.app.model.order.OrderAddress$$Parcelable;
import com.quamedex.app.model.order.OrderProduct;
import com.quamedex.app.model.order.OrderProduct$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderResponse$$Parcelable
    implements Parcelable, ParcelWrapper<OrderResponse>
{

  private OrderResponse orderResponse$$0;
  public static final Creator$$26 CREATOR = new Creator$$26();

  public void writeToParcel(Parcel parcel, int flags)
  {
    OrderResponse$$Parcelable.write(orderResponse$$0, parcel, flags, new IdentityCollection());
  }

  public OrderResponse$$Parcelable(OrderResponse orderresponse)
  {
    orderResponse$$0 = orderresponse;
  }

  /**
   * An instance that already has a key is written as that key alone. Otherwise write emits the new
   * key from put, then every field in a fixed order. Nested products and addresses share the same
   * collection, so an object reachable twice is written in full only once.
   */
  public static void write(OrderResponse orderresponse, Parcel parcel, int flags, IdentityCollection identitycollection)
  {
    int identity = identitycollection.getKey(orderresponse);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      parcel.writeInt(identitycollection.put(orderresponse));
      // The field order here is the wire format: orderId, gift card, subtotal, products, three
      // strings, total, coupon, shipping address, shipping amount, billing address, tax. If two
      // floats are swapped here without the same change in read, each is silently loaded into the
      // other's field.
      parcel.writeInt(Order$$PackageHelper.accessOrder$FG$orderId(orderresponse));
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$giftCardAmount(orderresponse));
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$subtotalAmount(orderresponse));
      // A null list is written as count -1 so that read can tell it apart from an empty list,
      // which is written as 0. A list of two products writes 2 and then two product records.
      if (Order$$PackageHelper.accessOrder$FG$products(orderresponse) == null)
      {
        parcel.writeInt(-1);
      } else
      {
        parcel.writeInt(Order$$PackageHelper.accessOrder$FG$products(orderresponse).size());
        for (OrderProduct orderproduct : (List<OrderProduct>) Order$$PackageHelper.accessOrder$FG$products(orderresponse))
        {
          OrderProduct$$Parcelable.write(orderproduct, parcel, flags, identitycollection);
        }

      }
      parcel.writeString(Order$$PackageHelper.accessOrder$FG$orderedAt(orderresponse));
      parcel.writeString(Order$$PackageHelper.accessOrder$FG$shippingStatus(orderresponse));
      parcel.writeString(Order$$PackageHelper.accessOrder$FG$number(orderresponse));
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$totalAmount(orderresponse));
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$couponAmount(orderresponse));
      OrderAddress$$Parcelable.write(Order$$PackageHelper.accessOrder$FG$shippingAddress(orderresponse), parcel, flags, identitycollection);
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$shippingAmount(orderresponse));
      OrderAddress$$Parcelable.write(Order$$PackageHelper.accessOrder$FG$billingAddress(orderresponse), parcel, flags, identitycollection);
      parcel.writeFloat(Order$$PackageHelper.accessOrder$FG$taxAmount(orderresponse));
    }
  }

  /**
   * Nothing special such as a file descriptor is flattened, so no content flags are set.
   */
  public int describeContents()
  {
    return 0;
  }

  public OrderResponse getParcel()
  {
    return orderResponse$$0;
  }

  /**
   * Reads one key. If the collection already holds that key, read returns the instance rebuilt
   * earlier. Otherwise it builds a new OrderResponse from the values that follow.
   */
  public static OrderResponse read(Parcel parcel, IdentityCollection identitycollection)
  {
    int identity = parcel.readInt();
    OrderResponse orderresponse;
    if (identitycollection.containsKey(identity))
    {
      if (identitycollection.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      orderresponse = (OrderResponse)identitycollection.get(identity);
    } else
    {
      // The new instance is stored under its reserved key before any nested record is read. A
      // product or address that refers back to this key therefore resolves to this same object.
      int reservation = identitycollection.reserve();
      orderresponse = new OrderResponse();
      identitycollection.put(reservation, orderresponse);
      Order$$PackageHelper.accessOrder$FS$orderId(orderresponse, parcel.readInt());
      Order$$PackageHelper.accessOrder$FS$giftCardAmount(orderresponse, parcel.readFloat());
      Order$$PackageHelper.accessOrder$FS$subtotalAmount(orderresponse, parcel.readFloat());
      int size = parcel.readInt();
      ArrayList<OrderProduct> products;
      // Any negative count restores null and 0 gives an empty list, so the null/empty distinction
      // that write made is kept.
      if (size < 0)
      {
        products = null;
      } else
      {
        products = new ArrayList<>(size);
        for (int index = 0; index < size; index++)
        {
          OrderProduct orderproduct = OrderProduct$$Parcelable.read(parcel, identitycollection);
          products.add(orderproduct);
        }

      }
      Order$$PackageHelper.accessOrder$FS$products(orderresponse, products);
      Order$$PackageHelper.accessOrder$FS$orderedAt(orderresponse, parcel.readString());
      Order$$PackageHelper.accessOrder$FS$shippingStatus(orderresponse, parcel.readString());
      Order$$PackageHelper.accessOrder$FS$number(orderresponse, parcel.readString());
      Order$$PackageHelper.accessOrder$FS$totalAmount(orderresponse, parcel.readFloat());
      Order$$PackageHelper.accessOrder$FS$couponAmount(orderresponse, parcel.readFloat());
      // Addresses are read in place between the float fields, matching where write emitted them.
      // The shipping amount is therefore read only after the whole shipping address record.
      OrderAddress shippingAddress = OrderAddress$$Parcelable.read(parcel, identitycollection);
      Order$$PackageHelper.accessOrder$FS$shippingAddress(orderresponse, shippingAddress);
      Order$$PackageHelper.accessOrder$FS$shippingAmount(orderresponse, parcel.readFloat());
      OrderAddress billingAddress = OrderAddress$$Parcelable.read(parcel, identitycollection);
      Order$$PackageHelper.accessOrder$FS$billingAddress(orderresponse, billingAddress);
      Order$$PackageHelper.accessOrder$FS$taxAmount(orderresponse, parcel.readFloat());
    }
    return orderresponse;
  }


  public static final class Creator$$26
      implements Parcelable.Creator<OrderResponse$$Parcelable>
  {

    /**
     * Each top-level unparcelling uses a new collection, so keys refer only to instances within
     * this one parcel.
     */
    public OrderResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      return new OrderResponse$$Parcelable(OrderResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of nulls of the requested length.
     */
    public OrderResponse$$Parcelable[] newArray(int size)
    {
      return new OrderResponse$$Parcelable[size];
    }

  }

}
