package com.quamedex.app.ui.widget.dialog;

/**
 * Receives the item tapped in a bottom sheet list; the sheet dismisses itself afterwards.
 */
public interface BottomSheetListDialogListener<T> {

    void onBottomSheetItemSelected(T item);

}
