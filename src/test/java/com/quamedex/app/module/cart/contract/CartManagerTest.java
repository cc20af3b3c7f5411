/*
 * Follows the cart stream a CartManager exposes. A subscriber gets the current cart at once, a new
 * cart after each accepted add or update, and an empty cart on clear, and the stream does not end.
 * The manager is taken from a presenter, so it is wired as the app wires it. The server's cart is
 * checked afterwards to show that clear only changes the local stream.
 */
package com.quamedex.app.module.cart.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;

import com.quamedex.app.StoreServerRule;
import com.quamedex.app.model.Cart;
import com.quamedex.app.network.cart.CartManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.observers.TestSubscriber;

/** The cart stream the cart drawer and the toolbar badge follow, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartManagerTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    @Test
    public void cartStreamEmitsAfterEachAcceptedChangeAndOnClear() {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        // The CartManager the app's Dagger graph gives its presenters.
        CartManager cartManager = new CartPresenter(RuntimeEnvironment.getApplication()).cartManager;
        TestSubscriber<Cart> carts = new TestSubscriber<>();
        cartManager.getCart().subscribe(carts);
        // Exactly one emission on subscribe, and for this shopper it is an empty cart.
        carts.assertValueCount(1);
        assertTrue(last(carts).isEmpty());

        SparseIntArray blueM = new SparseIntArray();
        blueM.put(1, 12);
        blueM.put(2, 22);
        assertTrue(cartManager.addToCart(1001, 501, 2, blueM).toBlocking().first().isSuccess());
        assertEquals(2, last(carts).get(0).getQuantity());
        assertTrue(cartManager.updateItem(1001, 501, 3, blueM).toBlocking().first().isSuccess());
        // The count follows the updated quantity, 3, not 2 + 3 = 5, so updateItem sets the
        // quantity rather than adding to it.
        assertEquals(3, last(carts).getProductsCount());

        cartManager.clear();
        assertTrue(last(carts).isEmpty());
        assertEquals("clear makes no call", 1, rule.server.getCart(StoreServerRule.SHOPPER_TOKEN).size());
        carts.assertNoTerminalEvent();
    }

    private static Cart last(TestSubscriber<Cart> carts) {
        List<Cart> values = carts.getOnNextEvents();
        // Throws when nothing has been emitted yet.
        return values.get(values.size() - 1);
    }
}
