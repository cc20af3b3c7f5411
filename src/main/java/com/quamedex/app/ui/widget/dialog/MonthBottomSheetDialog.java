/*
 * Builds twelve Month objects with indexes 1 to 12 and shows them in a bottom sheet, each row by
 * its toString().
 */
package com.quamedex.app.ui.widget.dialog;

import android.content.Context;

import com.quamedex.app.model.Month;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the twelve months, index 1 (January) to 12, shown as "01 - January".
 */
public class MonthBottomSheetDialog extends BottomSheetListDialog<Month> {

    public MonthBottomSheetDialog(Context context, BottomSheetListDialogListener<Month> listener) {
        super(context, months(), listener);
    }

    private static List<Month> months() {
        List<Month> result = new ArrayList<>();
        // The loop runs from 1 to 12 inclusive, so the first row has index 1, not 0.
        for (int i = 1; i <= 12; i++) {
            Month month = new Month();
            month.setIndex(i);
            result.add(month);
        }
        return result;
    }
}
