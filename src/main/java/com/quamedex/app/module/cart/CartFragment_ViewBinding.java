/*
 * ButterKnife binding for CartFragment. The constructor finds the list, text, badge and button
 * views in the inflated layout, assigns them to the fragment's fields, and wires the edit, close
 * and checkout buttons to their click methods. It keeps the three button views so unbind can
 * detach their listeners and drop them, after the parent binding is undone and the fragment fields
 * are nulled.
 */
package com.quamedex.app.module.cart;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.fragment.BaseMvpFragment_ViewBinding;
import com.quamedex.app.ui.widget.BadgeView;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

public class CartFragment_ViewBinding<T extends CartFragment> extends BaseMvpFragment_ViewBinding<T> {

    private View editButtonView;
    private View closeButtonView;
    private View checkoutButtonView;


    @UiThread
    public CartFragment_ViewBinding(T target, View source) {
        // The parent binding runs first, so base fragment views are bound before the cart-specific
        // ones.
        super(target, source);
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorView,
                "field 'errorTextView'", FontTextView.class);
        target.badgeView = Utils.findRequiredViewAsType(source, R.id.counterTextView,
                "field 'badgeView'", BadgeView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.subtotalTextView,
                "field 'subtotalTextView'", FontTextView.class);
        target.savingTextView = Utils.findRequiredViewAsType(source, R.id.savingTextView,
                "field 'savingTextView'", FontTextView.class);

        View view;
        // The edit button is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onEditButtonClicked'");
        target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", FontButton.class);
        editButtonView = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a double tap
        // does not toggle the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.checkoutButton, "method 'onCheckoutButtonClicked'");
        checkoutButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckoutButtonClicked();
            }
        });
    }


    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.errorTextView = null;
        target.badgeView = null;
        target.recyclerView = null;
        target.subtotalTextView = null;
        target.savingTextView = null;
        target.editButton = null;

        // Listeners are removed so the views no longer hold references to the fragment after
        // unbinding.
        editButtonView.setOnClickListener(null);
        editButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        checkoutButtonView.setOnClickListener(null);
        checkoutButtonView = null;
    }
}
