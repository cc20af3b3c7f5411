package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Product;

import java.util.List;

/**
 * The products of a collection, a category or a search. Stays null when the JSON has no
 * "products" key.
 */
public class ProductsResponse {

    @Expose
    @SerializedName("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
