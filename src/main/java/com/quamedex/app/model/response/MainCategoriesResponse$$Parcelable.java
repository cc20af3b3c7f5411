package com.quamedex.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a MainCategoriesResponse so it can be passed through a Parcel.
 */
public class MainCategoriesResponse$$Parcelable
    implements Parcelable, ParcelWrapper<MainCategoriesResponse>
{

  private MainCategoriesResponse mainCategoriesResponse$$0;
  public static final Creator$$25 CREATOR = new Creator$$25();

  public void writeToParcel(Parcel parcel, int flags)
  {
    MainCategoriesResponse$$Parcelable.write(mainCategoriesResponse$$0, parcel, flags, new IdentityCollection());
  }

  public MainCategoriesResponse$$Parcelable(MainCategoriesResponse response)
  {
    mainCategoriesResponse$$0 = response;
  }

  /**
   * getKey returns -1 for an instance not yet written in this parcel. An instance already seen is
   * written as its existing key, and a new one is registered and its new key written, followed by
   * its categories.
   */
  public static void write(MainCategoriesResponse response, Parcel parcel, int flags, IdentityCollection identitycollection)
  {
    int identity = identitycollection.getKey(response);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      parcel.writeInt(identitycollection.put(response));
      parcel.writeInt(response.size());
      for (com.quamedex.app.model.Category category : response)
      {
        com.quamedex.app.model.Category$$Parcelable.write(category, parcel, flags, identitycollection);
      }
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public MainCategoriesResponse getParcel()
  {
    return mainCategoriesResponse$$0;
  }

  /**
   * Must mirror write: reads one key, then reuses the instance already rebuilt for it or reserves
   * a slot and creates a new list of the categories that follow.
   */
  public static MainCategoriesResponse read(Parcel parcel, IdentityCollection identitycollection)
  {
    int identity = parcel.readInt();
    MainCategoriesResponse response;
    if (identitycollection.containsKey(identity))
    {
      // A key that is reserved but not yet filled means an object refers to itself before it
      // finished building.
      if (identitycollection.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      response = (MainCategoriesResponse)identitycollection.get(identity);
    } else
    {
      int reservation = identitycollection.reserve();
      response = new MainCategoriesResponse();
      identitycollection.put(reservation, response);
      for (int size = parcel.readInt(); size > 0; size--)
      {
        response.add(com.quamedex.app.model.Category$$Parcelable.read(parcel, identitycollection));
      }
    }
    return response;
  }


  public static final class Creator$$25
      implements Parcelable.Creator<MainCategoriesResponse$$Parcelable>
  {

    public MainCategoriesResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level parcel starts a fresh collection, so keys only match within one parcel.
      return new MainCategoriesResponse$$Parcelable(MainCategoriesResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public MainCategoriesResponse$$Parcelable[] newArray(int size)
    {
      return new MainCategoriesResponse$$Parcelable[size];
    }

  }

}
