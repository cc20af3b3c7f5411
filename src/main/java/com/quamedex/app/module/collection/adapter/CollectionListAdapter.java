/*
 * Shows a list of collections in a RecyclerView, with an optional promotional banner as the first
 * row and a category button as the last row. Positions depend on the banner field: when a banner
 * is set, each collection index is the row position minus one, and the footer is always the final
 * row. The banner should be changed through setBanner so the row change is announced to the view.
 * Taps on rows, the footer button and the banner's buy and details views go to one optional
 * Listener, checked at click time.
 */
package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.ui.widget.CircleProgressBarDrawable;
import com.quamedex.app.utils.UIUtils;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder treats any value other than header
     * and footer as a collection row.
     */
    private static final int ITEM_VIEW_TYPE_ITEM = 0;
    private static final int ITEM_VIEW_TYPE_FOOTER = 1;
    private static final int ITEM_VIEW_TYPE_HEADER = 2;

    private Context context;
    /**
     * May be null, in which case only the footer and optional banner rows are counted; indexes
     * here are one less than row positions while a banner is shown.
     */
    private List<Collection> collections;
    private Category footerCategory;
    private Listener listener;
    /**
     * Non-null exactly when row 0 is the banner header; every position calculation in this class
     * checks it.
     */
    private BigBanner banner;

    public CollectionListAdapter(Context context, List<Collection> collections, Category footerCategory) {
        this.context = context;
        this.collections = collections;
        this.footerCategory = footerCategory;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Keeps row 0 in step with the banner field: clearing a shown banner removes the row, a banner
     * set when none is shown inserts it, and a replacement refreshes it. Passing null while no
     * banner is set changes nothing and sends no notification.
     */
    public void setBanner(BigBanner banner) {
        if (banner == null && this.banner != null) {
            this.banner = null;
            notifyItemRemoved(0);
        } else {
            // A banner replacing a shown one changes row 0; otherwise row 0 is inserted.
            boolean replaced = this.banner != null;
            this.banner = banner;
            if (banner != null) {
                if (replaced) notifyItemChanged(0); else notifyItemInserted(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.header_big_banner, parent, false);
            holder = new HeaderBannerViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.row_collection_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_collection_item, parent, false);
            holder = new ItemViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {
        if (holder instanceof HeaderBannerViewHolder) {
            bindHeaderBanner((HeaderBannerViewHolder) holder);
        } else if (holder instanceof ItemViewHolder) {
            // The banner header, when present, occupies the first row
            int position = banner != null ? holderPosition - 1 : holderPosition;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Collection collection = collections.get(position);
            // A new black circular progress drawable is installed on every bind and shown while
            // the collection image loads from its URL.
            CircleProgressBarDrawable progressBarDrawable = new CircleProgressBarDrawable();
            progressBarDrawable.setColor(ContextCompat.getColor(context, R.color.black));
            itemViewHolder.imageView.getHierarchy().setProgressBarImage(progressBarDrawable);
            itemViewHolder.imageView.setImageURI(collection.getImageUrl());
            itemViewHolder.titleView.setText(collection.getName());
            itemViewHolder.subtitleView.setText(collection.getSubtitle());
            String customText = collection.getCustomText();
            // Visibility is set in both branches because holders are recycled between rows; rows
            // without custom text collapse that view entirely.
            if (!TextUtils.isEmpty(customText)) {
                itemViewHolder.customTextView.setVisibility(View.VISIBLE);
                itemViewHolder.customTextView.setText(customText);
            } else {
                itemViewHolder.customTextView.setVisibility(View.GONE);
            }
        } else {
            // The footer shows the category given at construction; the click handler reads the
            // listener field only when tapped, so a listener set after binding still receives the
            // click.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.collectionButton.setText(footerCategory.getName());
            footerViewHolder.collectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFooterCategoryClicked(footerCategory);
                    }
                }
            });
        }
    }

    private void bindHeaderBanner(HeaderBannerViewHolder viewHolder) {
        if (banner != null) {
            viewHolder.tvTitle.setText(banner.getTitle());
            viewHolder.tvDescription.setText(banner.getDescription());
            viewHolder.ivCover.setImageURI(banner.getImageUrl());
            String price = context.getString(R.string.regular_price_format);

            // A missing regular price is shown as 0. The pattern keeps at most two decimals and
            // drops trailing zeros, so 12.0 becomes "12", 12.5 stays "12.5" and 12.346 becomes
            // "12.35".
            String formattedPrice = String.format(price, new DecimalFormat("#.##").format(banner.getRegularPrice() == null ? 0.0 : banner.getRegularPrice()));
            Spannable coloredPriceSpannable = new SpannableString(formattedPrice);
            // The strike-through covers as many trailing characters as the formatted number has,
            // e.g. "19.99" strikes the last five characters, so it falls on the number only when
            // the format string ends with it.
            coloredPriceSpannable.setSpan(new StrikethroughSpan(), formattedPrice.length() - new DecimalFormat("#.##").format(banner.getRegularPrice() == null ? 0.0 : banner.getRegularPrice()).length(), formattedPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvRegularPrice.setText(coloredPriceSpannable);

            price = context.getString(R.string.our_price_format);
            price = String.format(price, new DecimalFormat("#.##").format(banner.getPrice() == null ? 0.0F : banner.getPrice().floatValue()));

            viewHolder.tvPrice.setText(price);
            viewHolder.tvSale.setText(banner.getSaleDescription());

            Calendar now = Calendar.getInstance();
            // The banner's value is treated as an end time in epoch seconds: it is widened to long
            // before the multiply so the millisecond product cannot overflow int, then the current
            // time is subtracted, giving a negative result once that moment has passed.
            long timeRemaining = ((long) banner.getTimeRemaining()) * 1000 - now.getTimeInMillis();
            viewHolder.tvRemainingTime.setText(UIUtils.convertTimeToString(timeRemaining));

            // Both click handlers read the banner field when tapped, so they report whichever
            // banner is current then, not necessarily the one bound here.
            viewHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onBannerBuyClicked(banner);
                    }
                }
            });
            viewHolder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onBannerDetailsClicked(banner);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per collection plus the footer, plus the banner when set; e.g. three collections
        // with a banner give five rows: 0 header, 1 to 3 collections, 4 footer.
        int size = collections != null ? collections.size() + 1 : 1;
        if (banner != null) {
            size ++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {

        // The header test comes first, so with a banner and no collections row 0 is the header and
        // row 1 the footer.
        return banner != null && position == 0 ? ITEM_VIEW_TYPE_HEADER
                : position == getItemCount() - 1 ? ITEM_VIEW_TYPE_FOOTER : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * Callback for user actions; every call site checks for a null listener, so an adapter with
     * none simply ignores taps.
     */
    public interface Listener {
        void onCollectionClicked(Collection collection);
        void onFooterCategoryClicked(Category category);
        void onBannerDetailsClicked(BigBanner banner);
        void onBannerBuyClicked(BigBanner banner);
    }

    class HeaderBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_banner_tv_title)
        TextView tvTitle;
        @BindView(R.id.big_banner_tv_description)
        TextView tvDescription;
        @BindView(R.id.big_banner_iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.big_banner_tv_regular_price)
        TextView tvRegularPrice;
        @BindView(R.id.big_banner_tv_price)
        TextView tvPrice;
        @BindView(R.id.big_banner_tv_sale)
        TextView tvSale;
        @BindView(R.id.big_banner_tv_buy)
        TextView tvBuy;
        @BindView(R.id.big_banner_tv_more_details)
        TextView tvDetails;
        @BindView(R.id.big_banner_tv_remaining_time)
        TextView tvRemainingTime;

        HeaderBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.titleView)
        FontTextView titleView;
        @BindView(R.id.subtitleView)
        FontTextView subtitleView;
        @BindView(R.id.customTextView)
        FontTextView customTextView;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles taps on the whole row, and onClick maps the tapped row
            // back to a collection.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Same banner offset as in onBindViewHolder: with a banner, row 1 maps to
                // collection 0.
                int position = banner != null ? getAdapterPosition() - 1 : getAdapterPosition();
                Collection collection = collections.get(position);
                listener.onCollectionClicked(collection);
            }
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collectionButton)
        FontButton collectionButton;

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
