// Stand-in for the fontview library's FontEditText (not served by any registry): a EditText whose font comes from the app's assets.
package com.pixplicity.fontview;

import android.content.Context;
import android.widget.EditText;
import android.util.AttributeSet;

import com.pixplicity.fontview.utils.FontUtil;

public class FontEditText extends EditText {

    public FontEditText(Context context) {
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(String fontPath) {
        FontUtil.setFont(this, fontPath);
    }
}
