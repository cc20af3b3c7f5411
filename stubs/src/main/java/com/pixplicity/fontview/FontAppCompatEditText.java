// Stand-in for the fontview library's FontAppCompatEditText (not served by any registry): an AppCompatEditText; the layouts that use it set no font.
package com.pixplicity.fontview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class FontAppCompatEditText extends AppCompatEditText {

    public FontAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
