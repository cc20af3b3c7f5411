/*
 * Fills the four text fields of an OrdersAdapter.ViewHolder from row_order_item by id and type
 * when the holder binds itself. unbind reverses it and clears target, so it works once per
 * binding.
 */
package com.quamedex.app.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class OrdersAdapter$ViewHolder_ViewBinding<T extends OrdersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at construction if the row has no orderNumberTextView or it is not a FontTextView; the
    // quoted field name appears in that error.
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.orderNumberTextView, "field 'numberTextView'", FontTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.orderDateTextView, "field 'dateTextView'", FontTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.orderStatusTextView, "field 'statusTextView'", FontTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.orderTotalTextView, "field 'totalTextView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberTextView = null;
    target.dateTextView = null;
    target.statusTextView = null;
    target.totalTextView = null;

    this.target = null;
  }
}
