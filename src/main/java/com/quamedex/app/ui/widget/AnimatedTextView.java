package com.quamedex.app.ui.widget;

import android.widget.TextView;

/**
 * Wraps a TextView with a String "text" property, so an ObjectAnimator with StringEvaluator can
 * animate its text. The getter supplies the start value when only an end value is given.
 */
public class AnimatedTextView {

    private final TextView textView;

    public AnimatedTextView(TextView textView) {
        this.textView = textView;
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
