/*
 * Shows the shipping address of an order passed in the intent under "order", without letting the
 * user edit it. onCreate stores the order, locks the form, fills it and shows the content view. A
 * tap on the header toggles the address container. Presenter callbacks either show and dismiss a
 * loading dialog, show errors as toasts or store a country list. showConfirm and the country,
 * state and continue taps do nothing, so nothing is submitted from this screen.
 */
package com.quamedex.app.module.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.order.AbstractOrderShippingActivity;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderShippingView;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderShippingActivity extends AbstractOrderShippingActivity<OrderShippingView, OrderShippingPresenter>
        implements OrderShippingView {

    @Inject
    OrderShippingPresenter presenter;

    /**
     * Holds a dialog only between showProgress and dismissProgress; otherwise it is null.
     */
    private AlertDialog loadingDialog;
    private Order order;
    /**
     * The list most recently passed to setCountries.
     */
    private List<Country> countries;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent getIntent(Context context, Order order) {
        Intent intent = new Intent(context, OrderShippingActivity.class);
        intent.putExtra("order", Parcels.wrap(order));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable orderParcel = getIntent().getParcelableExtra("order");
        order = Parcels.unwrap(orderParcel);
        // The form is locked before the values are set.
        setFormEditable(false);
        showOrder(order);
        showContentView();
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachOrderComponent(new OrderModule()).inject(this);
    }

    @Override
    @NonNull
    public OrderShippingPresenter createPresenter() {
        return presenter;
    }

    @Override
    @OnClick(R.id.shippingTextView)
    public void onHeaderClicked() {
        // Each tap on the shipping header flips the container between shown and hidden.
        ViewUtils.toggleContainer(shippingTextView, shippingContainer);
    }

    @Override
    public void showOrder(Order order) {
        shippingFirstNameTextView.setText(order.getShippingAddress().getFirstName());
        shippingLastNameTextView.setText(order.getShippingAddress().getLastName());
        shippingAddressTextView.setText(order.getShippingAddress().getAddress());
        shippingAddressContinuedTextView.setText(order.getShippingAddress().getAddressContinued());
        shippingCityTextView.setText(order.getShippingAddress().getCity());
        shippingStateTextView.setText(order.getShippingAddress().getState());
        shippingCountryTextView.setText(order.getShippingAddress().getCountry());
        shippingZipTextView.setText(order.getShippingAddress().getZip());
        shippingPhoneTextView.setText(order.getShippingAddress().getPhone());
    }

    @Override
    public void showProgress() {
        // A new dialog is built on each call and kept so that dismissProgress can close it.
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Without a prior showProgress this does nothing, and clearing the reference makes a
        // repeated call do nothing too.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showError(String error) {
        // Errors appear as a short toast rather than in a view state.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    @Override
    public void showConfirm(LocalCheckout checkout) {
        // do nothing
    }

    /**
     * The country, state and continue taps are bound here so that they do nothing on this screen.
     */
    @OnClick(R.id.shippingCountryTextView)
    public void onCountryFieldClicked() {
        // do nothing
    }

    @OnClick(R.id.shippingStateTextView)
    public void onStateFieldClicked() {
        // do nothing
    }

    @OnClick(R.id.continueButton)
    public void onContinueButtonClicked() {
        // do nothing
    }

}
