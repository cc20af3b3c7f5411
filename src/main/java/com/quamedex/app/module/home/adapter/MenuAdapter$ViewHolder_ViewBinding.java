/*
 * Binds a menu row holder's title, indicator and divider fields by id and wires two click
 * handlers. unbind undoes all of it. The two clicked views are kept in view2131558760 and
 * view2131558759 so that unbind can detach their listeners. target is cleared last, so a second
 * unbind throws.
 */
package com.quamedex.app.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class MenuAdapter$ViewHolder_ViewBinding<T extends MenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View view2131558760;

  private View view2131558759;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleTextView'", FontTextView.class);
    // A single lookup serves both the indicatorView field and its click handler. The description
    // string only names them in the exception raised when the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.indicatorView, "field 'indicatorView' and method 'onIndicatorClicked'");
    target.indicatorView = Utils.castView(view, R.id.indicatorView, "field 'indicatorView'", ImageView.class);
    view2131558760 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one fast double tap calls
    // onIndicatorClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndicatorClicked();
      }
    });
    target.dividerBottomView = Utils.findRequiredView(source, R.id.dividerBottomView, "field 'dividerBottomView'");
    // menuItemView is looked up only to attach its click handler. No holder field stores it.
    view = Utils.findRequiredView(source, R.id.menuItemView, "method 'onMenuItemClicked'");
    view2131558759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The holder's fields are nulled so the holder no longer references the row's views after
    // unbinding.
    target.titleTextView = null;
    target.indicatorView = null;
    target.dividerBottomView = null;

    view2131558760.setOnClickListener(null);
    view2131558760 = null;
    view2131558759.setOnClickListener(null);
    view2131558759 = null;

    this.target = null;
  }
}
