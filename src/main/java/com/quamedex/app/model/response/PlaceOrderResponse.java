/*
 * A result response that adds the order number given under the JSON key "orderNumber".
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse extends ResultResponse {

    @Expose
    @SerializedName("orderNumber")
    String orderNumber;

}
