/*
 * Copies a Product, with its lists and its nested Video, Option, Image, Diameter, Weight and
 * Dimensions objects, into an Android Parcel and rebuilds the same graph from one. The static
 * write and read methods mirror each other field by field. Both pass one IdentityCollection down
 * to the nested wrappers, so an object met twice is stored once and is referred to by its key
 * after that. writeToParcel and the CREATOR start each top-level pass with a fresh collection, and
 * getParcel hands back the wrapped product.
 */
package com.quamedex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one Product for Android's Parcelable machinery; the public static write and read can also
 * be called on their own with a caller's collection.
 */
public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<com.quamedex.app.model.Product>
{

    private com.quamedex.app.model.Product product$$0;
    /**
     * Android looks up this static field by name to recreate the wrapper when a Parcel is read
     * back.
     */
    public final static Product$$Parcelable.Creator$$23 CREATOR = new Product$$Parcelable.Creator$$23();

    public Product$$Parcelable(com.quamedex.app.model.Product product$$2) {
        product$$0 = product$$2;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * A new IdentityCollection on each call means duplicate references are folded together only
     * within this one product graph, not across separate writes into the same Parcel.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quamedex.app.model.Product$$Parcelable.write(product$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    /**
     * Writes one int first: either the key of an object already written in this pass, or a fresh
     * key followed by every field. read depends on the fields coming in exactly this order, so
     * adding, removing or moving a line here needs the same change in read.
     */
    public static void write(com.quamedex.app.model.Product product$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$$0 = identityCollection$$0 .getKey(product$$1);
        // A product already known becomes a bare back-reference with no fields after it, so a
        // shared reference is not written twice.
        if (int$$0 != -1) {
            parcel$$1 .writeInt(int$$0);
        } else {
            // The product is registered before its fields are written, so any nested write that
            // reaches this same product again emits just this key instead of recursing.
            parcel$$1 .writeInt(identityCollection$$0 .put(product$$1));
            // Lists use a count prefix: -1 for null, otherwise the size. A two-note list writes 2
            // and then the two strings, while an empty list writes 0 and nothing else.
            if (product$$1 .notes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(product$$1 .notes.size());
                java.lang.String string$$0;
                for (java.util.Iterator iterator$$0 = product$$1 .notes.iterator(); iterator$$0 .hasNext();) {
                    string$$0 = ((java.lang.String) iterator$$0 .next());
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeString(product$$1 .shippingAvailabilityLocalization);
            parcel$$1 .writeString(product$$1 .origin);
            parcel$$1 .writeString(product$$1 .companyName);
            parcel$$1 .writeString(product$$1 .shippingTypeLocalization);
            parcel$$1 .writeInt(product$$1 .shippingType);
            parcel$$1 .writeString(product$$1 .description);
            if (product$$1 .videos == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(product$$1 .videos.size());
                com.quamedex.app.model.Video video$$0;
                for (java.util.Iterator iterator$$1 = product$$1 .videos.iterator(); iterator$$1 .hasNext();) {
                    video$$0 = ((com.quamedex.app.model.Video) iterator$$1 .next());
                    // Each video goes through its own wrapper with the same collection, so a video
                    // object already written in this pass becomes only its key.
                    com.quamedex.app.model.Video$$Parcelable.write(video$$0, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
            parcel$$1 .writeString(product$$1 .colors);
            parcel$$1 .writeString(product$$1 .shippingDuration);
            parcel$$1 .writeString(product$$1 .returnPolicyLocalization);
            com.quamedex.app.model.Diameter$$Parcelable.write(product$$1 .diameter, parcel$$1, flags$$0, identityCollection$$0);
            parcel$$1 .writeDouble(product$$1 .price);
            if (product$$1 .options == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(product$$1 .options.size());
                com.quamedex.app.model.Option option$$0;
                for (java.util.Iterator iterator$$2 = product$$1 .options.iterator(); iterator$$2 .hasNext();) {
                    option$$0 = ((com.quamedex.app.model.Option) iterator$$2 .next());
                    com.quamedex.app.model.Option$$Parcelable.write(option$$0, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
            parcel$$1 .writeInt(product$$1 .collectionId);
            parcel$$1 .writeInt(product$$1 .eventId);
            if (product$$1 .images == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(product$$1 .images.size());
                com.quamedex.app.model.Image image$$0;
                for (java.util.Iterator iterator$$3 = product$$1 .images.iterator(); iterator$$3 .hasNext();) {
                    image$$0 = ((com.quamedex.app.model.Image) iterator$$3 .next());
                    com.quamedex.app.model.Image$$Parcelable.write(image$$0, parcel$$1, flags$$0, identityCollection$$0);
                }
            }
            parcel$$1 .writeInt(product$$1 .quantity);
            parcel$$1 .writeInt(product$$1 .productId);
            parcel$$1 .writeInt(product$$1 .shippingAvailability);
            parcel$$1 .writeInt(product$$1 .returnPolicy);
            com.quamedex.app.model.Weight$$Parcelable.write(product$$1 .weight, parcel$$1, flags$$0, identityCollection$$0);
            parcel$$1 .writeInt(product$$1 .trackStock);
            parcel$$1 .writeString(product$$1 .materials);
            parcel$$1 .writeString(product$$1 .name);
            parcel$$1 .writeString(product$$1 .shareUrl);
            parcel$$1 .writeDouble(product$$1 .priceSale);
            com.quamedex.app.model.Dimensions$$Parcelable.write(product$$1 .dimensions, parcel$$1, flags$$0, identityCollection$$0);
        }
    }

    public com.quamedex.app.model.Product getParcel() {
        return product$$0;
    }

    /**
     * Rebuilds a product from the current Parcel position, consuming exactly what write produced.
     * The leading int is either a key seen earlier in this pass, answered from the collection, or
     * marks a new product whose fields follow.
     */
    public static com.quamedex.app.model.Product read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(int$$1)) {
            // A key that is reserved but not yet filled points at an object still being built; the
            // code stops with an exception instead of returning a half-made instance.
            if (identityCollection$$1 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quamedex.app.model.Product)identityCollection$$1 .get(int$$1));
        }
        com.quamedex.app.model.Product product$$10 = null;
        // The number just read is not reused; a fresh key is reserved here, so keys line up with
        // write's only because both sides register objects in the same order.
        int int$$2 = identityCollection$$1 .reserve();
        java.util.ArrayList arrayList$$0;
        // Notes are plain strings with no keys, so they can be read before the product exists; a
        // count below zero restores null rather than an empty list.
        int int$$3 = parcel$$2 .readInt();
        if (int$$3 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList(int$$3);
            for (int int$$4 = 0;int$$4 < int$$3; int$$4++) {
                java.lang.String string$$1 = parcel$$2 .readString();
                arrayList$$0 .add(string$$1);
            }
        }
        product$$10 = new com.quamedex.app.model.Product();
        // Putting the product into its reserved slot before reading videos, options and the rest
        // lets any later back-reference to it resolve to this same instance.
        identityCollection$$1 .put(int$$2, product$$10);
        product$$10 .notes = arrayList$$0;
        // Each assignment consumes the next value from the Parcel in the order write emitted it;
        // one mismatch shifts every later field.
        product$$10 .shippingAvailabilityLocalization = parcel$$2 .readString();
        product$$10 .origin = parcel$$2 .readString();
        product$$10 .companyName = parcel$$2 .readString();
        product$$10 .shippingTypeLocalization = parcel$$2 .readString();
        product$$10 .shippingType = parcel$$2 .readInt();
        product$$10 .description = parcel$$2 .readString();
        java.util.ArrayList arrayList$$1;
        int int$$5 = parcel$$2 .readInt();
        if (int$$5 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList(int$$5);
            for (int int$$6 = 0;int$$6 < int$$5; int$$6++) {
                // Nested reads share the collection, so a video key already seen returns the
                // earlier Video instance, not a copy.
                com.quamedex.app.model.Video video$$1 = com.quamedex.app.model.Video$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$1 .add(video$$1);
            }
        }
        product$$10 .videos = arrayList$$1;
        product$$10 .colors = parcel$$2 .readString();
        product$$10 .shippingDuration = parcel$$2 .readString();
        product$$10 .returnPolicyLocalization = parcel$$2 .readString();
        com.quamedex.app.model.Diameter diameter$$1 = com.quamedex.app.model.Diameter$$Parcelable.read(parcel$$2, identityCollection$$1);
        product$$10 .diameter = diameter$$1;
        product$$10 .price = parcel$$2 .readDouble();
        java.util.ArrayList arrayList$$2;
        int int$$7 = parcel$$2 .readInt();
        if (int$$7 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new java.util.ArrayList(int$$7);
            for (int int$$8 = 0;int$$8 < int$$7; int$$8++) {
                com.quamedex.app.model.Option option$$1 = com.quamedex.app.model.Option$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$2 .add(option$$1);
            }
        }
        product$$10 .options = arrayList$$2;
        product$$10 .collectionId = parcel$$2 .readInt();
        product$$10 .eventId = parcel$$2 .readInt();
        java.util.ArrayList arrayList$$3;
        int int$$9 = parcel$$2 .readInt();
        if (int$$9 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new java.util.ArrayList(int$$9);
            for (int int$$10 = 0;int$$10 < int$$9; int$$10++) {
                com.quamedex.app.model.Image image$$1 = com.quamedex.app.model.Image$$Parcelable.read(parcel$$2, identityCollection$$1);
                arrayList$$3 .add(image$$1);
            }
        }
        product$$10 .images = arrayList$$3;
        product$$10 .quantity = parcel$$2 .readInt();
        product$$10 .productId = parcel$$2 .readInt();
        product$$10 .shippingAvailability = parcel$$2 .readInt();
        product$$10 .returnPolicy = parcel$$2 .readInt();
        com.quamedex.app.model.Weight weight$$1 = com.quamedex.app.model.Weight$$Parcelable.read(parcel$$2, identityCollection$$1);
        product$$10 .weight = weight$$1;
        product$$10 .trackStock = parcel$$2 .readInt();
        product$$10 .materials = parcel$$2 .readString();
        product$$10 .name = parcel$$2 .readString();
        product$$10 .shareUrl = parcel$$2 .readString();
        product$$10 .priceSale = parcel$$2 .readDouble();
        com.quamedex.app.model.Dimensions dimensions$$1 = com.quamedex.app.model.Dimensions$$Parcelable.read(parcel$$2, identityCollection$$1);
        product$$10 .dimensions = dimensions$$1;
        com.quamedex.app.model.Product product$$9 = product$$10;
        return product$$9;
    }

    /**
     * Factory that Android calls through the CREATOR field to turn a Parcel back into a wrapper.
     */
    public final static class Creator$$23 implements Parcelable.Creator<Product$$Parcelable> {


        public Product$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read starts with an empty collection, matching the fresh one that
            // writeToParcel uses.
            return new Product$$Parcelable(com.quamedex.app.model.Product$$Parcelable.read(parcel$$3, (new IdentityCollection())));
        }

        public Product$$Parcelable[] newArray(int int$$11) {
            return new Product$$Parcelable[int$$11] ;
        }

    }

}
