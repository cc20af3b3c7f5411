/*
 * Base activity for the order shipping screen. It binds the shipping-address inputs from
 * activity_order_shipping, masks the phone field, and blocks typing into country and state. One
 * header toggles the shipping container. Subclasses call setFormEditable to lock or unlock the
 * inputs and to show or hide the continue button. The phone watcher is installed in onCreate and
 * removed in onDestroy.
 */
package com.quamedex.app.module.order;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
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

public abstract class AbstractOrderShippingActivity<
        V extends BaseToolbarCartView,
        P extends BaseToolbarCartPresenter<V>>
        extends BaseToolbarCartActivity<V, P> {

    @BindView(R.id.shippingTextView)
    protected FontTextView shippingTextView;

    @BindView(R.id.shippingContainer)
    protected View shippingContainer;

    @BindView(R.id.shippingFirstNameTextView)
    protected FontEditText shippingFirstNameTextView;

    @BindView(R.id.shippingLastNameTextView)
    protected FontEditText shippingLastNameTextView;

    @BindView(R.id.shippingAddressTextView)
    protected FontEditText shippingAddressTextView;

    @BindView(R.id.shippingAddressContinuedTextView)
    protected FontEditText shippingAddressContinuedTextView;

    @BindView(R.id.shippingCityTextView)
    protected FontEditText shippingCityTextView;

    @BindView(R.id.shippingStateTextView)
    protected FontEditText shippingStateTextView;

    @BindView(R.id.shippingCountryTextView)
    protected FontEditText shippingCountryTextView;

    @BindView(R.id.shippingZipTextView)
    protected FontEditText shippingZipTextView;

    @BindView(R.id.shippingPhoneTextView)
    protected FontEditText shippingPhoneTextView;

    @BindView(R.id.continueButton)
    protected FontButton continueButton;

    /**
     * Phone mask attached to shippingPhoneTextView in onCreate and detached in onDestroy.
     */
    private FormatWatcher shippingPhoneWatcher = FormatWatcherFactory.getPhoneFormatWatcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs first, because the fields used below must already be bound.
        super.onCreate(savedInstanceState);
        // With no key listener the keyboard cannot edit country or state, so only code can set
        // their text.
        shippingCountryTextView.setKeyListener(null);
        shippingStateTextView.setKeyListener(null);
        shippingPhoneWatcher.installOn(shippingPhoneTextView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the mask installed in onCreate.
        shippingPhoneWatcher.removeFromTextView();
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.activity_order_shipping;
    }

    /**
     * There is only one header here, so the handler needs no view argument.
     */
    @OnClick(R.id.shippingTextView)
    public void onHeaderClicked() {
        ViewUtils.toggleContainer(shippingTextView, shippingContainer);
    }

    /**
     * Sets every shipping input to enabled or disabled, and shows the continue button only while
     * editable. The header and container stay visible either way.
     */
    protected void setFormEditable(final boolean editable) {
        shippingFirstNameTextView.setEnabled(editable);
        shippingLastNameTextView.setEnabled(editable);
        shippingAddressTextView.setEnabled(editable);
        shippingAddressContinuedTextView.setEnabled(editable);
        shippingCityTextView.setEnabled(editable);
        shippingStateTextView.setEnabled(editable);
        shippingCountryTextView.setEnabled(editable);
        shippingZipTextView.setEnabled(editable);
        shippingPhoneTextView.setEnabled(editable);

        continueButton.setVisibility(editable ? View.VISIBLE : View.GONE);

        // The chevron sits at the right of country and state only while editing. In the locked
        // state all four drawable ids are 0, which removes them.
        if (editable) {
            shippingCountryTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_chevron_right, 0);
            shippingStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_chevron_right, 0);
        } else {
            shippingCountryTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            shippingStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
