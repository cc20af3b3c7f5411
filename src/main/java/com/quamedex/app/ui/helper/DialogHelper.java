/*
 * Builds, without showing, a loading dialog from the dialog_loading layout in the transparent
 * dialog theme; the user cannot cancel it, so callers must dismiss it.
 */
package com.quamedex.app.ui.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.quamedex.app.R;

public class DialogHelper {
    public static AlertDialog getLoadingDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_TransparentDialog);
        builder.setView(R.layout.dialog_loading);
        builder.setCancelable(false);
        return builder.create();
    }
}
