// Stand-in for the fontview library's FontTextView (not served by any registry): an AppCompatTextView whose font comes from the app's assets.
package com.pixplicity.fontview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pixplicity.fontview.utils.FontUtil;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(String fontPath) {
        FontUtil.setFont(this, fontPath);
    }
}
