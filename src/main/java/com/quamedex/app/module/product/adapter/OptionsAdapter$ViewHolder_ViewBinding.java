/*
 * Binds one row of the options list. The constructor finds the option's name label and its nested
 * values list in the row view and stores them in the holder, throwing if either is missing or of
 * another type. unbind nulls both and marks the binding as cleared.
 */
package com.quamedex.app.module.product.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class OptionsAdapter$ViewHolder_ViewBinding<T extends OptionsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OptionsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", FontTextView.class);
    target.valuesRecyclerView = Utils.findRequiredViewAsType(source, R.id.valuesRecyclerView, "field 'valuesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTextView = null;
    target.valuesRecyclerView = null;

    this.target = null;
  }
}
