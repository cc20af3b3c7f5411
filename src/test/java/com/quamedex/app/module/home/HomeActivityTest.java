/*
 * Opens home for a signed-in shopper and checks what it builds from the server. The checks cover
 * tabs from main categories, banners with a running countdown, and cards per category. They also
 * cover the menu's category grid, search results and the empty-search text, the banner's buy
 * button adding to the server cart, and a toolbar tap scrolling the list back to the top. Most
 * checks poll the visible texts through assertShows because content arrives asynchronously.
 */
package com.quamedex.app.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home with the store server: menu, banner, tabs, search, the banner's buy button and scroll-to-top. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    private Navigator openHome() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator home = Navigator.start(HomeActivity.getIntent(RuntimeEnvironment.getApplication()));
        // Home counts as loaded once the first tab title shows, within 15 seconds.
        assertTrue(home.waitFor(() -> home.texts().contains("Women"), 15000));
        return home;
    }

    private static void assertShows(Navigator navigator, String... texts) {
        boolean shown = navigator.waitFor(() -> navigator.texts().containsAll(Arrays.asList(texts)), 10000);
        // On failure, the message lists the texts that were on screen.
        assertTrue(navigator.texts().toString(), shown);
    }

    @Test
    public void homeShowsTabsAndCardsOfMainCategoriesWithBannersAndCountdown() throws Exception {
        Navigator home = openHome();
        TabLayout tabs = home.view("tabLayout");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Women", "Men", "Home"), titles);
        assertShows(home, "Summer Sale", "Up to 40% off selected collections");
        // Swipes the app bar up before the big banner's texts are expected.
        home.swipe("appBarLayout", "up");
        assertShows(home, "Watch of the Day", "Ends in");
        TextView countdown = home.view("big_banner_tv_remaining_time");
        String shown = countdown.getText().toString();
        // The pattern fixes the first field at 01 and accepts either 05 or 06 in the second.
        assertTrue(shown, shown.matches("01:0[56]:\\d\\d:\\d\\d"));
        // A changed text within 3 seconds shows that the countdown ticks.
        assertTrue(home.waitFor(() -> !shown.contentEquals(countdown.getText()), 3000));
        home.swipe("recyclerView", "up");
        assertShows(home, "Summer Dresses");
        home.swipe("recyclerView", "up");
        // After the last card, Up next names the Men category; the collection button then moves
        // the tabs to position 1.
        assertShows(home, "Silk Scarves", "Up next", "Men");
        home.click("collectionButton");
        assertShows(home, "Leather Goods");
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void menuCategoryShowsItsProductGrid() throws Exception {
        Navigator home = openHome();
        home.click("android:home");
        home.clickText("Accessories");
        assertShows(home, "Accessories", "Silk Square Scarf", "Cashmere Blend Scarf");
        // My account must no longer be among the visible texts once the category is picked.
        assertFalse(home.texts().contains("My account"));
    }

    @Test
    public void searchShowsMatchingProductsOrTheEmptyText() throws Exception {
        Navigator home = openHome();
        home.type("searchView", "scarf");
        assertShows(home, "Silk Square Scarf", "Cashmere Blend Scarf");
        assertFalse(home.texts().contains("Classic Steel Watch"));
        home.type("searchView", "umbrella");
        home.swipe("appBarLayout", "up");
        assertShows(home, "No products match your search");
        // Results from the previous search must be gone.
        assertFalse(home.texts().contains("Cashmere Blend Scarf"));
    }

    @Test
    public void bannerBuyButtonAddsItsProductToTheCart() throws Exception {
        Navigator home = openHome();
        home.swipe("appBarLayout", "up");
        home.click("big_banner_tv_buy");
        assertTrue(home.waitFor(() -> "Added to your cart".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonArray cart = rule.server.getCart(StoreServerRule.SHOPPER_TOKEN);
        assertEquals(1, cart.size());
        // Exactly one line, for product 1007, from one tap.
        assertEquals(1007, cart.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void toolbarTapScrollsTheListToTheTop() throws Exception {
        Navigator home = openHome();
        home.swipe("appBarLayout", "up");
        home.swipe("recyclerView", "up");
        RecyclerView list = home.view("recyclerView");
        // -1 asks about scrolling toward the top, so true means the list is scrolled down.
        assertTrue(list.canScrollVertically(-1));
        home.click("toolbar");
        // Becomes false once the list is back at its start.
        assertTrue(home.waitFor(() -> !list.canScrollVertically(-1), 5000));
    }
}
