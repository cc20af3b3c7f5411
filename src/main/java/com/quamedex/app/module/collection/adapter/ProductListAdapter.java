/*
 * Lists products in a RecyclerView, one row each, with a swipeable image pager, a title and
 * current and previous prices. Taps on the row or on any pager image both report the row's product
 * to an optional Listener. getItem is the single point that maps a row position to a product, and
 * it is protected so subclasses can override that mapping.
 */
package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.Product;
import com.quamedex.app.ui.widget.SquareViewPager;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Product> products;
    private Listener listener;

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the list reference; no change notification is sent here.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = getItem(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // A fresh image adapter is built on each bind with the holder as its listener, so image
        // taps reach onImageClicked of the holder that shows this product.
        ProductImagePagerAdapter adapter = new ProductImagePagerAdapter(context, product.getImages());
        adapter.setListener(viewHolder);
        viewHolder.pagerView.setAdapter(adapter);
        viewHolder.titleView.setText(product.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewHolder.titleView.setLineSpacing(0, 0.5f);
        }
        ViewUtils.configurePriceViews(context, viewHolder.priceView, viewHolder.oldPriceView,
                product.getPrice(), product.getPriceSale());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return products != null ? products.size() : 0;
    }

    protected Product getItem(int holderPosition) {
        return products.get(holderPosition);
    }

    public interface Listener {
        void onProductClicked(Product product);
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ProductImagePagerAdapter.Listener {
        @BindView(R.id.pagerView)
        SquareViewPager pagerView;
        @BindView(R.id.titleView)
        FontTextView titleView;
        @BindView(R.id.oldPriceView)
        FontTextView oldPriceView;
        @BindView(R.id.priceView)
        FontTextView priceView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            // The strike-through flag is added once per holder, so every recycled row keeps the
            // old price struck through.
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the row is being removed or not yet laid out; skipping
            // then avoids indexing the list with -1.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Product product = getItem(getAdapterPosition());
                listener.onProductClicked(product);
            }
        }

        @Override
        public void onImageClicked() {
            // Image taps in the pager count as a tap on the row, with the same position check.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Product product = getItem(getAdapterPosition());
                listener.onProductClicked(product);
            }
        }
    }
}
