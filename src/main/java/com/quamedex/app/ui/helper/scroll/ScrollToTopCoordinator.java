/*
 * Turns taps on one attached toolbar into a scroll-to-top of every attached ScrollHelper, in the
 * order they were attached. The toolbar and the helper list are held state. attachToolbar installs
 * this object as the toolbar's click listener, and detachToolbar removes it.
 */
package com.quamedex.app.ui.helper.scroll;

import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for scroll to top coordinating
 */

public class ScrollToTopCoordinator implements View.OnClickListener {

    private Toolbar toolbar;
    private List<ScrollHelper> helpers = new ArrayList<>();

    public void attachToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setOnClickListener(this);
        }
    }

    public void detachToolbar() {
        if (toolbar != null) {
            toolbar.setOnClickListener(null);
            toolbar = null;
        }
    }

    public void attachScrollHelper(ScrollHelper scrollHelper) {
        // The duplicate check uses equals, which the shown helpers do not override, so any one
        // helper instance is held at most once.
        if (!helpers.contains(scrollHelper)) {
            helpers.add(scrollHelper);
        }
    }

    public void detachScrollHelper(ScrollHelper scrollHelper) {
        if (helpers.contains(scrollHelper)) {
            helpers.remove(scrollHelper);
        }
    }

    @Override
    public void onClick(View v) {
        if (helpers.size() > 0) {
            for (ScrollHelper helper : helpers) {
                helper.scrollToTop();
            }
        }

    }
}
