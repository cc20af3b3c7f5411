/*
 * Parcels a CheckoutAddress by writing an identity key and then its strings and nested country and
 * state, and rebuilds it by reading them back in the same order. Fields are accessed directly,
 * which works because they are protected and this class shares their package. Country and state go
 * through their own parcelable helpers with the same identity collection, so a shared instance
 * stays shared.
 */
package com.quamedex.app.model.checkout.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.Country$$Parcelable;
import com.quamedex.app.model.State$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckoutAddress$$Parcelable implements Parcelable, ParcelWrapper<com.quamedex.app.model.checkout.remote.CheckoutAddress> {

    private com.quamedex.app.model.checkout.remote.CheckoutAddress checkoutAddress;

    public CheckoutAddress$$Parcelable(com.quamedex.app.model.checkout.remote.CheckoutAddress checkoutAddress) {
        this.checkoutAddress = checkoutAddress;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a fresh identity collection for a standalone write; inside a checkout, write is
        // instead called with the checkout's collection.
        write(checkoutAddress, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.quamedex.app.model.checkout.remote.CheckoutAddress checkoutAddress, Parcel parcel, int flags, IdentityCollection identityMap) {
        int nextKey = -1;
        // For an instance already written in this pass, only its key is written, and read later
        // returns the earlier object.
        if (identityMap.getKey(checkoutAddress) != -1) {
            nextKey = identityMap.getKey(checkoutAddress);
            parcel.writeInt(nextKey);
            return;
        }
        nextKey = identityMap.put(checkoutAddress);
        parcel.writeInt(nextKey);

        // This sequence, with zip first and state last, is the wire format; read mirrors it line
        // for line, so any change must be made in both places.
        parcel.writeString(checkoutAddress.zip);
        parcel.writeString(checkoutAddress.firstName);
        parcel.writeString(checkoutAddress.lastName);
        Country$$Parcelable.write(checkoutAddress.country, parcel, flags, identityMap);
        parcel.writeString(checkoutAddress.address);
        parcel.writeString(checkoutAddress.addressContinued);
        parcel.writeString(checkoutAddress.city);
        parcel.writeString(checkoutAddress.phone);

        State$$Parcelable.write(checkoutAddress.state, parcel, flags, identityMap);
    }

    public int describeContents() {
        return 0;
    }

    public com.quamedex.app.model.checkout.remote.CheckoutAddress getParcel() {
        return checkoutAddress;
    }

    public static final CheckoutAddress$$Parcelable.Creator$$8 CREATOR = new CheckoutAddress$$Parcelable.Creator$$8();

    @SuppressWarnings("unchecked")
    public static com.quamedex.app.model.checkout.remote.CheckoutAddress read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // For a known key, a reserved entry means this address is still being built and was
        // referenced again, so reading aborts; otherwise the shared instance is returned.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.quamedex.app.model.checkout.remote.CheckoutAddress)identityMap.get(key);
            }
        }

        com.quamedex.app.model.checkout.remote.CheckoutAddress checkoutAddress;
        // Registering the empty address before reading its fields lets nested reads resolve
        // back-references to it.
        int identity = identityMap.reserve();
        checkoutAddress = new com.quamedex.app.model.checkout.remote.CheckoutAddress();
        identityMap.put(identity, checkoutAddress);

        checkoutAddress.zip = parcel.readString();
        checkoutAddress.firstName = parcel.readString();
        checkoutAddress.lastName = parcel.readString();
        checkoutAddress.country = Country$$Parcelable.read(parcel, identityMap);

        checkoutAddress.address = parcel.readString();
        checkoutAddress.addressContinued = parcel.readString();
        checkoutAddress.city = parcel.readString();
        checkoutAddress.phone = parcel.readString();

        // State is read last because it was written last, after phone.
        checkoutAddress.state = State$$Parcelable.read(parcel, identityMap);
        return checkoutAddress;
    }

    public static final class Creator$$8 implements Parcelable.Creator<CheckoutAddress$$Parcelable> {

        @SuppressWarnings({"unchecked", "UnusedDeclaration"})
        public CheckoutAddress$$Parcelable createFromParcel(Parcel parcel) {
            // Entry point Android uses when unparceling a standalone address.
            return new CheckoutAddress$$Parcelable(CheckoutAddress$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CheckoutAddress$$Parcelable[] newArray(int size) {
            return new CheckoutAddress$$Parcelable[size];
        }
    }
}
