/*
 * Wraps a CheckoutProduct for passing through an Android Parcel, with the same identity-key scheme
 * as the card wrapper. write emits the identity key, then eventId, quantity, productId, price,
 * imageUrl and name. It follows with the option list as a count plus one Option$$Parcelable record
 * per element, and ends with priceSale, sku and collectionId. read consumes the same sequence in
 * the same order. A fresh IdentityCollection is used per writeToParcel or createFromParcel call
 * and is shared with every nested Option in that call.
 */
package com.quamedex.app.model.checkout.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.Option;
import com.quamedex.app.model.Option$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckoutProduct$$Parcelable  implements Parcelable, ParcelWrapper<com.quamedex.app.model.checkout.remote.CheckoutProduct>
{
  private com.quamedex.app.model.checkout.remote.CheckoutProduct product;
  public static final CheckoutProduct$$Parcelable.Creator$$10 CREATOR = new CheckoutProduct$$Parcelable.Creator$$10();

  public CheckoutProduct$$Parcelable(com.quamedex.app.model.checkout.remote.CheckoutProduct product) {
    this.product = product;
  }

  @Override
public void writeToParcel(Parcel parcel, int flags) {
    CheckoutProduct$$Parcelable.write(product, parcel, flags, new IdentityCollection());
  }

  public static void write(com.quamedex.app.model.checkout.remote.CheckoutProduct checkoutProduct, Parcel parcel, int flags, IdentityCollection identity_map) {
    int identity = identity_map.getKey(checkoutProduct);
    // an instance already written is stored only as its identity key
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
    // The new key goes first so read can map it to the product before any nested option refers
    // back.
    parcel.writeInt(identity_map.put(checkoutProduct));
    parcel.writeInt(checkoutProduct.eventId);
    parcel.writeInt(checkoutProduct.quantity);
    parcel.writeInt(checkoutProduct.productId);
    parcel.writeDouble(checkoutProduct.price);
    parcel.writeString(checkoutProduct.imageUrl);
    parcel.writeString(checkoutProduct.name);
    // a size of -1 marks a null option list
    if (checkoutProduct.options == null) {
        parcel.writeInt(-1);
    } else {
        parcel.writeInt(checkoutProduct.options.size());
        // The same identity map is passed down, so options take part in the same identity tracking
        // as the product that holds them.
        for (Option option : checkoutProduct.options) {
            Option$$Parcelable.write(option, parcel, flags, identity_map);
                  }
      }
    // These three fields come after the variable-length option block, so read can only reach them
    // after consuming every option.
    parcel.writeDouble(checkoutProduct.priceSale);
    parcel.writeString(checkoutProduct.sku);
    parcel.writeInt(checkoutProduct.collectionId);
    }
  }

  @Override
public int describeContents() {
    return 0;
  }

  @Override
public com.quamedex.app.model.checkout.remote.CheckoutProduct getParcel() {
    return product;
  }

  public static com.quamedex.app.model.checkout.remote.CheckoutProduct read(Parcel parcel, IdentityCollection identity_map) {
      com.quamedex.app.model.checkout.remote.CheckoutProduct product;
          int identity = parcel.readInt();
          // A known key returns the product already built in this read instead of consuming any
          // more fields.
          if (identity_map.containsKey(identity)) {
              if (identity_map.isReserved(identity)) {
                  throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
              }
              product = (com.quamedex.app.model.checkout.remote.CheckoutProduct) identity_map.get(identity);
        } else {
          int key = identity_map.reserve();
          product = new com.quamedex.app.model.checkout.remote.CheckoutProduct();
          identity_map.put(key, product);
          product.eventId = parcel.readInt();
          product.quantity = parcel.readInt();
          product.productId = parcel.readInt();
          product.price = parcel.readDouble();
          product.imageUrl = parcel.readString();
          product.name = parcel.readString();
                    // The count tells null apart from empty: -1 restores a null list, while 0
                    // restores an empty ArrayList.
                    int optionCount = parcel.readInt();
                    ArrayList<Option> options;
    if (optionCount < 0) {
        options = null;
      } else {
                        // The list is presized to the count, and options are added in the order
                        // they were written.
                        options = new ArrayList<Option>(optionCount);
                        for (int index = 0; index < optionCount; index++) {
                            Option option = Option$$Parcelable.read(parcel, identity_map);
                            options.add(option);
                                           }
      }
                product.options = options;
                // Reading priceSale here relies on the loop above having read exactly optionCount
                // option records.
                product.priceSale = parcel.readDouble();
                product.sku = parcel.readString();
                product.collectionId = parcel.readInt();
        }
    return product;
  }

  public static final class Creator$$10 implements Parcelable.Creator<CheckoutProduct$$Parcelable>
  {
    @Override
    public CheckoutProduct$$Parcelable createFromParcel(Parcel parcel) {
      // Every createFromParcel call starts from an empty identity map, matching the fresh map
      // writeToParcel uses.
      return new CheckoutProduct$$Parcelable(CheckoutProduct$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckoutProduct$$Parcelable[] newArray(int size) {
      return new CheckoutProduct$$Parcelable[size];
    }

  }
}
