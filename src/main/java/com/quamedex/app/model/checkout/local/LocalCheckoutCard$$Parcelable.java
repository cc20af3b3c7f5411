/*
 * Wraps a LocalCheckoutCard for Android Parcels, writing and reading its five fields through the
 * CheckoutCard$$PackageHelper accessors. The static write and read share an IdentityCollection
 * keyed by object. The first sighting of a card writes its key and fields, and a repeat sighting
 * writes only the key, which read resolves back to the same instance. CREATOR rebuilds the wrapper
 * by calling read.
 */
package com.quamedex.app.model.checkout.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamedex.app.model.checkout.remote.CheckoutCard$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalCheckoutCard$$Parcelable implements Parcelable, ParcelWrapper<LocalCheckoutCard>
{

	public static final Creator$$6 CREATOR = new Creator$$6();
	private LocalCheckoutCard checkoutCard;

	public LocalCheckoutCard$$Parcelable(LocalCheckoutCard parcel$$4)
	{
		checkoutCard = parcel$$4;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags)
	{
		// A fresh IdentityCollection per top-level write keeps keys aligned with the fresh one
		// that createFromParcel passes to read.
		write(checkoutCard, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(LocalCheckoutCard checkoutCard, Parcel parcel$$3, int flags, IdentityCollection identityMap)
	{
		// -1 means this card has not been written in this pass, so its full record follows; any
		// other value is a back-reference.
		int identity = identityMap.getKey(checkoutCard);
		if (identity != -1)
		{
			parcel$$3.writeInt(identity);
		} else
		{
			// The card is registered before its fields are written, so a later meeting within the
			// same pass writes only the key.
			identity = identityMap.put(checkoutCard);
			parcel$$3.writeInt(identity);
			// The order is cvv as string, month and year as ints, then cardType and cardNumber as
			// strings. Swapping an int and a string here without changing read misreads everything
			// after it.
			parcel$$3.writeString(CheckoutCard$$PackageHelper.accessCheckoutCard$FG$cvv(checkoutCard));
			parcel$$3.writeInt(CheckoutCard$$PackageHelper.accessCheckoutCard$FG$month(checkoutCard));
			parcel$$3.writeInt(CheckoutCard$$PackageHelper.accessCheckoutCard$FG$year(checkoutCard));
			parcel$$3.writeString(CheckoutCard$$PackageHelper.accessCheckoutCard$FG$cardType(checkoutCard));
			parcel$$3.writeString(CheckoutCard$$PackageHelper.accessCheckoutCard$FG$cardNumber(checkoutCard));
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public LocalCheckoutCard getParcel()
	{
		return checkoutCard;
	}

	public static LocalCheckoutCard read(Parcel parcel$$5, IdentityCollection identityMap)
	{
		int identity = parcel$$5.readInt();
		LocalCheckoutCard result;
		if (identityMap.containsKey(identity))
		{
			// A key that is known but still reserved points to an unfinished instance, so reading
			// throws rather than returning it.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			result = (LocalCheckoutCard) identityMap.get(identity);
		} else
		{
			// The empty card is put under the reserved key before its fields are read, so the key
			// resolves to this object from then on.
			int reservation = identityMap.reserve();
			LocalCheckoutCard checkoutCard1 = new LocalCheckoutCard();
			identityMap.put(reservation, checkoutCard1);
			CheckoutCard$$PackageHelper.accessCheckoutCard$FS$cvv(checkoutCard1, parcel$$5.readString());
			// Month and year are read as ints in the same slots where write placed them.
			CheckoutCard$$PackageHelper.accessCheckoutCard$FS$month(checkoutCard1, parcel$$5.readInt());
			CheckoutCard$$PackageHelper.accessCheckoutCard$FS$year(checkoutCard1, parcel$$5.readInt());
			CheckoutCard$$PackageHelper.accessCheckoutCard$FS$cardType(checkoutCard1, parcel$$5.readString());
			CheckoutCard$$PackageHelper.accessCheckoutCard$FS$cardNumber(checkoutCard1, parcel$$5.readString());
			result = checkoutCard1;
		}
		return result;
	}

	public static final class Creator$$6
		implements android.os.Parcelable.Creator<LocalCheckoutCard$$Parcelable>
	{

		@Override
		public LocalCheckoutCard$$Parcelable createFromParcel(Parcel parcel$$1)
		{
			// A new IdentityCollection per parcel matches writeToParcel.
			return new LocalCheckoutCard$$Parcelable(LocalCheckoutCard$$Parcelable.read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public LocalCheckoutCard$$Parcelable[] newArray(int size)
		{
			return new LocalCheckoutCard$$Parcelable[size];
		}
	}

}
