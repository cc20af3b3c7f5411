/*
 * Carries an Image across an Android Parcel by writing and reading its id and URL. write first
 * emits an identity key from the IdentityCollection. An object not yet seen in this pass is
 * followed by its fields, while one already seen is written as the key alone. read mirrors that
 * sequence: an unknown key builds and registers a new Image before reading its fields, and a known
 * key returns the instance already registered. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so shared identities span only one top-level write or read.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
  implements Parcelable, ParcelWrapper<Image>
{

  public Image getParcel()
  {
    return this.image;
  }

  private Image image;

  public static final Creator$$16 CREATOR = new Creator$$16();

  public static Image read(Parcel parcel, IdentityCollection identityMap)
  {
    int identityKey = parcel.readInt();
  
    Image iIntance = null;

    // A key already in the map means this object was built earlier in the same read, so the
    // existing instance is reused instead of reading fields again.
    if (identityMap.containsKey(identityKey))
    {
      // A key that is still only reserved has not been filled yet, so the object would refer back
      // to itself mid-construction and reading stops with an exception.
      if (identityMap.isReserved(identityKey))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      iIntance = (Image)identityMap.get(identityKey);
    }
    else
    {
      int iId = identityMap.reserve();

      iIntance = new Image();

      // The new instance is registered under the reserved key before its fields are read, so any
      // later reference to the same key resolves to this object.
      identityMap.put(iId, iIntance);

      // Fields are read in the same order write emits them, id then URL; changing one side without
      // the other misreads the parcel.
      iIntance.imageId =  parcel.readInt();
    
      iIntance.imageUrl = parcel.readString();
    }

   
    return iIntance;
  }

  public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identityKey = identityMap.getKey(image);
    // getKey returns -1 for an image not yet written in this pass; any other value means only the
    // back-reference key is needed.
    if (identityKey != -1)
    {
      parcel.writeInt(identityKey);
    }
    else
    {
      // put assigns and returns the new key, which is written ahead of the fields so read can
      // register the instance under it.
      parcel.writeInt(identityMap.put(image));

      parcel.writeInt(image.imageId);
    
      parcel.writeString(image.imageUrl);

    }
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.image, parcel, flags, new IdentityCollection());
  }

  public Image$$Parcelable(Image image)
  {
    this.image = image;
  }

  public static final class Creator$$16
    implements Parcelable.Creator<Image$$Parcelable>
  {
    public Image$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Image$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Image$$Parcelable[] newArray(int size)
    {
      return new Image$$Parcelable[size];
    }
  }
}
