/*
 * Shows the whole numbers 1 to max in a bottom sheet and passes the tapped one to the listener.
 */
package com.quamedex.app.ui.widget.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the quantities 1 to max.
 */
public class QuantityBottomSheetDialog extends BottomSheetListDialog<Integer> {

    public QuantityBottomSheetDialog(Context context, int max, BottomSheetListDialogListener<Integer> listener) {
        super(context, quantities(max), listener);
    }

    private static List<Integer> quantities(int max) {
        List<Integer> result = new ArrayList<>();
        // With max 3 the rows are 1, 2 and 3; a max of 0 or less gives an empty sheet.
        for (int i = 1; i <= max; i++) {
            result.add(i);
        }
        return result;
    }
}
