/*
 * Each page is a SimpleDraweeView inflated from page_product_image, loaded from its image's URL
 * and added to the container. That view is also the page's key object, so isViewFromObject
 * compares by identity and destroyItem removes the same view.
 */
package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.quamedex.app.model.Image;

import java.util.List;

/**
 * One page per product image. A tap on any page calls the listener.
 */
public class ProductImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<Image> images;
    private Listener listener;

    public ProductImagePagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives no pages, so instantiateItem never reads from a null list.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false; the view is added to the container explicitly further down.
        SimpleDraweeView imageView = (SimpleDraweeView) LayoutInflater.from(context)
                .inflate(R.layout.page_product_image, container, false);
        imageView.setImageURI(images.get(position).getImageUrl());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the pages exist still
                // receives taps, and no listener means taps are ignored.
                if (listener != null) {
                    listener.onImageClicked();
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    public interface Listener {
        void onImageClicked();
    }
}
