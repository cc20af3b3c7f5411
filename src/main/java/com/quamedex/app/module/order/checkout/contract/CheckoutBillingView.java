/*
 * Declares the screen operations a billing presenter calls on top of the base toolbar-cart view:
 * the country list, a progress indicator shown and dismissed around a request, and the confirm or
 * checkout display.
 */
package com.quamedex.app.module.order.checkout.contract;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface CheckoutBillingView extends BaseToolbarCartView {

    void setCountries(List<Country> countries);

    void showProgress();

    void dismissProgress();

    void showConfirm(LocalCheckout checkout);

    void showCheckout(LocalCheckout checkout);

}
