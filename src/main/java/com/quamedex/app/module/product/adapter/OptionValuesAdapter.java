/*
 * Shows the values of one product option and keeps one of them marked selected. The choice lives
 * in selectedValues, a map from option id to value id shared with the caller. Binding compares
 * each row's value id with this option's entry. A click moves the entry to the clicked value,
 * refreshes the old and new rows, then tells listener.
 */
package com.quamedex.app.module.product.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.model.Option;
import com.quamedex.app.model.OptionValue;
import com.pixplicity.fontview.FontTextView;

public class OptionValuesAdapter extends RecyclerView.Adapter<OptionValuesAdapter.ViewHolder> {

    private Option option;
    private SparseIntArray selectedValues;
    private OnOptionValueClickListener listener;

    public OptionValuesAdapter(Option option, SparseIntArray selectedValues, OnOptionValueClickListener listener) {
        this.option = option;
        this.selectedValues = selectedValues;
        this.listener = listener;
    }

    @Override
    public OptionValuesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option_value_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OptionValue value = option.getValues().get(position);

        // SparseIntArray.get returns 0 when the option has no entry, so with nothing chosen only a
        // value whose id is 0 shows as selected. Example: option 5 mapped to 12 marks the row
        // whose value id is 12.
        holder.itemView.setSelected(value.getValueId() == selectedValues.get(option.getOptionId()));

        holder.nameTextView.setText(value.getName());
    }

    @Override
    public int getItemCount() {
        return option.getValues().size();
    }

    /**
     * Inner class, so it reads the adapter's option, selectedValues, listener and item count
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTextView)
        FontTextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.nameTextView)
        public void onOptionValueClicked() {
            // The old id must be read before the put below overwrites it. The old row is only
            // redrawn later, after the put, so it rebinds as unselected.
            int oldSelectedValueId = selectedValues.get(option.getOptionId());
            for (int i = 0; i < getItemCount(); i++) {
                OptionValue optionValue = option.getValues().get(i);
                if (optionValue.getValueId() == oldSelectedValueId) {
                    notifyItemChanged(i);
                }
            }

            int position = getAdapterPosition();
            OptionValue optionValue = option.getValues().get(position);

            selectedValues.put(option.getOptionId(), optionValue.getValueId());
            notifyItemChanged(position);

            if (listener != null) {
                listener.onOptionValueClicked(option, optionValue);
            }
        }
    }
}
