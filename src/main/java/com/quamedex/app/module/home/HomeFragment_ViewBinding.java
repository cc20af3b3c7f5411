/*
 * Looks up the pager and tab strip in the fragment's view and writes them into its fields; unbind
 * sets them back to null so the fragment keeps no views after its own view is gone.
 */
package com.quamedex.app.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.ui.widget.FontTabLayout;

/**
 * Binds HomeFragment's pager and tab strip.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view has no element with this id or it has another type, naming the field in
    // the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FontTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    // Dropping the target is what makes any later unbind() throw.
    this.target = null;
  }
}
