package com.quamedex.app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamedex.app.R;

/**
 * Space between the values of a horizontal option list: every value but the first gets the margin
 * on its left. A list may be given this decoration again each time its row is bound; only the
 * first one added counts, so the spacing does not grow.
 */
public class LinearOptionsItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public LinearOptionsItemDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.option_value_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        for (int i = 0; i < parent.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration decoration = parent.getItemDecorationAt(i);
            if (decoration instanceof LinearOptionsItemDecoration) {
                if (decoration != this) {
                    return;
                }
                break;
            }
        }
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(position > 0 ? margin : 0, 0, 0, 0);
    }
}
