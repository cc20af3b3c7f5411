/*
 * Binds the fragment's image view. The constructor finds the SimpleDraweeView with id imageView in
 * the source view and stores it in the fragment's field, and unbind() clears that field and drops
 * the fragment.
 */
package com.quamedex.app.module.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;

public class ZoomImageFragment_ViewBinding<T extends ZoomImageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZoomImageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
