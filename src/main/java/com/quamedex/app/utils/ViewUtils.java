package com.quamedex.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quamedex.app.R;

/**
 * View helpers shared by the screens: unit conversion, price pairs, collapsible sections, field
 * error states and card-brand images.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A sale price above 0 and below the regular price shows as the price, with the regular price
     * in oldPriceView. Otherwise the regular price shows alone and oldPriceView is hidden.
     */
    public static void configurePriceViews(Context context, TextView priceView, TextView oldPriceView,
                                           double price, double priceSale) {
        if (priceSale > 0 && priceSale < price) {
            priceView.setText(context.getString(R.string.price_value, priceSale));
            oldPriceView.setText(context.getString(R.string.price_value, price));
            oldPriceView.setVisibility(View.VISIBLE);
        } else {
            priceView.setText(context.getString(R.string.price_value, price));
            oldPriceView.setText(null);
            oldPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a hidden container or hides a shown one. The header is left selected while its
     * container is open, so a selector on the header can draw the open or closed arrow.
     */
    public static void toggleContainer(TextView headerView, View container) {
        boolean show = container.getVisibility() != View.VISIBLE;
        container.setVisibility(show ? View.VISIBLE : View.GONE);
        headerView.setSelected(show);
    }

    /**
     * Colours a field's text and hint with the error colour, or restores the colours it had before
     * its first error.
     */
    public static void setErrorState(TextView textView, boolean error) {
        Object saved = textView.getTag(R.id.tag_default_text_colors);
        ColorStateList[] defaults;
        if (saved instanceof ColorStateList[]) {
            defaults = (ColorStateList[]) saved;
        } else {
            defaults = new ColorStateList[]{textView.getTextColors(), textView.getHintTextColors()};
            textView.setTag(R.id.tag_default_text_colors, defaults);
        }

        if (error) {
            int errorColor = ContextCompat.getColor(textView.getContext(), R.color.field_error);
            textView.setTextColor(errorColor);
            textView.setHintTextColor(errorColor);
        } else {
            textView.setTextColor(defaults[0]);
            textView.setHintTextColor(defaults[1]);
        }
    }

    /**
     * The brand image for a card number, read from its leading digits (spaces and other
     * non-digits are ignored): Visa 4, MasterCard 51-55 and 2221-2720, American Express 34 and
     * 37, Discover 6011 and 65. Returns 0 when the brand is unknown.
     */
    public static int getCardImage(String cardNumber) {
        if (cardNumber == null) {
            return 0;
        }
        String digits = cardNumber.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }

        if (digits.startsWith("4")) {
            return R.drawable.ico_card_visa;
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return R.drawable.ico_card_amex;
        }
        if (digits.startsWith("6011") || digits.startsWith("65")) {
            return R.drawable.ico_card_discover;
        }
        if (digits.length() >= 2) {
            int prefix2 = Integer.parseInt(digits.substring(0, 2));
            if (prefix2 >= 51 && prefix2 <= 55) {
                return R.drawable.ico_card_mastercard;
            }
        }
        if (digits.length() >= 4) {
            int prefix4 = Integer.parseInt(digits.substring(0, 4));
            if (prefix4 >= 2221 && prefix4 <= 2720) {
                return R.drawable.ico_card_mastercard;
            }
        }
        return 0;
    }
}
