/*
 * Wraps a CheckoutResponse so Android can pass it in a Parcel. write emits an identity number and
 * then, only for an instance not seen before, every field in a fixed order. read consumes that
 * same order to rebuild the object, or returns the earlier instance when the identity was already
 * seen. Both pass one IdentityCollection on to the nested card, address and product readers and
 * writers, so the two field sequences must always be changed together. The creator starts each
 * top-level read with a fresh collection.
 */
package com.quamedex.app.model.response;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckoutResponse$$Parcelable implements android.os.Parcelable, ParcelWrapper<CheckoutResponse> {

    /**
     * Android finds this public static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Creator$$24 CREATOR = new Creator$$24();
    private CheckoutResponse checkoutResponse;

    public CheckoutResponse$$Parcelable(CheckoutResponse checkoutResponse) {
        this.checkoutResponse = checkoutResponse;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write means identity numbers only need to
        // be unique within one parcel.
        write(checkoutResponse, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return  0;
    }

    @SuppressWarnings("unchecked")
    public static com.quamedex.app.model.response.CheckoutResponse read(android.os.Parcel parcel, IdentityCollection identityMap) {
        com.quamedex.app.model.response.CheckoutResponse checkoutResponse ;
        // The first int is the identity written by write, and the object's own fields follow it
        // only the first time that identity appears.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity has no finished object yet, so there is nothing to return and
            // the read fails with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // For an identity already seen, the same instance is returned, so two references
                // to one object in the written graph stay one object after reading.
                checkoutResponse  = (com.quamedex.app.model.response.CheckoutResponse) identityMap.get(identity);
            }
        } else {
            // The slot is reserved and then filled with the new empty object before any field is
            // read, so nested values that point back to this response find it through the map.
            int reserved = identityMap.reserve();
            checkoutResponse = new com.quamedex.app.model.response.CheckoutResponse();
            identityMap.put(reserved, checkoutResponse);
            // Fields are read in exactly the order write emits them, with message first and status
            // last. Inherited fields declared in other packages are set through static helpers
            // from those packages, while message, fields and status are assigned directly.
            checkoutResponse.message = ((String) parcel.readString());
            com.quamedex.app.model.checkout.remote.CheckoutCard checkoutCard = ((com.quamedex.app.model.checkout.remote.CheckoutCard) com.quamedex.app.model.checkout.remote.CheckoutCard$$Parcelable.read(parcel, identityMap));
            com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FS$checkoutCard(checkoutResponse, checkoutCard);
            com.quamedex.app.model.checkout.remote.CheckoutAddress shippingAddress = ((com.quamedex.app.model.checkout.remote.CheckoutAddress) com.quamedex.app.model.checkout.remote.CheckoutAddress$$Parcelable.read(parcel, identityMap));
            com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FS$shippingAddress(checkoutResponse, shippingAddress);
            com.quamedex.app.model.checkout.remote.CheckoutAddress billingAddress = ((com.quamedex.app.model.checkout.remote.CheckoutAddress) com.quamedex.app.model.checkout.remote.CheckoutAddress$$Parcelable.read(parcel, identityMap));
            com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FS$billingAddress(checkoutResponse, billingAddress);
            // These reads line up one for one with the writes of totalAmount, couponAmount,
            // giftCardAmount and cartId. Reading them in another order would silently swap the
            // amounts.
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$totalAmount(checkoutResponse, parcel.readFloat());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponAmount(checkoutResponse, parcel.readFloat());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCardAmount(checkoutResponse, parcel.readFloat());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$cartId(checkoutResponse, parcel.readInt());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$giftCard(checkoutResponse, parcel.readString());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$shippingAmount(checkoutResponse, parcel.readFloat());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$taxAmount(checkoutResponse, parcel.readFloat());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$couponCode(checkoutResponse, parcel.readString());
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$subtotalAmount(checkoutResponse, parcel.readFloat());
            // A size of -1 marks a null list, which is left null, while 0 gives an empty list. For
            // example, a size of 2 is followed by two product records read in turn.
            int products$Size = parcel.readInt();
            java.util.ArrayList products = null;
            if (products$Size < 0) {
            } else {
                products = new java.util.ArrayList(products$Size);
                for (int products$i = 0; (products$i<products$Size); products$i = (products$i+1)) {
                    com.quamedex.app.model.checkout.remote.CheckoutProduct products$_item = ((com.quamedex.app.model.checkout.remote.CheckoutProduct) com.quamedex.app.model.checkout.remote.CheckoutProduct$$Parcelable.read(parcel, identityMap));
                    products.add(products$_item);
                }
            }
            com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FS$products(checkoutResponse, products);
            // The map uses the same size rule: -1 leaves fields null, and otherwise each entry is
            // a key string followed by its value string.
            int fields$Size = parcel.readInt();
            java.util.HashMap fields = null;
            if (fields$Size < 0) {
            } else {
                fields = new java.util.HashMap(fields$Size);
                for (int fields$i = 0; (fields$i<fields$Size); fields$i = (fields$i+1)) {
                    java.lang.String fields$_key = ((String) parcel.readString());
                    java.lang.String fields$_value = ((String) parcel.readString());
                    fields.put(fields$_key, fields$_value);
                }
            }
            checkoutResponse.fields = fields;
            checkoutResponse.status = ((String) parcel.readString());
        }
        return checkoutResponse;
    }

    @SuppressWarnings("unchecked")
    public static void write(com.quamedex.app.model.response.CheckoutResponse checkoutResponse, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in this collection; any other value means it
        // was already written to this parcel.
        int identity = identityMap.getKey(checkoutResponse);
        if (identity != -1) {
            // An instance already written is sent as its identity number alone, which read
            // resolves back to the same object.
            parcel.writeInt(identity);
        } else {
            // put registers the response and returns its new identity. That identity is written
            // before the fields so read can reserve the slot first.
            parcel.writeInt(identityMap.put(checkoutResponse));
            parcel.writeString(checkoutResponse.message);
            com.quamedex.app.model.checkout.remote.CheckoutCard$$Parcelable.write(com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FG$checkoutCard(checkoutResponse), parcel, flags, identityMap);
            com.quamedex.app.model.checkout.remote.CheckoutAddress$$Parcelable.write(com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FG$shippingAddress(checkoutResponse), parcel, flags, identityMap);
            com.quamedex.app.model.checkout.remote.CheckoutAddress$$Parcelable.write(com.quamedex.app.model.checkout.remote.Checkout$$PackageHelper.accessCheckout$FG$billingAddress(checkoutResponse), parcel, flags, identityMap);
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$totalAmount(checkoutResponse));
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponAmount(checkoutResponse));
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCardAmount(checkoutResponse));
            parcel.writeInt(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$cartId(checkoutResponse));
            parcel.writeString(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$giftCard(checkoutResponse));
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$shippingAmount(checkoutResponse));
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$taxAmount(checkoutResponse));
            parcel.writeString(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$couponCode(checkoutResponse));
            parcel.writeFloat(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$subtotalAmount(checkoutResponse));
            // A null product list is written as -1 with no items. Otherwise the size comes first,
            // then each product in list order, matching read's loop.
            if (com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkoutResponse) == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt(com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkoutResponse).size());
                for (com.quamedex.app.model.checkout.remote.CheckoutProduct products$_item : ((java.util.List<com.quamedex.app.model.checkout.remote.CheckoutProduct>) com.quamedex.app.model.checkout.AbstractCheckout$$PackageHelper.accessAbstractCheckout$FG$products(checkoutResponse))) {
                    com.quamedex.app.model.checkout.remote.CheckoutProduct$$Parcelable.write(products$_item, parcel, flags, identityMap);
                }
            }
            // Entries are written as key then value in the map's iteration order. read rebuilds a
            // HashMap, so that order is not kept.
            if (checkoutResponse.fields == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt(checkoutResponse.fields.size());
                for (java.util.Map.Entry fields$entry : checkoutResponse.fields.entrySet()) {
                    parcel.writeString(((String) fields$entry.getKey()));
                    parcel.writeString(((String) fields$entry.getValue()));
                }
            }
            // status is the last value, matching the final read.
            parcel.writeString(checkoutResponse.status);
        }
    }

    /**
     * Returns the wrapped response, either the one passed in or the one rebuilt by the creator.
     */
    public CheckoutResponse getParcel() {
        return checkoutResponse;
    }

    public static final class Creator$$24 implements android.os.Parcelable.Creator<com.quamedex.app.model.response.CheckoutResponse$$Parcelable> {

        /**
         * Each parcel is read with its own new IdentityCollection, matching the fresh one used in
         * writeToParcel.
         */
        public com.quamedex.app.model.response.CheckoutResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.quamedex.app.model.response.CheckoutResponse$$Parcelable(com.quamedex.app.model.response.CheckoutResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        public com.quamedex.app.model.response.CheckoutResponse$$Parcelable[] newArray(int size) {
            return new com.quamedex.app.model.response.CheckoutResponse$$Parcelable[size] ;
        }

    }

}
