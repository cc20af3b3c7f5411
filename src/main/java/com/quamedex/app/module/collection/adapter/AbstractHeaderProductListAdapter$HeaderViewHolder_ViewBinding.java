/*
 * Looks up the header's image and title views in the row's view and writes them into the holder's
 * fields; unbind sets both to null and drops the target, so the binding can be released exactly
 * once.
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

public class AbstractHeaderProductListAdapter$HeaderViewHolder_ViewBinding<T extends AbstractHeaderProductListAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AbstractHeaderProductListAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not of the expected type, naming the
    // field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;

    // Clearing the target is what makes a later unbind() throw.
    this.target = null;
  }
}
