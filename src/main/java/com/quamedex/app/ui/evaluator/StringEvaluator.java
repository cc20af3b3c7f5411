/*
 * Animation evaluator for strings that shows the start string until the fraction reaches 0.5 and
 * the end string from then on, with no blending in between.
 */
package com.quamedex.app.ui.evaluator;

import android.animation.TypeEvaluator;

public class StringEvaluator implements TypeEvaluator<String> {

    @Override
    public String evaluate(float fraction, String startValue, String endValue) {
        if(fraction < 0.5f) {
            return startValue;
        } else {
            return endValue;
        }
    }
}
