/*
 * Wires CheckoutShippingActivity's shipping-form handlers on top of the fields its parent binding
 * sets. Construction and teardown mirror each other. The constructor runs the parent first and
 * then attaches this class's listeners, and unbind runs the parent's unbind first and then
 * detaches them. Clicks pass through DebouncingOnClickListener, the country and state fields also
 * report focus, and the typed fields report after each edit. After unbind every handler field is
 * null, so one binding serves one bind and one unbind.
 */
package com.quamedex.app.module.order.checkout;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.order.AbstractOrderShippingActivity_ViewBinding;

/**
 * Binds the edit-shipping screen's handlers on T: the header, the country and state pickers, the
 * continue button and one text watcher per typed field. Each view and each watcher is kept in a
 * field so unbind can detach exactly what it attached.
 */
public class CheckoutShippingActivity_ViewBinding<T extends CheckoutShippingActivity> extends AbstractOrderShippingActivity_ViewBinding<T> {
  private View view2131558574;
  private View view2131558607;
  private View view2131558608;
  private View view2131558580;
  private View view2131558602;
  /**
   * removeTextChangedListener matches by instance, so only this exact watcher object can later
   * detach what was added.
   */
  private TextWatcher view2131558602TextWatcher;
  private View view2131558603;
  private TextWatcher view2131558603TextWatcher;
  private View view2131558604;
  private TextWatcher view2131558604TextWatcher;
  private View view2131558605;
  private TextWatcher view2131558605TextWatcher;
  private View view2131558606;
  private TextWatcher view2131558606TextWatcher;
  private View view2131558609;
  private TextWatcher view2131558609TextWatcher;
  private View view2131558610;
  private TextWatcher view2131558610TextWatcher;

  /**
   * target is final so the anonymous listeners below can capture it and call it later.
   */
  @UiThread
  public CheckoutShippingActivity_ViewBinding(final T target, View source) {
    // The parent binding sets the fields first; the listeners below replace the header click
    // listener it attached.
    super(target, source);

    // Reused as the scratch variable for every lookup that follows.
    View view;
    // Throws at once if the layout has no shippingTextView; the quoted method name goes into the
    // error message.
    view = Utils.findRequiredView(source, R.id.shippingTextView, "method 'onHeaderClicked'");
    view2131558574 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked();
      }
    });
    // Country and state each get a click and a focus listener, so unbind clears both.
    view = Utils.findRequiredView(source, R.id.shippingCountryTextView, "method 'onCountryFieldClicked' and method 'onShippingCountryFocusChanged'");
    view2131558607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is the new focus state: true when the country field gains focus, false when it loses
        // it.
        target.onShippingCountryFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingStateTextView, "method 'onStateFieldClicked' and method 'onShippingStateFocusChanged'");
    view2131558608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Same focus forwarding for the state field.
        target.onShippingStateFocusChanged(p1);
      }
    });
    // The continue button is debounced like the header, so a fast double tap does not continue
    // twice.
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueButtonClicked'");
    view2131558580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    // findRequiredView checks only that the id exists; the cast to TextView when the watcher is
    // added throws if the layout puts another view type here.
    view = Utils.findRequiredView(source, R.id.shippingFirstNameTextView, "method 'onShippingFirstNameTextChanged'");
    view2131558602 = view;
    view2131558602TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged is forwarded, with the field's live buffer.
      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every change to the text, including text set from code, so the activity's
        // handler also fires when it fills the field itself.
        target.onShippingFirstNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558602TextWatcher);
    // Last name, the two address lines, city, zip and phone follow the first-name pattern, each
    // with its own watcher field so unbind removes the right one.
    view = Utils.findRequiredView(source, R.id.shippingLastNameTextView, "method 'onShippingLastNameTextChanged'");
    view2131558603 = view;
    view2131558603TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingLastNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558603TextWatcher);
    view = Utils.findRequiredView(source, R.id.shippingAddressTextView, "method 'onShippingAddressTextChanged'");
    view2131558604 = view;
    view2131558604TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingAddressTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558604TextWatcher);
    view = Utils.findRequiredView(source, R.id.shippingAddressContinuedTextView, "method 'onShippingAddressContinuedTextChanged'");
    view2131558605 = view;
    view2131558605TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingAddressContinuedTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558605TextWatcher);
    view = Utils.findRequiredView(source, R.id.shippingCityTextView, "method 'onShippingCityTextChanged'");
    view2131558606 = view;
    view2131558606TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingCityTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558606TextWatcher);
    view = Utils.findRequiredView(source, R.id.shippingZipTextView, "method 'onShippingZipTextChanged'");
    view2131558609 = view;
    view2131558609TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Zip is watched like the other typed fields, while country and state between them use
        // click and focus instead.
        target.onShippingZipTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558609TextWatcher);
    view = Utils.findRequiredView(source, R.id.shippingPhoneTextView, "method 'onShippingPhoneTextChanged'");
    view2131558610 = view;
    view2131558610TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingPhoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131558610TextWatcher);
  }

  @Override
  public void unbind() {
    super.unbind();

    view2131558574.setOnClickListener(null);
    view2131558574 = null;
    view2131558607.setOnClickListener(null);
    // Both listeners set in the constructor are cleared, or the focus handler would still reach
    // the target.
    view2131558607.setOnFocusChangeListener(null);
    view2131558607 = null;
    view2131558608.setOnClickListener(null);
    view2131558608.setOnFocusChangeListener(null);
    view2131558608 = null;
    view2131558580.setOnClickListener(null);
    view2131558580 = null;
    ((TextView) view2131558602).removeTextChangedListener(view2131558602TextWatcher);
    // Dropped only after removeTextChangedListener has used it, since removal needs this same
    // instance.
    view2131558602TextWatcher = null;
    view2131558602 = null;
    ((TextView) view2131558603).removeTextChangedListener(view2131558603TextWatcher);
    view2131558603TextWatcher = null;
    view2131558603 = null;
    ((TextView) view2131558604).removeTextChangedListener(view2131558604TextWatcher);
    view2131558604TextWatcher = null;
    view2131558604 = null;
    ((TextView) view2131558605).removeTextChangedListener(view2131558605TextWatcher);
    view2131558605TextWatcher = null;
    view2131558605 = null;
    ((TextView) view2131558606).removeTextChangedListener(view2131558606TextWatcher);
    view2131558606TextWatcher = null;
    view2131558606 = null;
    ((TextView) view2131558609).removeTextChangedListener(view2131558609TextWatcher);
    view2131558609TextWatcher = null;
    view2131558609 = null;
    ((TextView) view2131558610).removeTextChangedListener(view2131558610TextWatcher);
    view2131558610TextWatcher = null;
    view2131558610 = null;
  }
}
