/*
 * Connects ShippingView's eight annotated title and content fields to views found in source, and
 * clears them again on unbind. Assignment works because the fields are package-private and this
 * class is in the same package. A binding is single-use, since unbind clears its target and
 * refuses a second call.
 */
package com.quamedex.app.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class ShippingView_ViewBinding<T extends ShippingView> implements Unbinder {
  protected T target;

  @UiThread
  public ShippingView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view it finds
    // is not a FontTextView.
    target.shippingPolicyTitleView = Utils.findRequiredViewAsType(source, R.id.shippingPolicyTitleView, "field 'shippingPolicyTitleView'", FontTextView.class);
    target.shippingPolicyContentView = Utils.findRequiredViewAsType(source, R.id.shippingPolicyContentView, "field 'shippingPolicyContentView'", FontTextView.class);
    target.shippingAvailabilityTitleView = Utils.findRequiredViewAsType(source, R.id.shippingAvailabilityTitleView, "field 'shippingAvailabilityTitleView'", FontTextView.class);
    target.shippingAvailabilityContentView = Utils.findRequiredViewAsType(source, R.id.shippingAvailabilityContentView, "field 'shippingAvailabilityContentView'", FontTextView.class);
    target.estimatedDeliveryTitleView = Utils.findRequiredViewAsType(source, R.id.estimatedDeliveryTitleView, "field 'estimatedDeliveryTitleView'", FontTextView.class);
    target.estimatedDeliveryContentView = Utils.findRequiredViewAsType(source, R.id.estimatedDeliveryContentView, "field 'estimatedDeliveryContentView'", FontTextView.class);
    target.returnPolicyTitleView = Utils.findRequiredViewAsType(source, R.id.returnPolicyTitleView, "field 'returnPolicyTitleView'", FontTextView.class);
    target.returnPolicyContentView = Utils.findRequiredViewAsType(source, R.id.returnPolicyContentView, "field 'returnPolicyContentView'", FontTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops ShippingView's references to its child views.
    target.shippingPolicyTitleView = null;
    target.shippingPolicyContentView = null;
    target.shippingAvailabilityTitleView = null;
    target.shippingAvailabilityContentView = null;
    target.estimatedDeliveryTitleView = null;
    target.estimatedDeliveryContentView = null;
    target.returnPolicyTitleView = null;
    target.returnPolicyContentView = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
