/*
 * Wraps a LocalCheckoutAddress so Android can carry it in a Parcel, using the
 * CheckoutAddress$$PackageHelper accessors to get and set its fields. The static write and read
 * share an IdentityCollection that maps each object to an int key. An object seen for the first
 * time writes its key and then its fields. An object already seen writes only its key. That same
 * map is handed on to the Country and State writers and readers. read must take values in exactly
 * the order write puts them: zip, firstName, lastName, country, address, addressContinued, city,
 * phone, state. CREATOR is what Android uses to rebuild the wrapper.
 */
package com.quamedex.app.model.checkout.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.Country$$Parcelable;
import com.quamedex.app.model.State;
import com.quamedex.app.model.State$$Parcelable;
import com.quamedex.app.model.checkout.remote.CheckoutAddress$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalCheckoutAddress$$Parcelable implements Parcelable, ParcelWrapper<LocalCheckoutAddress>
{

	public static final Creator$$5 CREATOR = new Creator$$5();
	private LocalCheckoutAddress checkoutAddress;

	public LocalCheckoutAddress$$Parcelable(LocalCheckoutAddress parcel$$4)
	{
		checkoutAddress = parcel$$4;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		// Each top-level write starts a fresh IdentityCollection, so keys start over per parcel;
		// createFromParcel also starts fresh, which keeps both sides' keys in step.
		write(checkoutAddress, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(LocalCheckoutAddress checkoutAddress, Parcel parcel$$3, int flags, IdentityCollection identityMap)
	{
		// getKey gives -1 when this instance has not yet been written in this pass; for example,
		// if one address is written twice, the second time writes only the key that the first put
		// returned.
		int identity = identityMap.getKey(checkoutAddress);
		if (identity != -1)
		{
			parcel$$3.writeInt(identity);
		} else
		{
			// The object is registered before its fields are written, so any nested writer meeting
			// this same instance writes only its key instead of recursing.
			identity = identityMap.put(checkoutAddress);
			parcel$$3.writeInt(identity);
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$zip(checkoutAddress));
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$firstName(checkoutAddress));
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$lastName(checkoutAddress));
			// Country sits between lastName and address in the stream, and read consumes it at the
			// same position; moving either call alone shifts every later value.
			Country$$Parcelable.write(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$country(checkoutAddress), parcel$$3, flags, identityMap);
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$address(checkoutAddress));
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$addressContinued(checkoutAddress));
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$city(checkoutAddress));
			parcel$$3.writeString(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$phone(checkoutAddress));
			State$$Parcelable.write(CheckoutAddress$$PackageHelper.accessCheckoutAddress$FG$state(checkoutAddress), parcel$$3, flags, identityMap);
		}
	}

	@Override
	public int describeContents()
	{
		// Zero means no special contents such as file descriptors are flagged.
		return 0;
	}

	@Override
	public LocalCheckoutAddress getParcel()
	{
		return checkoutAddress;
	}

	public static LocalCheckoutAddress read(Parcel parcel$$5, IdentityCollection identityMap)
	{
		// This is the key written first by write, either a back-reference or the start of a full
		// record.
		int identity = parcel$$5.readInt();
		LocalCheckoutAddress result;
		if (identityMap.containsKey(identity))
		{
			// A key that is known but still only reserved belongs to an instance whose
			// construction has not finished, so it cannot be handed back and reading stops with an
			// exception.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			result = (LocalCheckoutAddress) identityMap.get(identity);
		} else
		{
			// The slot is reserved and the empty instance is put before any field is read, so
			// nested reads that hit this key get this object rather than failing.
			int reservation = identityMap.reserve();
			LocalCheckoutAddress checkoutAddress1 = new LocalCheckoutAddress();
			identityMap.put(reservation, checkoutAddress1);
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$zip(checkoutAddress1, parcel$$5.readString());
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$firstName(checkoutAddress1, parcel$$5.readString());
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$lastName(checkoutAddress1, parcel$$5.readString());
			Country country = Country$$Parcelable.read(parcel$$5, identityMap);
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$country(checkoutAddress1, country);
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$address(checkoutAddress1, parcel$$5.readString());
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$addressContinued(checkoutAddress1, parcel$$5.readString());
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$city(checkoutAddress1, parcel$$5.readString());
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$phone(checkoutAddress1, parcel$$5.readString());
			State state = State$$Parcelable.read(parcel$$5, identityMap);
			CheckoutAddress$$PackageHelper.accessCheckoutAddress$FS$state(checkoutAddress1, state);
			result = checkoutAddress1;
		}
		return result;
	}

	public static final class Creator$$5
		implements android.os.Parcelable.Creator<LocalCheckoutAddress$$Parcelable>
	{

		@Override
		public LocalCheckoutAddress$$Parcelable createFromParcel(Parcel parcel$$1)
		{
			// Reading starts with a new IdentityCollection, matching the fresh one in
			// writeToParcel.
			return new LocalCheckoutAddress$$Parcelable(LocalCheckoutAddress$$Parcelable.read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public LocalCheckoutAddress$$Parcelable[] newArray(int size)
		{
			return new LocalCheckoutAddress$$Parcelable[size];
		}
	}

}
