package com.quamedex.app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * Fresco progress drawable that draws the load progress as a ring in the middle of the image:
 * a faint full circle with an arc in the progress colour (setColor) over it.
 */
public class CircleProgressBarDrawable extends ProgressBarDrawable {

    private static final int MAX_LEVEL = 10000;
    private static final float RADIUS_FRACTION = 0.1f;
    private static final int TRACK_ALPHA = 0x40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    @Override
    public void draw(Canvas canvas) {
        int level = getLevel();
        if (getHideWhenZero() && level == 0) {
            return;
        }
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) * RADIUS_FRACTION;
        float strokeWidth = Math.max(radius / 4f, 1f);
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(getColor());
        paint.setAlpha(TRACK_ALPHA);
        canvas.drawOval(oval, paint);

        paint.setColor(getColor());
        canvas.drawArc(oval, -90f, 360f * level / MAX_LEVEL, false, paint);
    }
}
