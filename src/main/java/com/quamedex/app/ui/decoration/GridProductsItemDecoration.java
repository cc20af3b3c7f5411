/*
 * Spacing for a two-column product grid. getItemOffsets reads each view's layout position and the
 * adapter's item count. It passes them, with the product_grid_margin size read once in the
 * constructor, to setMargin, which subclasses override to remap positions.
 */
package com.quamedex.app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.app.R;

public class GridProductsItemDecoration extends RecyclerView.ItemDecoration{
    private int margin;

    public GridProductsItemDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.product_grid_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int count = parent.getAdapter().getItemCount();

        setMargin(outRect, position, count, margin);
    }

    protected void setMargin(Rect outRect, int position, int count, int margin) {
        int right = margin;
        int left = margin;
        int top = margin;
        int bottom = margin;
        // Odd counts are rounded up so a lone last item is treated as a full row.
        count = (count % 2) == 1 ? count + 1 : count;


        // Sides facing a neighbouring cell or row get half a margin. With margin 16 and count 5
        // (taken as 6), position 0 gets left 16, top 16, right 8, bottom 8, and position 4 gets
        // left 16, top 8, right 8, bottom 16.
        if(position % 2 == 0) {
            right /= 2;
        }

        if(position % 2 == 1) {
            left /= 2;
        }

        if(position - 1 > 0) {
            top /= 2;
        }

        if(position + 2 < count) {
            bottom /= 2;
        }

        outRect.set(left, top, right, bottom);
    }
}
