package com.quamedex.app.ui.widget.dialog;

import android.content.Context;

import com.quamedex.app.model.State;

import java.util.List;

/**
 * Lists the states of one country by name.
 */
public class StateBottomSheetDialog extends BottomSheetListDialog<State> {

    public StateBottomSheetDialog(Context context, List<State> states, BottomSheetListDialogListener<State> listener) {
        super(context, states, listener);
    }
}
