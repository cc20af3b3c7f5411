/*
 * Request body that names a product by id, an event id, a quantity and an options map, and sends
 * them with the token inherited from TokenRequest. Each value is fixed at construction.
 */
package com.quamedex.app.model.request;

import android.util.SparseIntArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartProductRequest extends TokenRequest {

    @SerializedName("id")
    @Expose
    private final int productId;

    @SerializedName("event_id")
    @Expose
    private final int eventId;

    @SerializedName("quantity")
    @Expose
    private final int quantity;

    @SerializedName("options")
    @Expose
    private final SparseIntArray options;

    public CartProductRequest(String token, int productId, int eventId, int quantity, SparseIntArray options) {
        super(token);
        this.productId = productId;
        this.eventId = eventId;
        this.quantity = quantity;
        // A null options argument is replaced by an empty map, so the options field is never null.
        if (options == null) {
            this.options = new SparseIntArray();
        } else {
            this.options = options;
        }
    }
}
