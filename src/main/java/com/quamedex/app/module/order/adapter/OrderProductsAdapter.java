/*
 * Fills a product row from an OrderProduct in the same way as the checkout adapter, but an order
 * product has at most one option. That option is shown as a key and value pair.
 */
package com.quamedex.app.module.order.adapter;

import android.content.Context;

import com.quamedex.app.model.order.OrderOptions;
import com.quamedex.app.model.order.OrderProduct;
import com.quamedex.app.utils.ViewUtils;

public class OrderProductsAdapter extends AbstractProductsAdapter<OrderProduct> {

    public OrderProductsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, OrderProduct item) {
        holder.imageView.setImageURI(item.getImageUrl());
        holder.titleTextView.setText(item.getName());
        ViewUtils.configurePriceViews(getContext(), holder.priceTextView, holder.oldPriceTextView,
                item.getPrice(), item.getPriceSale());
        holder.quantityValueTextView.setText(String.valueOf(item.getQuantity()));
        // Stays null when there is no option, so the options view is given null text.
        String optionsText = null;
        OrderOptions options = item.getOptions();
        if (options != null) {
            // For example, key "Size" and value "M" give "Size: M".
            optionsText = options.getKey() + ": " + options.getValue();
        }
        holder.optionsTextView.setText(optionsText);
    }

}
