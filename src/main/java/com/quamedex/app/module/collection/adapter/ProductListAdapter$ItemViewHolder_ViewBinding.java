/*
 * Assigns a product row holder's image pager, title, old price and price views from its inflated
 * layout, throwing if an id is missing or has another type, and nulls them all on unbind. Unbind
 * throws on a second call because the target is cleared at its end.
 */
package com.quamedex.app.module.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.ui.widget.SquareViewPager;
import com.pixplicity.fontview.FontTextView;

public class ProductListAdapter$ItemViewHolder_ViewBinding<T extends ProductListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The pager is looked up as the square pager widget type, so the layout must declare that
    // class for this id.
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pagerView, "field 'pagerView'", SquareViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", FontTextView.class);
    target.oldPriceView = Utils.findRequiredViewAsType(source, R.id.oldPriceView, "field 'oldPriceView'", FontTextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", FontTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerView = null;
    target.titleView = null;
    target.oldPriceView = null;
    target.priceView = null;

    this.target = null;
  }
}
