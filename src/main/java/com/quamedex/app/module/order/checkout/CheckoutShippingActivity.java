/*
 * Lets the user edit the shipping address of a checkout passed in through the intent. onCreate
 * unwraps the LocalCheckout, fills the form from its shipping address, and asks the presenter for
 * countries, which come back through setCountries. The annotated handlers copy each edit or
 * bottom-sheet choice into the shared shippingAddress object. The continue button validates that
 * object and, if valid, sends it to the presenter. The presenter drives progress and, through
 * showConfirm, hands the updated checkout back as the activity result. An analytics event is sent
 * only once countries are present.
 */
package com.quamedex.app.module.order.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.module.order.AbstractOrderShippingActivity;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingView;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.widget.dialog.BottomSheetListDialogListener;
import com.quamedex.app.ui.widget.dialog.CountryBottomSheetDialog;
import com.quamedex.app.ui.widget.dialog.StateBottomSheetDialog;
import com.quamedex.app.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CheckoutShippingActivity extends AbstractOrderShippingActivity<CheckoutShippingView, CheckoutShippingPresenter> implements CheckoutShippingView {

  @Inject AnalyticsTracker analyticsTracker;
  @Inject CheckoutShippingPresenter presenter;

  /**
   * Wraps the checkout with Parceler under the "checkout" key; onCreate reads that same key, so
   * both must stay in step.
   */
  public static Intent getIntent(Context context, LocalCheckout checkout) {
    Intent intent = new Intent(context, CheckoutShippingActivity.class);
    intent.putExtra("checkout", Parcels.wrap(checkout));
    return intent;
  }

  private LocalCheckout checkout;
  /**
   * Every text handler and picker writes into this object, and it is what gets validated and sent
   * to the presenter.
   */
  private LocalCheckoutAddress shippingAddress;

  /**
   * Stays null until the presenter calls setCountries; getStates and analytics tracking both check
   * for that.
   */
  private List<Country> countries;
  private AlertDialog loadingDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle(R.string.check_out);

    // The activity must be started with the extra that getIntent adds, since the checkout is
    // dereferenced immediately after.
    Parcelable parcelable = getIntent().getParcelableExtra("checkout");
    checkout = Parcels.unwrap(parcelable);

    // This must be assigned before showCheckout, because showCheckout reads this field rather than
    // its parameter.
    shippingAddress = checkout.getShippingAddress();
    setFormEditable(true);
    showCheckout(checkout);

    // Until the result reaches setCountries, the country sheet is built with a null list and the
    // state sheet does not open.
    presenter.getCountries();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Fires here only if countries were already loaded; otherwise setCountries fires it. The event
    // can therefore repeat on each later start.
    trackAnalyticsIfNeeded();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    boolean result = super.onPrepareOptionsMenu(menu);
    menu.findItem(R.id.menu_cart).setVisible(false);
    // Keeps the end drawer shut and the cart item hidden while the user is in checkout.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
    return result;
  }

  @Override
  protected void injectDependencies(ActivityComponent activityComponent) {
    activityComponent.attachOrderComponent(new OrderModule()).inject(this);
  }

  @Override
  public @NonNull CheckoutShippingPresenter createPresenter() {
    return presenter;
  }

  @Override
  @OnClick(R.id.shippingTextView)
  public void onHeaderClicked() {
    ViewUtils.toggleContainer(shippingTextView, shippingContainer);
  }

  @Override
  public void showCheckout(LocalCheckout checkout) {
    shippingFirstNameTextView.setText(shippingAddress.getFirstName());
    shippingLastNameTextView.setText(shippingAddress.getLastName());

    shippingAddressTextView.setText(shippingAddress.getAddress());
    shippingAddressContinuedTextView.setText(shippingAddress.getAddressContinued());
    shippingCityTextView.setText(shippingAddress.getCity());

    shippingStateTextView.setText(shippingAddress.getState() != null ? shippingAddress.getState().getName() : "");
    shippingCountryTextView.setText(shippingAddress.getCountry() != null ? shippingAddress.getCountry().getName() : "");

    shippingZipTextView.setText(shippingAddress.getZip());
    shippingPhoneTextView.setText(shippingAddress.getPhone());
  }

  @Override
  public void setCountries(List<Country> countries) {
    this.countries = countries;
    trackAnalyticsIfNeeded();
  }

  @Override
  public void showProgress() {
    loadingDialog = DialogHelper.getLoadingDialog(this);
    loadingDialog.show();
  }

  @Override
  public void dismissProgress() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  @Override
  public void showConfirm(LocalCheckout checkout) {
    Intent intent = new Intent();
    intent.putExtra("checkout", Parcels.wrap(checkout));
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.shippingCountryTextView)
  public void onCountryFieldClicked() {
    showShippingCountryBottomSheet();
  }

  @OnFocusChange(R.id.shippingCountryTextView)
  public void onShippingCountryFocusChanged(boolean focused) {
    if (focused) showShippingCountryBottomSheet();
  }

  @OnClick(R.id.shippingStateTextView)
  public void onStateFieldClicked() {
    showShippingStateBottomSheet();
  }

  @OnFocusChange(R.id.shippingStateTextView)
  public void onShippingStateFocusChanged(boolean focused) {
    if (focused) showShippingStateBottomSheet();
  }

  @OnTextChanged(value = R.id.shippingFirstNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingFirstNameTextChanged(Editable text) {
    shippingAddress.setFirstName(text.toString());
  }

  @OnTextChanged(value = R.id.shippingLastNameTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingLastNameTextChanged(Editable text) {
    shippingAddress.setLastName(text.toString());
  }

  @OnTextChanged(value = R.id.shippingAddressTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingAddressTextChanged(Editable text) {
    shippingAddress.setAddress(text.toString());
  }

  @OnTextChanged(value = R.id.shippingAddressContinuedTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingAddressContinuedTextChanged(Editable text) {
    shippingAddress.setAddressContinued(text.toString());
  }

  @OnTextChanged(value = R.id.shippingCityTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingCityTextChanged(Editable text) {
    shippingAddress.setCity(text.toString());
  }

  @OnTextChanged(value = R.id.shippingZipTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingZipTextChanged(Editable text) {
    shippingAddress.setZip(text.toString());
  }

  @OnTextChanged(value = R.id.shippingPhoneTextView, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onShippingPhoneTextChanged(Editable text) {
    shippingAddress.setPhone(text.toString());
  }

  @OnClick(R.id.continueButton)
  public void onContinueButtonClicked() {
    highlightFields();

    if (!shippingAddress.isValid()) {
      Toast.makeText(this, R.string.fill_out_all_fields, Toast.LENGTH_SHORT).show();
    } else {
      presenter.updateCheckoutData(checkout.getCartId(), shippingAddress);
    }
  }

  /**
   * Does a linear search of the loaded countries by id. It returns null both when countries are
   * not loaded and when no country has that id.
   */
  private List<State> getStates(int countryId) {
    // Countries may not be loaded yet
    if (countries == null) return null;
    for (Country country : countries) {
      if (country.getCountryId() == countryId) {
        return country.getStates();
      }
    }
    return null;
  }

  private void showShippingCountryBottomSheet() {
    // Choosing a different country sets it and clears the state, since the old state belonged to
    // the previous country. For example, going from id 3 to id 7 empties the state field, while
    // picking id 3 again leaves both fields unchanged.
    CountryBottomSheetDialog dialog = new CountryBottomSheetDialog(this, countries, new BottomSheetListDialogListener<Country>() {
      @Override
      public void onBottomSheetItemSelected(Country item) {
        if (shippingAddress.getCountry() == null || shippingAddress.getCountry().getCountryId() != item.getCountryId()) {
          shippingAddress.setCountry(item);
          shippingCountryTextView.setText(item.getName());

          shippingAddress.setState(null);
          shippingStateTextView.setText(null);
        }
        shippingCountryTextView.clearFocus();
      }
    });
    dialog.show();
  }

  private void showShippingStateBottomSheet() {
    // Without a selected country, or with a country id of 0, there is no state list to show, so
    // nothing opens.
    if (shippingAddress.getCountry() == null || shippingAddress.getCountry().getCountryId() == 0) {
      return;
    }

    List<State> states = getStates(shippingAddress.getCountry().getCountryId());
    // When getStates returns null (countries not loaded, or the id not found), the tap does
    // nothing.
    if (states != null) {
      StateBottomSheetDialog dialog = new StateBottomSheetDialog(this, states, new BottomSheetListDialogListener<State>() {
        @Override
        public void onBottomSheetItemSelected(State item) {
          // The state is rewritten only when the choice differs by id; focus is cleared either
          // way.
          if (shippingAddress.getState() == null || shippingAddress.getState().getStateId() != item.getStateId()) {
            shippingAddress.setState(item);
            shippingStateTextView.setText(item.getName());
          }
          shippingStateTextView.clearFocus();
        }
      });
      dialog.show();
    }
  }

  private void highlightFields() {
    // Each field's error state comes from its own validity check, so the marks always match the
    // current address.
    ViewUtils.setErrorState(shippingFirstNameTextView, !shippingAddress.isValidFirstName());
    ViewUtils.setErrorState(shippingLastNameTextView, !shippingAddress.isValidLastName());
    ViewUtils.setErrorState(shippingAddressTextView, !shippingAddress.isValidAddress());
    ViewUtils.setErrorState(shippingAddressContinuedTextView, !shippingAddress.isValidAddressContinued());
    ViewUtils.setErrorState(shippingCityTextView, !shippingAddress.isValidCity());
    ViewUtils.setErrorState(shippingStateTextView, !shippingAddress.isValidState());
    ViewUtils.setErrorState(shippingCountryTextView, !shippingAddress.isValidCountry());
    ViewUtils.setErrorState(shippingZipTextView, !shippingAddress.isValidZip());
    ViewUtils.setErrorState(shippingPhoneTextView, !shippingAddress.isValidPhone());
    // Expands the collapsed shipping section when something is invalid, so the highlighted fields
    // are visible.
    if (!shippingAddress.isValid() && shippingContainer.getVisibility() == View.GONE) {
      ViewUtils.toggleContainer(shippingTextView, shippingContainer);
    }
  }

  private void trackAnalyticsIfNeeded() {
    // countries is used as the signal that the screen has finished loading its data before the
    // edit event is recorded.
    if (countries != null) {
        analyticsTracker.trackGA("checkout", "edit", "ShippingInfo");
    }
  }
}
