/*
 * A result response that adds the list Gson fills from the JSON key "orders"; the list stays null
 * if that key is absent.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.order.Order;

import java.util.List;

public class OrdersResponse extends ResultResponse {

    @Expose
    @SerializedName("orders")
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }
}
