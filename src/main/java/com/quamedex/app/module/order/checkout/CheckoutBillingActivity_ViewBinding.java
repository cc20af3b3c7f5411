/*
 * Connects the billing checkout screen's views to handler methods on the target activity. The
 * constructor looks up each required view in the source hierarchy and attaches click, focus,
 * checked-change or text listeners that forward straight to the target. It stores every bound
 * view, and every TextWatcher, in a field. unbind later uses exactly those stored references to
 * detach each listener and clear each field. It must therefore follow the constructor and run only
 * once, since a second call would dereference the fields it has already nulled. Both methods defer
 * to the parent binding first for the views it owns.
 */
package com.quamedex.app.module.order.checkout;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.order.AbstractOrderBillingActivity_ViewBinding;

/**
 * T is bounded by CheckoutBillingActivity so that every handler the listeners call is known to
 * exist on the target.
 */
public class CheckoutBillingActivity_ViewBinding<T extends CheckoutBillingActivity> extends AbstractOrderBillingActivity_ViewBinding<T> {
  /**
   * Each View field keeps a bound view only so unbind can reach it again to remove the listeners
   * attached here.
   */
  private View view2131558590;
  private View view2131558588;
  private View view2131558597;
  private View view2131558598;
  private View view2131558584;
  private View view2131558585;
  private View view2131558580;
  private View view2131558583;
  /**
   * The watcher itself is stored because removeTextChangedListener must be given the same instance
   * that was added; a fresh watcher would not match and the old one would stay attached.
   */
  private TextWatcher view2131558583TextWatcher;
  private View view2131558586;
  private TextWatcher view2131558586TextWatcher;
  private View view2131558592;
  private TextWatcher view2131558592TextWatcher;
  private View view2131558593;
  private TextWatcher view2131558593TextWatcher;
  private View view2131558594;
  private TextWatcher view2131558594TextWatcher;
  private View view2131558595;
  private TextWatcher view2131558595TextWatcher;
  private View view2131558596;
  private TextWatcher view2131558596TextWatcher;
  private View view2131558599;
  private TextWatcher view2131558599TextWatcher;
  private View view2131558600;
  private TextWatcher view2131558600TextWatcher;

  /**
   * Utils.findRequiredView throws when a view is absent from the source, using the description
   * string (which names the handler methods) in its message, so a layout lacking any of these
   * views fails here rather than later.
   */
  @UiThread
  public CheckoutBillingActivity_ViewBinding(final T target, View source) {
    // The parent binding is set up first, so the views it binds are ready before this class adds
    // its own listeners.
    super(target, source);

    View view;
    ((CompoundButton) (view = Utils.findRequiredView(source, R.id.billingSwitch, "method 'onShippingSwitchChanged'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShippingSwitchChanged(p1);
      }
    });
    // The field is filled after the listener is set because the assignment is nested inside the
    // cast expression above.
    view2131558590 = view;
    view = Utils.findRequiredView(source, R.id.billingTextView, "method 'onHeaderClicked'");
    view2131558588 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap reaches onHeaderClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    // This view gets both a click and a focus listener, and the two forward to separate target
    // methods; unbind removes both.
    view = Utils.findRequiredView(source, R.id.billingCountryTextView, "method 'onCountryFieldClicked' and method 'onBillingCountryFocusChanged'");
    view2131558597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryFieldClicked();
      }
    });
    // Only the new focus state is forwarded, so the target sees both gaining and losing focus and
    // must check the flag itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBillingCountryFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.billingStateTextView, "method 'onStateFieldClicked' and method 'onBillingStateFocusChanged'");
    view2131558598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBillingStateFocusChanged(p1);
      }
    });
    // The payment month and year fields are wired the same way as country and state: a debounced
    // click plus a focus listener.
    view = Utils.findRequiredView(source, R.id.paymentMonthTextView, "method 'onMonthFieldClicked' and method 'onPaymentMonthFocusChanged'");
    view2131558584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPaymentMonthFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentYearTextView, "method 'onYearFieldClicked' and method 'onPaymentYearFocusChanged'");
    view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPaymentYearFocusChanged(p1);
      }
    });
    // The continue button only needs a click; all validation happens in the target's handler.
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueButtonClicked'");
    view2131558580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    // The card field takes a focus listener and a text watcher but no click listener, unlike the
    // picker-style fields above.
    view = Utils.findRequiredView(source, R.id.paymentCardTextView, "method 'onPaymentCardFocusChanged' and method 'onPaymentCardTextChanged'");
    view2131558583 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPaymentCardFocusChanged(p1);
      }
    });
    // Only afterTextChanged forwards. The target receives the live Editable once each edit is
    // complete, and the before and on callbacks are left empty.
    view2131558583TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPaymentCardTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558583TextWatcher);
    // From here on, each field (CVV, name, address lines, city, zip, phone) only gets an
    // after-text watcher stored in its paired field, with no focus or click handling.
    view = Utils.findRequiredView(source, R.id.paymentCvvTextView, "method 'onPaymentCvvTextChanged'");
    view2131558586 = view;
    view2131558586TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPaymentCvvTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558586TextWatcher);
    // The billing name field forwards every finished edit, including clearing to empty text, to
    // the target.
    view = Utils.findRequiredView(source, R.id.billingFirstNameTextView, "method 'onBillingFirstNameTextChanged'");
    view2131558592 = view;
    view2131558592TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingFirstNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558592TextWatcher);
    view = Utils.findRequiredView(source, R.id.billingLastNameTextView, "method 'onBillingLastNameTextChanged'");
    view2131558593 = view;
    view2131558593TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingLastNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558593TextWatcher);
    view = Utils.findRequiredView(source, R.id.billingAddressTextView, "method 'onBillingAddressTextChanged'");
    view2131558594 = view;
    view2131558594TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingAddressTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558594TextWatcher);
    view = Utils.findRequiredView(source, R.id.billingAddressContinuedTextView, "method 'onBillingAddressContinuedTextChanged'");
    view2131558595 = view;
    view2131558595TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingAddressContinuedTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558595TextWatcher);
    view = Utils.findRequiredView(source, R.id.billingCityTextView, "method 'onBillingCityTextChanged'");
    view2131558596 = view;
    view2131558596TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingCityTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558596TextWatcher);
    // The zip and phone watchers follow the same pattern; each is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.billingZipTextView, "method 'onBillingZipTextChanged'");
    view2131558599 = view;
    view2131558599TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingZipTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558599TextWatcher);
    view = Utils.findRequiredView(source, R.id.billingPhoneTextView, "method 'onBillingPhoneTextChanged'");
    view2131558600 = view;
    view2131558600TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onBillingPhoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558600TextWatcher);
  }

  /**
   * Detaches listeners in the same order they were attached, clearing each view and watcher field
   * after use. Every listener the constructor registered has a matching removal here.
   */
  @Override
  public void unbind() {
    // The parent's unbind runs before this class's fields are touched, which mirrors the
    // constructor's order.
    super.unbind();

    ((CompoundButton) view2131558590).setOnCheckedChangeListener(null);
    // Setting the checked listener to null stops the switch calling into a target that may already
    // be gone.
    view2131558590 = null;
    view2131558588.setOnClickListener(null);
    view2131558588 = null;
    // Both listeners registered on this view are cleared before the reference is dropped.
    view2131558597.setOnClickListener(null);
    view2131558597.setOnFocusChangeListener(null);
    view2131558597 = null;
    view2131558598.setOnClickListener(null);
    view2131558598.setOnFocusChangeListener(null);
    view2131558598 = null;
    view2131558584.setOnClickListener(null);
    view2131558584.setOnFocusChangeListener(null);
    view2131558584 = null;
    view2131558585.setOnClickListener(null);
    view2131558585.setOnFocusChangeListener(null);
    view2131558585 = null;
    view2131558580.setOnClickListener(null);
    view2131558580 = null;
    // The card field had a focus listener and a watcher, so both are removed; the other text
    // fields below only need the watcher removed.
    view2131558583.setOnFocusChangeListener(null);
    ((TextView) view2131558583).removeTextChangedListener(view2131558583TextWatcher);
    // The watcher is nulled after removal, since removal needs the stored instance.
    view2131558583TextWatcher = null;
    view2131558583 = null;
    ((TextView) view2131558586).removeTextChangedListener(view2131558586TextWatcher);
    view2131558586TextWatcher = null;
    view2131558586 = null;
    ((TextView) view2131558592).removeTextChangedListener(view2131558592TextWatcher);
    view2131558592TextWatcher = null;
    view2131558592 = null;
    ((TextView) view2131558593).removeTextChangedListener(view2131558593TextWatcher);
    view2131558593TextWatcher = null;
    view2131558593 = null;
    ((TextView) view2131558594).removeTextChangedListener(view2131558594TextWatcher);
    view2131558594TextWatcher = null;
    view2131558594 = null;
    ((TextView) view2131558595).removeTextChangedListener(view2131558595TextWatcher);
    view2131558595TextWatcher = null;
    view2131558595 = null;
    ((TextView) view2131558596).removeTextChangedListener(view2131558596TextWatcher);
    view2131558596TextWatcher = null;
    view2131558596 = null;
    ((TextView) view2131558599).removeTextChangedListener(view2131558599TextWatcher);
    view2131558599TextWatcher = null;
    view2131558599 = null;
    ((TextView) view2131558600).removeTextChangedListener(view2131558600TextWatcher);
    view2131558600TextWatcher = null;
    // Once this line runs every field is null, so nothing here still holds the target's views.
    view2131558600 = null;
  }
}
