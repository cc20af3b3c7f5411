/*
 * Every touch on the image goes through a scale detector and a gesture detector. Pinches and
 * double taps change the scale field through setScale, and drags move the image through translate.
 * Scale lives in the field and on the view, translation only on the view. setScale clamps the
 * scale and then re-clamps the translation, so the image stays inside its bounds at any zoom.
 * After each event the touch listener decides whether the parent may still intercept.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.quamedex.app.R;

/**
 * A full-screen image that zooms: pinch to scale, drag to move the zoomed image, double tap to
 * zoom in or back out. While zoomed the pager does not take the drags.
 */
@FragmentWithArgs
public class ZoomImageFragment extends AbstractMediaFragment {

    /**
     * Upper bound used by setScale; the lower bound is 1.0, the unzoomed size.
     */
    private static final float MAX_SCALE = 4.0F;
    /**
     * Target of a double tap from the unzoomed state.
     */
    private static final float DOUBLE_TAP_SCALE = 2.5F;

    @Arg
    String imageUrl;

    @BindView(R.id.imageView)
    SimpleDraweeView imageView;

    /**
     * Always between 1.0 and MAX_SCALE once setScale has run; starts unzoomed.
     */
    private float scale = 1.0F;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zoom_image, container, false);
        ButterKnife.bind(this, view);
        imageView.setImageURI(imageUrl);

        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Scales by the change in finger spread since the last event. At 2.0 a
                        // factor of 1.1 gives 2.2, and at 3.8 it gives 4.18, which setScale clamps
                        // to 4.0.
                        setScale(scale * detector.getScaleFactor());
                        return true;
                    }
                });
        final GestureDetector gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // A toggle: from 1.0 it zooms to 2.5, and from any zoom above 1.0, such as
                        // 1.3 or 4.0, it goes straight back to 1.0.
                        setScale(scale > 1.0F ? 1.0F : DOUBLE_TAP_SCALE);
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (listener != null) {
                            listener.onMediaClicked();
                        }
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        // Unzoomed, drags do not move the image.
                        if (scale <= 1.0F) {
                            return false;
                        }
                        // distanceX is the last position minus the current one, so it is
                        // subtracted. A finger moving 10 px right gives distanceX of -10 and
                        // shifts the image 10 px right.
                        translate(imageView.getTranslationX() - distanceX, imageView.getTranslationY() - distanceY);
                        return true;
                    }
                });

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both detectors see every event, so a gesture can scale and pan in the same
                // stream.
                scaleDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                if (v.getParent() != null) {
                    // While zoomed or with two fingers down, ancestors are told not to intercept,
                    // so the pager cannot take the drag. At 1.0 with one finger, a swipe can still
                    // go to the pager.
                    v.getParent().requestDisallowInterceptTouchEvent(scale > 1.0F || event.getPointerCount() > 1);
                }
                // Returning true keeps the rest of the gesture's events coming to this view.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view, since a fragment can outlive its view.
        imageView = null;
    }

    private void setScale(float newScale) {
        // Clamps to the range 1.0 to 4.0, for example 5.2 becomes 4.0 and 0.7 becomes 1.0.
        scale = Math.max(1.0F, Math.min(newScale, MAX_SCALE));
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        // Keeps the image inside its bounds at the new scale.
        translate(imageView.getTranslationX(), imageView.getTranslationY());
    }

    private void translate(float x, float y) {
        // Scaled about its centre, the image may move by half of what it grew on each axis.
        float maxX = (scale - 1.0F) * imageView.getWidth() / 2;
        // For width 1000 at scale 2.5, maxX is (2.5 - 1) * 1000 / 2 = 750; at scale 1.0 it is 0,
        // which pins the image in place.
        float maxY = (scale - 1.0F) * imageView.getHeight() / 2;
        // A requested x of 900 with maxX 750 is clamped to 750, and -900 to -750.
        imageView.setTranslationX(Math.max(-maxX, Math.min(x, maxX)));
        imageView.setTranslationY(Math.max(-maxY, Math.min(y, maxY)));
    }
}
