/*
 * Screen contract the shipping presenter drives: a progress indicator, the list of shipping
 * countries and the checkout confirmation.
 */
package com.quamedex.app.module.order.checkout.contract;

import com.quamedex.app.model.Country;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface CheckoutShippingView extends BaseToolbarCartView {

  void showProgress();
  void dismissProgress();

  /**
   * Receives the shipping countries taken from the config response.
   */
  void setCountries(List<Country> countries);

  void showCheckout(LocalCheckout checkout);

  /**
   * Called with the checkout the server returns after the address update succeeds.
   */
  void showConfirm(LocalCheckout checkout);
}
