/*
 * Wires four views of the shipping screen to click handlers on the activity, after the parent
 * binding has done its own binding, and undoes that wiring on unbind. The constructor finds each
 * view in the given source by id, keeps it in a field and sets a debouncing listener that calls
 * the matching target method. unbind runs the parent's unbind first, then removes each listener
 * and clears its field.
 */
package com.quamedex.app.module.order.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.order.AbstractOrderShippingActivity_ViewBinding;

public class OrderShippingActivity_ViewBinding<T extends OrderShippingActivity> extends AbstractOrderShippingActivity_ViewBinding<T> {
    /**
     * These four fields keep the bound views only so unbind can reach them and detach their
     * listeners; they are null after unbind.
     */
    private View view2131558574;
    private View view2131558607;
    private View view2131558608;
    private View view2131558580;

    @UiThread
    public OrderShippingActivity_ViewBinding(final T target, View source) {
        // The parent binds its views first, so they exist before the listeners below are added.
        super(target, source);

        View view;
        // findRequiredView throws, quoting this description, if the id is missing from source, so
        // a layout without this view cannot bind at all.
        view = Utils.findRequiredView(source, R.id.shippingTextView, "method 'onHeaderClicked'");
        view2131558574 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeaderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.shippingCountryTextView, "method 'onCountryFieldClicked'");
        view2131558607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryFieldClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.shippingStateTextView, "method 'onStateFieldClicked'");
        view2131558608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStateFieldClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueButtonClicked'");
        view2131558580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();
        // Each anonymous listener holds the target activity, so removing it and nulling the field
        // stops the views from keeping the activity alive.
        view2131558574.setOnClickListener(null);
        view2131558574 = null;
        view2131558607.setOnClickListener(null);
        view2131558607 = null;
        view2131558608.setOnClickListener(null);
        view2131558608 = null;
        view2131558580.setOnClickListener(null);
        view2131558580 = null;
    }
}
