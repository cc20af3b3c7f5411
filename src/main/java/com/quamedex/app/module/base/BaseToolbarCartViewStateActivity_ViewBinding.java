/*
 * Adds the drawer layout under R.id.drawerView to the view-state toolbar binding, and clears it
 * again on unbind.
 */
package com.quamedex.app.module.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;

@SuppressWarnings("WeakerAccess")
public class BaseToolbarCartViewStateActivity_ViewBinding<T extends BaseToolbarCartViewStateActivity> extends BaseToolbarViewStateActivity_ViewBinding<T> {

  @UiThread
  public BaseToolbarCartViewStateActivity_ViewBinding(T target, View source) {
    super(target, source);

    // This runs after the parent's bindings; the lookup fails if the layout lacks drawerView or it
    // is not a DrawerLayout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerView, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.drawerLayout = null;
  }
}
