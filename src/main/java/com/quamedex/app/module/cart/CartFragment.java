/*
 * Shows the shopping cart as a list with subtotal, saving and an item counter badge, acting as the
 * view for CartPresenter. The presenter is injected in injectDependencies and returned from
 * createPresenter. It pushes data in through showItems, updateSubtotal and the other view methods,
 * while adapter row clicks come back through the CartAdapter.Listener methods and are passed to
 * the presenter. The adapter is built in onActivityCreated, so the edit, checkout and view
 * callbacks need that to have run first. Closing, and leaving after checkout, are reported to the
 * host through the optional Listener.
 */
package com.quamedex.app.module.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.model.type.CartMode;
import com.quamedex.app.module.base.fragment.BaseMvpFragment;
import com.quamedex.app.module.cart.adapter.CartAdapter;
import com.quamedex.app.module.cart.contract.CartPresenter;
import com.quamedex.app.module.cart.contract.CartView;
import com.quamedex.app.module.cart.injection.CartModule;
import com.quamedex.app.module.checkout.CheckoutActivity;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.widget.BadgeView;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class CartFragment extends BaseMvpFragment<CartView, CartPresenter> implements CartView, CartAdapter.Listener {


    @Inject
    CartPresenter presenter;
    @BindView(R.id.errorView)
    FontTextView errorTextView;
    @BindView(R.id.counterTextView)
    BadgeView badgeView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.subtotalTextView)
    FontTextView subtotalTextView;
    @BindView(R.id.savingTextView)
    FontTextView savingTextView;
    @BindView(R.id.editButton)
    FontButton editButton;
    private AlertDialog loadingDialog;
    private CartAdapter adapter;
    /**
     * Host callback; it may be null, and each use checks for that.
     */
    private CartFragment.Listener listener;


    public void setListener(CartFragment.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.divider_margin)
                .colorResId(R.color.gray_profile_dark)
                .sizeResId(R.dimen.divider_height)
                .build();
        recyclerView.addItemDecoration(divider);

        // The adapter is created here, so methods that use it must not be called before this
        // point.
        adapter = new CartAdapter(getContext());
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);

        // Sets the button label from the adapter's starting mode.
        updateCartModeButton();
    }

    @NonNull
    @Override
    public CartPresenter createPresenter() {
        // Returns the field filled by injectDependencies; if injection has not run, this is null.
        return presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected int getContentResourceId() {
        return 0;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Builds a cart subcomponent with a new CartModule and fills the @Inject presenter field.
        activityComponent.attachCartComponent(new CartModule()).inject(this);
    }

    @OnClick(R.id.closeButton)
    public void onCloseClicked() {
        if (listener != null) {
            listener.onCloseCartClicked();
        }
    }

    @OnClick(R.id.editButton)
    public void onEditButtonClicked() {

        CartMode mode = adapter.getMode();
        // Toggles the mode: Default becomes Edit, and Edit or any other mode becomes Default.
        CartMode newMode = mode == CartMode.Default ? CartMode.Edit : CartMode.Default;

        adapter.setMode(newMode);
        // Full refresh so every row redraws in the new mode.
        adapter.notifyDataSetChanged();

        updateCartModeButton();
    }

    @OnClick(R.id.checkoutButton)
    public void onCheckoutButtonClicked() {
        // Checkout opens only when the list has items; with an empty cart the tap does nothing.
        if (adapter.getItemCount() > 0) {
            Intent intent = CheckoutActivity.getIntent(getContext());
            startActivity(intent);
            // The host is then asked to close the cart, as with the close button.
            if (listener != null) {
                listener.onCloseCartClicked();
            }
        }
    }

    @Override
    public void showItems(List<CheckoutProduct> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCounter(int counter) {
        badgeView.setNumber(counter);
        // The badge is shown even for zero; only hideCounter hides it.
        badgeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCounter() {
        badgeView.setVisibility(View.GONE);
    }

    @Override
    public void updateSubtotal(double subtotal) {
        // The amount is the format argument of the price_value resource, so that pattern decides
        // rounding and currency sign.
        String subtotalString = getContext().getResources().getString(R.string.price_value, subtotal);
        subtotalTextView.setText(subtotalString);
    }

    @Override
    public void updateSaving(double saving) {
        String savingString = getContext().getResources().getString(R.string.price_value, saving);
        savingTextView.setText(savingString);
    }

    @Override
    public void showProgress() {
        // Keeps the dialog so dismissProgress can close it.
        loadingDialog = DialogHelper.getLoadingDialog(getContext());
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second dismissProgress call does nothing.
            loadingDialog = null;
        }
    }

    @Override
    public void showContentError(String error) {
        errorTextView.setText(error);
    }

    private void updateCartModeButton() {
        CartMode mode = adapter.getMode();
        // The label shows edit in Default mode and done in any other mode.
        editButton.setText(mode == CartMode.Default ? R.string.edit : R.string.done);
    }

    @Override
    public void onMinusClicked(CheckoutProduct item) {
        // Row actions go to the presenter unchanged; this view does not change the adapter itself.
        presenter.decreaseItem(item);
    }

    @Override
    public void onPlusClicked(CheckoutProduct item) {
        presenter.increaseItem(item);
    }

    @Override
    public void onRemoveClicked(CheckoutProduct item) {
        presenter.removeItem(item);
    }

    /**
     * Implemented by the host to hide the cart on close or after starting checkout.
     */
    public interface Listener {

        void onCloseCartClicked();

    }
}
