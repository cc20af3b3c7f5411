/*
 * Shows the products of a checkout cart as rows, each with an image, a title, a price pair,
 * options text, a quantity, and minus, plus and remove buttons. When a button is clicked, the
 * inner holder looks up the product at its current position in the adapter's list and hands it to
 * the listener; the adapter itself changes no quantities. The mode decides on every bind whether
 * the buttons are shown, so a mode change takes effect only when rows are rebound.
 */
package com.quamedex.app.module.cart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.quamedex.app.model.checkout.remote.CheckoutProduct;
import com.quamedex.app.model.type.CartMode;
import com.quamedex.app.utils.ProductUtils;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept as given, not copied; rows read it by position at bind time and at
     * click time.
     */
    private List<CheckoutProduct> items;
    private Listener listener;
    /**
     * Default hides the edit buttons; any other mode shows them.
     */
    private CartMode mode = CartMode.Default;

    public CartAdapter(Context context) {
        this.context = context;
    }

    /**
     * This method makes no notify call, so visible rows keep their old binding until the adapter
     * is notified.
     */
    public void setItems(List<CheckoutProduct> items) {
        this.items = items;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CartMode getMode() {
        return mode;
    }

    public void setMode(CartMode mode) {
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckoutProduct item = items.get(position);
        holder.imageView.setImageURI(item.getImageUrl());
        holder.titleTextView.setText(item.getName());
        // The price and sale price go to the helper along with both text views; the old-price
        // strike-through is set once in the holder, not here.
        ViewUtils.configurePriceViews(context, holder.priceTextView, holder.oldPriceTextView, item.getPrice(), item.getPriceSale());
        holder.quantityValueTextView.setText(String.valueOf(item.getQuantity()));
        String optionsText = ProductUtils.getAllOptionsAsText(item.getOptions());
        holder.optionsTextView.setText(optionsText);
        // Minus and plus become INVISIBLE so they keep their space and the row does not shift,
        // while remove becomes GONE and takes no space. Both branches set all three buttons, which
        // a recycled row needs because it may still carry another mode's visibility.
        if (mode == CartMode.Default) {
            holder.minusButton.setVisibility(View.INVISIBLE);
            holder.plusButton.setVisibility(View.INVISIBLE);
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.minusButton.setVisibility(View.VISIBLE);
            holder.plusButton.setVisibility(View.VISIBLE);
            holder.removeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems without
        // onBindViewHolder ever being reached.
        return items != null ? items.size() : 0;
    }

    /**
     * Callbacks for the row buttons, each given the product of the clicked row.
     */
    public interface Listener {

        void onMinusClicked(CheckoutProduct product);

        void onPlusClicked(CheckoutProduct product);

        void onRemoveClicked(CheckoutProduct product);

    }

    /**
     * Non-static so the click handlers can reach the adapter's listener and items.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.priceView)
        FontTextView priceTextView;
        @BindView(R.id.oldPriceView)
        FontTextView oldPriceTextView;
        @BindView(R.id.titleTextView)
        FontTextView titleTextView;
        @BindView(R.id.optionsTextView)
        FontTextView optionsTextView;
        @BindView(R.id.quantityValueTextView)
        FontTextView quantityValueTextView;
        @BindView(R.id.minusButton)
        FontButton minusButton;
        @BindView(R.id.plusButton)
        FontButton plusButton;
        @BindView(R.id.removeButton)
        FontButton removeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and hooks up the click handlers below; every bound id
            // must exist in the row layout.
            ButterKnife.bind(this, itemView);
            // OR-ing in the flag keeps the view's other paint flags. It is set once here because
            // the flag stays on the view across rebinds.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @OnClick(R.id.minusButton)
        public void onMinusButtonClicked() {
            // Uses the holder's current adapter position, so the listener gets the product this
            // row shows now rather than the one it was created for. A row being removed has none.
            if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CheckoutProduct item = items.get(getAdapterPosition());
                listener.onMinusClicked(item);
            }
        }

        @OnClick(R.id.plusButton)
        public void onPlusButtonClicked() {
            // Same position guard as the minus handler, forwarding to onPlusClicked.
            if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CheckoutProduct item = items.get(getAdapterPosition());
                listener.onPlusClicked(item);
            }
        }

        @OnClick(R.id.removeButton)
        public void onRemoveButtonClicked() {
            // Same guard again; the removal itself is left to the listener.
            if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CheckoutProduct item = items.get(getAdapterPosition());
                listener.onRemoveClicked(item);
            }
        }

    }

}
