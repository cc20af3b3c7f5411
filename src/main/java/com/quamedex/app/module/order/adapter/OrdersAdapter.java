/*
 * Binds a list of Order objects to RecyclerView rows. Each holder binds its views once and
 * registers itself as the row's click listener. onBindViewHolder fills the four texts from the
 * order at that position, formatting number and total through string resources. On a click the
 * holder looks up the order by the row's current adapter position. The adapter and its holders
 * share the list and the listener, and the listener may be set or replaced at any time.
 */
package com.quamedex.app.module.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.order.Order;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

/**
 * Lists orders in row_order_item rows (number, date, status, total) and reports a row click to
 * the Listener with its order.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private Context context;
    private List<Order> items;
    private Listener listener;

    public OrdersAdapter(Context context, List<Order> items) {
        this.context = context;
        // Kept by reference, so changes the caller makes to the list show up only after the caller
        // notifies the adapter.
        this.items = items;
    }

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Order item = items.get(position);
        // The number is passed as an argument to the order_number_format resource, so the
        // surrounding text comes from the resources, not from this code.
        holder.numberTextView.setText(context.getString(R.string.order_number_format, item.getNumber()));
        holder.dateTextView.setText(item.getOrderedAt());
        holder.statusTextView.setText(item.getShippingStatus());
        // The total goes through the price_value resource the same way.
        holder.totalTextView.setText(context.getString(R.string.price_value, item.getTotalAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return items != null ? items.size() : 0;
    }

    /**
     * An inner, non-static class so its clicks can reach the adapter's items and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.orderNumberTextView)
        FontTextView numberTextView;
        @BindView(R.id.orderDateTextView)
        FontTextView dateTextView;
        @BindView(R.id.orderStatusTextView)
        FontTextView statusTextView;
        @BindView(R.id.orderTotalTextView)
        FontTextView totalTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, not just one of its texts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reads the position at click time, so the order matches the row even if it has
                // moved since it was bound.
                listener.onOrderClicked(items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Receives the clicked order; set through setListener.
     */
    public interface Listener {
        void onOrderClicked(Order order);
    }
}
