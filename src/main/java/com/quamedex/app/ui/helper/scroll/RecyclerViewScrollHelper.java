/*
 * Adapts a RecyclerView to ScrollHelper. Scrolling to top asks its layout manager to smooth-scroll
 * to adapter position 0, so a layout manager must be set first.
 */
package com.quamedex.app.ui.helper.scroll;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollHelper extends ScrollHelper {

    private RecyclerView recyclerView;

    public RecyclerViewScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void scrollToTop() {
        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
    }
}
