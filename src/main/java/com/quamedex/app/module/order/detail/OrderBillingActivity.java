/*
 * Shows the billing address of an order passed in the intent under "order", without letting the
 * user edit it. onCreate unwraps the order, locks the form, fills it and shows the content view
 * directly. The presenter is returned as injected, and nothing here asks it to load anything.
 */
package com.quamedex.app.module.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.order.AbstractOrderBillingActivity;
import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderBillingView;
import com.quamedex.app.module.order.injection.OrderModule;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderBillingActivity extends AbstractOrderBillingActivity<OrderBillingView, OrderBillingPresenter>
        implements OrderBillingView {

    @Inject
    OrderBillingPresenter presenter;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent getIntent(Context context, Order order) {
        Intent intent = new Intent(context, OrderBillingActivity.class);
        intent.putExtra("order", Parcels.wrap(order));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable orderParcel = getIntent().getParcelableExtra("order");
        Order order = Parcels.unwrap(orderParcel);
        // The form is locked before it is filled, so the values shown cannot be edited.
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
    public OrderBillingPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showOrder(Order order) {
        // The two addresses are compared with equals. For example, billing identical to shipping
        // checks the switch and hides the form; any differing field leaves it unchecked and shows
        // the form.
        boolean isSameAsShipping = order.getShippingAddress().equals(order.getBillingAddress());
        billingSwitch.setChecked(isSameAsShipping);
        billingForm.setVisibility(isSameAsShipping ? View.GONE : View.VISIBLE);

        // The fields are filled even when the form is hidden, so they hold the billing values in
        // either case.
        billingFirstNameTextView.setText(order.getBillingAddress().getFirstName());
        billingLastNameTextView.setText(order.getBillingAddress().getLastName());
        billingAddressTextView.setText(order.getBillingAddress().getAddress());
        billingAddressContinuedTextView.setText(order.getBillingAddress().getAddressContinued());
        billingCityTextView.setText(order.getBillingAddress().getCity());
        billingStateTextView.setText(order.getBillingAddress().getState());
        billingCountryTextView.setText(order.getBillingAddress().getCountry());
        billingZipTextView.setText(order.getBillingAddress().getZip());
        billingPhoneTextView.setText(order.getBillingAddress().getPhone());
    }
}
