/*
 * Callback for a tap on a media page, split by whether the page shows an image or a video.
 */
package com.quamedex.app.module.product.adapter;

import com.quamedex.app.model.Image;
import com.quamedex.app.model.Video;

public interface OnMediaClickListener {

    void onImageClicked(Image image);

    void onVideoClicked(Video video);

}
