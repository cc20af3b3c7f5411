/*
 * Opens ProductActivity for fixed collection and product ids and checks the rendered texts, the
 * price change from choosing an option value, the toast for an unknown product, adding to the
 * cart, and navigation from the thumbnail strip. The expected names and prices only appear if
 * these ids exist in the data StoreServerRule serves. Navigator.settle after start lets the
 * product load finish before any view is read.
 */
package com.quamedex.app.module.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product screen, its media and adding it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreenTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    private static Navigator open(int eventId, int productId) throws Exception {
        Navigator navigator = Navigator.start(ProductActivity.getIntent(RuntimeEnvironment.getApplication(), eventId, productId));
        navigator.settle();
        return navigator;
    }

    /**
     * Views are found by id name and cast, so an id naming a non-text view throws
     * ClassCastException.
     */
    private static String text(Navigator navigator, String idName) {
        return ((TextView) navigator.view(idName)).getText().toString();
    }

    @Test
    public void productShowsItsDataAndAnOptionValueChangesThePrice() throws Exception {
        Navigator navigator = open(502, 1003);

        assertEquals("Maison Soie", text(navigator, "collectionTextView"));
        assertEquals("Silk Square Scarf", text(navigator, "titleTextView"));
        assertEquals("$45.00", text(navigator, "priceView"));
        assertEquals("$60.00", text(navigator, "oldPriceView"));
        // The description is checked only after glanceTextView has been clicked. trim drops
        // surrounding whitespace from the rendered text.
        navigator.click("glanceTextView");
        assertEquals("A 90 cm square scarf in printed silk twill.", text(navigator, "glanceDescriptionTextView").trim());

        // Choosing a value that has its own price replaces both the current and the old price, the
        // same rule ProductUtils.getPrices applies.
        navigator.clickText("Ivory Garden");

        assertEquals("$55.00", text(navigator, "priceView"));
        assertEquals("$75.00", text(navigator, "oldPriceView"));
    }

    @Test
    public void theDefaultValuesOwnImageIsShown() throws Exception {
        Navigator navigator = open(506, 1008);   // Blue, the first color, has the second image
        // Index 1 shows the pager opened on the default value's image instead of the first image.
        assertEquals(1, ((ViewPager) navigator.view("imageViewPager")).getCurrentItem());
    }

    @Test
    public void aProductTheStoreNoLongerHasShowsTheServersMessage() throws Exception {
        open(503, 9999);
        // An unknown product id yields a failure whose error text is shown as a toast.
        assertEquals("This product does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartPutsTheChosenValueAndQuantityInTheServerCartAndTheBadgeCountsThem() throws Exception {
        // A stored token makes the add a signed-in request, so that customer's server cart is the
        // one that changes.
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator navigator = open(504, 1007);
        navigator.clickText("Blue leather");
        navigator.click("quantityButton");
        navigator.clickText("2");

        navigator.click("addButton");

        // The server cart is read back to check what the request carried: the product id, the
        // quantity, and the chosen value's name under options[0].value.
        JsonArray cart = rule.server.getCart(StoreServerRule.SHOPPER_TOKEN);
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals(1007, line.get("id").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals("Blue leather", line.getAsJsonArray("options").get(0).getAsJsonObject()
                .getAsJsonObject("value").get("name").getAsString());
        assertEquals("$319.00", text(navigator, "priceView"));
        assertEquals("Added to your cart", ShadowToast.getTextOfLatestToast());
        // The badge shows 2 for a single line of quantity 2, so it counts items, not lines.
        assertEquals("2", text(navigator, "menu_badge"));
    }

    @Test
    public void thumbnailOpensTheMediaScreenAndAVideoOpensThePlayer() throws Exception {
        Navigator navigator = open(503, 1005);
        RecyclerView thumbs = navigator.view("thumbsRecyclerView");
        // Child 1 is an image thumbnail, and MediaActivity must open at that same index.
        thumbs.getChildAt(1).performClick();
        navigator.settle();

        assertTrue(navigator.current() instanceof MediaActivity);
        assertEquals(1, ((ViewPager) navigator.view("viewPager")).getCurrentItem());
        navigator.click("closeButton");

        // thumbs is looked up again after closeButton, because the product screen's views may have
        // been rebuilt.
        thumbs = navigator.view("thumbsRecyclerView");
        thumbs.getChildAt(2).performClick();
        navigator.settle();

        // The video thumbnail leaves the app as an outside intent. Its data URI carries the video
        // id in the v query parameter.
        Intent player = navigator.outside().get(0);
        assertEquals("dQw4w9WgXcQ", Uri.parse(player.getDataString()).getQueryParameter("v"));
    }
}
