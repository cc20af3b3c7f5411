/*
 * Shows one order's details: addresses, products and amounts. The screen is opened through
 * getIntent with the order wrapped by Parceler under the key "order". createPresenter reads back
 * only the order id and gives it to the presenter, and onCreate asks the presenter to load the
 * order. The presenter answers through showOrder, which stores the loaded order and fills the
 * views. Taps on shipping or billing open the matching screen with that stored order, and
 * analytics is sent from onStart and showOrder whenever an order is stored.
 */
package com.quamedex.app.module.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.order.AbstractOrderActivity;
import com.quamedex.app.module.order.adapter.OrderProductsAdapter;
import com.quamedex.app.module.order.detail.contract.OrderPresenter;
import com.quamedex.app.module.order.detail.contract.OrderView;
import com.quamedex.app.module.order.injection.OrderModule;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderActivity extends AbstractOrderActivity<OrderView, OrderPresenter> implements OrderView {

    @Inject
    OrderPresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;
    private OrderProductsAdapter adapter;

    /**
     * Null until showOrder runs; it guards analytics and is the order passed to the shipping and
     * billing screens.
     */
    private Order order;

    /**
     * The "order" key must match the one read in createPresenter.
     */
    public static Intent getIntent(Context context, Order order) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("order", Parcels.wrap(order));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is set on the list before the load starts, so showOrder always has an
        // adapter to fill.
        adapter = new OrderProductsAdapter(this);
        recyclerView.setAdapter(adapter);
        presenter.getOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackAnalyticsIfNeeded();
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachOrderComponent(new OrderModule()).inject(this);
    }

    @Override
    @NonNull
    public OrderPresenter createPresenter() {
        // Only the id is taken from the passed order; the order that is displayed is the one the
        // presenter later delivers to showOrder.
        Parcelable orderParcelable = getIntent().getParcelableExtra("order");
        Order order = Parcels.unwrap(orderParcelable);
        presenter.setOrderId(order.getOrderId());
        return presenter;
    }

    @Override
    public void showOrder(Order order) {
        this.order = order;
        // The shipping and billing cards each show only a summary name line and a summary address
        // line.
        shippingTopTextView.setText(order.getShippingAddress().getSummaryName());
        shippingBottomTextView.setText(order.getShippingAddress().getSummaryAddress());
        billingTopTextView.setText(order.getBillingAddress().getSummaryName());
        billingBottomTextView.setText(order.getBillingAddress().getSummaryAddress());

        adapter.setItems(order.getProducts());
        adapter.notifyDataSetChanged();

        subtotalTextView.setText(getString(R.string.price_value, order.getSubtotalAmount()));
        salesTaxTextView.setText(getString(R.string.price_value, order.getTaxAmount()));
        shippingTextView.setText(getString(R.string.price_value, order.getShippingAmount()));
        // A zero coupon amount hides the whole coupon row; any other value shows it, formatted
        // with discount_value rather than price_value.
        if (order.getCouponAmount() != 0) {
            couponWrapper.setVisibility(View.VISIBLE);
            couponCodeTextView.setText(getString(R.string.discount_value, order.getCouponAmount()));
        } else {
            couponWrapper.setVisibility(View.GONE);
        }

        // Same rule for gift cards: zero hides the row, and any other amount is shown as a
        // discount.
        if (order.getGiftCardAmount() != 0) {
            giftCardWrapper.setVisibility(View.VISIBLE);
            giftCardTextView.setText(getString(R.string.discount_value, order.getGiftCardAmount()));
        } else {
            giftCardWrapper.setVisibility(View.GONE);
        }

        totalTextView.setText(getString(R.string.price_value, order.getTotalAmount()));
        // The place-order button is hidden, because this screen only displays an order.
        placeOrderButton.setVisibility(View.GONE);
        // Tracking here covers the case where onStart ran before the order arrived; later onStart
        // calls send the event again.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void onShippingClicked() {
        Intent intent = OrderShippingActivity.getIntent(this, order);
        startActivity(intent);
    }

    @Override
    public void onBillingClicked() {
        Intent intent = OrderBillingActivity.getIntent(this, order);
        startActivity(intent);
    }

    /**
     * Does nothing until an order is stored, then sends "profile", "orders" and the order id as a
     * string.
     */
    private void trackAnalyticsIfNeeded() {
        if (order != null) {
            analyticsTracker.trackGA("profile",
                    "orders",
                    String.valueOf(order.getOrderId()));
        }
    }
}
