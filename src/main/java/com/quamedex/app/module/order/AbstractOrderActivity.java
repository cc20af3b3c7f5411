/*
 * Shared base for order screens that use the activity_order layout. onCreate sets up the item list
 * with a linear layout, no nested scrolling and a divider. It also wraps the NestedScrollView in a
 * scroll helper. That helper is attached to the coordinator only between onResume and onPause.
 * Subclasses fill the bound views and supply the shipping and billing click handlers.
 */
package com.quamedex.app.module.order;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.ui.helper.scroll.NestedScrollViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public abstract class AbstractOrderActivity<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> extends BaseToolbarCartActivity<V, P> {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.shippingTopTextView)
    protected FontTextView shippingTopTextView;

    @BindView(R.id.shippingBottomTextView)
    protected FontTextView shippingBottomTextView;

    @BindView(R.id.paymentImageView)
    protected ImageView paymentImageView;

    @BindView(R.id.billingTopTextView)
    protected FontTextView billingTopTextView;

    @BindView(R.id.billingBottomTextView)
    protected FontTextView billingBottomTextView;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.subtotalTextView)
    protected FontTextView subtotalTextView;

    @BindView(R.id.salesTaxTextView)
    protected FontTextView salesTaxTextView;

    @BindView(R.id.shippingTextView)
    protected FontTextView shippingTextView;

    @BindView(R.id.couponWrapper)
    protected View couponWrapper;

    @BindView(R.id.couponCodeTextView)
    protected FontTextView couponCodeTextView;

    @BindView(R.id.giftCardWrapper)
    protected View giftCardWrapper;

    @BindView(R.id.giftCardTextView)
    protected FontTextView giftCardTextView;

    @BindView(R.id.totalTextView)
    protected FontTextView totalTextView;

    @BindView(R.id.placeOrderButton)
    protected FontButton placeOrderButton;

    /**
     * Created once in onCreate, so the same instance is attached in onResume and detached in
     * onPause.
     */
    private ScrollHelper scrollHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The list sits inside the NestedScrollView, so turning off its own nested scrolling lets
        // the outer view scroll the whole page as one.
        recyclerView.setNestedScrollingEnabled(false);
        final RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_profile_dark)
                .sizeResId(R.dimen.divider_height)
                .build();
        recyclerView.addItemDecoration(divider);

        scrollHelper = new NestedScrollViewScrollHelper(nestedScrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching only while resumed means the coordinator talks to this screen's scroll view
        // only while the screen is in the foreground. The coordinator must be injected before the
        // first onResume.
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachScrollHelper(scrollHelper);
    }

    /**
     * The click bindings sit on abstract methods, so clicks on shippingWrapper and billingWrapper
     * reach whatever the concrete subclass implements.
     */
    @OnClick(R.id.shippingWrapper)
    public abstract void onShippingClicked();

    @OnClick(R.id.billingWrapper)
    public abstract void onBillingClicked();

    /**
     * Every order screen shares this layout, so each id bound above must exist in activity_order.
     */
    @Override
    protected int getContentResourceId() {
        return R.layout.activity_order;
    }
}
