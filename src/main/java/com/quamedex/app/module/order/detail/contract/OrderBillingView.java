/*
 * Contract for the order billing screen, adding one call that displays an order to the shared
 * toolbar and cart view calls.
 */
package com.quamedex.app.module.order.detail.contract;

import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public interface OrderBillingView extends BaseToolbarCartView {
    void showOrder(Order order);
}
