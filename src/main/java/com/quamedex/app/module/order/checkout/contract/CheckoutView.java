/*
 * Screen contract for checkout: a progress indicator, showing a LocalCheckout, and a call that
 * marks the checkout complete.
 */
package com.quamedex.app.module.order.checkout.contract;

import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public interface CheckoutView extends BaseToolbarCartView {

  void showProgress();
  void dismissProgress();

  void showCheckout(LocalCheckout checkout);

  /**
   * Takes no argument, so the view must already hold whatever it needs to finish.
   */
  void completeCheckout();
}
