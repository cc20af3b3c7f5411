package com.quamedex.app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the cells of a grid: one margin between neighbours, none on the outer
 * edges, so every column keeps the same width.
 */
public class GridThumbsItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public GridThumbsItemDecoration(Context context, @DimenRes int dimenResId) {
        margin = context.getResources().getDimensionPixelSize(dimenResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int column = position % spanCount;

        // With 4 columns and margin 8: left offsets 0, 2, 4, 6 and right offsets 6, 4, 2, 0.
        int left = column * margin / spanCount;
        int right = margin - (column + 1) * margin / spanCount;
        int top = position >= spanCount ? margin : 0;
        outRect.set(left, top, right, 0);
    }
}
