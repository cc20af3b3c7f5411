/*
 * Binds one row of the option-value list. The constructor finds nameTextView in the row view,
 * stores it in the holder and sends its clicks, debounced, to onOptionValueClicked. unbind clears
 * the field, removes the listener and drops target.
 */
package com.quamedex.app.module.product.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class OptionValuesAdapter$ViewHolder_ViewBinding<T extends OptionValuesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View nameTextViewView;

  @UiThread
  public OptionValuesAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameTextView, "field 'nameTextView' and method 'onOptionValueClicked'");
    target.nameTextView = Utils.castView(view, R.id.nameTextView, "field 'nameTextView'", FontTextView.class);
    // Kept so unbind can detach the click listener from the same view.
    nameTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionValueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTextView = null;

    nameTextViewView.setOnClickListener(null);
    nameTextViewView = null;

    this.target = null;
  }
}
