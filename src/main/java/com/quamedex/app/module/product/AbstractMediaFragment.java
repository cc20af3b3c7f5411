/*
 * Base fragment for product media that holds a click Listener, so the hosting screen can react
 * when a subclass reports a tap.
 */
package com.quamedex.app.module.product;

import android.support.v4.app.Fragment;

public abstract class AbstractMediaFragment extends Fragment {

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onMediaClicked();
    }
}
