// Stand-in for the fontview library's FontAppCompatEditText (not served by any registry): a AppCompatEditText whose font comes from the app's assets.
package com.pixplicity.fontview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.pixplicity.fontview.utils.FontUtil;

public class FontAppCompatEditText extends AppCompatEditText {

    public FontAppCompatEditText(Context context) {
        super(context);
    }

    public FontAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(String fontPath) {
        FontUtil.setFont(this, fontPath);
    }
}
