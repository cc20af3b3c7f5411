/*
 * An Order that can itself be parcelled; getOrder returns this same instance, not a copy.
 */
package com.quamedex.app.model.response;

import com.quamedex.app.model.order.Order;

import org.parceler.Parcel;

@Parcel
public class OrderResponse extends Order {

    public Order getOrder() {
        return this;
    }

}
