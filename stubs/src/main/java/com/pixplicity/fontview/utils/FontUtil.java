// Stand-in for the fontview library's FontUtil (not served by any registry): sets a font from the app's assets.
package com.pixplicity.fontview.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtil {

    public static void setFont(TextView view, String fontPath) {
        if (fontPath != null) {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontPath));
        }
    }
}
