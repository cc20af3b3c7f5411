/*
 * Callbacks that CheckoutPresenter drives: progress shown and dismissed around a checkout
 * submission, confirmation with the server's checkout, error text, and the two country lists for
 * shipping and billing.
 */
package com.quamedex.app.module.checkout.contract;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.module.base.contract.BaseView;

import java.util.List;

public interface CheckoutView extends BaseView {

    void showProgress();

    void showConfirm(LocalCheckout checkout);

    @Override
    void showError(String message);

    void dismissProgress();

    void setShippingCountries(List<Country> shippingCountries);

    void setBillingCountries(List<Country> billingCountries);

}
