/*
 * Request body that pairs the inherited token with one order id, both fixed at construction.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest extends TokenRequest {

    @SerializedName("orderId")
    @Expose
    private final int orderId;

    public OrderRequest(String token, int orderId) {
        super(token);
        this.orderId = orderId;
    }
}
