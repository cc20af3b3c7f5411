/*
 * Adapts a list of any item type to RecyclerView rows that all use the row_order_product layout.
 * Position binding looks up the item and passes it to the abstract overload, where a subclass
 * fills the shared ViewHolder. setItems only stores the list and sends no change notice, so the
 * caller must notify the adapter after setting or changing it.
 */
package com.quamedex.app.module.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

/**
 * Lists the products of a checkout or an order in row_order_product rows. Subclasses fill a row
 * from their own item type.
 */
public abstract class AbstractProductsAdapter<T> extends RecyclerView.Adapter<AbstractProductsAdapter.ViewHolder> {

    private Context context;
    private List<T> items;

    public AbstractProductsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up the next time rows are
     * bound.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false lets RecyclerView attach the
        // row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items is not null here, because getItemCount reports 0 until setItems has run and no row
        // is bound then.
        onBindViewHolder(holder, items.get(position));
    }

    protected abstract void onBindViewHolder(ViewHolder holder, T item);

    @Override
    public int getItemCount() {
        // A null list before setItems counts as empty.
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.titleTextView)
        FontTextView titleTextView;
        @BindView(R.id.optionsTextView)
        FontTextView optionsTextView;
        @BindView(R.id.priceView)
        FontTextView priceTextView;
        @BindView(R.id.oldPriceView)
        FontTextView oldPriceTextView;
        @BindView(R.id.quantityValueTextView)
        FontTextView quantityValueTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; the strike-through stays on through recycling.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
