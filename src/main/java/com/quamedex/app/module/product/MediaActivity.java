/*
 * Full-screen pager for a product's media. getIntent packs the product and the tapped image as
 * Parceler-wrapped extras. onCreate unwraps them, fills a ZoomMediaAdapter from the product and
 * jumps to the page that holds that image. Video taps from the adapter start playback, and the
 * close button acts like Back.
 */
package com.quamedex.app.module.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamedex.app.R;
import com.quamedex.app.model.Image;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;
import com.quamedex.app.module.product.adapter.OnMediaClickListener;
import com.quamedex.app.module.product.adapter.ZoomMediaAdapter;

import org.parceler.Parcels;

public class MediaActivity extends AppCompatActivity implements OnMediaClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * These extra keys must match the ones read back in onCreate.
     */
    public static Intent getIntent(Context context, Product product, Image image) {
        Intent intent = new Intent(context, MediaActivity.class);
        intent.putExtra("product", Parcels.wrap(product));
        intent.putExtra("image", Parcels.wrap(image));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);

        ButterKnife.bind(this);

        Parcelable parcelableProduct = getIntent().getParcelableExtra("product");
        Product product = Parcels.unwrap(parcelableProduct);
        ZoomMediaAdapter adapter = new ZoomMediaAdapter(getSupportFragmentManager(), product);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);

        // Set current image
        Parcelable parcelableImage = getIntent().getParcelableExtra("image");
        Image image = Parcels.unwrap(parcelableImage);

        // A linear scan over the raw adapter items: the first Image equal to the passed one wins,
        // and if none matches, the pager stays on page 0.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object adapterObject = adapter.getRawItem(i);
            if (adapterObject instanceof Image && adapterObject.equals(image)) {
                // Passing false jumps straight to the page without the scroll animation.
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @OnClick(R.id.closeButton)
    public void onCloseButtonClicked() {
        // Hands off to the inherited Back handling rather than to any override in this class.
        super.onBackPressed();
    }

    @Override
    public void onImageClicked(Image image) {

    }

    @Override
    public void onVideoClicked(Video video) {
        VideoPlaybackStarter.startVideoPlayback(this, video);
    }
}
