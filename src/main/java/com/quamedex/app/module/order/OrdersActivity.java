/*
 * Shows the user's orders in a RecyclerView, shows an empty-state text when there are none, and
 * opens an order's detail screen on tap. onCreate sets up the list and asks the injected presenter
 * for orders. The presenter answers through showItems or showEmptyText, which swap visibility and
 * record the result in orders. The scroll helper is attached to the coordinator only between
 * onResume and onPause. Analytics are sent from onStart and after each result, but only once
 * orders is non-null.
 */
package com.quamedex.app.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.order.Order;
import com.quamedex.app.module.base.BaseToolbarCartActivity;
import com.quamedex.app.module.order.adapter.OrdersAdapter;
import com.quamedex.app.module.order.contract.OrdersPresenter;
import com.quamedex.app.module.order.contract.OrdersView;
import com.quamedex.app.module.order.detail.OrderActivity;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;
import com.pixplicity.fontview.FontTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersActivity extends BaseToolbarCartActivity<OrdersView, OrdersPresenter>
        implements OrdersView, OrdersAdapter.Listener {

    @BindView(R.id.emptyTextView)
    FontTextView emptyTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    OrdersPresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;

    private ScrollHelper scrollHelper;
    /**
     * Stays null until the presenter answers; after that it is non-null and allows analytics
     * tracking.
     */
    private List<Order> orders;

    /**
     * Builds a launch intent with no extras, since the screen loads its own data.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, OrdersActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView is used right after super.onCreate, so it must already be bound by that
        // point.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.divider_margin).colorResId(R.color.gray_profile_dark).sizeResId(R.dimen.divider_height).build();
        recyclerView.addItemDecoration(divider);
        // Created once and reused, so onResume and onPause attach and detach the same instance.
        scrollHelper = new RecyclerViewScrollHelper(recyclerView);
        // Orders are requested once per creation; the answer arrives through showItems or
        // showEmptyText.
        presenter.getOrders();
    }

    @Override
    protected void onResume() {
        super.onResume();
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start after a result re-tracks the screen; a start before any result tracks
        // nothing.
        trackAnalyticsIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachScrollHelper(scrollHelper);
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // A fresh OrderModule feeds the order component that supplies presenter and
        // analyticsTracker.
        activityComponent.attachOrderComponent(new OrderModule()).inject(this);
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.activity_orders;
    }

    @NonNull
    @Override
    public OrdersPresenter createPresenter() {
        // Returns the injected instance, so injection must happen before this is called.
        return presenter;
    }

    @Override
    public void showEmptyText() {
        // An empty list instead of null marks the result as loaded, so tracking fires now and on
        // later starts.
        orders = new ArrayList<>();
        emptyTextView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        trackAnalyticsIfNeeded();
    }

    @Override
    public void showItems(List<Order> orders) {
        this.orders = orders;
        emptyTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Every result builds a new adapter that replaces the old one.
        OrdersAdapter adapter = new OrdersAdapter(this, orders);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        trackAnalyticsIfNeeded();
    }

    @Override
    public void onOrderClicked(Order order) {
        Intent intent = OrderActivity.getIntent(this, order);
        startActivity(intent);
    }

    // Tracks the screen only once the orders have been loaded
    private void trackAnalyticsIfNeeded() {
        // Empty results count too, because showEmptyText sets an empty list.
        if (orders != null) {
            analyticsTracker.trackGA("profile", "orders");
        }
    }

}
