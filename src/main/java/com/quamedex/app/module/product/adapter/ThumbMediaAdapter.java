/*
 * Shows a product's media as a strip of thumbnail rows. The constructor flattens images and videos
 * into one list, and binding picks the look of each row by item type. Each holder's tap looks the
 * item up in that same list and hands it to the listener set through setListener.
 */
package com.quamedex.app.module.product.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.quamedex.app.model.Image;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the product's images, then of its videos (a play mark on a dark cell). A tap goes
 * to the listener as an image or a video click.
 */
public class ThumbMediaAdapter extends RecyclerView.Adapter<ThumbMediaAdapter.ViewHolder> {

    /**
     * Holds Image and Video objects in display order; a position in the adapter is an index here.
     */
    private List<Object> items = new ArrayList<>();
    private OnMediaClickListener listener;

    /**
     * A null image or video list is skipped, so a product with neither yields an empty strip.
     */
    public ThumbMediaAdapter(Product product) {
        List<Image> images = product.getImages();
        if (images != null) {
            items.addAll(images);
        }
        List<Video> videos = product.getVideos();
        if (videos != null) {
            items.addAll(videos);
        }
    }

    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_thumb_media_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Image) {
            holder.imageView.setImageURI(((Image) item).getImageUrl());
            holder.playView.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so both branches set the image and the play mark; otherwise a
            // video row could keep a picture or hide its mark from an earlier image row.
            holder.imageView.setImageURI((String) null);
            holder.playView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so taps read the adapter's items and its current listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView)
        SimpleDraweeView imageView;
        @BindView(R.id.playView)
        ImageView playView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before setListener, or after it was set to null, are ignored.
            if (listener == null) {
                return;
            }
            Object item = items.get(getAdapterPosition());
            if (item instanceof Image) {
                listener.onImageClicked((Image) item);
            } else if (item instanceof Video) {
                listener.onVideoClicked((Video) item);
            }
        }
    }
}
