/*
 * Adapts a NestedScrollView to ScrollHelper, so a scroll-to-top request animates the view back to
 * its origin at 0,0.
 */
package com.quamedex.app.ui.helper.scroll;

import android.support.v4.widget.NestedScrollView;

public class NestedScrollViewScrollHelper extends ScrollHelper {

    private NestedScrollView nestedScrollView;

    public NestedScrollViewScrollHelper(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void scrollToTop() {
        nestedScrollView.smoothScrollTo(0, 0);
    }
}
