/*
 * Binds AbstractOrderActivity's own views and its two click handlers from a root View, after the
 * cart base binding has bound the inherited ones. Each lookup is required. A missing id or a wrong
 * view type throws an exception whose message includes the quoted field or method description.
 * unbind reverses the work: it clears every field and removes both listeners.
 */
package com.quamedex.app.module.order;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity_ViewBinding;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

/**
 * T is bounded by AbstractOrderActivity, so every concrete order screen reuses this binding.
 */
public class AbstractOrderActivity_ViewBinding<T extends AbstractOrderActivity> extends BaseToolbarCartActivity_ViewBinding<T> {
  /**
   * Both wrapper views are kept only so unbind can remove their click listeners.
   */
  private View shippingWrapperView;
  private View billingWrapperView;

  @UiThread
  public AbstractOrderActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so inherited views are bound before this class's fields.
    super(target, source);

    // findRequiredViewAsType looks up the id under source and casts the view to the given class,
    // throwing if either step fails.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.shippingTopTextView = Utils.findRequiredViewAsType(source, R.id.shippingTopTextView, "field 'shippingTopTextView'", FontTextView.class);
    target.shippingBottomTextView = Utils.findRequiredViewAsType(source, R.id.shippingBottomTextView, "field 'shippingBottomTextView'", FontTextView.class);
    target.paymentImageView = Utils.findRequiredViewAsType(source, R.id.paymentImageView, "field 'paymentImageView'", ImageView.class);
    target.billingTopTextView = Utils.findRequiredViewAsType(source, R.id.billingTopTextView, "field 'billingTopTextView'", FontTextView.class);
    target.billingBottomTextView = Utils.findRequiredViewAsType(source, R.id.billingBottomTextView, "field 'billingBottomTextView'", FontTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.subtotalTextView, "field 'subtotalTextView'", FontTextView.class);
    target.salesTaxTextView = Utils.findRequiredViewAsType(source, R.id.salesTaxTextView, "field 'salesTaxTextView'", FontTextView.class);
    target.shippingTextView = Utils.findRequiredViewAsType(source, R.id.shippingTextView, "field 'shippingTextView'", FontTextView.class);
    // couponWrapper and giftCardWrapper are declared as plain View, so no cast is needed and
    // findRequiredView is enough.
    target.couponWrapper = Utils.findRequiredView(source, R.id.couponWrapper, "field 'couponWrapper'");
    target.couponCodeTextView = Utils.findRequiredViewAsType(source, R.id.couponCodeTextView, "field 'couponCodeTextView'", FontTextView.class);
    target.giftCardWrapper = Utils.findRequiredView(source, R.id.giftCardWrapper, "field 'giftCardWrapper'");
    target.giftCardTextView = Utils.findRequiredViewAsType(source, R.id.giftCardTextView, "field 'giftCardTextView'", FontTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'totalTextView'", FontTextView.class);
    target.placeOrderButton = Utils.findRequiredViewAsType(source, R.id.placeOrderButton, "field 'placeOrderButton'", FontButton.class);
    // The description names the handler method, so a missing shippingWrapper reports that
    // onShippingClicked needed it.
    View view = Utils.findRequiredView(source, R.id.shippingWrapper, "method 'onShippingClicked'");
    shippingWrapperView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap triggers onShippingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingClicked();
      }
    });
    // Same pattern as shipping: a required lookup, the reference kept for unbind, and a debounced
    // click that forwards to the subclass handler.
    view = Utils.findRequiredView(source, R.id.billingWrapper, "method 'onBillingClicked'");
    billingWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so the clearing below does not
    // depend on what the base does with this.target.
    T target = this.target;

    super.unbind();

    // Nulling the fields releases the activity's references to the view hierarchy after unbinding.
    target.nestedScrollView = null;
    target.shippingTopTextView = null;
    target.shippingBottomTextView = null;
    target.paymentImageView = null;
    target.billingTopTextView = null;
    target.billingBottomTextView = null;
    target.recyclerView = null;
    target.subtotalTextView = null;
    target.salesTaxTextView = null;
    target.shippingTextView = null;
    target.couponWrapper = null;
    target.couponCodeTextView = null;
    target.giftCardWrapper = null;
    target.giftCardTextView = null;
    target.totalTextView = null;
    target.placeOrderButton = null;

    // The listener is removed before the reference is dropped. A second unbind would find these
    // fields already null, so unbind must run only once.
    shippingWrapperView.setOnClickListener(null);
    shippingWrapperView = null;
    billingWrapperView.setOnClickListener(null);
    billingWrapperView = null;
  }
}
