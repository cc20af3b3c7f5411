/*
 * Offers YEAR_COUNT consecutive years in a bottom sheet, starting at the current year of the
 * device's default calendar, and passes the tapped year to the listener.
 */
package com.quamedex.app.ui.widget.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists the card expiry years: this year and the following ones.
 */
public class YearBottomSheetDialog extends BottomSheetListDialog<Integer> {

    public static final int YEAR_COUNT = 10;

    public YearBottomSheetDialog(Context context, BottomSheetListDialogListener<Integer> listener) {
        super(context, years(), listener);
    }

    private static List<Integer> years() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < YEAR_COUNT; i++) {
            // If the current year is Y, the rows run from Y to Y + 9.
            result.add(year + i);
        }
        return result;
    }
}
