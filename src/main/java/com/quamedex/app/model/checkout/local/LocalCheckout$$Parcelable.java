/*
 * Writes a LocalCheckout into an Android Parcel and rebuilds it, wrapping the object so it can be
 * passed wherever a Parcelable is expected. write and read deal with the same fields in one fixed
 * order (card, shipping address, billing flag, billing address, the inherited amounts and codes,
 * products, the response field map, status), so any change to one side must be matched on the
 * other. An IdentityCollection shared with the nested card, address and product writers and
 * readers records each object already handled, so a repeat reference is written as its key only
 * and read back as the same instance.
 */
package com.quamedex.app.model.checkout.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.model.checkout.remote.CheckoutProduct$$Parcelable;
import com.quamedex.app.model.response.ResultResponse$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalCheckout$$Parcelable
        implements Parcelable, ParcelWrapper<com.quamedex.app.model.checkout.local.LocalCheckout> {

    /**
     * The wrapped checkout; may be null, and it is handed back unchanged by getParcel.
     */
    private com.quamedex.app.model.checkout.local.LocalCheckout localCheckout$$0;

    public LocalCheckout$$Parcelable(com.quamedex.app.model.checkout.local.LocalCheckout localCheckout$$2) {
        localCheckout$$0 = localCheckout$$2;
    }

    @Override public com.quamedex.app.model.checkout.local.LocalCheckout getParcel() {
        return localCheckout$$0;
    }

    /**
     * A new IdentityCollection is started for each top-level write, so identity keys only mean
     * something within this one parcel.
     */
    @Override public void writeToParcel(Parcel parcel$$0, int flags) {
        write(localCheckout$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so that other parcel writers holding the same identity map can embed a LocalCheckout
     * inside their own output.
     */
    public static void write(com.quamedex.app.model.checkout.local.LocalCheckout localCheckout$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not been written yet in the current parcel.
        int identity$$0 = identityMap$$0.getKey(localCheckout$$1);
        if (identity$$0 != -1) {
            // Already written earlier in this parcel: only its key goes out, and read finds the
            // object already in its map under that key.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put gives the instance a new key, which is written first so read can tell a new
            // object from a repeat.
            parcel$$1.writeInt(identityMap$$0.put(localCheckout$$1));
            LocalCheckoutCard$$Parcelable.write(localCheckout$$1.checkoutCard, parcel$$1, flags$$0, identityMap$$0);
            LocalCheckoutAddress$$Parcelable.write(localCheckout$$1.shippingAddress, parcel$$1, flags$$0, identityMap$$0);
            // The boolean is stored as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel$$1.writeInt(localCheckout$$1.isBillingSameAsShipping ? 1 : 0);
            LocalCheckoutAddress$$Parcelable.write(localCheckout$$1.billingAddress, parcel$$1, flags$$0, identityMap$$0);
            // Inherited fields are read through the package helper because they are protected in
            // another package; their order here is the order read must use.
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$totalAmount(localCheckout$$1));
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponAmount(localCheckout$$1));
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCardAmount(localCheckout$$1));
            parcel$$1.writeInt(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$cartId(localCheckout$$1));
            parcel$$1.writeString(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCard(localCheckout$$1));
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$shippingAmount(localCheckout$$1));
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$taxAmount(localCheckout$$1));
            parcel$$1.writeString(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponCode(localCheckout$$1));
            parcel$$1.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$subtotalAmount(localCheckout$$1));
            // A count of -1 marks a null list, which keeps it apart from an empty list written as
            // 0.
            if (AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(localCheckout$$1) == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(localCheckout$$1).size());
                for (CheckoutProduct checkoutProduct$$2 : (List<CheckoutProduct>) AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(localCheckout$$1)) {
                    // Each product is written with the same identity map, so a product that is
                    // already recorded is written as its key only.
                    CheckoutProduct$$Parcelable.write(checkoutProduct$$2, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The response field map uses the same convention: -1 for null, otherwise the entry
            // count followed by key and value strings in pairs.
            if (((com.quamedex.app.model.response.ResultResponse$$PackageHelper.accessResultResponse$FG$fields(localCheckout$$1)) == null)) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(((com.quamedex.app.model.response.ResultResponse$$PackageHelper.accessResultResponse$FG$fields(localCheckout$$1)).size()));
                for (Map.Entry<String, String> entry$$0 : (Set<Map.Entry<String, String>>) ResultResponse$$PackageHelper.accessResultResponse$FG$fields(localCheckout$$1).entrySet()) {
                    parcel$$1.writeString(entry$$0.getKey());
                    parcel$$1.writeString(entry$$0.getValue());
                }
            }
            parcel$$1.writeString(com.quamedex.app.model.response.ResultResponse$$PackageHelper.accessResultResponse$FG$status(localCheckout$$1));
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild the wrapper from a Parcel.
     */
    public static final Creator$$4 CREATOR = new Creator$$4();

    public static final class Creator$$4 implements Parcelable.Creator<com.quamedex.app.model.checkout.local.LocalCheckout$$Parcelable> {
        @Override public com.quamedex.app.model.checkout.local.LocalCheckout$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts its own IdentityCollection, mirroring writeToParcel.
            return new com.quamedex.app.model.checkout.local.LocalCheckout$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override public com.quamedex.app.model.checkout.local.LocalCheckout$$Parcelable[] newArray(int size) {
            return new com.quamedex.app.model.checkout.local.LocalCheckout$$Parcelable[size];
        }
    }

    /**
     * Reads the layout produced by write; it must consume exactly the same values in the same
     * order or every later value is misread.
     */
    public static com.quamedex.app.model.checkout.local.LocalCheckout read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.quamedex.app.model.checkout.local.LocalCheckout localCheckout$$5;
        int identity$$1 = parcel$$3.readInt();
        // A known key means the object was already read in this parcel, so the existing instance
        // is reused instead of reading fields again.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled points to an object still being built,
            // which cannot be handed out, so reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            localCheckout$$5 = (com.quamedex.app.model.checkout.local.LocalCheckout) identityMap$$1.get(identity$$1);
        } else {
            // The key is reserved and the empty object stored under it before any nested read, so
            // a nested object referring back to this checkout resolves to this instance.
            int reservation$$0 = identityMap$$1.reserve();
            // Uses the no-argument constructor, whose default card, addresses and flag are then
            // replaced by the values read.
            localCheckout$$5 = new com.quamedex.app.model.checkout.local.LocalCheckout();
            identityMap$$1.put(reservation$$0, localCheckout$$5);
            com.quamedex.app.model.checkout.local.LocalCheckoutCard localCheckoutCard$$0;
            localCheckoutCard$$0 = LocalCheckoutCard$$Parcelable.read(parcel$$3, identityMap$$1);
            localCheckout$$5.checkoutCard = localCheckoutCard$$0;
            com.quamedex.app.model.checkout.local.LocalCheckoutAddress localCheckoutAddress$$0;
            localCheckoutAddress$$0 = LocalCheckoutAddress$$Parcelable.read(parcel$$3, identityMap$$1);
            localCheckout$$5.shippingAddress = localCheckoutAddress$$0;
            // Only the value 1 gives true; 0 or any other int gives false.
            localCheckout$$5.isBillingSameAsShipping = parcel$$3.readInt() == 1;
            com.quamedex.app.model.checkout.local.LocalCheckoutAddress localCheckoutAddress$$1;
            localCheckoutAddress$$1 = LocalCheckoutAddress$$Parcelable.read(parcel$$3, identityMap$$1);
            localCheckout$$5.billingAddress = localCheckoutAddress$$1;
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$totalAmount(localCheckout$$5, parcel$$3.readFloat());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponAmount(localCheckout$$5, parcel$$3.readFloat());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCardAmount(localCheckout$$5, parcel$$3.readFloat());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$cartId(localCheckout$$5, parcel$$3.readInt());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCard(localCheckout$$5, parcel$$3.readString());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$shippingAmount(localCheckout$$5, parcel$$3.readFloat());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$taxAmount(localCheckout$$5, parcel$$3.readFloat());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponCode(localCheckout$$5, parcel$$3.readString());
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$subtotalAmount(localCheckout$$5, parcel$$3.readFloat());
            List<CheckoutProduct> products$$0;
            // A negative count restores null; for example 3 reads three products into a list sized
            // for three, and 0 gives an empty list.
            int products$$1$$0 = parcel$$3.readInt();
            if (products$$1$$0 < 0) {
                products$$0 = null;
            } else {
                products$$0 = new ArrayList<CheckoutProduct>(products$$1$$0);
                for (int i$$0 = 0; i$$0 < products$$1$$0; i$$0++) {
                    CheckoutProduct checkoutProduct$$3;
                    checkoutProduct$$3 = CheckoutProduct$$Parcelable.read(parcel$$3, identityMap$$1);
                    products$$0.add(checkoutProduct$$3);
                }
            }
            AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$products(localCheckout$$5, products$$0);
            // The field map is rebuilt as a HashMap with the count as its initial capacity; a
            // repeated key in the data keeps the later value.
            int fields$$1$$0 = parcel$$3.readInt();
            HashMap<String, String> fields$$0;
            if (fields$$1$$0 < 0) {
                fields$$0 = null;
            } else {
                fields$$0 = new HashMap<String, String>(fields$$1$$0);
                for (int i$$1 = 0; i$$1 < fields$$1$$0; i$$1++) {
                    String key$$1 = parcel$$3.readString();
                    String value$$0$$0 = parcel$$3.readString();
                    fields$$0.put(key$$1, value$$0$$0);
                }
            }
            com.quamedex.app.model.response.ResultResponse$$PackageHelper.accessResultResponse$FS$fields(localCheckout$$5, fields$$0);
            // status is the last value in the layout, matching the final write.
            com.quamedex.app.model.response.ResultResponse$$PackageHelper.accessResultResponse$FS$status(localCheckout$$5, parcel$$3.readString());
        }
        return localCheckout$$5;
    }
}
