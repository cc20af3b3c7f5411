/*
 * Moves an Option through a Parcel together with its list of available OptionValues and its
 * selected value. write emits the identity key, then the list as a count followed by each element,
 * then the name, optionId and the selected value. Each OptionValue goes to OptionValue$$Parcelable
 * with the same IdentityCollection. read consumes the same sequence in the same order. Because the
 * collection is shared across these nested calls, an OptionValue that is both in the list and the
 * selected value is written once and read back as one object.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
  implements Parcelable, ParcelWrapper<Option>
{

  public Option getParcel()
  {
    return this.option;
  }

  private Option option;

  public static final Creator$$17 CREATOR = new Creator$$17();

  public static Option read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    Option option;
    // A known key returns the Option already built in this read. A key that is still only reserved
    // signals a self-reference during construction and raises an exception.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      option = (Option)identityMap.get(identity);
    }
    else
    {
      // The Option is registered before the nested values are read, so any value that points back
      // to this key finds it.
      int reservation = identityMap.reserve();

      option = new Option();

      identityMap.put(reservation, option);

      int size = parcel.readInt();
      ArrayList<OptionValue> values;
      // A negative count is how write encodes a null list (-1). An empty list is written as 0 and
      // comes back as an empty ArrayList rather than null.
      if (size < 0)
      {
        values = null;
      }
      else 
      {
        values = new ArrayList<>(size);
        for (int index = 0; index < size; index++)
        {
          // The shared identityMap is passed down, so a value seen earlier in this read is
          // returned as the same instance.
          OptionValue optionValue = OptionValue$$Parcelable.read(parcel, identityMap);
          values.add(optionValue);
        }

      }

      option.values = values;
    
      option.name = parcel.readString();
    
      option.optionId = parcel.readInt();
    
      // The selected value comes after the list. If it is the same object as a list element, its
      // key is already registered and the existing element instance is returned.
      OptionValue optionValue = OptionValue$$Parcelable.read(parcel, identityMap);
      option.value = optionValue;
    }

   
    return option;
  }

  public static void write(Option option, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(option);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(identityMap.put(option));
      // Null and empty lists are kept apart by writing -1 for null versus the real size, which may
      // be 0.
      if (option.values == null)
      {
        parcel.writeInt(-1);
      }
      else 
      {
        parcel.writeInt(option.values.size());
        Iterator<OptionValue> iterator = option.values.iterator();
  
        while (iterator.hasNext())
        {
          OptionValue optionValue = iterator.next();
          OptionValue$$Parcelable.write(optionValue, parcel, flags, identityMap);
        }

      }

    
      // name, optionId and the selected value must follow the list in exactly this order to match
      // read.
      parcel.writeString(option.name);

    
    
      parcel.writeInt(option.optionId);

    
      OptionValue$$Parcelable.write(option.value, parcel, flags, identityMap);

    }
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.option, parcel, flags, new IdentityCollection());
  }

  public Option$$Parcelable(Option option)
  {
    this.option = option;
  }

  public static final class Creator$$17
    implements Parcelable.Creator<Option$$Parcelable>
  {
    public Option$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Option$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Option$$Parcelable[] newArray(int size)
    {
      return new Option$$Parcelable[size];
    }
  }
}
