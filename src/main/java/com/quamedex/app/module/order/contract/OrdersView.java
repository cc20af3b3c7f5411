/*
 * Order list contract: OrdersPresenter calls showItems with a non-empty list, else showEmptyText.
 */
package com.quamedex.app.module.order.contract;

import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface OrdersView extends BaseToolbarCartView {

    void showItems(List<Order> orders);

    void showEmptyText();
}
