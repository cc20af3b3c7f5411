/*
 * Compound LinearLayout that shows a product's shipping policy, shipping availability, estimated
 * delivery and return policy, each as a title view paired with a content view. Construction
 * inflates the layout and binds the eight views. setProduct then fills each content view from the
 * product and shows or hides the title and content together, so a section never appears with a
 * heading but no text.
 */
package com.quamedex.app.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.Product;
import com.pixplicity.fontview.FontTextView;

public class ShippingView extends LinearLayout {

    @BindView(R.id.shippingPolicyTitleView) FontTextView shippingPolicyTitleView;
    @BindView(R.id.shippingPolicyContentView) FontTextView shippingPolicyContentView;

    @BindView(R.id.shippingAvailabilityTitleView) FontTextView shippingAvailabilityTitleView;
    @BindView(R.id.shippingAvailabilityContentView) FontTextView shippingAvailabilityContentView;

    @BindView(R.id.estimatedDeliveryTitleView) FontTextView estimatedDeliveryTitleView;
    @BindView(R.id.estimatedDeliveryContentView) FontTextView estimatedDeliveryContentView;

    @BindView(R.id.returnPolicyTitleView) FontTextView returnPolicyTitleView;
    @BindView(R.id.returnPolicyContentView) FontTextView returnPolicyContentView;

    public ShippingView(Context context) {
        super(context);
        init();
    }

    public ShippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShippingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShippingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout must be inflated into this view before binding, because binding searches this
        // view's children for the ids.
        inflate(getContext(), R.layout.view_shipping, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Product must not be null. Every section sets its visibility on both paths, so calling this
     * again with another product hides any sections the new product lacks.
     */
    public void setProduct(Product product) {
        // The text is shown exactly as the product returns it; this view adds no formatting of its
        // own.
        final String shippingPolicy = product.getShippingTypeLocalization();
        // For example, a null or "" shipping policy sets both its title and content views to GONE
        // and leaves the content text unchanged.
        if (!TextUtils.isEmpty(shippingPolicy)) {
            shippingPolicyContentView.setText(shippingPolicy);

            shippingPolicyTitleView.setVisibility(View.VISIBLE);
            shippingPolicyContentView.setVisibility(View.VISIBLE);
        } else {
            shippingPolicyTitleView.setVisibility(View.GONE);
            shippingPolicyContentView.setVisibility(View.GONE);
        }

        final String shippingAvailability = product.getShippingAvailabilityLocalization();
        if (!TextUtils.isEmpty(shippingAvailability)) {
            shippingAvailabilityContentView.setText(shippingAvailability);

            shippingAvailabilityTitleView.setVisibility(View.VISIBLE);
            shippingAvailabilityContentView.setVisibility(View.VISIBLE);
        } else {
            shippingAvailabilityTitleView.setVisibility(View.GONE);
            shippingAvailabilityContentView.setVisibility(View.GONE);
        }

        // Estimated delivery reads the product's shipping duration. An empty duration hides this
        // section, just like the others.
        final String estimatedDelivery = product.getShippingDuration();
        if (!TextUtils.isEmpty(estimatedDelivery)) {
            estimatedDeliveryContentView.setText(product.getShippingDuration());

            estimatedDeliveryTitleView.setVisibility(View.VISIBLE);
            estimatedDeliveryContentView.setVisibility(View.VISIBLE);
        } else {
            estimatedDeliveryTitleView.setVisibility(View.GONE);
            estimatedDeliveryContentView.setVisibility(View.GONE);
        }

        // Return policy follows the same rule: title and content are shown only for non-empty
        // text.
        final String returnPolicy = product.getReturnPolicyLocalization();
        if (!TextUtils.isEmpty(returnPolicy)) {
            returnPolicyContentView.setText(returnPolicy);

            returnPolicyTitleView.setVisibility(View.VISIBLE);
            returnPolicyContentView.setVisibility(View.VISIBLE);
        } else {
            returnPolicyTitleView.setVisibility(View.GONE);
            returnPolicyContentView.setVisibility(View.GONE);
        }
    }
}
