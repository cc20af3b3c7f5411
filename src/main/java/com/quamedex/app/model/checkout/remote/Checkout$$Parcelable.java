/*
 * Wraps a Checkout so Android can pass it through a Parcel, flattening it field by field with the
 * Parceler runtime and rebuilding it in the same order. write emits an identity key and, the first
 * time an instance is seen, its card, both addresses, amounts, cart id, gift card, coupon code,
 * product list, field map and status. read consumes those values in that exact sequence. A shared
 * IdentityCollection is passed through nested calls, so an object reached twice is written once
 * and read back as the same instance.
 */
package com.quamedex.app.model.checkout.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper;
import com.quamedex.app.model.response.ResultResponse$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Checkout$$Parcelable implements Parcelable, ParcelWrapper<Checkout> {

    private Checkout checkout;

    public Checkout$$Parcelable(Checkout checkout) {
        this.checkout = checkout;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per top-level write means identity sharing is tracked only inside this
        // one parcel record.
        write(checkout, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(Checkout checkout, Parcel parcel, int flags, IdentityCollection identityMap) {
        int nextKey = -1;
        // An instance already written in this pass is emitted as its key alone. For example, when
        // the billing address is the same object as the shipping address, that address is written
        // in full once and then only by key, which also stops endless recursion on cycles.
        if (identityMap.getKey(checkout) != -1) {
            nextKey = identityMap.getKey(checkout);
            parcel.writeInt(nextKey);
            return;
        }
        nextKey = identityMap.put(checkout);
        parcel.writeInt(nextKey);
        // The order of every write below is the wire format and must match the reads in read
        // exactly; inserting or moving one field shifts every later value.
        CheckoutCard$$Parcelable.write(checkout.checkoutCard, parcel, flags, identityMap);
        CheckoutAddress$$Parcelable.write(checkout.shippingAddress, parcel, flags, identityMap);
        CheckoutAddress$$Parcelable.write(checkout.billingAddress, parcel, flags, identityMap);
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$totalAmount(checkout));
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponAmount(checkout));
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCardAmount(checkout));
        parcel.writeInt(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$cartId(checkout));
        parcel.writeString(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCard(checkout));
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$shippingAmount(checkout));
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$taxAmount(checkout));
        parcel.writeString(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponCode(checkout));
        parcel.writeFloat(AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$subtotalAmount(checkout));
        // A null product list is written as count -1 so read can restore null rather than an empty
        // list; otherwise the size comes first, followed by one nested record per product.
        if (AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkout) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkout)).size());
            for (Object o : (List)AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkout)) {
                CheckoutProduct$$Parcelable.write((CheckoutProduct)o, parcel, flags, identityMap);
            }
        }
        // The fields map uses the same -1 convention, followed by alternating key and value
        // strings.
        if (ResultResponse$$PackageHelper.accessResultResponse$FG$fields(checkout) == null) {
            parcel.writeInt(-1);
        } else {
            Map<String, String> stringMap = ResultResponse$$PackageHelper.accessResultResponse$FG$fields(checkout);
            parcel.writeInt(stringMap.size());
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeString(ResultResponse$$PackageHelper.accessResultResponse$FG$status(checkout));
    }

    public int describeContents() {
        return 0;
    }

    public Checkout getParcel() {
        return checkout;
    }

    public static final Checkout$$Parcelable.Creator$$7 CREATOR = new Checkout$$Parcelable.Creator$$7();

    @SuppressWarnings("unchecked")
    public static Checkout read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key that is still reserved means this object is still being built and was
        // referenced again before it finished, which is treated as a fatal loop; a known finished
        // key returns the shared instance.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Checkout)identityMap.get(key);
            }
        }

        Checkout checkout;
        int i;
        int count;
        ArrayList<CheckoutProduct> lsCheckoutProduct;
        HashMap<String, String> hmStr;
        String itemKey;
        String itemVal;

        // The new checkout is registered before its nested objects are read, so any back-reference
        // to it resolves to this same instance. It is stored under the next reserved key rather
        // than the key just read, so reads must visit objects in the same order write did.
        int identity = identityMap.reserve();
        checkout = new Checkout();
        identityMap.put(identity, checkout);
        checkout.checkoutCard = CheckoutCard$$Parcelable.read(parcel, identityMap);
        checkout.shippingAddress = CheckoutAddress$$Parcelable.read(parcel, identityMap);
        checkout.billingAddress = CheckoutAddress$$Parcelable.read(parcel, identityMap);
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$totalAmount(checkout, parcel.readFloat());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponAmount(checkout, parcel.readFloat());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCardAmount(checkout, parcel.readFloat());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$cartId(checkout, parcel.readInt());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCard(checkout, parcel.readString());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$shippingAmount(checkout, parcel.readFloat());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$taxAmount(checkout, parcel.readFloat());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponCode(checkout, parcel.readString());
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$subtotalAmount(checkout, parcel.readFloat());
        // Count -1 restores a null list and 0 yields an empty list; for example, 2 reads two
        // product records in order.
        count = parcel.readInt();
        if (count < 0) {
            lsCheckoutProduct = null;
        } else {
            lsCheckoutProduct = new ArrayList<CheckoutProduct>(count);
            for (i = 0; i < count; i++) {
                lsCheckoutProduct.add(CheckoutProduct$$Parcelable.read(parcel, identityMap));
            }
        }
        AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$products(checkout, lsCheckoutProduct);
        count = parcel.readInt();
        if (count < 0) {
            hmStr = null;
        } else {
            // Pairs are rebuilt into a HashMap, so iteration order may differ from the map that
            // was written.
            hmStr = new HashMap<String, String>(count);
            for (i = 0; i < count; i++) {
                itemKey = parcel.readString();
                itemVal = parcel.readString();
                hmStr.put(itemKey, itemVal);
            }
        }
        ResultResponse$$PackageHelper.accessResultResponse$FS$fields(checkout, hmStr);
        ResultResponse$$PackageHelper.accessResultResponse$FS$status(checkout, parcel.readString());
        return checkout;
    }

    public static final class Creator$$7 implements Parcelable.Creator<Checkout$$Parcelable> {

        @SuppressWarnings({"unchecked", "UnusedDeclaration"})
        public Checkout$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild the wrapper, again with a fresh identity collection
            // per record.
            return new Checkout$$Parcelable(Checkout$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Checkout$$Parcelable[] newArray(int size) {
            return new Checkout$$Parcelable[size];
        }
    }
}
