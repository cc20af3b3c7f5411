/*
 * Runs the checkout form: shipping address, card, billing address, coupon and gift card, all
 * mirrored into one LocalCheckout model. The model comes from the saved-state bundle, else from
 * the draft in PrefsManager, else starts empty. Text-change handlers then write each edit into it.
 * Country, state, month and year fields take no typing and are filled from bottom sheets.
 * Countries arrive through the view callbacks once presenter.getCountries() answers. Confirm
 * validates and highlights fields before passing the model to the presenter, and the showConfirm
 * callback opens the order screen with request code 103, whose cancel result can hand back an
 * edited model.
 */
package com.quamedex.app.module.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
import com.quamedex.app.module.base.BaseToolbarActivity;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter;
import com.quamedex.app.module.checkout.contract.CheckoutView;
import com.quamedex.app.module.checkout.injection.CheckoutModule;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.helper.scroll.NestedScrollViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;
import com.quamedex.app.ui.widget.dialog.BottomSheetListDialogListener;
import com.quamedex.app.ui.widget.dialog.CountryBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.MonthBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.StateBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.YearBottomSheetDialog;
import com.quamedex.app.utils.FormatWatcherFactory;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontEditText;
import com.pixplicity.fontview.FontTextView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.tinkoff.decoro.watchers.FormatWatcher;

public class CheckoutActivity extends BaseToolbarActivity<CheckoutView, CheckoutPresenter>
        implements CheckoutView {

    /**
     * Used both as the saved-state bundle key and as the extra name read from the order screen's
     * result intent, so both sides must agree on it.
     */
    private static final String CHECKOUT = "checkout";
    private static final String SHIPPING_COUNTRIES = "shipping_countries";
    private static final String BILLING_COUNTRIES = "billing_countries";

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    PrefsManager prefsManager;

    @Inject
    CheckoutPresenter presenter;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.shippingTextView)
    FontTextView shippingTextView;
    @BindView(R.id.shippingContainer)
    View shippingContainer;
    @BindView(R.id.shippingFirstNameTextView)
    FontEditText shippingFirstNameTextView;
    @BindView(R.id.shippingLastNameTextView)
    FontEditText shippingLastNameTextView;
    @BindView(R.id.shippingAddressTextView)
    FontEditText shippingAddressTextView;
    @BindView(R.id.shippingAddressContinuedTextView)
    FontEditText shippingAddressContinuedTextView;
    @BindView(R.id.shippingCityTextView)
    FontEditText shippingCityTextView;
    @BindView(R.id.shippingStateTextView)
    FontEditText shippingStateTextView;
    @BindView(R.id.shippingCountryTextView)
    FontEditText shippingCountryTextView;
    @BindView(R.id.shippingZipTextView)
    FontEditText shippingZipTextView;
    @BindView(R.id.shippingPhoneTextView)
    FontEditText shippingPhoneTextView;

    @BindView(R.id.paymentTextView)
    FontTextView paymentTextView;
    @BindView(R.id.paymentContainer)
    View paymentContainer;
    @BindView(R.id.paymentCardTextView)
    FontEditText paymentCardTextView;
    @BindView(R.id.paymentMonthTextView)
    FontEditText paymentMonthTextView;
    @BindView(R.id.paymentYearTextView)
    FontEditText paymentYearTextView;
    @BindView(R.id.paymentCvvTextView)
    FontEditText paymentCvvTextView;

    @BindView(R.id.billingTextView)
    FontTextView billingTextView;
    @BindView(R.id.billingContainer)
    View billingContainer;
    @BindView(R.id.billingSwitch)
    SwitchCompat billingSwitch;
    @BindView(R.id.billingForm)
    View billingForm;
    @BindView(R.id.billingFirstNameTextView)
    FontEditText billingFirstNameTextView;
    @BindView(R.id.billingLastNameTextView)
    FontEditText billingLastNameTextView;
    @BindView(R.id.billingAddressTextView)
    FontEditText billingAddressTextView;
    @BindView(R.id.billingAddressContinuedTextView)
    FontEditText billingAddressContinuedTextView;
    @BindView(R.id.billingCityTextView)
    FontEditText billingCityTextView;
    @BindView(R.id.billingStateTextView)
    FontEditText billingStateTextView;
    @BindView(R.id.billingCountryTextView)
    FontEditText billingCountryTextView;
    @BindView(R.id.billingZipTextView)
    FontEditText billingZipTextView;
    @BindView(R.id.billingPhoneTextView)
    FontEditText billingPhoneTextView;

    @BindView(R.id.couponTextView)
    FontTextView couponTextView;
    @BindView(R.id.couponContainer)
    View couponContainer;
    @BindView(R.id.couponCodeTextView)
    FontEditText couponCodeTextView;

    @BindView(R.id.giftTextView)
    FontTextView giftTextView;
    @BindView(R.id.giftContainer)
    View giftContainer;
    @BindView(R.id.giftCardTextView)
    FontEditText giftCardTextView;

    /**
     * The one model every handler reads and writes. It is assigned in onCreate before
     * populateFields, because populateFields' setText calls fire the text handlers, which write
     * back into it.
     */
    private LocalCheckout checkout;
    /**
     * Built in onCreate around the scroll view, attached to the coordinator in onResume and
     * detached in onPause.
     */
    private ScrollHelper scrollHelper;
    /**
     * Non-null only while a loading dialog is showing; dismissProgress nulls it.
     */
    private AlertDialog loadingDialog;
    /**
     * Null until the presenter delivers countries or a saved bundle restores them; getStates and
     * trackAnalyticsIfNeeded both test for that null.
     */
    private List<Country> shippingCountries;
    private List<Country> billingCountries;

    /**
     * One watcher per field: each is installed on its own field in onCreate and removed from it in
     * onDestroy.
     */
    private FormatWatcher shippingPhoneWatcher = FormatWatcherFactory.getPhoneFormatWatcher();
    private FormatWatcher billingPhoneWatcher = FormatWatcherFactory.getPhoneFormatWatcher();
    private FormatWatcher cardNumberWatcher = FormatWatcherFactory.getCreditCardFormatWatcher();

    /**
     * Keeps the card-brand icon in step with the card field after every edit.
     */
    private TextWatcher cardTypeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        // The text passed here still holds the spaces the card formatter inserts; the resource id
        // is set in the left drawable slot with none on the other sides.
        @Override
        public void afterTextChanged(Editable editable) {
            //noinspection ConstantConditions,ResourceType
            int resourceId = ViewUtils.getCardImage(editable.toString());
            paymentCardTextView.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
        }
    };

    /**
     * Starts this screen with no extras; the form state comes from saved state or the stored
     * draft, not from the intent.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.check_out);

        // A null key listener stops typing into these fields, so their values can only come from
        // the bottom sheets opened by the click and focus handlers below.
        shippingCountryTextView.setKeyListener(null);
        shippingStateTextView.setKeyListener(null);
        paymentMonthTextView.setKeyListener(null);
        paymentYearTextView.setKeyListener(null);
        billingCountryTextView.setKeyListener(null);
        billingStateTextView.setKeyListener(null);

        // Formatters are installed before any text is set, so text filled by populateFields is
        // formatted too.
        shippingPhoneWatcher.installOn(shippingPhoneTextView);
        billingPhoneWatcher.installOn(billingPhoneTextView);
        cardNumberWatcher.installOn(paymentCardTextView);
        paymentCardTextView.addTextChangedListener(cardTypeWatcher);

        scrollHelper = new NestedScrollViewScrollHelper(nestedScrollView);

        // After a restore the model and both country lists come from the bundle and populateFields
        // is not called here.
        if (savedInstanceState != null) {
            Parcelable checkoutParcelable = savedInstanceState.getParcelable(CHECKOUT);
            checkout = Parcels.unwrap(checkoutParcelable);
            Parcelable shippingCountriesParcelable = savedInstanceState.getParcelable(SHIPPING_COUNTRIES);
            shippingCountries = Parcels.unwrap(shippingCountriesParcelable);
            Parcelable billingCountriesParcelable = savedInstanceState.getParcelable(BILLING_COUNTRIES);
            billingCountries = Parcels.unwrap(billingCountriesParcelable);
        } else {
            // A fresh start resumes the draft saved in onBackPressed, whose card number and CVV
            // are blank; with no draft an empty model is used and the fields stay as inflated.
            checkout = prefsManager.getCheckout();
            if (checkout == null) {
                checkout = new LocalCheckout();
            } else {
                // Called only after checkout is assigned, since the setText calls inside it
                // trigger the text-change handlers that write into checkout.
                populateFields();
            }
        }

        // Countries are requested on every create, restores included, so restored lists are
        // replaced when the callbacks arrive; an address that already has a country keeps it.
        presenter.getCountries();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 103 is the request code used in showConfirm. Only a cancel that carries a checkout extra
        // changes anything; other results for 103 are dropped and not passed to super.
        if (requestCode == 103) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    Parcelable localCheckoutParcelable = data.getParcelableExtra(CHECKOUT);
                    if (localCheckoutParcelable != null) {
                        LocalCheckout checkout = Parcels.unwrap(localCheckoutParcelable);
                        if (checkout != null) {
                            // The no-argument getIntent() here is Activity's own intent, not the
                            // static factory; the returned model is stored on it as an extra and
                            // becomes the live model.
                            getIntent().putExtra(CHECKOUT, Parcels.wrap(checkout));
                            this.checkout = checkout;

                            // Refills every field from the returned model, and the text handlers
                            // write those same values back into it.
                            populateFields();
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with detachScrollHelper in onPause, so the helper stays attached only between
        // resume and pause.
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but only logs once shippingCountries is non-null, so a first start
        // before countries load logs nothing and later starts log again.
        trackAnalyticsIfNeeded();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model and both country lists are wrapped with Parceler so onCreate can unwrap them
        // under the same keys.
        outState.putParcelable(CHECKOUT, Parcels.wrap(checkout));
        outState.putParcelable(SHIPPING_COUNTRIES, Parcels.wrap(shippingCountries));
        outState.putParcelable(BILLING_COUNTRIES, Parcels.wrap(billingCountries));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The card number and CVV are blanked only for the setCheckout call, then put back into
        // the in-memory model; the draft a fresh onCreate reads therefore has empty card number
        // and CVV.
        String cardNumber = checkout.getCheckoutCard().getCardNumber();
        String cvv = checkout.getCheckoutCard().getCvv();
        checkout.getCheckoutCard().setCardNumber("");
        checkout.getCheckoutCard().setCvv("");
        prefsManager.setCheckout(checkout);
        checkout.getCheckoutCard().setCardNumber(cardNumber);
        checkout.getCheckoutCard().setCvv(cvv);
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachScrollHelper(scrollHelper);
    }

    /**
     * The format watchers and the card type watcher are removed from their fields, and a showing
     * progress dialog is dismissed, when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        shippingPhoneWatcher.removeFromTextView();
        billingPhoneWatcher.removeFromTextView();
        cardNumberWatcher.removeFromTextView();
        paymentCardTextView.removeTextChangedListener(cardTypeWatcher);
        dismissProgress();
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Attaches the subcomponent built from CheckoutModule and injects the @Inject fields of
        // this screen.
        activityComponent
                .attachPaymentComponent(new CheckoutModule())
                .inject(this);
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.activity_payment;
    }

    @NonNull
    @Override
    public CheckoutPresenter createPresenter() {
        // Hands back the injected instance rather than building one, so injection has to happen
        // before this is called or it returns null.
        return presenter;
    }

    @OnClick({R.id.shippingTextView, R.id.paymentTextView, R.id.billingTextView, R.id.couponTextView,
            R.id.giftTextView})
    public void onHeaderClicked(TextView textView) {
        if (textView.getId() == R.id.shippingTextView) {
            ViewUtils.toggleContainer(shippingTextView, shippingContainer);
        } else if (textView.getId() == R.id.paymentTextView) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        } else if (textView.getId() == R.id.billingTextView) {
            ViewUtils.toggleContainer(billingTextView, billingContainer);
        } else if (textView.getId() == R.id.couponTextView) {
            ViewUtils.toggleContainer(couponTextView, couponContainer);
        } else if (textView.getId() == R.id.giftTextView) {
            ViewUtils.toggleContainer(giftTextView, giftContainer);
        }
    }

    @Override
    public void setShippingCountries(List<Country> countries) {
        shippingCountries = countries;

        // An empty or null list leaves the country unset; the list is still stored, and an empty
        // list still counts as loaded for analytics.
        if (countries != null && countries.size() > 0) {
            Country country = countries.get(0);
            if (checkout.getShippingAddress().getCountry() == null) {
                checkout.getShippingAddress().setCountry(country);
                shippingCountryTextView.setText(country.getName());
            }
        }

        // This is the other trigger for the analytics event, now that shippingCountries is set
        // when the list is non-null.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void setBillingCountries(List<Country> countries) {
        // Same rule as for shipping: store the list, default to its first country only when none
        // is set; no analytics event here.
        billingCountries = countries;

        if (countries != null && countries.size() > 0) {
            Country country = countries.get(0);
            if (checkout.getBillingAddress().getCountry() == null) {
                checkout.getBillingAddress().setCountry(country);
                billingCountryTextView.setText(country.getName());
            }
        }
    }

    @Override
    public void showProgress() {
        // A new dialog is built on each call, after any one still showing is dismissed.
        // dismissProgress clears the reference, so calling it a second time does nothing.
        dismissProgress();
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showError(String error) {
        // The message is shown as given in a short toast.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConfirm(LocalCheckout checkout) {
        // The other CheckoutActivity, under the order package, is named in full because its simple
        // name matches this class; 103 is the code onActivityResult looks for.
        Intent intent = com.quamedex.app.module.order.checkout.CheckoutActivity.getIntent(this, checkout);
        startActivityForResult(intent, 103);
    }

    @OnClick({R.id.shippingCountryTextView, R.id.billingCountryTextView})
    public void onCountryFieldClicked(EditText editText) {
        // Any id other than the shipping country field is handled as the billing country field.
        if (editText.getId() == R.id.shippingCountryTextView) {
            showShippingCountryBottomSheet();
        } else {
            showBillingCountryBottomSheet();
        }
    }

    @OnFocusChange(R.id.shippingCountryTextView)
    public void onShippingCountryFocusChanged(boolean focused) {
        if (focused) {
            showShippingCountryBottomSheet();
        }
    }

    @OnFocusChange(R.id.billingCountryTextView)
    public void onBillingCountryFocusChanged(boolean focused) {
        if (focused) {
            showBillingCountryBottomSheet();
        }
    }

    @OnClick({R.id.shippingStateTextView, R.id.billingStateTextView})
    public void onStateFieldClicked(EditText editText) {
        // Any id other than the shipping state field is handled as the billing state field.
        if (editText.getId() == R.id.shippingStateTextView) {
            showShippingStateBottomSheet();
        } else {
            showBillingStateBottomSheet();
        }
    }

    @OnFocusChange(R.id.shippingStateTextView)
    public void onShippingStateFocusChanged(boolean focused) {
        if (focused) {
            showShippingStateBottomSheet();
        }
    }

    @OnFocusChange(R.id.billingStateTextView)
    public void onBillingStateFocusChanged(boolean focused) {
        if (focused) {
            showBillingStateBottomSheet();
        }
    }

    @OnFocusChange(R.id.paymentCardTextView)
    public void onPaymentCardFocusChanged(boolean focused) {
        // Expands the payment section when focus reaches the card field while the section is
        // collapsed; an open section is left as is.
        if (focused && paymentContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        }
    }

    @OnClick(R.id.paymentMonthTextView)
    public void onMonthFieldClicked() {
        showPaymentMonthBottomSheet();
    }

    @OnFocusChange(R.id.paymentMonthTextView)
    public void onPaymentMonthFocusChanged(boolean focused) {
        if (focused) {
            showPaymentMonthBottomSheet();
        }
    }

    @OnClick(R.id.paymentYearTextView)
    public void onYearFieldClicked() {
        showPaymentYearBottomSheet();
    }

    @OnFocusChange(R.id.paymentYearTextView)
    public void onPaymentYearFocusChanged(boolean focused) {
        if (focused) {
            showPaymentYearBottomSheet();
        }
    }

    @OnCheckedChanged(R.id.billingSwitch)
    public void onShippingSwitchChanged(boolean isChecked) {
        checkout.setBillingSameAsShipping(isChecked);
        billingForm.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(value = R.id.shippingFirstNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingFirstNameTextChanged(Editable editable) {
        checkout.getShippingAddress().setFirstName(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingLastNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingLastNameTextChanged(Editable editable) {
        checkout.getShippingAddress().setLastName(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingAddressTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingAddressTextChanged(Editable editable) {
        checkout.getShippingAddress().setAddress(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingAddressContinuedTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingAddressContinuedTextChanged(Editable editable) {
        checkout.getShippingAddress().setAddressContinued(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingCityTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingCityTextChanged(Editable editable) {
        checkout.getShippingAddress().setCity(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingZipTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingZipTextChanged(Editable editable) {
        checkout.getShippingAddress().setZip(editable.toString());
    }

    @OnTextChanged(value = R.id.shippingPhoneTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onShippingPhoneTextChanged(Editable editable) {
        checkout.getShippingAddress().setPhone(editable.toString());
    }

    @OnTextChanged(value = R.id.paymentCardTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPaymentCardTextChanged(Editable editable) {
        String text = editable.toString();
        // Strips the spaces the card formatter adds, so the model holds digits only; e.g. "1234
        // 5678" becomes "12345678".
        String cardNumber = text.replace(" ", "");
        checkout.getCheckoutCard().setCardNumber(cardNumber);
    }

    @OnTextChanged(value = R.id.paymentCvvTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPaymentCvvTextChanged(Editable editable) {
        checkout.getCheckoutCard().setCvv(editable.toString());
    }

    @OnTextChanged(value = R.id.billingFirstNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingFirstNameTextChanged(Editable editable) {
        checkout.getBillingAddress().setFirstName(editable.toString());
    }

    @OnTextChanged(value = R.id.billingLastNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingLastNameTextChanged(Editable editable) {
        checkout.getBillingAddress().setLastName(editable.toString());
    }

    @OnTextChanged(value = R.id.billingAddressTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingAddressTextChanged(Editable editable) {
        checkout.getBillingAddress().setAddress(editable.toString());
    }

    @OnTextChanged(value = R.id.billingAddressContinuedTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingAddressContinuedTextChanged(Editable editable) {
        checkout.getBillingAddress().setAddressContinued(editable.toString());
    }

    @OnTextChanged(value = R.id.billingCityTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingCityTextChanged(Editable editable) {
        checkout.getBillingAddress().setCity(editable.toString());
    }

    @OnTextChanged(value = R.id.billingZipTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingZipTextChanged(Editable editable) {
        checkout.getBillingAddress().setZip(editable.toString());
    }

    @OnTextChanged(value = R.id.billingPhoneTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBillingPhoneTextChanged(Editable editable) {
        checkout.getBillingAddress().setPhone(editable.toString());
    }

    @OnTextChanged(value = R.id.couponCodeTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onCouponCodeTextChanged(Editable editable) {
        checkout.setCouponCode(editable.toString());
    }

    @OnTextChanged(value = R.id.giftCardTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onGiftCardTextChanged(Editable editable) {
        checkout.setGiftCard(editable.toString());
    }

    @OnClick(R.id.confirmButton)
    public void onConfirmButtonClicked() {
        // Highlighting runs first on every press, so error marks and expanded sections show even
        // when the model is valid.
        highlightFields();
        if (!checkout.isValid()) {
            // A bad card number gets its own message ahead of the general one; any other invalid
            // field gets the fill-out-all-fields message.
            if (!checkout.getCheckoutCard().isValidCardNumber()) {
                Toast.makeText(this, R.string.check_card_number, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.fill_out_all_fields, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a model that passes isValid reaches the presenter.
            presenter.setCheckoutData(checkout);
        }
    }

    private void showShippingCountryBottomSheet() {
        CountryBottomSheetDialog dialog = new CountryBottomSheetDialog(this, shippingCountries, new BottomSheetListDialogListener<Country>() {
            @Override
            public void onBottomSheetItemSelected(Country country) {
                // A new country is applied only when none was set or its id differs; picking the
                // current country again changes nothing and keeps the state.
                if (checkout.getShippingAddress().getCountry() == null ||
                        checkout.getShippingAddress().getCountry().getCountryId() != country.getCountryId()) {
                    checkout.getShippingAddress().setCountry(country);
                    shippingCountryTextView.setText(country.getName());
                    // The state is cleared because it belongs to the old country's list, which
                    // getStates would no longer find it in.
                    checkout.getShippingAddress().setState(null);
                    shippingStateTextView.setText(null);
                }
                // Focus is cleared after every pick so the focus handler can open the sheet again
                // next time.
                shippingCountryTextView.clearFocus();
            }
        });
        dialog.show();
    }

    private void showBillingCountryBottomSheet() {
        // Same logic as the shipping sheet, using the billing list and fields.
        CountryBottomSheetDialog dialog = new CountryBottomSheetDialog(this, billingCountries, new BottomSheetListDialogListener<Country>() {
            @Override
            public void onBottomSheetItemSelected(Country country) {
                if (checkout.getBillingAddress().getCountry() == null ||
                        checkout.getBillingAddress().getCountry().getCountryId() != country.getCountryId()) {
                    checkout.getBillingAddress().setCountry(country);
                    billingCountryTextView.setText(country.getName());
                    checkout.getBillingAddress().setState(null);
                    billingStateTextView.setText(null);
                }
                billingCountryTextView.clearFocus();
            }
        });
        dialog.show();
    }

    private void showPaymentMonthBottomSheet() {
        MonthBottomSheetDialog dialog = new MonthBottomSheetDialog(this, new BottomSheetListDialogListener<Month>() {
            @Override
            public void onBottomSheetItemSelected(Month month) {
                // The model keeps the plain month number while the field shows two digits: "%2s"
                // pads 3 to " 3", and replacing the space gives "03"; 12 stays "12".
                checkout.getCheckoutCard().setMonth(month.getIndex());
                String number = String.format(Locale.ENGLISH, "%2s", String.valueOf(month.getIndex())).replace(' ','0');
                paymentMonthTextView.setText(number);
                paymentMonthTextView.clearFocus();
            }
        });
        dialog.show();
    }

    private void showPaymentYearBottomSheet() {
        YearBottomSheetDialog dialog = new YearBottomSheetDialog(this, new BottomSheetListDialogListener<Integer>() {
            @Override
            public void onBottomSheetItemSelected(Integer year) {
                // Locale.ENGLISH keeps the year in ASCII digits whatever the device locale.
                checkout.getCheckoutCard().setYear(year);
                paymentYearTextView.setText(String.format(Locale.ENGLISH, "%d", year));
                paymentYearTextView.clearFocus();
            }
        });
        dialog.show();
    }

    private void showShippingStateBottomSheet() {
        // With no country chosen, or no states list found for it, nothing opens and no message is
        // shown.
        if (checkout.getShippingAddress().getCountry() != null) {
            List<State> states = getStates(checkout.getShippingAddress().getCountry().getCountryId(), shippingCountries);
            if (states != null) {
                StateBottomSheetDialog dialog = new StateBottomSheetDialog(this, states, new BottomSheetListDialogListener<State>() {
                    @Override
                    public void onBottomSheetItemSelected(State state) {
                        // A pick is applied only when no state was set or the state id differs.
                        if (checkout.getShippingAddress().getState() == null ||
                                checkout.getShippingAddress().getState().getStateId() != state.getStateId()) {
                            checkout.getShippingAddress().setState(state);
                            shippingStateTextView.setText(state.getName());
                        }
                        shippingStateTextView.clearFocus();
                    }
                });
                dialog.show();
            }
        }
    }

    private void showBillingStateBottomSheet() {
        // Same rule as the shipping state sheet, using the billing country and list.
        if (checkout.getBillingAddress().getCountry() != null) {
            List<State> states = getStates(checkout.getBillingAddress().getCountry().getCountryId(), billingCountries);
            if (states != null) {
                StateBottomSheetDialog dialog = new StateBottomSheetDialog(this, states, new BottomSheetListDialogListener<State>() {
                    @Override
                    public void onBottomSheetItemSelected(State state) {
                        if (checkout.getBillingAddress().getState() == null ||
                                checkout.getBillingAddress().getState().getStateId() != state.getStateId()) {
                            checkout.getBillingAddress().setState(state);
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
     * Linear search of the given list by country id; returns that country's states, or null when
     * the list is null or no id matches.
     */
    private List<State> getStates(int countryId, List<Country> countries) {
        // Countries may not be loaded yet
        if (countries == null) {
            return null;
        }

        for (Country country : countries ) {
            if (country.getCountryId() == countryId) {
                return country.getStates();
            }
        }

        return null;
    }

    private void highlightFields() {
        // Each field gets an error state from its own validity check, and a section with any
        // invalid field is expanded if collapsed so the marked fields can be seen.
        ViewUtils.setErrorState(shippingFirstNameTextView, !checkout.getShippingAddress().isValidFirstName());
        ViewUtils.setErrorState(shippingLastNameTextView, !checkout.getShippingAddress().isValidLastName());
        ViewUtils.setErrorState(shippingAddressTextView, !checkout.getShippingAddress().isValidAddress());
        ViewUtils.setErrorState(shippingAddressContinuedTextView, !checkout.getShippingAddress().isValidAddressContinued());
        ViewUtils.setErrorState(shippingCityTextView, !checkout.getShippingAddress().isValidCity());
        ViewUtils.setErrorState(shippingStateTextView, !checkout.getShippingAddress().isValidState());
        ViewUtils.setErrorState(shippingCountryTextView, !checkout.getShippingAddress().isValidCountry());
        ViewUtils.setErrorState(shippingZipTextView, !checkout.getShippingAddress().isValidZip());
        ViewUtils.setErrorState(shippingPhoneTextView, !checkout.getShippingAddress().isValidPhone());
        // Containers are toggled only when GONE, so an already open section is never collapsed by
        // validation.
        if (!checkout.getShippingAddress().isValid() && shippingContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(shippingTextView, shippingContainer);
        }

        ViewUtils.setErrorState(paymentCardTextView, !checkout.getCheckoutCard().isValidCardNumber());
        ViewUtils.setErrorState(paymentMonthTextView, !checkout.getCheckoutCard().isValidMonth());
        ViewUtils.setErrorState(paymentYearTextView, !checkout.getCheckoutCard().isValidYear());
        ViewUtils.setErrorState(paymentCvvTextView, !checkout.getCheckoutCard().isValidCvv());
        if (!checkout.getCheckoutCard().isValid() && paymentContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        }

        ViewUtils.setErrorState(billingFirstNameTextView, !checkout.getBillingAddress().isValidFirstName());
        ViewUtils.setErrorState(billingLastNameTextView, !checkout.getBillingAddress().isValidLastName());
        ViewUtils.setErrorState(billingAddressTextView, !checkout.getBillingAddress().isValidAddress());
        ViewUtils.setErrorState(billingAddressContinuedTextView, !checkout.getBillingAddress().isValidAddressContinued());
        ViewUtils.setErrorState(billingCityTextView, !checkout.getBillingAddress().isValidCity());
        ViewUtils.setErrorState(billingStateTextView, !checkout.getBillingAddress().isValidState());
        ViewUtils.setErrorState(billingCountryTextView, !checkout.getBillingAddress().isValidCountry());
        ViewUtils.setErrorState(billingZipTextView, !checkout.getBillingAddress().isValidZip());
        ViewUtils.setErrorState(billingPhoneTextView, !checkout.getBillingAddress().isValidPhone());
        if (!checkout.getBillingAddress().isValid() && billingContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(billingTextView, billingContainer);
        }

        // Coupon and gift card sections open only when their own check fails.
        ViewUtils.setErrorState(couponCodeTextView, !checkout.isValidCouponCode());
        if (!checkout.isValidCouponCode() && couponContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(couponTextView, couponContainer);
        }

        ViewUtils.setErrorState(giftCardTextView, !checkout.isValidGiftCard());
        if (!checkout.isValidGiftCard() && giftContainer.getVisibility() == View.GONE) {
            ViewUtils.toggleContainer(giftTextView, giftContainer);
        }
    }

    private void populateFields() {
        shippingFirstNameTextView.setText(checkout.getShippingAddress().getFirstName());
        shippingLastNameTextView.setText(checkout.getShippingAddress().getLastName());
        shippingAddressTextView.setText(checkout.getShippingAddress().getAddress());
        shippingAddressContinuedTextView.setText(checkout.getShippingAddress().getAddressContinued());
        shippingCityTextView.setText(checkout.getShippingAddress().getCity());
        // Country and state are set only when present, since their names are read through the
        // objects; otherwise the field keeps its current text.
        if (checkout.getShippingAddress().getState() != null) {
            shippingStateTextView.setText(checkout.getShippingAddress().getState().getName());
        }
        if (checkout.getShippingAddress().getCountry() != null) {
            shippingCountryTextView.setText(checkout.getShippingAddress().getCountry().getName());
        }
        shippingZipTextView.setText(checkout.getShippingAddress().getZip());
        shippingPhoneTextView.setText(checkout.getShippingAddress().getPhone());

        // The card formatter reformats this text and the card handler strips the spaces again when
        // storing it.
        paymentCardTextView.setText(checkout.getCheckoutCard().getCardNumber());
        // A month or year of 0 is treated as unset and leaves the field as it was; otherwise the
        // month is padded like in the month sheet, e.g. 7 shows as "07".
        if (checkout.getCheckoutCard().getMonth() != 0) {
            String number = String.format(Locale.ENGLISH, "%2s", String.valueOf(checkout.getCheckoutCard().getMonth())).replace(' ', '0');
            paymentMonthTextView.setText(number);
        }
        if (checkout.getCheckoutCard().getYear() != 0) {
            String number = String.format(Locale.ENGLISH, "%d", checkout.getCheckoutCard().getYear());
            paymentYearTextView.setText(number);
        }
        paymentCvvTextView.setText(checkout.getCheckoutCard().getCvv());

        // setChecked fires onShippingSwitchChanged only when the checked state changes, and that
        // handler also sets the billing form's visibility.
        billingSwitch.setChecked(checkout.isBillingSameAsShipping());
        billingFirstNameTextView.setText(checkout.getBillingAddress().getFirstName());
        billingLastNameTextView.setText(checkout.getBillingAddress().getLastName());
        billingAddressTextView.setText(checkout.getBillingAddress().getAddress());
        billingAddressContinuedTextView.setText(checkout.getBillingAddress().getAddressContinued());
        billingCityTextView.setText(checkout.getBillingAddress().getCity());
        if (checkout.getBillingAddress().getState() != null) {
            billingStateTextView.setText(checkout.getBillingAddress().getState().getName());
        }
        if (checkout.getBillingAddress().getCountry() != null) {
            billingCountryTextView.setText(checkout.getBillingAddress().getCountry().getName());
        }
        billingZipTextView.setText(checkout.getBillingAddress().getZip());
        billingPhoneTextView.setText(checkout.getBillingAddress().getPhone());

        couponCodeTextView.setText(checkout.getCouponCode());
        giftCardTextView.setText(checkout.getGiftCard());
    }

    private void trackAnalyticsIfNeeded() {
        // The event is sent only once the shipping countries list is set, whether it came from the
        // bundle or from setShippingCountries.
        if (shippingCountries != null) {
            analyticsTracker.trackGA("checkout", "create");
        }
    }
}
