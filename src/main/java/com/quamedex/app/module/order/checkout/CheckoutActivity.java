/*
 * Shows the final order-confirmation screen for one LocalCheckout. It takes the checkout from the
 * launching intent or from saved state and hands it to the presenter. It then asks the presenter
 * for a filled copy, which comes back through showCheckout to fill the address, card, product and
 * price views. Shipping and billing edits happen in screens started for result; their returned
 * checkout replaces the held one and starts another fill. The checkout field is the state every
 * path shares: it is saved on recreation, returned on back press and passed to placeOrder, whose
 * success opens Home on a cleared task.
 */
package com.quamedex.app.module.order.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.order.AbstractOrderActivity;
import com.quamedex.app.module.order.adapter.CheckoutProductsAdapter;
import com.quamedex.app.module.order.checkout.contract.CheckoutPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutView;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.utils.ViewUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CheckoutActivity extends AbstractOrderActivity<CheckoutView, CheckoutPresenter>
        implements CheckoutView {

    /**
     * The checkout is wrapped with Parceler under the "checkout" key, the same key onCreate,
     * onActivityResult, onBackPressed and onSaveInstanceState use.
     */
    public static Intent getIntent(Context context, LocalCheckout localCheckout) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("checkout", Parcels.wrap(localCheckout));
        return intent;
    }

    @Inject CheckoutPresenter presenter;
    @Inject AnalyticsTracker analyticsTracker;
    private CheckoutProductsAdapter adapter;
    private LocalCheckout checkout;

    private AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.confirmation);

        // A null bundle means a fresh launch, so the checkout comes from the intent. After
        // recreation, the copy written in onSaveInstanceState is used, and it keeps any edits made
        // since launch. In both cases the presenter gets the checkout before getFilledCheckout
        // runs.
        if (savedInstanceState == null) {
            Parcelable checkoutParcel = getIntent().getParcelableExtra("checkout");
            checkout = Parcels.unwrap(checkoutParcel);
            presenter.setCheckout(checkout);
        } else {
            Parcelable checkoutParcel = savedInstanceState
                    .getParcelable("checkout");
            checkout = Parcels.unwrap(checkoutParcel);
            presenter.setCheckout(checkout);
        }

        // The adapter must exist before getFilledCheckout, because the fill result reaches
        // showCheckout, which calls adapter.setItems.
        adapter = new CheckoutProductsAdapter(this);
        recyclerView.setAdapter(adapter);
        presenter.getFilledCheckout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs "checkout"/"confirm" on every start while a checkout is held; showCheckout logs it
        // again after each fill, so one visit can record several events.
        trackAnalyticsIfNeeded();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        // Hides the cart entry and locks the end-side drawer closed on this screen.
        menu.findItem(R.id.menu_cart).setVisible(false);
        drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying request code 101 (shipping) or 102 (billing) with RESULT_OK are
        // handled; anything else goes straight to super.
        if ((requestCode == 101 || requestCode == 102)
                && resultCode == Activity.RESULT_OK) {
            Parcelable parcelable = data.getParcelableExtra("checkout");
            // If the child screen returned no checkout, or it unwraps to null, the earlier
            // checkout is kept, but the presenter is still given it and refilled.
            if (parcelable != null) {
                LocalCheckout checkout = Parcels.unwrap(parcelable);
                if (checkout != null) {
                    this.checkout = checkout;
                }
            }
            presenter.setCheckout(checkout);
            presenter.getFilledCheckout();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Returns the latest checkout, including edits from the shipping and billing screens, to
        // whatever started this screen, marked RESULT_CANCELED because no order was placed.
        Parcelable checkoutParcel = Parcels.wrap(checkout);
        Intent data = new Intent();
        data.putExtra("checkout", checkoutParcel);
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("checkout", Parcels.wrap(checkout));
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        component
                .attachOrderComponent(new OrderModule())
                .inject(this);
    }

    @NonNull
    @Override
    public CheckoutPresenter createPresenter() {
        // Returns the injected presenter with the field's current checkout; onCreate also sets the
        // checkout explicitly, so the presenter receives it whichever of the two runs first.
        presenter.setCheckout(checkout);
        return presenter;
    }

    @Override
    public void showCheckout(LocalCheckout checkout) {
        // The filled checkout replaces the held one, so back press, saved state and placeOrder all
        // use the presenter's version.
        this.checkout = checkout;

        shippingTopTextView
                .setText(checkout.getShippingAddress().getSummaryName());
        shippingBottomTextView
                .setText(checkout.getShippingAddress().getSummaryAddress());
        // The card brand icon is picked from the card number by ViewUtils.getCardImage.
        int imageResourceId = ViewUtils
                .getCardImage(checkout.getCheckoutCard().getCardNumber());
        paymentImageView.setImageResource(imageResourceId);
        billingTopTextView
                .setText(checkout.getCheckoutCard().getCardSummary());
        billingBottomTextView
                .setText(checkout.getCheckoutCard().getCardDate());
        adapter.setItems(checkout.getProducts());
        adapter.notifyDataSetChanged();

        subtotalTextView.setText(
                getString(R.string.price_value, checkout.getSubtotalAmount()));
        salesTaxTextView.setText(
                getString(R.string.price_value, checkout.getTaxAmount()));
        shippingTextView.setText(
                getString(R.string.price_value, checkout.getShippingAmount()));
        // The coupon and gift card rows appear only for a nonzero amount. For example, a coupon of
        // 5.0 shows the row formatted with discount_value, while exactly 0.0f hides it with GONE.
        if (checkout.getCouponAmount() != 0.0f) {
            couponWrapper.setVisibility(View.VISIBLE);
            couponCodeTextView.setText(
                    getString(R.string.discount_value, checkout.getCouponAmount()));
        } else {
            couponWrapper.setVisibility(View.GONE);
        }
        if (checkout.getGiftCardAmount() != 0.0f) {
            giftCardWrapper.setVisibility(View.VISIBLE);
            giftCardTextView.setText(
                    getString(R.string.discount_value, checkout.getGiftCardAmount()));
        } else {
            giftCardWrapper.setVisibility(View.GONE);
        }
        totalTextView.setText(
                getString(R.string.price_value, checkout.getTotalAmount()));
        // The place-order button becomes visible only once a filled checkout has been shown.
        placeOrderButton.setVisibility(View.VISIBLE);

        trackAnalyticsIfNeeded();
    }

    @Override
    public void showProgress() {
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check and reset turn a repeated or unmatched dismissProgress into a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void completeCheckout() {
        Toast.makeText(this, R.string.your_order_has_been_placed, Toast.LENGTH_SHORT)
                .show();
        // Completion is tracked by cart id before leaving the screen.
        analyticsTracker.checkoutComplete(checkout.getCartId());
        analyticsTracker.trackGA("checkout", "confirm", "done");
        analyticsTracker.trackGA("checkout", "place", "success");
        Intent intent = HomeActivity.getIntent(this);
        // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back from Home
        // cannot return to the placed checkout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Any error routed here is logged as a failed placement, whichever presenter call raised
        // it.
        analyticsTracker.trackGA("checkout", "place", "failed");
    }

    @Override
    public void onShippingClicked() {
        Intent intent = CheckoutShippingActivity.getIntent(this, checkout);
        // Request code 101 is the one onActivityResult treats as a shipping result.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onBillingClicked() {
        Intent intent = CheckoutBillingActivity.getIntent(this, checkout);
        // Request code 102 is the one onActivityResult treats as a billing result.
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.placeOrderButton)
    public void onPlaceOrderClicked() {
        // The attempt is logged first; the outcome arrives later through completeCheckout or
        // showError.
        analyticsTracker.trackGA("checkout", "place");
        presenter.placeOrder(checkout);
    }

    private void trackAnalyticsIfNeeded() {
        // Skips logging when no checkout is held, for example when the intent extra unwrapped to
        // null.
        if (checkout != null) {
            analyticsTracker.trackGA("checkout", "confirm");
        }
    }
}
