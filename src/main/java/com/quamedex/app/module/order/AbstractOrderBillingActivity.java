/*
 * Base activity for the order billing screen. It holds the card inputs and the billing-address
 * inputs bound from activity_order_billing, and it formats the phone and card numbers as the user
 * types. onCreate attaches the formatting and card-icon watchers right after super.onCreate, so
 * the views must already be bound by then. onDestroy detaches those same watchers. Subclasses call
 * setFormEditable to switch every input between editable and read-only, which also hides the
 * payment section when locked.
 */
package com.quamedex.app.module.order;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.utils.FormatWatcherFactory;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontEditText;
import com.pixplicity.fontview.FontTextView;

import ru.tinkoff.decoro.watchers.FormatWatcher;

public abstract class AbstractOrderBillingActivity<
        V extends BaseToolbarCartView,
        P extends BaseToolbarCartPresenter<V>>
        extends BaseToolbarCartActivity<V, P> {

    @BindView(R.id.dividerView)
    protected View dividerView;

    @BindView(R.id.paymentTextView)
    protected FontTextView paymentTextView;

    @BindView(R.id.paymentContainer)
    protected View paymentContainer;

    @BindView(R.id.billingTextView)
    protected FontTextView billingTextView;

    @BindView(R.id.billingContainer)
    protected View billingContainer;

    @BindView(R.id.paymentCardTextView)
    protected FontEditText paymentCardTextView;

    @BindView(R.id.paymentMonthTextView)
    protected FontEditText paymentMonthTextView;

    @BindView(R.id.paymentYearTextView)
    protected FontEditText paymentYearTextView;

    @BindView(R.id.paymentCvvTextView)
    protected FontEditText paymentCvvTextView;

    @BindView(R.id.billingSwitch)
    protected SwitchCompat billingSwitch;

    @BindView(R.id.billingForm)
    protected View billingForm;

    @BindView(R.id.billingFirstNameTextView)
    protected FontEditText billingFirstNameTextView;

    @BindView(R.id.billingLastNameTextView)
    protected FontEditText billingLastNameTextView;

    @BindView(R.id.billingAddressTextView)
    protected FontEditText billingAddressTextView;

    @BindView(R.id.billingAddressContinuedTextView)
    protected FontEditText billingAddressContinuedTextView;

    @BindView(R.id.billingCityTextView)
    protected FontEditText billingCityTextView;

    @BindView(R.id.billingStateTextView)
    protected FontEditText billingStateTextView;

    @BindView(R.id.billingCountryTextView)
    protected FontEditText billingCountryTextView;

    @BindView(R.id.billingZipTextView)
    protected FontEditText billingZipTextView;

    @BindView(R.id.billingPhoneTextView)
    protected FontEditText billingPhoneTextView;

    @BindView(R.id.continueButton)
    protected FontButton continueButton;

    /**
     * Phone mask from FormatWatcherFactory. It is attached to billingPhoneTextView in onCreate and
     * detached in onDestroy.
     */
    private FormatWatcher billingPhoneWatcher = FormatWatcherFactory.getPhoneFormatWatcher();
    /**
     * Card-number mask for paymentCardTextView. It shares that field with cardTypeWatcher, and
     * both are paired with removals in onDestroy.
     */
    private FormatWatcher cardNumberWatcher = FormatWatcherFactory.getCreditCardFormatWatcher();
    /**
     * Shows a card-brand icon on the card field that matches what has been typed. It reads
     * paymentCardTextView directly, so it may only fire while that view is bound.
     */
    private TextWatcher cardTypeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // The icon is looked up from the whole current text on every edit. The resource id
            // becomes the left compound drawable, and an id of 0 there clears the icon.
            int resourceId = ViewUtils.getCardImage(editable.toString());
            paymentCardTextView.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first, because every field used below is dereferenced straight away and
        // would still be null if binding had not happened yet.
        super.onCreate(savedInstanceState);
        // With no key listener the keyboard cannot edit month, year, country or state. Their text
        // can then only change when code sets it.
        paymentMonthTextView.setKeyListener(null);
        paymentYearTextView.setKeyListener(null);
        billingCountryTextView.setKeyListener(null);
        billingStateTextView.setKeyListener(null);
        // The masks are installed after the views exist and before the user can type. Each install
        // here has a matching removal in onDestroy.
        billingPhoneWatcher.installOn(billingPhoneTextView);
        cardNumberWatcher.installOn(paymentCardTextView);
        paymentCardTextView.addTextChangedListener(cardTypeWatcher);
    }

    @Override
    public void onDestroy() {
        // Detaches each watcher installed in onCreate, so the masks and the icon watcher no longer
        // stay registered on the fields.
        super.onDestroy();
        billingPhoneWatcher.removeFromTextView();
        cardNumberWatcher.removeFromTextView();
        paymentCardTextView.removeTextChangedListener(cardTypeWatcher);
    }

    @Override
    protected int getContentResourceId() {
        // Layout that must contain every id bound in this class, or binding fails.
        return R.layout.activity_order_billing;
    }

    /**
     * A checked switch hides the separate billing form with GONE, so it takes no space. An
     * unchecked switch shows it. For example, isChecked true makes billingForm GONE.
     */
    @OnCheckedChanged(R.id.billingSwitch)
    public void onBillingSwitchChanged(final CompoundButton buttonView, final boolean isChecked) {
        billingForm.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Both section headers share this handler, and the clicked view's id picks the header and
     * container pair passed to ViewUtils.toggleContainer. Any id other than paymentTextView falls
     * through to the billing pair.
     */
    @OnClick({R.id.paymentTextView, R.id.billingTextView})
    public void onHeaderClicked(final TextView textView) {
        if (textView.getId() == R.id.paymentTextView) {
            ViewUtils.toggleContainer(paymentTextView, paymentContainer);
        } else {
            ViewUtils.toggleContainer(billingTextView, billingContainer);
        }
    }

    /**
     * Sets every payment and billing input to enabled or disabled. When editable is false it also
     * hides the divider, the whole payment header and container, and the continue button. The
     * billing section stays on screen but read-only. billingSwitch and billingForm are left
     * unchanged.
     */
    protected void setFormEditable(final boolean editable) {
        paymentCardTextView.setEnabled(editable);
        paymentMonthTextView.setEnabled(editable);
        paymentYearTextView.setEnabled(editable);
        paymentCvvTextView.setEnabled(editable);

        billingFirstNameTextView.setEnabled(editable);
        billingLastNameTextView.setEnabled(editable);
        billingAddressTextView.setEnabled(editable);
        billingAddressContinuedTextView.setEnabled(editable);
        billingCityTextView.setEnabled(editable);
        billingStateTextView.setEnabled(editable);
        billingCountryTextView.setEnabled(editable);
        billingZipTextView.setEnabled(editable);
        billingPhoneTextView.setEnabled(editable);

        dividerView.setVisibility(editable ? View.VISIBLE : View.GONE);
        paymentTextView.setVisibility(editable ? View.VISIBLE : View.GONE);
        paymentContainer.setVisibility(editable ? View.VISIBLE : View.GONE);
        continueButton.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Each call takes left, top, right and bottom drawable ids. So the chevron sits at the
        // right of country and state only while editing, and an id of 0 removes it when locked.
        if (editable) {
            billingCountryTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_chevron_right, 0);
            billingStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_chevron_right, 0);
        } else {
            billingCountryTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            billingStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
