/*
 * Treats a list of checkout products as a cart. It totals item quantities, the amount payable and
 * the amount saved, and each total is recomputed with a full pass on every call. An empty cart
 * gives 0 for all three.
 */
package com.quamedex.app.model;

import com.quamedex.app.model.checkout.remote.CheckoutProduct;

import java.util.ArrayList;

public class Cart extends ArrayList<CheckoutProduct> {

    public int getProductsCount() {
        int quantity = 0;
        for (CheckoutProduct item : this) {
            quantity += item.getQuantity();
        }
        return quantity;
    }

    public double getSubtotal() {
        double subTotal = 0;
        for (CheckoutProduct item : this) {
            // A sale price above zero replaces the list price; for quantity 2, price 10.0 and sale
            // 8.0 this adds 16.0 here and 4.0 in getSaving.
            double finalPrice = item.getPriceSale() > 0.0 ? item.getPriceSale() : item.getPrice();
            subTotal += item.getQuantity() * finalPrice;
        }
        return subTotal;
    }

    public double getSaving() {
        double saving = 0;
        for (CheckoutProduct item : this) {
            // Items without a positive sale price add no saving.
            double unitSaving = item.getPriceSale() > 0.0 ? item.getPrice() - item.getPriceSale() : 0;
            saving += item.getQuantity() * unitSaving;
        }
        return saving;
    }

}
