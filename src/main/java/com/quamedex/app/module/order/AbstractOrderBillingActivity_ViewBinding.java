/*
 * Binds each view that the billing activity declares, looking it up in the given source view, and
 * wires the two header clicks and the billing switch to the activity's handlers. The superclass
 * binding runs first, for inherited fields. The header and switch views are kept in private fields
 * so unbind can remove their listeners after it has cleared the activity's fields.
 */
package com.quamedex.app.module.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity_ViewBinding;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontEditText;
import com.pixplicity.fontview.FontTextView;

public class AbstractOrderBillingActivity_ViewBinding<T extends AbstractOrderBillingActivity> extends BaseToolbarCartActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View paymentHeaderView;

  private View billingHeaderView;

  private View billingSwitchView;

  @UiThread
  public AbstractOrderBillingActivity_ViewBinding(final T target, View source) {
    // Inherited fields are bound before this class's own fields.
    super(target, source);

    // findRequiredView fails with the given description if the layout lacks the id.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    View view;
    // The description names both the field and the handler method, and it is used in the error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.paymentTextView, "field 'paymentTextView' and method 'onHeaderClicked'");
    target.paymentTextView = Utils.castView(view, R.id.paymentTextView, "field 'paymentTextView'", FontTextView.class);
    paymentHeaderView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView for onHeaderClicked, which tells the two headers
        // apart by id.
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.paymentContainer = Utils.findRequiredView(source, R.id.paymentContainer, "field 'paymentContainer'");
    view = Utils.findRequiredView(source, R.id.billingTextView, "field 'billingTextView' and method 'onHeaderClicked'");
    target.billingTextView = Utils.castView(view, R.id.billingTextView, "field 'billingTextView'", FontTextView.class);
    billingHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.billingContainer = Utils.findRequiredView(source, R.id.billingContainer, "field 'billingContainer'");
    // findRequiredViewAsType also checks that the found view is a FontEditText, and fails with the
    // description if it is not.
    target.paymentCardTextView = Utils.findRequiredViewAsType(source, R.id.paymentCardTextView, "field 'paymentCardTextView'", FontEditText.class);
    target.paymentMonthTextView = Utils.findRequiredViewAsType(source, R.id.paymentMonthTextView, "field 'paymentMonthTextView'", FontEditText.class);
    target.paymentYearTextView = Utils.findRequiredViewAsType(source, R.id.paymentYearTextView, "field 'paymentYearTextView'", FontEditText.class);
    target.paymentCvvTextView = Utils.findRequiredViewAsType(source, R.id.paymentCvvTextView, "field 'paymentCvvTextView'", FontEditText.class);
    // The switch is kept as a plain View, and the cast to CompoundButton is needed to set the
    // listener.
    view = Utils.findRequiredView(source, R.id.billingSwitch, "field 'billingSwitch' and method 'onBillingSwitchChanged'");
    target.billingSwitch = Utils.castView(view, R.id.billingSwitch, "field 'billingSwitch'", SwitchCompat.class);
    billingSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards both the button and the checked state unchanged.
        target.onBillingSwitchChanged(p0, p1);
      }
    });
    target.billingForm = Utils.findRequiredView(source, R.id.billingForm, "field 'billingForm'");
    target.billingFirstNameTextView = Utils.findRequiredViewAsType(source, R.id.billingFirstNameTextView, "field 'billingFirstNameTextView'", FontEditText.class);
    target.billingLastNameTextView = Utils.findRequiredViewAsType(source, R.id.billingLastNameTextView, "field 'billingLastNameTextView'", FontEditText.class);
    target.billingAddressTextView = Utils.findRequiredViewAsType(source, R.id.billingAddressTextView, "field 'billingAddressTextView'", FontEditText.class);
    target.billingAddressContinuedTextView = Utils.findRequiredViewAsType(source, R.id.billingAddressContinuedTextView, "field 'billingAddressContinuedTextView'", FontEditText.class);
    target.billingCityTextView = Utils.findRequiredViewAsType(source, R.id.billingCityTextView, "field 'billingCityTextView'", FontEditText.class);
    target.billingStateTextView = Utils.findRequiredViewAsType(source, R.id.billingStateTextView, "field 'billingStateTextView'", FontEditText.class);
    target.billingCountryTextView = Utils.findRequiredViewAsType(source, R.id.billingCountryTextView, "field 'billingCountryTextView'", FontEditText.class);
    target.billingZipTextView = Utils.findRequiredViewAsType(source, R.id.billingZipTextView, "field 'billingZipTextView'", FontEditText.class);
    target.billingPhoneTextView = Utils.findRequiredViewAsType(source, R.id.billingPhoneTextView, "field 'billingPhoneTextView'", FontEditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", FontButton.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the fields below can still be
    // cleared if the superclass drops its own reference.
    T target = this.target;

    super.unbind();

    // Nulling each field releases the activity's references to the view tree.
    target.dividerView = null;
    target.paymentTextView = null;
    target.paymentContainer = null;
    target.billingTextView = null;
    target.billingContainer = null;
    target.paymentCardTextView = null;
    target.paymentMonthTextView = null;
    target.paymentYearTextView = null;
    target.paymentCvvTextView = null;
    target.billingSwitch = null;
    target.billingForm = null;
    target.billingFirstNameTextView = null;
    target.billingLastNameTextView = null;
    target.billingAddressTextView = null;
    target.billingAddressContinuedTextView = null;
    target.billingCityTextView = null;
    target.billingStateTextView = null;
    target.billingCountryTextView = null;
    target.billingZipTextView = null;
    target.billingPhoneTextView = null;
    target.continueButton = null;

    // The listeners come off the saved view references, because the matching target fields were
    // already nulled above.
    paymentHeaderView.setOnClickListener(null);
    paymentHeaderView = null;
    billingHeaderView.setOnClickListener(null);
    billingHeaderView = null;
    ((CompoundButton) billingSwitchView).setOnCheckedChangeListener(null);
    billingSwitchView = null;
  }
}
