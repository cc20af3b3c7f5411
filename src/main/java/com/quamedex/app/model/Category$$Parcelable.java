/*
 * Writes a Category tree to a Parcel and reads it back, recursing into subcategories and handing
 * each entry of collections to Collection$$Parcelable. One IdentityCollection is shared by the
 * whole tree, so a Collection or Category reached twice, even through a cycle, is written in full
 * the first time and by key after that. Lists go out as their size followed by each element, with
 * -1 standing for a null list; the enum goes as its name and the boolean as 1 or 0. read must take
 * the values back in the same order that write puts them.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.Category>
{

    private com.quamedex.app.model.Category category$$0;
    public final static Category$$Parcelable.Creator$$2 CREATOR = new Category$$Parcelable.Creator$$2();

    public Category$$Parcelable(com.quamedex.app.model.Category category$$2) {
        category$$0 = category$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.Category$$Parcelable.write(category$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.quamedex.app.model.Category category$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(category$$1);
        if (int$$0 != -1) {
            // A repeat: only the key is written, and read hands back the instance already stored
            // under it.
            parcel$$1 .writeInt(int$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(category$$1));
            parcel$$1 .writeInt(category$$1 .level);
            parcel$$1 .writeInt(category$$1 .index);
            parcel$$1 .writeInt(category$$1 .categoryId);
            // Stored by name, so read's Enum.valueOf throws IllegalArgumentException for a name
            // the CategoryType enum lacks; null is written and read back as null.
            parcel$$1 .writeString((category$$1 .type == null)?null:((com.quamedex.app.model.type.CategoryType)category$$1 .type).name());
            // A null list writes -1, while an empty one writes 0 and reads back as an empty list,
            // not null.
            if (category$$1 .collections == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(category$$1 .collections.size());
                com.quamedex.app.model.Collection collection$$0;
                for (java.util.Iterator iterator$$0 = category$$1 .collections.iterator(); iterator$$0 .hasNext();) {
                    collection$$0 = ((com.quamedex.app.model.Collection) iterator$$0 .next());
                    // Passing the same identityCollection down keeps keys unique across the whole
                    // tree.
                    com.quamedex.app.model.Collection$$Parcelable.write(collection$$0, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
            parcel$$1 .writeInt(category$$1 .position);
            parcel$$1 .writeInt((category$$1 .menuExpanded? 1 : 0));
            parcel$$1 .writeString(category$$1 .name);
            if (category$$1 .subcategories == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(category$$1 .subcategories.size());
                com.quamedex.app.model.Category category$$3;
                for (java.util.Iterator iterator$$1 = category$$1 .subcategories.iterator(); iterator$$1 .hasNext();) {
                    category$$3 = ((com.quamedex.app.model.Category) iterator$$1 .next());
                    // Recursion depth follows the depth of the subcategory tree; a subcategory
                    // that points back to an ancestor is written as a key, because the ancestor
                    // was put before its fields were written.
                    com.quamedex.app.model.Category$$Parcelable.write(category$$3, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
        }
    }

    public com.quamedex.app.model.Category getParcel() {
        return category$$0;
    }

    public static com.quamedex.app.model.Category read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(int$$1)) {
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.Category)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.Category category$$4 = null;
        int int$$2 = identityCollection$$1 .reserve();
        category$$4 = new com.quamedex.app.model.Category();
        // The category is stored under its key before its lists are read, so a nested entry that
        // refers back to it resolves to this instance instead of hitting the loop error above.
        identityCollection$$1 .put(int$$2, category$$4);
        category$$4 .level = parcel$$2 .readInt();
        category$$4 .index = parcel$$2 .readInt();
        category$$4 .categoryId = parcel$$2 .readInt();
        java.lang.String string$$0 = parcel$$2 .readString();
        category$$4 .type = ((string$$0 == null)?null:java.lang.Enum.valueOf(com.quamedex.app.model.type.CategoryType.class, string$$0));
        java.util.ArrayList arrayList$$0;
        int int$$3 = parcel$$2 .readInt();
        if (int$$3 < 0) {
            arrayList$$0 = null;
        } else {
            // Whatever list type was written, read always builds an ArrayList, sized to the count
            // and filled in written order; for example, a count of 2 reads exactly two Collection
            // entries next.
            arrayList$$0 = new java.util.ArrayList(int$$3);
            for (int int$$4 = 0;int$$4 < int$$3; int$$4++) {
                com.quamedex.app.model.Collection collection$$1 = com.quamedex.app.model.Collection$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$0 .add(collection$$1);
            }
        }
        category$$4 .collections = arrayList$$0;
        category$$4 .position = parcel$$2 .readInt();
        // Any value other than 1 reads as false.
        category$$4 .menuExpanded = (parcel$$2 .readInt() == 1);
        category$$4 .name = parcel$$2 .readString();
        java.util.ArrayList arrayList$$1;
        int int$$5 = parcel$$2 .readInt();
        if (int$$5 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList(int$$5);
            for (int int$$6 = 0;int$$6 < int$$5; int$$6++) {
                com.quamedex.app.model.Category category$$5 = com.quamedex.app.model.Category$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$1 .add(category$$5);
            }
        }
        category$$4 .subcategories = arrayList$$1;
        com.quamedex.app.model.Category category$$6 = category$$4;
        return category$$6;
    }

    public final static class Creator$$2 implements Parcelable.Creator<Category$$Parcelable> {


        public Category$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Starts a fresh IdentityCollection, matching the fresh one writeToParcel uses, so
            // keys resolve only within this parcel.
            return new Category$$Parcelable(com.quamedex.app.model.Category$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public Category$$Parcelable[] newArray(int int$$7) {
            return new Category$$Parcelable[int$$7] ;
        }

    }

}
