/*
 * Turns each product image or video into a pager page. getItem builds an image or video fragment
 * from the entry's URL. instantiateItem attaches a listener to whichever fragment the pager ends
 * up using, so a tap on it reaches listener as onImageClicked or onVideoClicked with that entry.
 */
package com.quamedex.app.module.product.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.quamedex.app.model.Image;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;
import com.quamedex.app.module.product.AbstractMediaFragment;
import com.quamedex.app.module.product.ImageFragmentBuilder;
import com.quamedex.app.module.product.VideoFragmentBuilder;

public class TopMediaAdapter extends AbstractMediaPagerAdapter {

    public TopMediaAdapter(FragmentManager fm, Product product) {
        super(fm, product);
    }

    @Override
    public Fragment getItem(int position) {
        Object item = items.get(position);

        AbstractMediaFragment fragment = null;
        if (item instanceof Image) {
            Image image = (Image) item;
            fragment = new ImageFragmentBuilder(image.getImageUrl()).build();
        } else if (item instanceof Video) {
            Video video = (Video) item;
            fragment = new VideoFragmentBuilder(video.getVideoUrl()).build();
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call may return a fragment restored from saved state instead of calling
        // getItem, and such a fragment carries no listener. That is why the listener is set here
        // on every instantiation rather than in getItem.
        AbstractMediaFragment f = (AbstractMediaFragment) super.instantiateItem(container, position);

        final Object item = items.get(position);
        if (item instanceof Image) {

            // If item is image - redirect click of fragment to click of image
            f.setListener(new AbstractMediaFragment.Listener() {
                @Override
                public void onMediaClicked() {
                    // listener is read when the tap happens, so a setListener call made after the
                    // page exists still takes effect.
                    if (listener != null) {
                        listener.onImageClicked((Image) item);
                    }
                }
            });
        } else if (item instanceof Video) {

            // If item is video - redirect click of fragment to click of video
            f.setListener(new AbstractMediaFragment.Listener() {
                @Override
                public void onMediaClicked() {
                    if (listener != null) {
                        listener.onVideoClicked((Video) item);
                    }
                }
            });
        }

        return f;
    }

}
