/*
 * Supplies the zoomed media pager with one full-screen page per media entry of a product, using
 * the `items` list and `listener` inherited from `AbstractMediaPagerAdapter`. `getItem` builds a
 * zoomable image page for an `Image` or a video page for a `Video`. `instantiateItem` then
 * connects each video page's click to the adapter listener.
 */
package com.quamedex.app.module.product.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.quamedex.app.model.Image;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;
import com.quamedex.app.module.product.AbstractMediaFragment;
import com.quamedex.app.module.product.VideoFragment;
import com.quamedex.app.module.product.VideoFragmentBuilder;
import com.quamedex.app.module.product.ZoomImageFragmentBuilder;

public class ZoomMediaAdapter extends AbstractMediaPagerAdapter {

    public ZoomMediaAdapter(FragmentManager fm, Product product) {
        super(fm, product);
    }

    @Override
    public Fragment getItem(int position) {
        // Picks the page type from the runtime class of the entry at this position; the Image
        // check runs first.
        Object item = items.get(position);
        Fragment fragment = null;
        if (item instanceof Image) {
            Image image = (Image) item;
            fragment = new ZoomImageFragmentBuilder(image.getImageUrl()).build();

        } else if (item instanceof Video) {
            Video video = (Video) item;
            fragment = new VideoFragmentBuilder(video.getVideoUrl()).build();
        }
        // An entry that is neither an `Image` nor a `Video` yields `null` here.
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The click hook is attached here rather than in `getItem`, so it is set on each
        // instantiation, not only when a new fragment is built.
        final Object item = super.instantiateItem(container, position);
        final Object media = items.get(position);
        if (media instanceof Video) {
            // This cast relies on `getItem` having built Video positions with
            // `VideoFragmentBuilder`.
            VideoFragment f = (VideoFragment) item;
            f.setListener(new AbstractMediaFragment.Listener() {
                @Override
                public void onMediaClicked() {
                    if (listener != null) {
                        // `media` is captured at instantiation, so each click reports the Video of
                        // this page's own position.
                        listener.onVideoClicked((Video) media);
                    }
                }
            });
        }
        return item;
    }
}
