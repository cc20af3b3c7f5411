/*
 * Opens the app as a signed-in shopper, scrolls home down to the Silk Scarves collection card and
 * taps it. It then checks the collection screen's visible texts in exact order, and the item count
 * of its list.
 */
package com.quamedex.app.module.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.quamedex.app.StoreServerRule;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A collection card on the home screen opens the collection's product grid. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreenTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    @Test
    public void collectionCardOpensItsProductsUnderItsHeader() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator navigator = Navigator.launch();
        navigator.settle();
        // Two swipes bring the card on screen before clickText looks for it.
        navigator.swipe("recyclerView", "up");
        navigator.swipe("recyclerView", "up");

        navigator.clickText("Silk Scarves");

        assertTrue(navigator.current() instanceof CollectionActivity);
        // An exact list, so any extra or reordered visible text fails the test; each product shows
        // two prices.
        assertEquals(Arrays.asList("Silk Scarves", "Silk Square Scarf", "$45.00", "$60.00",
                "Cashmere Blend Scarf", "$69.00", "$89.00"), navigator.texts());
        RecyclerView list = navigator.view("recyclerView");
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
