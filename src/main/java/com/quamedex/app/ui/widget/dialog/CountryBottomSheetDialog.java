/*
 * Shows countries in a bottom sheet, each row by its toString(), and passes the tapped Country to
 * the listener.
 */
package com.quamedex.app.ui.widget.dialog;

import android.content.Context;

import com.quamedex.app.model.Country;

import java.util.List;

/**
 * Lists the countries by name.
 */
public class CountryBottomSheetDialog extends BottomSheetListDialog<Country> {

    public CountryBottomSheetDialog(Context context, List<Country> countries, BottomSheetListDialogListener<Country> listener) {
        super(context, countries, listener);
    }
}
