/*
 * Launches the app as a signed-in shopper and, before each test, opens the profile from the menu's
 * account button. One test places an order through the app's cart and payment providers, then
 * finds it in the orders list and in its detail. Others toggle an email preference and check the
 * server, show the server's error for an expired session, and load a page's HTML into a WebView.
 * The sign-out test checks that the push registration made at launch is removed along with the
 * stored token.
 */
package com.quamedex.app.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.SparseIntArray;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.module.html.HtmlActivity;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.module.order.OrdersActivity;
import com.quamedex.app.module.order.detail.OrderActivity;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.start.Navigator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The profile opened from home's account button: orders, email preferences, pages and sign out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private Navigator navigator;

    /** The signed-in shopper launches the app, lands on home and opens the profile. */
    @Before
    public void openProfile() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        // The token is set before launch, so the app opens home, which the next assertion
        // requires.
        navigator = Navigator.launch();
        navigator.settle();
        assertEquals(HomeActivity.class, navigator.current().getClass());
        // The home button opens the menu that holds accountButton.
        navigator.click("android:home");
        navigator.click("accountButton");
    }

    /** Places an order for a Slim Card Wallet ($45) shipped to California, through the app's providers and the checkout step. */
    private void placeOrderOnServer() {
        // Blocks until the server has the wallet in the cart, before any checkout data is sent.
        new CartManager(StoreServerRule.prefs(), new CartProvider(app))
                .addToCart(1006, 503, 1, new SparseIntArray()).toBlocking().first();
        LocalCheckout checkout = new LocalCheckout();
        LocalCheckoutAddress address = checkout.getShippingAddress();
        Country country = new Country();
        country.setCountryId(1);
        State state = new State();
        state.setStateId(1);
        address.setFirstName("Ada");
        address.setLastName("Lovelace");
        address.setAddress("1 Main St");
        address.setCity("Springfield");
        address.setCountry(country);
        address.setState(state);
        address.setZip("90001");
        address.setPhone("5551234567");
        checkout.getCheckoutCard().setCardNumber("4111111111111111");
        checkout.getCheckoutCard().setMonth(1);
        // Next year with January, so the card is not expired on any run date.
        checkout.getCheckoutCard().setYear(Calendar.getInstance().get(Calendar.YEAR) + 1);
        checkout.getCheckoutCard().setCvv("123");
        PaymentProvider payment = new PaymentProvider(app);
        // setCheckoutData returns the server's version of the checkout. That version, wrapped in a
        // new LocalCheckout, is what the order is placed with.
        LocalCheckout reviewed = new LocalCheckout(payment.setCheckoutData(StoreServerRule.SHOPPER_TOKEN, checkout)
                .toBlocking().first().getResult().getCheckout());
        assertTrue(payment.placeOrder(StoreServerRule.SHOPPER_TOKEN, reviewed).toBlocking().first().isSuccess());
    }

    @Test
    public void anOrderPlacedOnTheServerIsListedAndItsDetailShowsItsProductsAndTotal() {
        placeOrderOnServer();
        navigator.click("ordersTextView");
        assertEquals(OrdersActivity.class, navigator.current().getClass());
        // The list shows the order's total, the same $56.21 that the checkout review gives for one
        // wallet shipped to California.
        assertTrue(navigator.texts().contains("$56.21"));
        // Opens the order by the number text the list shows.
        navigator.clickText("Order #Q100001");
        assertEquals(OrderActivity.class, navigator.current().getClass());
        assertTrue(navigator.texts().contains("Slim Card Wallet"));
        // The detail's total matches the list.
        assertEquals("$56.21", ((TextView) navigator.view("totalTextView")).getText().toString());
    }

    @Test
    public void togglingAnEmailPreferenceChangesItOnTheServerAndShowsTheMessage() {
        navigator.click("emailPreferencesTextView");
        navigator.clickText("Home collections");
        assertEquals("You are subscribed to Home collections", ShadowToast.getTextOfLatestToast());
        // Index 2 of the server's preference list must be the home interest, now switched on.
        JsonObject home = rule.server.getEmailPreferences(StoreServerRule.SHOPPER_TOKEN).get(2).getAsJsonObject();
        assertEquals("home", home.get("interest").getAsString());
        assertTrue(home.get("status").getAsBoolean());
    }

    @Test
    public void emailPreferencesOfAnExpiredSessionShowTheServersMessage() {
        // Set after the profile opened, so only the preferences request carries the expired token.
        StoreServerRule.prefs().setAuthToken("tok-expired");
        navigator.click("emailPreferencesTextView");
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageShowsTheServersContent() {
        navigator.click("faqTextView");
        assertEquals(HtmlActivity.class, navigator.current().getClass());
        WebView webView = navigator.view("webView");
        // The shadow records the last HTML passed to loadDataWithBaseURL.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("When will my order ship?"));
    }

    @Test
    public void signingOutClearsTheTokenUnregistersPushAndOpensOnboarding() {
        assertFalse("the launch registered push", rule.server.getPushIds(StoreServerRule.SHOPPER_TOKEN).isEmpty());
        navigator.click("signOutButton");
        assertEquals(OnboardingActivity.class, navigator.current().getClass());
        assertNull(StoreServerRule.prefs().getAuthToken());
        assertTrue(rule.server.getPushIds(StoreServerRule.SHOPPER_TOKEN).isEmpty());
    }
}
