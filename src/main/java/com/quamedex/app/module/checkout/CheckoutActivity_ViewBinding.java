/*
 * Connects the checkout screen's layout to a CheckoutActivity. The constructor looks up every
 * required view in the source hierarchy and stores it in the activity's fields. It also attaches
 * listeners that forward clicks, focus changes, text edits and switch toggles to the activity's
 * handler methods. Section headers, the state, country, month and year fields, and the confirm
 * button use debounced click listeners, while text fields forward only finished edits through
 * afterTextChanged. Each view that gets a listener is also kept in a private reference field,
 * along with its TextWatcher where there is one, so unbind can detach exactly those listeners and
 * drop every reference to the activity and its views.
 */
package com.quamedex.app.module.checkout;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarActivity_ViewBinding;
import com.pixplicity.fontview.FontEditText;
import com.pixplicity.fontview.FontTextView;

/**
 * Extends the toolbar binding, so the base class binds its own views first and releases them first
 * in unbind. T is bounded by CheckoutActivity because every target field assigned here must exist
 * on that activity and be writable from this package.
 */
public class CheckoutActivity_ViewBinding<T extends CheckoutActivity> extends BaseToolbarActivity_ViewBinding<T> {
  /**
   * Raw views that carry listeners. They are kept apart from the activity's typed fields because
   * unbind clears those fields first and still needs these handles to detach the listeners
   * afterwards.
   */
  private View shippingTextViewRef;
  private View paymentTextViewRef;
  private View billingTextViewRef;
  private View couponTextViewRef;
  private View giftTextViewRef;
  private View shippingFirstNameRef;
  /**
   * Each watcher is held in a field because removeTextChangedListener removes only the same
   * instance that was added. A fresh TextWatcher created in unbind would leave the original one
   * attached.
   */
  private TextWatcher shippingFirstNameWatcher;
  private View shippingLastNameRef;
  private TextWatcher shippingLastNameWatcher;
  private View shippingAddressRef;
  private TextWatcher shippingAddressWatcher;
  private View shippingAddressContinuedRef;
  private TextWatcher shippingAddressContinuedWatcher;
  private View shippingCityRef;
  private TextWatcher shippingCityWatcher;
  private View shippingStateRef;
  private View shippingCountryRef;
  private View shippingZipRef;
  private TextWatcher shippingZipWatcher;
  private View shippingPhoneRef;
  private TextWatcher shippingPhoneWatcher;
  private View paymentCardRef;
  private TextWatcher paymentCardWatcher;
  private View paymentMonthRef;
  private View paymentYearRef;
  private View paymentCvvRef;
  private TextWatcher paymentCvvWatcher;
  /**
   * The switch needs only its checked-change listener cleared, so it has no companion watcher
   * field.
   */
  private View billingSwitchRef;
  private View billingFirstNameRef;
  private TextWatcher billingFirstNameWatcher;
  private View billingLastNameRef;
  private TextWatcher billingLastNameWatcher;
  private View billingAddressRef;
  private TextWatcher billingAddressWatcher;
  private View billingAddressContinuedRef;
  private TextWatcher billingAddressContinuedWatcher;
  private View billingCityRef;
  private TextWatcher billingCityWatcher;
  private View billingStateRef;
  private View billingCountryRef;
  private View billingZipRef;
  private TextWatcher billingZipWatcher;
  private View billingPhoneRef;
  private TextWatcher billingPhoneWatcher;
  private View couponCodeRef;
  private TextWatcher couponCodeWatcher;
  private View giftCardRef;
  private TextWatcher giftCardWatcher;
  /**
   * The confirm button has no activity field. This reference exists only so its click listener can
   * be cleared in unbind.
   */
  private View confirmButtonRef;

  /**
   * Must run on the main thread because it touches views and registers listeners. Binding stops
   * with an exception at the first required view that is missing or of the wrong type, and
   * listeners already attached to earlier views stay in place.
   */
  @UiThread
  public CheckoutActivity_ViewBinding(final T target, View source) {
    // The base binding runs before any checkout view is looked up, so the toolbar views are
    // already bound when the lookups below start.
    super(target, source);

    // findRequiredViewAsType combines the lookup and the type check. The description string is
    // used only in the exception message, when the id is absent or the view is not a
    // NestedScrollView.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The local view variable is reused for every lookup below. Each reference field copies it
    // right after its lookup, before the next lookup overwrites it.
    View view = Utils.findRequiredView(source, R.id.shippingTextView, "field 'shippingTextView' and method 'onHeaderClicked'");
    // castView checks the found view against FontTextView and throws with the given description if
    // the layout declares another type, so the layout and the field type must agree.
    target.shippingTextView = Utils.castView(view, R.id.shippingTextView, "field 'shippingTextView'", FontTextView.class);
    shippingTextViewRef = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly, so a fast double tap on
    // a header yields one onHeaderClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the parameter type of onHeaderClicked. All five
        // headers share this handler, so the activity must tell them apart from the view it
        // receives, for example by its id.
        target.onHeaderClicked(Utils.castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    // Containers get only a field assignment and no listener, so they need no reference field and
    // unbind only nulls the activity's field.
    target.shippingContainer = Utils.findRequiredView(source, R.id.shippingContainer, "field 'shippingContainer'");
    view = Utils.findRequiredView(source, R.id.paymentTextView, "field 'paymentTextView' and method 'onHeaderClicked'");
    target.paymentTextView = Utils.castView(view, R.id.paymentTextView, "field 'paymentTextView'", FontTextView.class);
    paymentTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.paymentContainer = Utils.findRequiredView(source, R.id.paymentContainer, "field 'paymentContainer'");
    view = Utils.findRequiredView(source, R.id.billingTextView, "field 'billingTextView' and method 'onHeaderClicked'");
    target.billingTextView = Utils.castView(view, R.id.billingTextView, "field 'billingTextView'", FontTextView.class);
    billingTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.billingContainer = Utils.findRequiredView(source, R.id.billingContainer, "field 'billingContainer'");
    view = Utils.findRequiredView(source, R.id.couponTextView, "field 'couponTextView' and method 'onHeaderClicked'");
    target.couponTextView = Utils.castView(view, R.id.couponTextView, "field 'couponTextView'", FontTextView.class);
    couponTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.couponContainer = Utils.findRequiredView(source, R.id.couponContainer, "field 'couponContainer'");
    view = Utils.findRequiredView(source, R.id.giftTextView, "field 'giftTextView' and method 'onHeaderClicked'");
    target.giftTextView = Utils.castView(view, R.id.giftTextView, "field 'giftTextView'", FontTextView.class);
    giftTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.giftContainer = Utils.findRequiredView(source, R.id.giftContainer, "field 'giftContainer'");
    // Each text field follows the same pattern: look it up, type-check it as FontEditText,
    // remember the raw view, then attach a watcher that forwards edits.
    view = Utils.findRequiredView(source, R.id.shippingFirstNameTextView, "field 'shippingFirstNameTextView' and method 'onShippingFirstNameTextChanged'");
    target.shippingFirstNameTextView = Utils.castView(view, R.id.shippingFirstNameTextView, "field 'shippingFirstNameTextView'", FontEditText.class);
    shippingFirstNameRef = view;
    // Only afterTextChanged forwards; beforeTextChanged and onTextChanged are empty. Typing "A"
    // into an empty field therefore produces a single call to onShippingFirstNameTextChanged with
    // an Editable holding "A".
    shippingFirstNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable passed on is the field's live buffer. If the handler changes it, the text
        // view runs its watchers again, including this one, so a handler that edits the text must
        // stop once its change is applied.
        target.onShippingFirstNameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(shippingFirstNameWatcher);
    view = Utils.findRequiredView(source, R.id.shippingLastNameTextView, "field 'shippingLastNameTextView' and method 'onShippingLastNameTextChanged'");
    target.shippingLastNameTextView = Utils.castView(view, R.id.shippingLastNameTextView, "field 'shippingLastNameTextView'", FontEditText.class);
    shippingLastNameRef = view;
    shippingLastNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shippingLastNameWatcher);
    view = Utils.findRequiredView(source, R.id.shippingAddressTextView, "field 'shippingAddressTextView' and method 'onShippingAddressTextChanged'");
    target.shippingAddressTextView = Utils.castView(view, R.id.shippingAddressTextView, "field 'shippingAddressTextView'", FontEditText.class);
    shippingAddressRef = view;
    shippingAddressWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shippingAddressWatcher);
    view = Utils.findRequiredView(source, R.id.shippingAddressContinuedTextView, "field 'shippingAddressContinuedTextView' and method 'onShippingAddressContinuedTextChanged'");
    target.shippingAddressContinuedTextView = Utils.castView(view, R.id.shippingAddressContinuedTextView, "field 'shippingAddressContinuedTextView'", FontEditText.class);
    shippingAddressContinuedRef = view;
    shippingAddressContinuedWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shippingAddressContinuedWatcher);
    view = Utils.findRequiredView(source, R.id.shippingCityTextView, "field 'shippingCityTextView' and method 'onShippingCityTextChanged'");
    target.shippingCityTextView = Utils.castView(view, R.id.shippingCityTextView, "field 'shippingCityTextView'", FontEditText.class);
    shippingCityRef = view;
    shippingCityWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shippingCityWatcher);
    // State, country, month and year fields get both a click listener and a focus listener. A tap
    // that only moves focus into a field that is focusable in touch mode delivers a focus change
    // rather than a click, so each listener covers a different event.
    view = Utils.findRequiredView(source, R.id.shippingStateTextView, "field 'shippingStateTextView', method 'onStateFieldClicked', and method 'onShippingStateFocusChanged'");
    target.shippingStateTextView = Utils.castView(view, R.id.shippingStateTextView, "field 'shippingStateTextView'", FontEditText.class);
    shippingStateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shipping and billing state fields both call onStateFieldClicked with their own view,
        // so the activity decides from that view which address section the click belongs to.
        target.onStateFieldClicked(Utils.castParam(p0, "doClick", 0, "onStateFieldClicked", 0));
      }
    });
    // The focus listener is a plain View.OnFocusChangeListener without debouncing, so every focus
    // gain and loss is forwarded.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the hasFocus flag reaches the activity, and the view is dropped. Entering the field
        // calls onShippingStateFocusChanged(true) and leaving it calls it with false; each field
        // has its own focus handler, so the view is not needed.
        target.onShippingStateFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingCountryTextView, "field 'shippingCountryTextView', method 'onCountryFieldClicked', and method 'onShippingCountryFocusChanged'");
    target.shippingCountryTextView = Utils.castView(view, R.id.shippingCountryTextView, "field 'shippingCountryTextView'", FontEditText.class);
    shippingCountryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryFieldClicked(Utils.castParam(p0, "doClick", 0, "onCountryFieldClicked", 0));
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onShippingCountryFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingZipTextView, "field 'shippingZipTextView' and method 'onShippingZipTextChanged'");
    target.shippingZipTextView = Utils.castView(view, R.id.shippingZipTextView, "field 'shippingZipTextView'", FontEditText.class);
    shippingZipRef = view;
    shippingZipWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onShippingZipTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(shippingZipWatcher);
    view = Utils.findRequiredView(source, R.id.shippingPhoneTextView, "field 'shippingPhoneTextView' and method 'onShippingPhoneTextChanged'");
    target.shippingPhoneTextView = Utils.castView(view, R.id.shippingPhoneTextView, "field 'shippingPhoneTextView'", FontEditText.class);
    shippingPhoneRef = view;
    shippingPhoneWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shippingPhoneWatcher);
    // The card field gets a focus listener and a text watcher but no click listener.
    view = Utils.findRequiredView(source, R.id.paymentCardTextView, "field 'paymentCardTextView', method 'onPaymentCardFocusChanged', and method 'onPaymentCardTextChanged'");
    target.paymentCardTextView = Utils.castView(view, R.id.paymentCardTextView, "field 'paymentCardTextView'", FontEditText.class);
    paymentCardRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPaymentCardFocusChanged(p1);
      }
    });
    // Stored in paymentCardWatcher so unbind can remove this exact instance after clearing the
    // focus listener on the same view.
    paymentCardWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(paymentCardWatcher);
    // Unlike header, state and country clicks, month and year clicks call their handler with no
    // argument, because each handler serves a single field.
    view = Utils.findRequiredView(source, R.id.paymentMonthTextView, "field 'paymentMonthTextView', method 'onMonthFieldClicked', and method 'onPaymentMonthFocusChanged'");
    target.paymentMonthTextView = Utils.castView(view, R.id.paymentMonthTextView, "field 'paymentMonthTextView'", FontEditText.class);
    paymentMonthRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No castParam is involved here, so no cast can fail when the field is clicked.
        target.onMonthFieldClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPaymentMonthFocusChanged(p1);
      }
    });
    // Year mirrors month: a debounced click with no argument plus a focus listener that forwards
    // only the boolean.
    view = Utils.findRequiredView(source, R.id.paymentYearTextView, "field 'paymentYearTextView', method 'onYearFieldClicked', and method 'onPaymentYearFocusChanged'");
    target.paymentYearTextView = Utils.castView(view, R.id.paymentYearTextView, "field 'paymentYearTextView'", FontEditText.class);
    paymentYearRef = view;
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
    // The CVV field follows the plain text pattern with no focus listener, unlike the card number
    // field above it.
    view = Utils.findRequiredView(source, R.id.paymentCvvTextView, "field 'paymentCvvTextView' and method 'onPaymentCvvTextChanged'");
    target.paymentCvvTextView = Utils.castView(view, R.id.paymentCvvTextView, "field 'paymentCvvTextView'", FontEditText.class);
    paymentCvvRef = view;
    paymentCvvWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(paymentCvvWatcher);
    // The switch is checked as SwitchCompat, and its listener is set through CompoundButton, which
    // declares setOnCheckedChangeListener.
    view = Utils.findRequiredView(source, R.id.billingSwitch, "field 'billingSwitch' and method 'onShippingSwitchChanged'");
    target.billingSwitch = Utils.castView(view, R.id.billingSwitch, "field 'billingSwitch'", SwitchCompat.class);
    billingSwitchRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Toggling the billing switch forwards the new checked state to onShippingSwitchChanged,
        // so switching it on calls onShippingSwitchChanged(true). The listener is not debounced
        // and also fires when the checked state changes from code.
        target.onShippingSwitchChanged(p1);
      }
    });
    // billingForm is bound as a plain View with no listener, so unbind only nulls it.
    target.billingForm = Utils.findRequiredView(source, R.id.billingForm, "field 'billingForm'");
    view = Utils.findRequiredView(source, R.id.billingFirstNameTextView, "field 'billingFirstNameTextView' and method 'onBillingFirstNameTextChanged'");
    target.billingFirstNameTextView = Utils.castView(view, R.id.billingFirstNameTextView, "field 'billingFirstNameTextView'", FontEditText.class);
    billingFirstNameRef = view;
    billingFirstNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingFirstNameWatcher);
    view = Utils.findRequiredView(source, R.id.billingLastNameTextView, "field 'billingLastNameTextView' and method 'onBillingLastNameTextChanged'");
    target.billingLastNameTextView = Utils.castView(view, R.id.billingLastNameTextView, "field 'billingLastNameTextView'", FontEditText.class);
    billingLastNameRef = view;
    billingLastNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingLastNameWatcher);
    view = Utils.findRequiredView(source, R.id.billingAddressTextView, "field 'billingAddressTextView' and method 'onBillingAddressTextChanged'");
    target.billingAddressTextView = Utils.castView(view, R.id.billingAddressTextView, "field 'billingAddressTextView'", FontEditText.class);
    billingAddressRef = view;
    billingAddressWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingAddressWatcher);
    view = Utils.findRequiredView(source, R.id.billingAddressContinuedTextView, "field 'billingAddressContinuedTextView' and method 'onBillingAddressContinuedTextChanged'");
    target.billingAddressContinuedTextView = Utils.castView(view, R.id.billingAddressContinuedTextView, "field 'billingAddressContinuedTextView'", FontEditText.class);
    billingAddressContinuedRef = view;
    billingAddressContinuedWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingAddressContinuedWatcher);
    view = Utils.findRequiredView(source, R.id.billingCityTextView, "field 'billingCityTextView' and method 'onBillingCityTextChanged'");
    target.billingCityTextView = Utils.castView(view, R.id.billingCityTextView, "field 'billingCityTextView'", FontEditText.class);
    billingCityRef = view;
    billingCityWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingCityWatcher);
    // Billing state shares onStateFieldClicked with the shipping section but has its own focus
    // handler, onBillingStateFocusChanged.
    view = Utils.findRequiredView(source, R.id.billingStateTextView, "field 'billingStateTextView', method 'onStateFieldClicked', and method 'onBillingStateFocusChanged'");
    target.billingStateTextView = Utils.castView(view, R.id.billingStateTextView, "field 'billingStateTextView'", FontEditText.class);
    billingStateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateFieldClicked(Utils.castParam(p0, "doClick", 0, "onStateFieldClicked", 0));
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBillingStateFocusChanged(p1);
      }
    });
    // As with state, country clicks from both sections share onCountryFieldClicked, while focus
    // changes go to section-specific handlers.
    view = Utils.findRequiredView(source, R.id.billingCountryTextView, "field 'billingCountryTextView', method 'onCountryFieldClicked', and method 'onBillingCountryFocusChanged'");
    target.billingCountryTextView = Utils.castView(view, R.id.billingCountryTextView, "field 'billingCountryTextView'", FontEditText.class);
    billingCountryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryFieldClicked(Utils.castParam(p0, "doClick", 0, "onCountryFieldClicked", 0));
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBillingCountryFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.billingZipTextView, "field 'billingZipTextView' and method 'onBillingZipTextChanged'");
    target.billingZipTextView = Utils.castView(view, R.id.billingZipTextView, "field 'billingZipTextView'", FontEditText.class);
    billingZipRef = view;
    billingZipWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingZipWatcher);
    view = Utils.findRequiredView(source, R.id.billingPhoneTextView, "field 'billingPhoneTextView' and method 'onBillingPhoneTextChanged'");
    target.billingPhoneTextView = Utils.castView(view, R.id.billingPhoneTextView, "field 'billingPhoneTextView'", FontEditText.class);
    billingPhoneRef = view;
    billingPhoneWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(billingPhoneWatcher);
    // The coupon and gift card fields lie outside the shipping and billing sections but follow the
    // same watcher pattern.
    view = Utils.findRequiredView(source, R.id.couponCodeTextView, "field 'couponCodeTextView' and method 'onCouponCodeTextChanged'");
    target.couponCodeTextView = Utils.castView(view, R.id.couponCodeTextView, "field 'couponCodeTextView'", FontEditText.class);
    couponCodeRef = view;
    couponCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onCouponCodeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(couponCodeWatcher);
    view = Utils.findRequiredView(source, R.id.giftCardTextView, "field 'giftCardTextView' and method 'onGiftCardTextChanged'");
    target.giftCardTextView = Utils.castView(view, R.id.giftCardTextView, "field 'giftCardTextView'", FontEditText.class);
    giftCardRef = view;
    giftCardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onGiftCardTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(giftCardWatcher);
    // The description names only a method. A missing button still throws, but nothing is cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onConfirmButtonClicked'");
    confirmButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the headers, so taps that follow too quickly after the first do not
        // trigger onConfirmButtonClicked again.
        target.onConfirmButtonClicked();
      }
    });
  }

  /**
   * Releases the binding. It clears the activity's view fields, then detaches every listener this
   * class attached and drops its own references, so neither the views nor the listeners keep the
   * activity reachable. Meant to be called once: a second call dereferences reference fields
   * already set to null and throws NullPointerException.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below are cleared on that
    // captured activity whatever the base class does to this.target.
    T target = this.target;

    super.unbind();

    // After unbind the activity must not use these fields. Any access fails with
    // NullPointerException instead of reaching a detached view.
    target.nestedScrollView = null;
    target.shippingTextView = null;
    target.shippingContainer = null;
    target.paymentTextView = null;
    target.paymentContainer = null;
    target.billingTextView = null;
    target.billingContainer = null;
    target.couponTextView = null;
    target.couponContainer = null;
    target.giftTextView = null;
    target.giftContainer = null;
    target.shippingFirstNameTextView = null;
    target.shippingLastNameTextView = null;
    target.shippingAddressTextView = null;
    target.shippingAddressContinuedTextView = null;
    target.shippingCityTextView = null;
    target.shippingStateTextView = null;
    target.shippingCountryTextView = null;
    target.shippingZipTextView = null;
    target.shippingPhoneTextView = null;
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
    target.couponCodeTextView = null;
    target.giftCardTextView = null;

    // Listeners are removed through the private references, which remain valid after the activity
    // fields above were nulled. The anonymous listeners capture target, so leaving them attached
    // would keep the activity reachable through its views.
    shippingTextViewRef.setOnClickListener(null);
    shippingTextViewRef = null;
    paymentTextViewRef.setOnClickListener(null);
    paymentTextViewRef = null;
    billingTextViewRef.setOnClickListener(null);
    billingTextViewRef = null;
    couponTextViewRef.setOnClickListener(null);
    couponTextViewRef = null;
    giftTextViewRef.setOnClickListener(null);
    giftTextViewRef = null;
    ((TextView) shippingFirstNameRef).removeTextChangedListener(shippingFirstNameWatcher);
    // The watcher removed just before this is the same instance added in the constructor. After
    // removal, both the watcher and the view reference are dropped.
    shippingFirstNameWatcher = null;
    shippingFirstNameRef = null;
    ((TextView) shippingLastNameRef).removeTextChangedListener(shippingLastNameWatcher);
    shippingLastNameWatcher = null;
    shippingLastNameRef = null;
    ((TextView) shippingAddressRef).removeTextChangedListener(shippingAddressWatcher);
    shippingAddressWatcher = null;
    shippingAddressRef = null;
    ((TextView) shippingAddressContinuedRef).removeTextChangedListener(shippingAddressContinuedWatcher);
    shippingAddressContinuedWatcher = null;
    shippingAddressContinuedRef = null;
    ((TextView) shippingCityRef).removeTextChangedListener(shippingCityWatcher);
    shippingCityWatcher = null;
    shippingCityRef = null;
    // Both the click and the focus listener are cleared, mirroring the two attached in the
    // constructor.
    shippingStateRef.setOnClickListener(null);
    shippingStateRef.setOnFocusChangeListener(null);
    shippingStateRef = null;
    shippingCountryRef.setOnClickListener(null);
    shippingCountryRef.setOnFocusChangeListener(null);
    shippingCountryRef = null;
    ((TextView) shippingZipRef).removeTextChangedListener(shippingZipWatcher);
    shippingZipWatcher = null;
    shippingZipRef = null;
    ((TextView) shippingPhoneRef).removeTextChangedListener(shippingPhoneWatcher);
    shippingPhoneWatcher = null;
    shippingPhoneRef = null;
    // The card field had a focus listener and a watcher, so both are removed before its reference
    // is dropped.
    paymentCardRef.setOnFocusChangeListener(null);
    ((TextView) paymentCardRef).removeTextChangedListener(paymentCardWatcher);
    paymentCardWatcher = null;
    paymentCardRef = null;
    paymentMonthRef.setOnClickListener(null);
    paymentMonthRef.setOnFocusChangeListener(null);
    paymentMonthRef = null;
    paymentYearRef.setOnClickListener(null);
    paymentYearRef.setOnFocusChangeListener(null);
    paymentYearRef = null;
    ((TextView) paymentCvvRef).removeTextChangedListener(paymentCvvWatcher);
    paymentCvvWatcher = null;
    paymentCvvRef = null;
    ((CompoundButton) billingSwitchRef).setOnCheckedChangeListener(null);
    // The checked-change listener was just cleared through CompoundButton, matching the way it was
    // set.
    billingSwitchRef = null;
    ((TextView) billingFirstNameRef).removeTextChangedListener(billingFirstNameWatcher);
    billingFirstNameWatcher = null;
    billingFirstNameRef = null;
    ((TextView) billingLastNameRef).removeTextChangedListener(billingLastNameWatcher);
    billingLastNameWatcher = null;
    billingLastNameRef = null;
    ((TextView) billingAddressRef).removeTextChangedListener(billingAddressWatcher);
    billingAddressWatcher = null;
    billingAddressRef = null;
    ((TextView) billingAddressContinuedRef).removeTextChangedListener(billingAddressContinuedWatcher);
    billingAddressContinuedWatcher = null;
    billingAddressContinuedRef = null;
    ((TextView) billingCityRef).removeTextChangedListener(billingCityWatcher);
    billingCityWatcher = null;
    billingCityRef = null;
    billingStateRef.setOnClickListener(null);
    billingStateRef.setOnFocusChangeListener(null);
    billingStateRef = null;
    billingCountryRef.setOnClickListener(null);
    billingCountryRef.setOnFocusChangeListener(null);
    billingCountryRef = null;
    ((TextView) billingZipRef).removeTextChangedListener(billingZipWatcher);
    billingZipWatcher = null;
    billingZipRef = null;
    ((TextView) billingPhoneRef).removeTextChangedListener(billingPhoneWatcher);
    billingPhoneWatcher = null;
    billingPhoneRef = null;
    ((TextView) couponCodeRef).removeTextChangedListener(couponCodeWatcher);
    couponCodeWatcher = null;
    couponCodeRef = null;
    ((TextView) giftCardRef).removeTextChangedListener(giftCardWatcher);
    giftCardWatcher = null;
    giftCardRef = null;
    // This is the last detach. After it, every reference field is null and the binding holds no
    // view or listener.
    confirmButtonRef.setOnClickListener(null);
    confirmButtonRef = null;
  }
}
