/*
 * Fills the six view fields of an AbstractProductsAdapter.ViewHolder by finding each required view
 * in the row and checking its type. The constructor writes all fields before it returns. unbind
 * nulls them again and clears target. A second unbind therefore throws.
 */
package com.quamedex.app.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class AbstractProductsAdapter$ViewHolder_ViewBinding<T extends AbstractProductsAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell a first call from a repeat.
   */
  protected T target;

  @UiThread
  public AbstractProductsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or holds a different view class;
    // the quoted field name goes into that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", FontTextView.class);
    target.optionsTextView = Utils.findRequiredViewAsType(source, R.id.optionsTextView, "field 'optionsTextView'", FontTextView.class);
    // The price fields use the ids priceView and oldPriceView, matching the BindView annotations
    // rather than the field names.
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceTextView'", FontTextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPriceView, "field 'oldPriceTextView'", FontTextView.class);
    target.quantityValueTextView = Utils.findRequiredViewAsType(source, R.id.quantityValueTextView, "field 'quantityValueTextView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleTextView = null;
    target.optionsTextView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;
    target.quantityValueTextView = null;

    // Cleared last, after the holder's fields, so the binding keeps no reference to the holder.
    this.target = null;
  }
}
