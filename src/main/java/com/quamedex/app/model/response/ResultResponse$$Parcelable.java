/*
 * Parcels a ResultResponse as its fields map followed by its status string, and rebuilds it in the
 * same order. writeToParcel and Creator$$27.createFromParcel each start a new IdentityCollection.
 * The static write and read use it to emit or resolve a key, so one instance appears once per
 * parcel.
 */
package com.quamedex.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResultResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ResultResponse>
{

  private ResultResponse resultResponse$$0;
  public static final Creator$$27 CREATOR = new Creator$$27();

  public void writeToParcel(Parcel parcel, int flags)
  {
    ResultResponse$$Parcelable.write(resultResponse$$0, parcel, flags, new IdentityCollection());
  }

  public ResultResponse$$Parcelable(ResultResponse resultresponse)
  {
    resultResponse$$0 = resultresponse;
  }

  /**
   * An instance that already has a key is written as that key alone; otherwise its new key, then
   * the map, then the status.
   */
  public static void write(ResultResponse resultresponse, Parcel parcel, int flags, IdentityCollection identitycollection)
  {
    int identity = identitycollection.getKey(resultresponse);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      parcel.writeInt(identitycollection.put(resultresponse));
      // A null map writes -1. Otherwise the entry count is written, then each key and value as a
      // pair of strings in the map's iteration order; an empty map writes just 0.
      if (resultresponse.fields == null)
      {
        parcel.writeInt(-1);
      } else
      {
        parcel.writeInt(resultresponse.fields.size());
        for (Map.Entry<String, String> entry : resultresponse.fields.entrySet())
        {
          parcel.writeString(entry.getKey());
          parcel.writeString(entry.getValue());
        }

      }
      parcel.writeString(resultresponse.status);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public ResultResponse getParcel()
  {
    return resultResponse$$0;
  }

  public static ResultResponse read(Parcel parcel, IdentityCollection identitycollection)
  {
    int identity = parcel.readInt();
    ResultResponse resultresponse;
    if (identitycollection.containsKey(identity))
    {
      if (identitycollection.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      resultresponse = (ResultResponse)identitycollection.get(identity);
    } else
    {
      // Stored under the reserved key before its data is read, so later references to the same key
      // return this object.
      int reservation = identitycollection.reserve();
      resultresponse = new ResultResponse();
      identitycollection.put(reservation, resultresponse);
      int size = parcel.readInt();
      HashMap<String, String> fields;
      // A negative count gives null fields. Otherwise a HashMap is rebuilt whatever Map type was
      // written, so entry order may differ from the original. For count 2, the next four strings
      // are read as key, value, key, value.
      if (size < 0)
      {
        fields = null;
      } else
      {
        fields = new HashMap<>(size);
        for (int index = 0; index < size; index++)
        {
          String key = parcel.readString();
          String value = parcel.readString();
          fields.put(key, value);
        }

      }
      resultresponse.fields = fields;
      resultresponse.status = parcel.readString();
    }
    return resultresponse;
  }


  public static final class Creator$$27
      implements Parcelable.Creator<ResultResponse$$Parcelable>
  {

    /**
     * A fresh collection per parcel keeps keys local to it.
     */
    public ResultResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ResultResponse$$Parcelable(ResultResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public ResultResponse$$Parcelable[] newArray(int size)
    {
      return new ResultResponse$$Parcelable[size];
    }

  }

}
