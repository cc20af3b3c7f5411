/*
 * Holds a product and a Collection read by Gson from the JSON keys "product" and "event". It does
 * not extend ResultResponse, so it carries no status or field messages.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;

public class ProductResponse {
    @Expose
    @SerializedName("product")
    private Product product;
    @Expose
    @SerializedName("event")
    private Collection collection;

    public Product getProduct() {
        return product;
    }

    public Collection getCollection() {
        return collection;
    }
}
