/*
 * Shows one image from its arguments. onCreate reads imageUrl from the fragment arguments before
 * onCreateView runs. onCreateView binds imageView and hands it that URL to load. A tap anywhere on
 * the page goes to the inherited listener.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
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
 * One product image in the product screen's pager. A tap tells the listener.
 */
@FragmentWithArgs
public class ImageFragment extends AbstractMediaFragment {

    /**
     * Set by FragmentArgs.inject from the arguments bundle; null until onCreate has run.
     */
    @Arg
    String imageUrl;

    @BindView(R.id.imageView)
    SimpleDraweeView imageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, which reads imageUrl.
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, view);
        // The drawee loads the image from the URL itself; this fragment does no loading.
        imageView.setImageURI(imageUrl);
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
