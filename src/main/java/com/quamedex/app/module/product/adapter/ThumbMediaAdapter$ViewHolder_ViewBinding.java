/*
 * Fills a thumbnail row's holder with its image view and play mark, looked up by id in the row
 * view, and clears both on unbind(), after which the binding holds no holder.
 */
package com.quamedex.app.module.product.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;

public class ThumbMediaAdapter$ViewHolder_ViewBinding<T extends ThumbMediaAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ThumbMediaAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or the view has another type, naming the field in
    // the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.playView = null;

    this.target = null;
  }
}
