/*
 * Shows a list of items in a bottom sheet and reports the one the user taps. The constructor
 * copies the items and inflates a RecyclerView with a vertical LinearLayoutManager and an adapter
 * that reads that copy. Each row's holder listens for taps and passes its adapter position to
 * onItemClicked, which hands the item to the listener, if there is one, and then dismisses the
 * sheet.
 */
package com.quamedex.app.ui.widget.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing items one per row, each shown by its toString(). A tap hands the item to
 * the listener and dismisses the sheet.
 */
public class BottomSheetListDialog<T> extends BottomSheetDialog {

    private final List<T> items;
    private final BottomSheetListDialogListener<T> listener;

    public BottomSheetListDialog(Context context, List<T> items, BottomSheetListDialogListener<T> listener) {
        super(context);
        // Copying means later changes to the caller's list do not reach the adapter, whose row
        // count and rows come from this list; a null list gives an empty sheet.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        this.listener = listener;

        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_sheet_list, null, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ItemsAdapter());
        setContentView(recyclerView);
    }

    private void onItemClicked(int position) {
        T item = items.get(position);
        if (listener != null) {
            listener.onBottomSheetItemSelected(item);
        }
        // Runs whether or not a listener is set, so a tap always closes the sheet.
        dismiss();
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_bottom_sheet_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // String.valueOf shows the item's toString(), and the text "null" for a null item
            // instead of throwing.
            holder.textView.setText(String.valueOf(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textView)
        TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so a tap anywhere in it selects the item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClicked(getAdapterPosition());
        }
    }
}
