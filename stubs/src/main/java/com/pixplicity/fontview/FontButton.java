// Stand-in for the fontview library's FontButton (not served by any registry): an AppCompatButton; the layouts that use it set no font.
package com.pixplicity.fontview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
