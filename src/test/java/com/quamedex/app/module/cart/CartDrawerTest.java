/*
 * Drives the home screen's cart drawer for a signed-in shopper whose cart is filled through the
 * server's HTTP API before the screen opens. The drawer is reached by waiting for the toolbar
 * badge to show the expected count and tapping it. Each change made with a row's plus or remove
 * button is checked on the server's cart and on the screen. Both are polled because updates arrive
 * asynchronously.
 */
package com.quamedex.app.module.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The cart drawer on the home screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartDrawerTest {

    private static final String TOKEN = StoreServerRule.SHOPPER_TOKEN;

    @Rule public StoreServerRule rule = new StoreServerRule();

    /** Puts a product into the shopper's cart through the server's API, as another device would. */
    private static void addToCart(int productId, int quantity) throws Exception {
        // Posts a JSON body with the shopper token, product id and quantity to cart/add under the
        // app's configured API base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "cart/add").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"token\":\"" + TOKEN + "\",\"id\":" + productId + ",\"quantity\":" + quantity + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before any screen is opened.
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    /** Home with the stored shopper token; the cart opened from the toolbar's badge. */
    private static Navigator openCart(String badge) throws Exception {
        // The token is stored before home starts, so home loads this shopper's cart.
        StoreServerRule.prefs().setAuthToken(TOKEN);
        Navigator navigator = Navigator.start(HomeActivity.getIntent(RuntimeEnvironment.getApplication()));
        // Polls the badge for up to 15 seconds. text returns null until the badge shows, and
        // equals on null is false, so the wait keeps going.
        assertTrue(navigator.waitFor(() -> badge.equals(text(navigator, "menu_badge")), 15000));
        navigator.click("menu_badge");
        // Waits for the scarf row, so callers must have added product 1004 first.
        assertTrue(navigator.waitFor(() -> navigator.texts().contains("Cashmere Blend Scarf"), 5000));
        return navigator;
    }

    /** The text of the showing view, or null while it does not show. */
    private static String text(Navigator navigator, String idName) {
        try {
            return ((TextView) navigator.view(idName)).getText().toString();
        } catch (IllegalStateException notShowing) {
            return null;
        }
    }

    /** The cart's list (home has a list of the same id). */
    private static RecyclerView cartList(Navigator navigator) {
        return navigator.current().findViewById(R.id.fragmentCart).findViewById(R.id.recyclerView);
    }

    private static View row(Navigator navigator, int position) {
        // getChildAt counts laid-out child views, so position 0 is the first row on screen, not
        // necessarily adapter item 0.
        return cartList(navigator).getChildAt(position);
    }

    private static int quantityOnServer(JsonArray cart, int productId) {
        for (int i = 0; i < cart.size(); i++) {
            if (cart.get(i).getAsJsonObject().get("id").getAsInt() == productId) {
                return cart.get(i).getAsJsonObject().get("quantity").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void cartDrawerListsTotalsAndChangesTheCartOnTheServer() throws Exception {
        addToCart(1004, 2); // Cashmere Blend Scarf, 89 on sale for 69
        addToCart(1006, 1); // Slim Card Wallet, 45
        Navigator navigator = openCart("3");

        assertTrue(navigator.texts().containsAll(Arrays.asList("Cashmere Blend Scarf", "$89.00", "Slim Card Wallet")));
        assertEquals(2, cartList(navigator).getChildCount());
        // The subtotal uses the sale price: 2 × 69 + 45 = 183. The saving is 2 × (89 − 69) = 40.
        // The counter sums quantities: 2 + 1 = 3.
        assertEquals("$183.00", text(navigator, "subtotalTextView"));
        assertEquals("$40.00", text(navigator, "savingTextView"));
        assertEquals("3", text(navigator, "counterTextView"));

        navigator.click("editButton");
        assertTrue(navigator.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.cart_increase)));

        // Row 0 is the scarf. One more raises its server quantity to 3 and the counter to 3 + 1 =
        // 4.
        row(navigator, 0).findViewById(R.id.plusButton).performClick();
        assertTrue(navigator.waitFor(() -> quantityOnServer(rule.server.getCart(TOKEN), 1004) == 3, 5000));
        assertTrue(navigator.waitFor(() -> "4".equals(text(navigator, "counterTextView")), 5000));

        // Removing the scarf leaves only the wallet, so the server cart and the list both drop to
        // one line.
        row(navigator, 0).findViewById(R.id.removeButton).performClick();
        assertTrue(navigator.waitFor(() -> rule.server.getCart(TOKEN).size() == 1, 5000));
        assertEquals(0, quantityOnServer(rule.server.getCart(TOKEN), 1004));
        assertTrue(navigator.waitFor(() -> cartList(navigator).getChildCount() == 1, 5000));
        assertFalse(navigator.texts().contains("Cashmere Blend Scarf"));

        // The wallet is now row 0. Removing it empties the cart and shows the empty placeholder
        // text.
        row(navigator, 0).findViewById(R.id.removeButton).performClick();
        String empty = RuntimeEnvironment.getApplication().getString(R.string.cart_empty_placeholder);
        assertTrue(navigator.waitFor(() -> navigator.texts().contains(empty), 5000));
        assertEquals(0, rule.server.getCart(TOKEN).size());
        assertFalse(navigator.texts().contains("Slim Card Wallet"));
    }

    @Test
    public void failedUpdateShowsTheServersError() throws Exception {
        // The plus tap below asks for a fourth scarf, which the server refuses.
        addToCart(1004, 3); // the whole stock of the Cashmere Blend Scarf
        Navigator navigator = openCart("3");
        navigator.click("editButton");

        row(navigator, 0).findViewById(R.id.plusButton).performClick();
        // Lets the refused request finish before the toast and the quantities are read.
        navigator.settle();
        assertEquals("Sorry, only 3 left in stock", ShadowToast.getTextOfLatestToast());
        // After the refusal, neither the server's quantity nor the row's quantity has moved from
        // 3.
        assertEquals(3, quantityOnServer(rule.server.getCart(TOKEN), 1004));
        assertEquals("3", ((TextView) row(navigator, 0).findViewById(R.id.quantityValueTextView)).getText().toString());
    }
}
