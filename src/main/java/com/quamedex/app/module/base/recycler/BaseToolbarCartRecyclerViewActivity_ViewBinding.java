/*
 * Adds the recyclerView field on top of the bindings of the toolbar-and-cart activity, and clears
 * it when those are released.
 */
package com.quamedex.app.module.base.recycler;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity_ViewBinding;

public class BaseToolbarCartRecyclerViewActivity_ViewBinding<T extends BaseToolbarCartRecyclerViewActivity> extends BaseToolbarCartViewStateActivity_ViewBinding<T> {
  @UiThread
  public BaseToolbarCartRecyclerViewActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The content layout must hold a RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is saved before this call, so the recyclerView field below is still cleared on
    // the same object.
    super.unbind();

    // Leaves the activity holding no reference to the list after unbinding.
    target.recyclerView = null;
  }
}
