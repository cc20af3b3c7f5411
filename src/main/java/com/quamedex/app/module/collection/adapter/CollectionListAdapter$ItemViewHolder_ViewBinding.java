/*
 * Fills the four views of a collection row holder (image, title, subtitle and custom text) from
 * the row's inflated layout and clears them on unbind. Lookups throw when an id is missing or has
 * another type, and unbinding a second time throws because the target has been dropped.
 */
package com.quamedex.app.module.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class CollectionListAdapter$ItemViewHolder_ViewBinding<T extends CollectionListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", FontTextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitleView, "field 'subtitleView'", FontTextView.class);
    target.customTextView = Utils.findRequiredViewAsType(source, R.id.customTextView, "field 'customTextView'", FontTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.subtitleView = null;
    target.customTextView = null;

    // Dropping the target last lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
