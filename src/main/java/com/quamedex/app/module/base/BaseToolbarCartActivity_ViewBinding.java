/*
 * Extends the toolbar binding with the drawer layout found under R.id.drawerView, and clears it on
 * unbind after the parent clears its own fields.
 */
package com.quamedex.app.module.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;

@SuppressWarnings("WeakerAccess")
public class BaseToolbarCartActivity_ViewBinding<T extends BaseToolbarCartActivity> extends BaseToolbarActivity_ViewBinding<T> {

  @UiThread
  public BaseToolbarCartActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The parent has already bound the toolbar views; this required lookup throws if drawerView is
    // absent.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerView, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.drawerLayout = null;
  }
}
