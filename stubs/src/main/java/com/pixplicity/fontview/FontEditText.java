// Stand-in for the fontview library's FontEditText (not served by any registry): an EditText; the layouts that use it set no font.
package com.pixplicity.fontview;

import android.content.Context;
import android.widget.EditText;
import android.util.AttributeSet;

public class FontEditText extends EditText {

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
