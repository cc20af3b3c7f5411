/*
 * Binds the empty-state text view and the RecyclerView of OrdersActivity after the superclass
 * bindings, and nulls both on unbind. Each lookup throws if the layout lacks the id or the view
 * has another type.
 */
package com.quamedex.app.module.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity_ViewBinding;
import com.pixplicity.fontview.FontTextView;

public class OrdersActivity_ViewBinding<T extends OrdersActivity> extends BaseToolbarCartActivity_ViewBinding<T> {
  @UiThread
  public OrdersActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", FontTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Target is captured before super.unbind(), so the two fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.emptyTextView = null;
    target.recyclerView = null;
  }
}
