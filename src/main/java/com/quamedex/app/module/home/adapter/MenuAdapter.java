/*
 * Shows a category tree as a flat RecyclerView list in which each expanded category is followed
 * directly by its visible subcategories. setCategories flattens the initial tree depth-first from
 * the stored expanded flags. Tapping a row's indicator inserts or removes that row's subcategories
 * in items and notifies the exact ranges. Tapping a non-root row hands its category to the
 * Listener. A row's level sets its font, colour, indent and arrow.
 */
package com.quamedex.app.module.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.model.Category;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * Rows in display order, where an index is an adapter position. Expand and collapse both rely
     * on a category's visible subcategories sitting right after it.
     */
    private List<Category> items = new ArrayList<>();
    private Context context;
    private Listener listener;

    public MenuAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends to whatever items already holds; no notify method is called here.
     */
    public void setCategories(List<Category> categories) {
        for (Category category : categories) {
            items.add(category);

            // if anyone category was collapsed manually -> need hide his subcategories
            if (category.isMenuExpanded()) {
                setExpandedSubcategories(category);
            }
        }
    }

    /**
     * Adds depth-first, each subcategory followed by its own expanded subtree. For A (expanded)
     * with children B (expanded, child C) and D, the rows become A, B, C, D. The repeated
     * isMenuExpanded test also skips a category whose subcategory list is null.
     */
    private void setExpandedSubcategories(Category category) {
        if (category.isMenuExpanded() && category.getSubcategories() != null) {
            for (Category subcategory : category.getSubcategories()) {
                items.add(subcategory);

                if (subcategory.isMenuExpanded()) {
                    setExpandedSubcategories(subcategory);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category item = items.get(position);
        holder.titleTextView.setText(item.getName());

        // Root rows hide the indicator, so they cannot be toggled from the row, and their taps are
        // not forwarded to the listener.
        if (item.getLevel() == 0) { // roots menu item
            holder.indicatorView.setVisibility(View.GONE);
            holder.titleTextView.setFont("fonts/Texta-Heavy.ttf");
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // Only non-root rows with at least one subcategory show an indicator. Because a GONE
            // view takes no clicks, expandItem never gets a null or empty list from a tap.
            if (item.getSubcategories() != null && item.getSubcategories().size() > 0) {
                holder.indicatorView.setVisibility(View.VISIBLE);

                if (item.isMenuExpanded()) {
                    holder.indicatorView.setImageResource(R.drawable.ico_arrow_down);
                } else {
                    holder.indicatorView.setImageResource(R.drawable.ico_arrow_right);
                }

            } else {
                holder.indicatorView.setVisibility(View.GONE);
            }

            holder.titleTextView.setFont("fonts/Texta-Book.ttf");
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_middle));
        }

        int level = item.getLevel();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.titleTextView.getLayoutParams();
        // 10dp is converted to pixels once and multiplied by the level, so a level 2 row is
        // indented twice as far as level 1 and a root row not at all.
        params.leftMargin = ViewUtils.dpToPx(context, 10.0F) * level;
        holder.titleTextView.setLayoutParams(params);

        if (level == 0) {
            // The divider uses the same colour as the title: white for roots, gray for deeper
            // rows.
            holder.dividerBottomView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.dividerBottomView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_middle));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void toggleItem(int position) {
        Category category = items.get(position);
        if (category.isMenuExpanded()) {
            collapseItem(position);
        } else {
            expandItem(position);
        }
    }

    /**
     * Children get the parent's level plus one before insertion so that binding indents them. For
     * a parent at position 3 with two subcategories, they land at 4 and 5,
     * notifyItemRangeInserted(4, 2) fires, and notifyItemChanged(3) rebinds the parent so its
     * arrow points down.
     */
    private void expandItem(int position) {
        Category category = items.get(position);
        List<Category> categories = category.getSubcategories();
        for (Category subcategory : categories) {
            subcategory.setLevel(category.getLevel() + 1);
        }
        // The subcategory objects themselves go into items, so level and expanded changes made
        // through either list are seen in both.
        items.addAll(position + 1, categories);
        category.setMenuExpanded(true);
        notifyItemRangeInserted(position + 1, categories.size());
        notifyItemChanged(position);
    }

    /**
     * Collapses expanded children first, recursively, so their descendants are removed and
     * notified before the direct children go. The final range removal then covers only the direct
     * children, which by that time sit from position + 1 onward.
     */
    private void collapseItem(int position) {
        Category category = items.get(position);
        List<Category> categories = category.getSubcategories();

        for (int i = 0; i < categories.size(); i++) {
            int subcategoryPosition = position + i + 1;
            Category subcategory = categories.get(i);
            if (subcategory.isMenuExpanded()) {
                collapseItem(subcategoryPosition);
            }
        }

        // removeAll deletes every element of items that equals any of the subcategories.
        items.removeAll(categories);
        category.setMenuExpanded(false);
        notifyItemRangeRemoved(position + 1, categories.size());
        // Rebinding the parent swaps its arrow back to pointing right.
        notifyItemChanged(position);
    }

    /**
     * A non-static inner class, so click handlers can reach items, listener and toggleItem
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleView) FontTextView titleTextView;
        @BindView(R.id.indicatorView) ImageView indicatorView;
        @BindView(R.id.dividerBottomView) View dividerBottomView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.menuItemView)
        void onMenuItemClicked() {
            // A row animating out after its parent collapsed has no adapter position.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Category category = items.get(getAdapterPosition());
                // Root rows act as headings, so taps on them are ignored.
                if (category.getLevel() != 0) {
                    listener.onMenuItemClicked(category);
                }
            }
        }

        @OnClick(R.id.indicatorView)
        void onIndicatorClicked() {
            // The position is read at click time because earlier inserts and removes shift rows
            // after they were bound.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                toggleItem(getAdapterPosition());
            }
        }
    }

    /**
     * Receives only non-root categories, since root rows never forward taps.
     */
    public interface Listener {
        void onMenuItemClicked(Category category);
    }
}
