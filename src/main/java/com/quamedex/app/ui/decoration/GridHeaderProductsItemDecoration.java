/*
 * Grid spacing for a list whose first item is a header: the header gets no offsets, and every
 * later item goes to the parent rules one position earlier, with the count lowered by one.
 */
package com.quamedex.app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;

public class GridHeaderProductsItemDecoration extends GridProductsItemDecoration {
    public GridHeaderProductsItemDecoration(Context context) {
        super(context);
    }

    @Override
    protected void setMargin(Rect outRect, int position, int count, int margin) {
        if(position == 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            // For example, position 3 of 8 gets the spacing of grid cell 2 of 7.
            super.setMargin(outRect, position - 1, count - 1, margin);
        }
    }
}
