/*
 * Lets the user edit the payment card and billing address of a checkout passed in through the
 * intent, then returns the updated checkout to the caller. onCreate unwraps the checkout, keeps
 * its card and billing address as fields, fills the form and asks the presenter for countries.
 * ButterKnife text, focus and click callbacks then write every edit straight into those model
 * objects, while bottom sheets set the country, state, month and year. The continue button
 * validates, highlights bad fields and hands the card and the chosen address to the presenter,
 * whose showConfirm call finishes the screen with RESULT_OK. The country list is shared state: the
 * state picker and the analytics event stay idle until setCountries supplies it.
 */
package com.quamedex.app.module.order.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.Month;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.checkout.local.LocalCheckoutCard;
import com.quamedex.app.module.order.AbstractOrderBillingActivity;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingView;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.widget.dialog.BottomSheetListDialogListener;
import com.quamedex.app.ui.widget.dialog.CountryBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.MonthBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.StateBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.YearBottomSheetDialog;
import com.quamedex.app.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CheckoutBillingActivity extends AbstractOrderBillingActivity<CheckoutBillingView, CheckoutBillingPresenter>
        implements CheckoutBillingView {

    @Inject
    CheckoutBillingPresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Null until the presenter calls setCountries; getStates and trackAnalyticsIfNeeded treat null
     * as not loaded yet.
     */
    private List<Country> countries;
    private LocalCheckout checkout;
    /**
     * checkoutCard and billingAddress are the objects taken from the checkout in onCreate; every
     * form callback mutates them, so validation and the presenter call see the latest input.
     */
    private LocalCheckoutCard checkoutCard;
    private LocalCheckoutAddress billingAddress;
    /**
     * Held so dismissProgress can close it; null when no loading dialog is open.
     */
    private AlertDialog loadingDialog;

    /**
     * Builds the launch intent; the checkout travels as a Parceler-wrapped extra under the key
     * "checkout", which onCreate unwraps with the same key.
     */
    public static Intent getIntent(Context context, LocalCheckout checkout) {
        Intent intent = new Intent(context, CheckoutBillingActivity.class);
        intent.putExtra("checkout", Parcels.wrap(checkout));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.check_out);
        // checkout, checkoutCard and billingAddress must be set here before showCheckout, which
        // reads the card and address fields rather than its argument.
        checkout = Parcels.unwrap(getIntent().getParcelableExtra("checkout"));
        checkoutCard = checkout.getCheckoutCard();
        billingAddress = checkout.getBillingAddress();
        setFormEditable(true);
        showCheckout(checkout);
        // Countries arrive later through setCountries; until then the state picker opens nothing.
        presenter.getCountries();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracks only when countries are already loaded; otherwise setCountries does it once they
        // arrive.
        trackAnalyticsIfNeeded();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean flag = super.onPrepareOptionsMenu(menu);
        // The cart entry is hidden and the end drawer is locked closed while payment details are
        // edited.
        menu.findItem(R.id.menu_cart).setVisible(false);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        return flag;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        component.attachOrderComponent(new OrderModule())
                .inject(this);
    }

    /**
     * Returns the injected field, so injectDependencies must have run before this is called, or
     * the result is null.
     */
    @NonNull
    @Override
    public CheckoutBillingPresenter createPresenter() {
        return presenter;
    }

    @OnClick(R.id.billingTextView)
    public void onHeaderClicked() {
        // Expands or collapses the billing section when its header is tapped.
        ViewUtils.toggleContainer(billingTextView, billingContainer);
    }

    @Override
    public void showCheckout(LocalCheckout checkout) {
        // Keeps the activity's intent extra in step with the checkout now shown.
        getIntent().putExtra("checkout", Parcels.wrap(checkout));
        this.checkout = checkout;
        // The card and address values come from the checkoutCard and billingAddress fields, so
        // they show what onCreate captured plus whatever the form has since written into them.
        paymentCardTextView.setText(checkoutCard.getCardNumber());
        paymentCvvTextView.setText(checkoutCard.getCvv());
        // Zero-pads the month to two digits: month 3 gives " 3" from %2s, then "03"; month 12
        // stays "12".
        String month = String.format(Locale.ENGLISH, "%2s", String.valueOf(checkoutCard.getMonth())).replace(' ', '0');
        paymentMonthTextView.setText(month);
        paymentYearTextView.setText(String.format(Locale.ENGLISH, "%d", checkoutCard.getYear()));
        billingFirstNameTextView.setText(billingAddress.getFirstName());
        billingLastNameTextView.setText(billingAddress.getLastName());
        billingAddressTextView.setText(billingAddress.getAddress());
        billingAddressContinuedTextView.setText(billingAddress.getAddressContinued());
        billingCityTextView.setText(billingAddress.getCity());
        // State and country may be null here and then show as empty text.
        billingStateTextView.setText(billingAddress.getState() != null ? billingAddress.getState().getName() : "");
        billingCountryTextView.setText(billingAddress.getCountry() != null ? billingAddress.getCountry().getName() : "");
        billingZipTextView.setText(billingAddress.getZip());
        billingPhoneTextView.setText(billingAddress.getPhone());
        // When billing equals shipping the billing form is hidden, matching
        // onShippingSwitchChanged.
        billingSwitch.setChecked(checkout.isBillingSameAsShipping());
        billingForm.setVisibility(checkout.isBillingSameAsShipping() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCountries(List<Country> countries) {
        this.countries = countries;
        // Countries have just arrived, so the analytics event that onStart skipped can fire now.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void showProgress() {
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Does nothing when no dialog is showing; nulling the field makes a repeated call skip the
        // dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showConfirm(LocalCheckout checkout) {
        // Sends the updated checkout back under the same "checkout" key and closes this screen.
        Intent data = new Intent();
        data.putExtra("checkout", Parcels.wrap(checkout));
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.billingCountryTextView)
    public void onCountryFieldClicked() {
        showBillingCountryBottomSheet();
    }

    /**
     * Opening the sheet on focus as well as on click means moving into the field by focus, not
     * only by tapping, also shows the picker.
     */
    @OnFocusChange({R.id.billingCountryTextView})
    public void onBillingCountryFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showBillingCountryBottomSheet();
        }
    }

    @OnClick(R.id.billingStateTextView)
    public void onStateFieldClicked() {
        showBillingStateBottomSheet();
    }

    @OnFocusChange({R.id.billingStateTextView})
    public void onBillingStateFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showBillingStateBottomSheet();
        }
    }

    @OnFocusChange({R.id.paymentCardTextView})
    public void onPaymentCardFocusChanged(boolean hasFocus) {
        // toggleContainer flips visibility, so the GONE check makes focus only expand the payment
        // section, never collapse it.
        if (hasFocus && paymentContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        }
    }

    @OnClick(R.id.paymentMonthTextView)
    public void onMonthFieldClicked() {
        showPaymentMonthBottomSheet();
    }

    @OnFocusChange({R.id.paymentMonthTextView})
    public void onPaymentMonthFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showPaymentMonthBottomSheet();
        }
    }

    @OnClick(R.id.paymentYearTextView)
    public void onYearFieldClicked() {
        showPaymentYearBottomSheet();
    }

    @OnFocusChange({R.id.paymentYearTextView})
    public void onPaymentYearFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showPaymentYearBottomSheet();
        }
    }

    @OnTextChanged(value = {R.id.paymentCardTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPaymentCardTextChanged(Editable s) {
        // Spaces are stripped before storing, so "4111 1111" is kept as "41111111".
        String card = s.toString().replace(" ", "");
        checkoutCard.setCardNumber(card);
    }

    @OnTextChanged(value = {R.id.paymentCvvTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPaymentCvvTextChanged(Editable s) {
        checkoutCard.setCvv(s.toString());
    }

    @OnCheckedChanged(R.id.billingSwitch)
    public void onShippingSwitchChanged(boolean checked) {
        // With the switch on, the billing form hides and continue skips billing validation and
        // sends the shipping address instead.
        checkout.setBillingSameAsShipping(checked);
        billingForm.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    /**
     * Each billing text callback copies the finished text into billingAddress, so the model
     * mirrors the form.
     */
    @OnTextChanged(value = {R.id.billingFirstNameTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingFirstNameTextChanged(Editable s) {
        billingAddress.setFirstName(s.toString());
    }

    @OnTextChanged(value = {R.id.billingLastNameTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingLastNameTextChanged(Editable s) {
        billingAddress.setLastName(s.toString());
    }

    @OnTextChanged(value = {R.id.billingAddressTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingAddressTextChanged(Editable s) {
        billingAddress.setAddress(s.toString());
    }

    @OnTextChanged(value = {R.id.billingAddressContinuedTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingAddressContinuedTextChanged(Editable s) {
        billingAddress.setAddressContinued(s.toString());
    }

    @OnTextChanged(value = {R.id.billingCityTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingCityTextChanged(Editable s) {
        billingAddress.setCity(s.toString());
    }

    @OnTextChanged(value = {R.id.billingZipTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingZipTextChanged(Editable s) {
        billingAddress.setZip(s.toString());
    }

    @OnTextChanged(value = {R.id.billingPhoneTextView}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingPhoneTextChanged(Editable s) {
        billingAddress.setPhone(s.toString());
    }

    @OnClick(R.id.continueButton)
    public void onContinueButtonClicked() {
        // Highlighting runs first so invalid fields are marked even when a toast is shown instead
        // of submitting.
        highlightFields();
        // A bad card number gets its own message, taking priority over the general missing-field
        // message.
        if (!checkoutCard.isValidCardNumber()) {
            Toast.makeText(this, R.string.check_card_number, Toast.LENGTH_SHORT).show();
        } else if (!checkoutCard.isValid() || (!billingSwitch.isChecked() && !billingAddress.isValid())) {
            Toast.makeText(this, R.string.fill_out_all_fields, Toast.LENGTH_SHORT).show();
        } else {
            // With the switch on, the shipping address is sent as the billing address.
            LocalCheckoutAddress checkoutAddress = billingSwitch.isChecked() ?
                    checkout.getShippingAddress() : billingAddress;
            // This screen closes only when the presenter later calls showConfirm.
            presenter.updateCheckoutData(checkout.getCartId(), checkoutCard, checkoutAddress);
        }
    }

    /**
     * Returns null when countries are not loaded yet or no loaded country has this id.
     */
    private List<State> getStates(int countryId) {
        // Linear search by id; the first country with a matching id wins.
        if (countries == null) return null;
        for (Country country : countries) {
            if (country.getCountryId() == countryId) {
                return country.getStates();
            }
        }
        return null;
    }

    /**
     * Shows bottom sheet for Billing Country field.
     */
    private void showBillingCountryBottomSheet() {
        CountryBottomSheetDialog dialog = new CountryBottomSheetDialog(this, countries,
                new BottomSheetListDialogListener<Country>() {
                    @Override
                    public void onBottomSheetItemSelected(Country country) {
                        // Picking a different country clears the state, because states come from
                        // the chosen country's list; picking the same country again keeps it.
                        if (billingAddress.getCountry() == null
                                || billingAddress.getCountry().getCountryId() != country.getCountryId()) {
                            billingAddress.setCountry(country);
                            billingCountryTextView.setText(country.getName());
                            billingAddress.setState(null);
                            billingStateTextView.setText(null);
                        }
                        // Clearing focus lets the focus handler fire again the next time the field
                        // gains focus.
                        billingCountryTextView.clearFocus();
                    }
                });
        dialog.show();
    }

    /**
     * Shows bottom sheet for Billing State field.
     */
    private void showBillingStateBottomSheet() {
        // The sheet opens only for a chosen country with a non-zero id whose states are loaded;
        // otherwise the tap does nothing.
        if (billingAddress.getCountry() != null && billingAddress.getCountry().getCountryId() != 0) {
            List<State> states = getStates(billingAddress.getCountry().getCountryId());
            if (states != null) {
                StateBottomSheetDialog dialog = new StateBottomSheetDialog(this, states,
                        new BottomSheetListDialogListener<State>() {
                            @Override
                            public void onBottomSheetItemSelected(State state) {
                                if (billingAddress.getState() == null
                                        || billingAddress.getState().getStateId() != state.getStateId()) {
                                    billingAddress.setState(state);
                                    billingStateTextView.setText(state.getName());
                                }
                                billingStateTextView.clearFocus();
                            }
                        });
                dialog.show();
            }
        }
    }

    /**
     * Shows bottom sheet for Payment Month field.
     */
    private void showPaymentMonthBottomSheet() {
        MonthBottomSheetDialog dialog = new MonthBottomSheetDialog(this,
                new BottomSheetListDialogListener<Month>() {
                    @Override
                    public void onBottomSheetItemSelected(Month month) {
                        // Stores the month index and shows it zero-padded as in showCheckout, so
                        // index 7 shows as "07".
                        checkoutCard.setMonth(month.getIndex());
                        String monthStr = String.format(Locale.ENGLISH, "%2s", String.valueOf(month.getIndex())).replace(' ', '0');
                        paymentMonthTextView.setText(monthStr);
                        paymentMonthTextView.clearFocus();
                    }
                });
        dialog.show();
    }

    /**
     * Shows bottom sheet for Payment Year field.
     */
    private void showPaymentYearBottomSheet() {
        YearBottomSheetDialog dialog = new YearBottomSheetDialog(this,
                new BottomSheetListDialogListener<Integer>() {
                    @Override
                    public void onBottomSheetItemSelected(Integer year) {
                        // The year is shown as a plain integer with English digits.
                        checkoutCard.setYear(year);
                        paymentYearTextView.setText(String.format(Locale.ENGLISH, "%d", year));
                        paymentYearTextView.clearFocus();
                    }
                });
        dialog.show();
    }

    /**
     * Highlight fields when validation fails.
     */
    private void highlightFields() {
        // Each field is passed its current validity on every attempt, so its error state follows
        // the latest input.
        ViewUtils.setErrorState(paymentCardTextView, !checkoutCard.isValidCardNumber());
        ViewUtils.setErrorState(paymentMonthTextView, !checkoutCard.isValidMonth());
        ViewUtils.setErrorState(paymentYearTextView, !checkoutCard.isValidYear());
        ViewUtils.setErrorState(paymentCvvTextView, !checkoutCard.isValidCvv());
        // An invalid card expands a collapsed payment section so the marked fields can be seen;
        // the GONE check keeps an open section from being collapsed.
        if (!checkoutCard.isValid() && paymentContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        }
        ViewUtils.setErrorState(billingFirstNameTextView, !billingAddress.isValidFirstName());
        ViewUtils.setErrorState(billingLastNameTextView, !billingAddress.isValidLastName());
        ViewUtils.setErrorState(billingAddressTextView, !billingAddress.isValidAddress());
        ViewUtils.setErrorState(billingAddressContinuedTextView, !billingAddress.isValidAddressContinued());
        ViewUtils.setErrorState(billingCityTextView, !billingAddress.isValidCity());
        ViewUtils.setErrorState(billingStateTextView, !billingAddress.isValidState());
        ViewUtils.setErrorState(billingCountryTextView, !billingAddress.isValidCountry());
        ViewUtils.setErrorState(billingZipTextView, !billingAddress.isValidZip());
        ViewUtils.setErrorState(billingPhoneTextView, !billingAddress.isValidPhone());
        // The billing section is expanded for an invalid address even when the switch is on.
        if (!billingAddress.isValid() && billingContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(billingTextView, billingContainer);
        }
    }

    /**
     * Sends the payment-info edit event on each call made after countries are loaded, so a later
     * onStart, such as on returning to this screen, tracks again.
     */
    private void trackAnalyticsIfNeeded() {
        if (countries != null) {
            analyticsTracker.trackGA("checkout", "edit", "PaymentInfo");
        }
    }
}
