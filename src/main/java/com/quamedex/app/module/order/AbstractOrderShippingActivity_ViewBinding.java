/*
 * Binds the shipping form views of an order-shipping activity from an inflated layout into that
 * activity's fields. It also makes the header text view call the activity's onHeaderClicked
 * through a debouncing click listener. The constructor runs the superclass binding first and then
 * looks up each view by id; if a view is missing or has the wrong type, the Utils lookup throws.
 * unbind reverses this: it lets the superclass unbind, nulls every field it set, and removes the
 * header's click listener.
 */
package com.quamedex.app.module.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity_ViewBinding;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontEditText;
import com.pixplicity.fontview.FontTextView;

public class AbstractOrderShippingActivity_ViewBinding<T extends AbstractOrderShippingActivity> extends BaseToolbarCartActivity_ViewBinding<T> {
  /**
   * Holds the header view so unbind can still detach its click listener after the target's own
   * field has been nulled.
   */
  private View shippingHeaderView;

  @UiThread
  public AbstractOrderShippingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this one view.
    view = Utils.findRequiredView(source, R.id.shippingTextView, "field 'shippingTextView' and method 'onHeaderClicked'");
    target.shippingTextView = Utils.castView(view, R.id.shippingTextView, "field 'shippingTextView'", FontTextView.class);
    shippingHeaderView = view;
    // The debouncing listener keeps rapid repeated taps from calling onHeaderClicked several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    target.shippingContainer = Utils.findRequiredView(source, R.id.shippingContainer, "field 'shippingContainer'");
    target.shippingFirstNameTextView = Utils.findRequiredViewAsType(source, R.id.shippingFirstNameTextView, "field 'shippingFirstNameTextView'", FontEditText.class);
    target.shippingLastNameTextView = Utils.findRequiredViewAsType(source, R.id.shippingLastNameTextView, "field 'shippingLastNameTextView'", FontEditText.class);
    target.shippingAddressTextView = Utils.findRequiredViewAsType(source, R.id.shippingAddressTextView, "field 'shippingAddressTextView'", FontEditText.class);
    target.shippingAddressContinuedTextView = Utils.findRequiredViewAsType(source, R.id.shippingAddressContinuedTextView, "field 'shippingAddressContinuedTextView'", FontEditText.class);
    target.shippingCityTextView = Utils.findRequiredViewAsType(source, R.id.shippingCityTextView, "field 'shippingCityTextView'", FontEditText.class);
    target.shippingStateTextView = Utils.findRequiredViewAsType(source, R.id.shippingStateTextView, "field 'shippingStateTextView'", FontEditText.class);
    target.shippingCountryTextView = Utils.findRequiredViewAsType(source, R.id.shippingCountryTextView, "field 'shippingCountryTextView'", FontEditText.class);
    target.shippingZipTextView = Utils.findRequiredViewAsType(source, R.id.shippingZipTextView, "field 'shippingZipTextView'", FontEditText.class);
    target.shippingPhoneTextView = Utils.findRequiredViewAsType(source, R.id.shippingPhoneTextView, "field 'shippingPhoneTextView'", FontEditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", FontButton.class);
  }

  @Override
  public void unbind() {
    // Target is captured before super.unbind(), so the fields below can still be cleared even if
    // the superclass drops its reference.
    T target = this.target;
    super.unbind();

    target.shippingTextView = null;
    target.shippingContainer = null;
    target.shippingFirstNameTextView = null;
    target.shippingLastNameTextView = null;
    target.shippingAddressTextView = null;
    target.shippingAddressContinuedTextView = null;
    target.shippingCityTextView = null;
    target.shippingStateTextView = null;
    target.shippingCountryTextView = null;
    target.shippingZipTextView = null;
    target.shippingPhoneTextView = null;
    target.continueButton = null;

    // Clearing the listener stops the view from keeping the callback, and through it the activity,
    // alive after unbinding.
    shippingHeaderView.setOnClickListener(null);
    shippingHeaderView = null;
  }
}
