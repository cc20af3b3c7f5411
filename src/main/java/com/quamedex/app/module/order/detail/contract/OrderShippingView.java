/*
 * Contract for the order shipping screen. On top of the shared toolbar and cart view calls, it
 * covers showing and dismissing progress, error text, the country list, the order being shipped
 * and a confirm step that receives a LocalCheckout.
 */
package com.quamedex.app.module.order.detail.contract;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface OrderShippingView extends BaseToolbarCartView {

    void showProgress();

    void dismissProgress();

    @Override
    void showError(String message);

    void setCountries(List<Country> countries);

    void showOrder(Order order);

    void showConfirm(LocalCheckout localCheckout);

}
