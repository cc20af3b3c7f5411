/*
 * Screen operations the cart presenter calls: the item list, placeholder or error text, the item
 * counter, subtotal and saving, and progress, with the content and connection-error views
 * inherited from BaseView.
 */
package com.quamedex.app.module.cart.contract;

import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.module.base.contract.BaseView;

import java.util.List;

public interface CartView extends BaseView {

    void showItems(List<CheckoutProduct> items);
    void showContentError(String error);
    void showCounter(int count);
    void hideCounter();
    void updateSubtotal(double subtotal);
    void updateSaving(double saving);
    void showProgress();
    void dismissProgress();

}
