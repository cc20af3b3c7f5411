/*
 * Checks ProductUtils' price and quantity rules on products parsed from JSON with unquoted keys.
 * Chosen values are given as option id to value id in a SparseIntArray. Prices come from the last
 * chosen value that has a price of its own. The quantity maximum is ten, lowered by every tracked
 * stock, and the picker is hidden when that stock is zero or below.
 */
package com.quamedex.app.utils;

import static org.junit.Assert.assertEquals;

import android.util.Pair;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.quamedex.app.model.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price and quantity rules of a product and its chosen option values. */
@RunWith(RobolectricTestRunner.class)
public class ProductUtilsTest {

    private static Product product(String json) {
        return new Gson().fromJson(json, Product.class);
    }

    /** Option id, value id, option id, value id, ... */
    private static SparseIntArray chosen(int... pairs) {
        SparseIntArray values = new SparseIntArray();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    @Test
    public void pricesComeFromTheLastChosenValueWithAPriceElseFromTheProduct() {
        Product plain = product("{price: 100, salePrice: 80}");
        Product product = product("{price: 100, salePrice: 80, options: ["
                + "{id: 1, values: [{id: 11}, {id: 12, price: 120, salePrice: 90}]},"
                + "{id: 2, values: [{id: 21}, {id: 22, price: 150}]}]}");

        assertEquals(Pair.create(100.0, 80.0), ProductUtils.getPrices(plain, chosen()));
        assertEquals(Pair.create(100.0, 80.0), ProductUtils.getPrices(product, chosen()));
        // Values without a price leave the product's 100 and 80.
        assertEquals(Pair.create(100.0, 80.0), ProductUtils.getPrices(product, chosen(1, 11, 2, 21)));
        // Value 99 does not exist in option 1, so it is ignored.
        assertEquals(Pair.create(100.0, 80.0), ProductUtils.getPrices(product, chosen(1, 99)));
        // Value 12 has a price, but value 22 of the later option 2 also has one and wins. Since 22
        // has no sale price, the sale price becomes 0 instead of the product's 80.
        assertEquals(Pair.create(150.0, 0.0), ProductUtils.getPrices(product, chosen(1, 12, 2, 22)));
    }

    @Test
    public void quantityIsCappedAtTenAndByEveryTrackedStockAndHiddenWhenNoneIsLeft() {
        Product options = product("{track_stock: 1, quantity: 4, options: [{id: 1, values: ["
                + "{id: 11}, {id: 12, track_stock: 1, quantity: 2}, {id: 13, track_stock: 1, quantity: 0},"
                + "{id: 14, track_stock: 1, quantity: 9}]}]}");

        // Stock is not tracked, so quantity 3 sets no limit and the cap of 10 applies.
        assertEquals(Pair.create(true, 10), ProductUtils.getQuantityVisibleAndMax(product("{quantity: 3}"), chosen()));
        // A tracked stock of 30 is still capped at 10.
        assertEquals(Pair.create(true, 10), ProductUtils.getQuantityVisibleAndMax(product("{track_stock: 1, quantity: 30}"), chosen()));
        // A tracked stock below one hides the picker with maximum 0.
        assertEquals(Pair.create(false, 0), ProductUtils.getQuantityVisibleAndMax(product("{track_stock: 1, quantity: -1}"), chosen()));
        // Value 11 is untracked, so the product's tracked 4 is the limit.
        assertEquals(Pair.create(true, 4), ProductUtils.getQuantityVisibleAndMax(options, chosen(1, 11)));
        // Value 12's tracked 2 is below the product's 4, giving 2.
        assertEquals(Pair.create(true, 2), ProductUtils.getQuantityVisibleAndMax(options, chosen(1, 12)));
        // Value 14 allows 9, but the product's 4 still limits, so each tracked stock caps the
        // maximum.
        assertEquals(Pair.create(true, 4), ProductUtils.getQuantityVisibleAndMax(options, chosen(1, 14)));
        // Value 13 has tracked stock 0, which hides the picker.
        assertEquals(Pair.create(false, 0), ProductUtils.getQuantityVisibleAndMax(options, chosen(1, 13)));
    }
}
