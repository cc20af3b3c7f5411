/*
 * Base for pager adapters that show a product's media. The constructor flattens the product's
 * images and then its videos into one list, whose size is the page count. Subclasses turn each
 * entry into a page and report taps through listener.
 */
package com.quamedex.app.module.product.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.app.model.Image;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMediaPagerAdapter extends FragmentStatePagerAdapter {

    protected List<Object> items = new ArrayList<>();
    protected OnMediaClickListener listener;

    /**
     * Images come before videos. With 3 images and 1 video, positions 0 to 2 are images and 3 is
     * the video. A null or empty list adds nothing, but product itself must be non-null.
     */
    public AbstractMediaPagerAdapter(FragmentManager fm, Product product) {
        super(fm);

        List<Image> images = product.getImages();
        if (images != null && images.size() > 0) {
            items.addAll(images);
        }

        List<Video> videos = product.getVideos();
        if (videos != null && videos.size() > 0) {
            items.addAll(videos);
        }

    }

    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Object getRawItem(int position) {
        return items.get(position);
    }
}
