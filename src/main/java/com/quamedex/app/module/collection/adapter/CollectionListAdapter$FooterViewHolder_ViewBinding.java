/*
 * Connects a footer row holder to its inflated view: the constructor finds the required button by
 * id and stores it on the holder, failing if the view is absent, and unbind nulls that field and
 * the kept target so a second unbind throws.
 */
package com.quamedex.app.module.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontButton;

public class CollectionListAdapter$FooterViewHolder_ViewBinding<T extends CollectionListAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionListAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.collectionButton = Utils.findRequiredViewAsType(source, R.id.collectionButton, "field 'collectionButton'", FontButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectionButton = null;

    this.target = null;
  }
}
