package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.quamedex.app.model.Product;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

/**
 * A product grid with a header row at position 0, so product i sits at position i + 1. While the
 * products are null there are no rows at all, the header included; an empty list shows the header
 * alone.
 */
public abstract class AbstractHeaderProductListAdapter extends ProductListAdapter {

    private static final int ITEM_VIEW_TYPE_HEADER = 1;
    private static final int ITEM_VIEW_TYPE_ITEM = 0;

    private List<Product> products;

    public AbstractHeaderProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setProducts(List<Product> products) {
        super.setProducts(products);
        this.products = products;
    }

    /**
     * Fills the header. The image is shown only when this sets one.
     */
    protected abstract void onBindHeaderViewHolder(HeaderViewHolder holder);

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_product_list, parent, false);
            return new HeaderViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            onBindHeaderViewHolder(headerViewHolder);
            // A header whose subclass set no image (no controller) hides the image view.
            headerViewHolder.imageView.setVisibility(
                    headerViewHolder.imageView.getController() != null ? View.VISIBLE : View.GONE);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() + 1 : 0;
    }

    @Override
    protected Product getItem(int holderPosition) {
        return super.getItem(holderPosition - 1);
    }

    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.titleView)
        FontTextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
