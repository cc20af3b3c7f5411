/*
 * Wraps a CheckoutCard so it can be passed through an Android Parcel. writeToParcel and the
 * CREATOR's createFromParcel each start a fresh IdentityCollection and hand off to the static
 * write and read. These two must keep one field order: identity key, cvv, month, year, cardType,
 * cardNumber. The identity map lets a card that appears more than once in one parcelled graph be
 * written once and read back as the same object.
 */
package com.quamedex.app.model.checkout.remote;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckoutCard$$Parcelable  implements Parcelable, ParcelWrapper<com.quamedex.app.model.checkout.remote.CheckoutCard>
{
  private com.quamedex.app.model.checkout.remote.CheckoutCard card;
  public static final CheckoutCard$$Parcelable.Creator$$9 CREATOR = new CheckoutCard$$Parcelable.Creator$$9();

  public CheckoutCard$$Parcelable(com.quamedex.app.model.checkout.remote.CheckoutCard card) {
    this.card = card;
  }

  @Override
public void writeToParcel(Parcel parcel1, int flags) {
    CheckoutCard$$Parcelable.write(card, parcel1, flags, new IdentityCollection());
  }

  public static void write(com.quamedex.app.model.checkout.remote.CheckoutCard card, Parcel parcel1, int flags, IdentityCollection identity_map) {
    // getKey gives -1 for a card not yet written in this pass, which sends it to the full write
    // below.
    int identity = identity_map.getKey(card);
    // an instance already written is stored only as its identity key
    if (identity != -1) {
      parcel1.writeInt(identity);
    } else {
    // put assigns a new key, and it is written ahead of the fields so read can register the card
    // under that same key.
    parcel1.writeInt(identity_map.put(card));
    parcel1.writeString(card.cvv);
    parcel1.writeInt(card.month);
    parcel1.writeInt(card.year);
    parcel1.writeString(card.cardType);
    parcel1.writeString(card.cardNumber);
    }
  }

  @Override
public int describeContents() {
    return 0;
  }

  @Override
public com.quamedex.app.model.checkout.remote.CheckoutCard getParcel() {
    return card;
  }

  public static com.quamedex.app.model.checkout.remote.CheckoutCard read(Parcel parcel1, IdentityCollection identity_map) {
      com.quamedex.app.model.checkout.remote.CheckoutCard card;
          // The first int is always the identity key from write; a key already in the map means
          // this card was read earlier in the same parcel.
          int identity = parcel1.readInt();
          if (identity_map.containsKey(identity)) {
              if (identity_map.isReserved(identity)) {
                  throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
              }
              card = (com.quamedex.app.model.checkout.remote.CheckoutCard) identity_map.get(identity);
        } else {
          // The card is placed in the map under its key before its fields are read, so any later
          // reference to that key during this read resolves to this instance.
          int key = identity_map.reserve();
          card = new com.quamedex.app.model.checkout.remote.CheckoutCard();
          identity_map.put(key, card);
          // The order here must match write exactly; swapping cardType and cardNumber on either
          // side would silently exchange their values.
          card.cvv = parcel1.readString();
          card.month = parcel1.readInt();
          card.year = parcel1.readInt();
          card.cardType = parcel1.readString();
          card.cardNumber = parcel1.readString();
        }
    return card;
  }

  public static final class Creator$$9 implements Parcelable.Creator<CheckoutCard$$Parcelable>
  {


    @Override
    public CheckoutCard$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel builds its own identity map, so keys from one parcel are never looked up in
      // another.
      return new CheckoutCard$$Parcelable(CheckoutCard$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckoutCard$$Parcelable[] newArray(int size) {
      return new CheckoutCard$$Parcelable[size];
    }

  }
}
