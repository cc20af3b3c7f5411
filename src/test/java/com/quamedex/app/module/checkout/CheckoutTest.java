/*
 * Drives checkout from the form in this package to the review screen in module.order.checkout. The
 * two share the name CheckoutActivity, so the review is named in full. Before each test, a Slim
 * Card Wallet is put in the server cart through a CartManager and the form is opened; fillForm and
 * reachReview then fill every field and confirm. Tests cover the review's amounts, editing the
 * address and card from the review, the rules that stop the form or the billing edit from
 * continuing, and placing the order.
 */
package com.quamedex.app.module.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.module.order.checkout.CheckoutBillingActivity;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.start.Navigator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The checkout form, its review, editing the shipping address and the card there, and placing the order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private Navigator navigator;

    /** The shopper is signed in with a Slim Card Wallet ($45, no options) in the cart, on the form. */
    @Before
    public void openFormWithACartItem() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        new CartManager(StoreServerRule.prefs(), new CartProvider(app))
                .addToCart(1006, 503, 1, new SparseIntArray()).toBlocking().first();
        navigator = Navigator.start(CheckoutActivity.getIntent(app));
        // Lets pending work finish before any field is typed into.
        navigator.settle();
    }

    private void fillForm(String cardNumber) {
        navigator.type("shippingFirstNameTextView", "Ada");
        navigator.type("shippingLastNameTextView", "Lovelace");
        navigator.type("shippingAddressTextView", "1 Main St");
        navigator.type("shippingCityTextView", "Springfield");
        // The state is picked from a list opened by tapping the field, not typed.
        navigator.click("shippingStateTextView");
        navigator.clickText("California");
        navigator.type("shippingZipTextView", "90001");
        navigator.type("shippingPhoneTextView", "5551234567");
        navigator.type("paymentCardTextView", cardNumber);
        navigator.click("paymentMonthTextView");
        navigator.clickText("01 - January");
        navigator.click("paymentYearTextView");
        // Next calendar year with January, so the card is never expired whatever day the test
        // runs.
        navigator.clickText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        navigator.type("paymentCvvTextView", "123");
    }

    private String text(String idName) {
        return ((TextView) navigator.view(idName)).getText().toString();
    }

    private void reachReview() {
        fillForm("4111 1111 1111 1111");
        navigator.click("confirmButton");
        // Confirming must land on the review activity; staying on the form means a rule rejected
        // the input.
        assertEquals(com.quamedex.app.module.order.checkout.CheckoutActivity.class, navigator.current().getClass());
    }

    @Test
    public void filledFormReachesTheReviewWithTheServersAmounts() {
        assertEquals("the server's first shipping country is the default", "United States", text("shippingCountryTextView"));
        reachReview();
        assertEquals("Ada Lovelace", text("shippingTopTextView"));
        assertTrue(text("shippingBottomTextView").contains("1 Main St Springfield California United States"));
        assertTrue(navigator.texts().contains("Slim Card Wallet"));
        assertEquals("$45.00", text("subtotalTextView"));
        // 7.25 % of 45 is 3.2625, shown rounded to $3.26. The total is 45 + 3.26 + 7.95 = 56.21.
        assertEquals("$3.26", text("salesTaxTextView"));   // California 7.25 %
        assertEquals("$7.95", text("shippingTextView"));
        assertEquals("$56.21", text("totalTextView"));
    }

    @Test
    public void editingTheShippingAddressShowsTheNewOneOnTheReview() {
        reachReview();
        navigator.click("shippingWrapper");
        navigator.type("shippingAddressTextView", "9 Harbour Rd");
        navigator.click("shippingStateTextView");
        navigator.clickText("New York");
        navigator.click("continueButton");
        assertEquals(com.quamedex.app.module.order.checkout.CheckoutActivity.class, navigator.current().getClass());
        // The pattern allows one or more spaces between street and city.
        assertTrue(text("shippingBottomTextView").matches("9 Harbour Rd +Springfield New York United States"));
        // 4 % of 45 is 1.80, so the tax is recomputed for the new state.
        assertEquals("$1.80", text("salesTaxTextView"));   // New York 4 %
    }

    @Test
    public void editingTheCardShowsTheNewOneOnTheReview() {
        reachReview();
        navigator.click("billingWrapper");
        navigator.type("paymentCardTextView", "5555 5555 5555 4444");
        navigator.click("continueButton");
        assertEquals(com.quamedex.app.module.order.checkout.CheckoutActivity.class, navigator.current().getClass());
        // Only the card's brand and its last four digits are shown.
        assertEquals("MASTERCARD XXXX-4444", text("billingTopTextView"));
    }

    @Test
    public void billingEditNeedsTheWholeCardButNotTheHiddenBillingForm() {
        reachReview();
        navigator.click("billingWrapper");
        // Clearing the CVV alone must block continuing.
        navigator.type("paymentCvvTextView", "");
        navigator.click("continueButton");
        assertEquals(app.getString(R.string.fill_out_all_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(CheckoutBillingActivity.class, navigator.current().getClass());

        navigator.type("paymentCvvTextView", "123");
        // The switch is turned on to blank the billing first name and then off again, so that
        // field is hidden but empty when continuing.
        navigator.click("billingSwitch");
        navigator.type("billingFirstNameTextView", "");
        navigator.click("billingSwitch");
        navigator.click("continueButton");
        // Continuing succeeds, so hidden billing fields are not checked.
        assertEquals(com.quamedex.app.module.order.checkout.CheckoutActivity.class, navigator.current().getClass());
    }

    @Test
    public void reviewOfASavedCheckoutWhoseCountryTheStoreNoLongerShipsToShowsItAsSaved() throws Exception {
        // Built in code and passed straight to the review, which skips the form and its country
        // list.
        LocalCheckout checkout = new LocalCheckout();
        State state = new State();
        state.setStateId(1);
        for (LocalCheckoutAddress address : new LocalCheckoutAddress[]{checkout.getShippingAddress(), checkout.getBillingAddress()}) {
            Country country = new Country();
            country.setCountryId(address == checkout.getShippingAddress() ? 3 : 1);   // 3 is billing only
            address.setCountry(country);
            address.setState(state);
            address.setFirstName("Ada");
            address.setLastName("Lovelace");
        }
        checkout.getCheckoutCard().setCardNumber("4111111111111111");
        navigator = Navigator.start(com.quamedex.app.module.order.checkout.CheckoutActivity.getIntent(app, checkout));
        navigator.settle();
        // The saved name must show, so the review opens despite the shipping country.
        assertEquals("Ada Lovelace", text("shippingTopTextView"));
    }

    @Test
    public void placingTheOrderEmptiesTheServersCartCreatesTheOrderAndReturnsHome() {
        reachReview();
        navigator.click("placeOrderButton");
        assertEquals(HomeActivity.class, navigator.current().getClass());
        assertEquals(app.getString(R.string.your_order_has_been_placed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.getCart(StoreServerRule.SHOPPER_TOKEN).size());
        JsonObject order = rule.server.getOrders(StoreServerRule.SHOPPER_TOKEN).get(0).getAsJsonObject();
        // The same 56.21 as on the review, compared with a 0.001 tolerance because it is read as a
        // double.
        assertEquals(56.21, order.get("total").getAsDouble(), 0.001);
        assertEquals("Slim Card Wallet", order.getAsJsonArray("products").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void formRulesStopABadCardAMissingFieldAndAnUnfilledSeparateBilling() {
        // The valid test number with its last digit changed, which the card check rejects.
        fillForm("4111 1111 1111 1112");
        navigator.click("confirmButton");
        assertEquals(app.getString(R.string.check_card_number), ShadowToast.getTextOfLatestToast());

        navigator.type("paymentCardTextView", "4111 1111 1111 1111");
        // The card is corrected and the city blanked, so only the missing field can cause the next
        // rejection.
        navigator.type("shippingCityTextView", "");
        navigator.click("confirmButton");
        assertEquals(app.getString(R.string.fill_out_all_fields), ShadowToast.getTextOfLatestToast());
        navigator.type("shippingCityTextView", "Springfield");

        // Looked up with findViewById, which finds the form while it is gone.
        assertEquals("billing is the shipping address at first", View.GONE, navigator.current().findViewById(R.id.billingForm).getVisibility());
        navigator.click("billingSwitch");
        assertEquals(View.VISIBLE, navigator.view("billingForm").getVisibility());
        // Scrolls before confirming, now that the billing form shows.
        navigator.swipe("nestedScrollView", "up");
        navigator.click("confirmButton");
        assertEquals(app.getString(R.string.fill_out_all_fields), ShadowToast.getTextOfLatestToast());
        // The unqualified name is this package's form activity, so the form is still showing.
        assertEquals(CheckoutActivity.class, navigator.current().getClass());
    }
}
