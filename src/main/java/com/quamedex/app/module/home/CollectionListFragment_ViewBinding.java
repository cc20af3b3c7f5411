package com.quamedex.app.module.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.fragment.BaseMvpFragment_ViewBinding;

/**
 * Binds the collection list on top of the loading, content and error views of the base binding.
 */
public class CollectionListFragment_ViewBinding<T extends CollectionListFragment> extends BaseMvpFragment_ViewBinding<T> {
  @UiThread
  public CollectionListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
