package com.quamedex.app.module.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 9: a collection card on the home screen opens the collection's product grid. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreenTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    @Test
    public void collectionCardOpensItsProductsUnderItsHeader() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator navigator = Navigator.launch();
        navigator.settle();
        navigator.scroll("recyclerView");
        navigator.scroll("recyclerView");

        navigator.clickText("Silk Scarves");

        assertTrue(navigator.current() instanceof CollectionActivity);
        assertEquals(Arrays.asList("Silk Scarves", "Silk Square Scarf", "Cashmere Blend Scarf"), navigator.texts());
        RecyclerView list = navigator.view("recyclerView");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("$45.00", ((TextView) list.getChildAt(1).findViewById(R.id.priceView)).getText().toString());
        assertEquals("$69.00", ((TextView) list.getChildAt(2).findViewById(R.id.priceView)).getText().toString());
    }
}
