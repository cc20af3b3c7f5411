// Stand-in for the fontview library's FontButton (not served by any registry): a AppCompatButton whose font comes from the app's assets.
package com.pixplicity.fontview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.pixplicity.fontview.utils.FontUtil;

public class FontButton extends AppCompatButton {

    public FontButton(Context context) {
        super(context);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(String fontPath) {
        FontUtil.setFont(this, fontPath);
    }
}
