/*
 * Binds an item row's TextView to its view holder: the constructor looks up R.id.textView in the
 * row and stores it in the holder's field, and unbind clears that field and the stored holder.
 */
package com.quamedex.app.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;

public class BottomSheetListDialog$ItemViewHolder_ViewBinding<T extends BottomSheetListDialog.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BottomSheetListDialog$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
