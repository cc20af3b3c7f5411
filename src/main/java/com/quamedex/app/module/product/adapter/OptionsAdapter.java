/*
 * Lists a product's options, each row showing the option name above a horizontal list of its
 * values. Every row gets an OptionValuesAdapter that shares the same selectedValues map and
 * reports back to this adapter. This adapter records the choice and forwards it to listener, so
 * the caller's map and callback both see each selection made in a row.
 */
package com.quamedex.app.module.product.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.Option;
import com.quamedex.app.model.OptionValue;
import com.quamedex.app.ui.decoration.LinearOptionsItemDecoration;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> implements OnOptionValueClickListener {

    private Context context;
    private List<Option> options;
    private SparseIntArray selectedValues;
    private OnOptionValueClickListener listener;

    public OptionsAdapter(Context context, List<Option> options, SparseIntArray selectedValues, OnOptionValueClickListener listener) {
        this.context = context;
        this.options = options;
        this.selectedValues = selectedValues;
        this.listener = listener;
    }

    @Override
    public OptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Option option = options.get(position);
        holder.nameTextView.setText(option.getName());

        // A fresh layout manager and values adapter are made on every bind because a recycled row
        // may now show a different option. Keeping the old adapter would leave the previous
        // option's values on screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.valuesRecyclerView.setLayoutManager(layoutManager);

        // Passing this as the listener routes value clicks through onOptionValueClicked below
        // rather than straight to the outer listener.
        OptionValuesAdapter adapter = new OptionValuesAdapter(option, selectedValues, this);
        holder.valuesRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onOptionValueClicked(Option option, OptionValue value) {
        // For a click coming from OptionValuesAdapter, the pair is already stored in this shared
        // map, so this put writes the same value again.
        selectedValues.put(option.getOptionId(), value.getValueId());

        if (listener != null) {
            listener.onOptionValueClicked(option, value);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTextView)
        FontTextView nameTextView;
        @BindView(R.id.valuesRecyclerView)
        RecyclerView valuesRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added once per holder, so spacing does not grow as a recycled row is rebound.
            valuesRecyclerView.addItemDecoration(new LinearOptionsItemDecoration(context));
        }
    }
}
