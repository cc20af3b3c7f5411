package com.quamedex.app.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.Gravity;

import com.pixplicity.fontview.FontTextView;

/**
 * TabLayout whose tabs show their text in a FontTextView custom view, so a listener can switch a
 * tab's font on selection. Tabs start with the book font.
 * <p>
 * Placed inside a ViewPager (as a decor view), TabLayout ties itself to that pager when attached,
 * so the tabs follow the pager's adapter, titles and page.
 */
public class FontTabLayout extends TabLayout {

    private static final String FONT_BOOK = "fonts/Texta-Book.ttf";

    public FontTabLayout(Context context) {
        super(context);
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        FontTextView textView = new FontTextView(getContext());
        // TabLayout puts the tab's text into the custom view's android.R.id.text1.
        textView.setId(android.R.id.text1);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        // The tab view passes its selected state down, so the selected colour follows the tab.
        if (getTabTextColors() != null) {
            textView.setTextColor(getTabTextColors());
        }
        textView.setFont(FONT_BOOK);
        tab.setCustomView(textView);
        return tab;
    }
}
