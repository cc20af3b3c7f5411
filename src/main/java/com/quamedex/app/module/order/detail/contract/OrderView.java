/*
 * Contract for the order detail screen that OrderPresenter drives, adding one call to display a
 * loaded order to the shared toolbar and cart view calls.
 */
package com.quamedex.app.module.order.detail.contract;

import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public interface OrderView extends BaseToolbarCartView {
    void showOrder(Order order);
}
