/*
 * A video page that does no playback itself. onCreate reads videoUrl from the arguments, and
 * onCreateView inflates the layout and sends a tap anywhere on the page to the inherited listener.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.quamedex.app.R;

/**
 * A video page: a play button over a dark page. A tap tells the listener, which starts playback.
 */
@FragmentWithArgs
public class VideoFragment extends AbstractMediaFragment {

    /**
     * Set by FragmentArgs.inject from the arguments bundle in onCreate.
     */
    @Arg
    String videoUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the arguments are read from the field.
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, taps are ignored.
                if (listener != null) {
                    listener.onMediaClicked();
                }
            }
        });
        return view;
    }
}
