package com.quamedex.app.utils;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseIntArray;

import com.quamedex.app.model.Option;
import com.quamedex.app.model.OptionValue;
import com.quamedex.app.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Price and stock rules of a product and the option values chosen for it. selectedValues maps
 * option id to the chosen value id, as the product screen keeps it.
 */
public class ProductUtils {

    /**
     * The most the quantity picker offers, also when stock is not tracked.
     */
    public static final int MAX_QUANTITY = 10;

    private ProductUtils() {
    }

    /**
     * Returns (price, sale price). A chosen value with a price above 0 has its own price and sale
     * price, which replace the product's; when several do, the last option's value wins.
     */
    public static Pair<Double, Double> getPrices(Product product, SparseIntArray selectedValues) {
        double price = product.getPrice();
        double priceSale = product.getPriceSale();

        for (OptionValue value : getSelectedValues(product, selectedValues)) {
            if (value.getPrice() > 0) {
                price = value.getPrice();
                priceSale = value.getPriceSale();
            }
        }
        return new Pair<>(price, priceSale);
    }

    /**
     * Returns (quantity picker shown, most that can be picked). A product or chosen value that
     * tracks stock limits the quantity to its own stock; the result is at most MAX_QUANTITY. The
     * picker is shown while at least one can be picked.
     */
    public static Pair<Boolean, Integer> getQuantityVisibleAndMax(Product product, SparseIntArray selectedValues) {
        int max = MAX_QUANTITY;
        if (product.getTrackStock() != 0) {
            max = Math.min(max, product.getQuantity());
        }
        for (OptionValue value : getSelectedValues(product, selectedValues)) {
            if (value.getTrackStock() != 0) {
                max = Math.min(max, value.getQuantity());
            }
        }
        max = Math.max(max, 0);
        return new Pair<>(max > 0, max);
    }

    /**
     * Joins each option's chosen value as "Name: Value", separated by ", ". Options without a
     * value are left out; a null list gives "".
     */
    public static String getAllOptionsAsText(List<Option> options) {
        if (options == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (Option option : options) {
            OptionValue value = option.getValue();
            if (value != null && !TextUtils.isEmpty(value.getName())) {
                parts.add(option.getName() + ": " + value.getName());
            }
        }
        return TextUtils.join(", ", parts);
    }

    private static List<OptionValue> getSelectedValues(Product product, SparseIntArray selectedValues) {
        List<OptionValue> result = new ArrayList<>();
        List<Option> options = product.getOptions();
        if (options == null || selectedValues == null) {
            return result;
        }
        for (Option option : options) {
            List<OptionValue> values = option.getValues();
            if (values == null || selectedValues.indexOfKey(option.getOptionId()) < 0) {
                continue;
            }
            int valueId = selectedValues.get(option.getOptionId());
            for (OptionValue value : values) {
                if (value.getValueId() == valueId) {
                    result.add(value);
                    break;
                }
            }
        }
        return result;
    }
}
