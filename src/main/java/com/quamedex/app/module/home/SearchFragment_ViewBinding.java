/*
 * Adds the binding of the empty-state text view on top of the base recycler fragment's bindings,
 * and clears it again in unbind after the base class has cleared its own.
 */
package com.quamedex.app.module.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.fragment.recycler.BaseMvpRecyclerViewFragment_ViewBinding;
import com.pixplicity.fontview.FontTextView;

public class SearchFragment_ViewBinding<T extends SearchFragment> extends BaseMvpRecyclerViewFragment_ViewBinding<T> {
  @UiThread
  public SearchFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup fails with an exception naming the field if the layout has no view with
    // this id or it is not a FontTextView.
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", FontTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), so the field below can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.emptyTextView = null;
  }
}
