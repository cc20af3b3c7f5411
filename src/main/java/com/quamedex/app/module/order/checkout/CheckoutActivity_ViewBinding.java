/*
 * Binds CheckoutActivity's place-order button after the superclass bindings, sending clicks to
 * onPlaceOrderClicked, and removes that listener in unbind.
 */
package com.quamedex.app.module.order.checkout;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.order.AbstractOrderActivity_ViewBinding;

public class CheckoutActivity_ViewBinding<T extends CheckoutActivity>
        extends AbstractOrderActivity_ViewBinding<T> {
    private View placeOrderButtonView;

    @UiThread
    public CheckoutActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.placeOrderButton,
                "method 'onPlaceOrderClicked'");
        placeOrderButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a quick double tap reaches onPlaceOrderClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlaceOrderClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // Removing the listener and clearing the field drops the anonymous listener's reference to
        // the target activity.
        placeOrderButtonView.setOnClickListener(null);
        placeOrderButtonView = null;
    }
}
