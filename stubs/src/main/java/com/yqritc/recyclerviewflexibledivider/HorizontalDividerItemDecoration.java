// Stand-in for the yqritc flexible divider library (not served by any registry): draws a horizontal
// line of the given colour and size below each row, inset by the given margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int margin;
    private final int size;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        margin = builder.margin;
        size = builder.size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        // Every child gets a divider, the last row included, and getItemOffsets reserves space
        // below each one. The library by default leaves the last item without a divider unless
        // showLastDivider is called.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + (int) child.getTranslationY();
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {

        private final Context context;
        private int color;
        private int margin;
        /**
         * Without sizeResId the line is 1 pixel high, where the library defaults to 2. Without
         * colorResId the colour stays 0 and the line is transparent.
         */
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder marginResId(int resId) {
            margin = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        public Builder colorResId(int resId) {
            color = ContextCompat.getColor(context, resId);
            return this;
        }

        public Builder sizeResId(int resId) {
            size = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
