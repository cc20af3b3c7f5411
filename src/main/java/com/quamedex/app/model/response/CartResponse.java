/*
 * ResultResponse that also carries the Cart read from the "cart" key and exposed through getCart.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Cart;

public class CartResponse extends ResultResponse {

    @SerializedName("cart")
    @Expose
    Cart cart;

    public Cart getCart() {
        return cart;
    }
}
