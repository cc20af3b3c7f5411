/*
 * Binds and unbinds the row holder's switch: the constructor looks up the required SwitchCompat in
 * the row view and stores it on the holder, and unbind sets it back to null and drops the holder.
 */
package com.quamedex.app.module.preference.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;

public class EmailPreferencesAdapter$ViewHolder_ViewBinding<T extends EmailPreferencesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EmailPreferencesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.preferenceSwitch = Utils.findRequiredViewAsType(source, R.id.preferenceSwitch, "field 'preferenceSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preferenceSwitch = null;

    this.target = null;
  }
}
