/*
 * Fills a product row from a CheckoutProduct: image, name, regular and sale prices, quantity, and
 * the options text. ProductUtils turns all of the product's options into one string. The row
 * layout and holder come from AbstractProductsAdapter.
 */
package com.quamedex.app.module.order.adapter;

import android.content.Context;

import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.utils.ProductUtils;
import com.quamedex.app.utils.ViewUtils;

public class CheckoutProductsAdapter extends AbstractProductsAdapter<CheckoutProduct> {

    public CheckoutProductsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, CheckoutProduct item) {
        holder.imageView.setImageURI(item.getImageUrl());
        holder.titleTextView.setText(item.getName());
        // Both prices go to ViewUtils together with the old-price view, so ViewUtils decides how
        // the pair is shown.
        ViewUtils.configurePriceViews(getContext(), holder.priceTextView, holder.oldPriceTextView,
                item.getPrice(), item.getPriceSale());
        holder.quantityValueTextView.setText(String.valueOf(item.getQuantity()));
        // Every option is joined into a single string for the one options text view.
        String optionsText = ProductUtils.getAllOptionsAsText(item.getOptions());
        holder.optionsTextView.setText(optionsText);
    }
}
