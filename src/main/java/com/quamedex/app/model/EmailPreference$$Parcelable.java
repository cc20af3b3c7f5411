/*
 * Moves an EmailPreference through an Android Parcel as an identity key followed, on first
 * occurrence, by list id, interest, the enabled flag as an int, name and category id.
 * writeToParcel and createFromParcel each begin with an empty IdentityCollection and call the
 * static write and read, which other wrappers can reuse with a shared map. read must take values
 * in the order write puts them.
 */
package com.quamedex.app.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmailPreference$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.quamedex.app.model.EmailPreference>
{

    private com.quamedex.app.model.EmailPreference emailPreference$$0;
    public final static Creator$$15 CREATOR = new Creator$$15();

    public EmailPreference$$Parcelable(com.quamedex.app.model.EmailPreference emailPreference$$2) {
        emailPreference$$0 = emailPreference$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(emailPreference$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.quamedex.app.model.EmailPreference emailPreference$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // -1 marks an instance not yet written under this map; any other key is written alone, so
        // the reader returns the object it already built.
        int identity$$1 = identityMap$$2 .getKey(emailPreference$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The new key precedes the fields so the reader can register the object before filling
            // it.
            parcel$$1 .writeInt(identityMap$$2 .put(emailPreference$$1));
            parcel$$1 .writeString(emailPreference$$1 .listId);
            parcel$$1 .writeString(emailPreference$$1 .interest);
            // The boolean is stored as the int 1 for true or 0 for false.
            parcel$$1 .writeInt((emailPreference$$1 .isEnabled? 1: 0));
            parcel$$1 .writeString(emailPreference$$1 .name);
            parcel$$1 .writeString(emailPreference$$1 .categoryId);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.quamedex.app.model.EmailPreference getParcel() {
        return emailPreference$$0;
    }

    public static com.quamedex.app.model.EmailPreference read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$6) {
        com.quamedex.app.model.EmailPreference emailPreference$$4;
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$6 .containsKey(identity$$3)) {
            // A reserved key seen again before its object is complete means a construction loop,
            // so reading stops here.
            if (identityMap$$6 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            emailPreference$$4 = ((com.quamedex.app.model.EmailPreference) identityMap$$6 .get(identity$$3));
        } else {
            // Reserving the key and storing the empty instance first lets later repeats of this
            // key in the same parcel resolve to it.
            int key  =identityMap$$6 .reserve();
            emailPreference$$4 = new com.quamedex.app.model.EmailPreference();
            identityMap$$6 .put(key, emailPreference$$4);
            emailPreference$$4 .listId = parcel$$5 .readString();
            emailPreference$$4 .interest = parcel$$5 .readString();
            // Only exactly 1 reads back as true; 0 or any other int gives false.
            emailPreference$$4 .isEnabled = ((parcel$$5 .readInt() == 1));
            emailPreference$$4 .name = parcel$$5 .readString();
            emailPreference$$4 .categoryId = parcel$$5 .readString();
        }
        return emailPreference$$4;
    }

    public final static class Creator$$15
        implements Parcelable.Creator<EmailPreference$$Parcelable>
    {


        public EmailPreference$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each top-level read gets its own empty identity map.
            return new EmailPreference$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public EmailPreference$$Parcelable[] newArray(int size) {
            return new EmailPreference$$Parcelable[size] ;
        }

    }

}
