/*
 * Links a MediaActivity's pager field and close button to its views, and undoes those links in
 * unbind. The one-argument constructor looks the views up in the window's decor view. After unbind
 * the target's viewPager is null and the close button no longer calls back.
 */
package com.quamedex.app.module.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;

/**
 * Binds the media pager and routes the close button's clicks to onCloseButtonClicked().
 */
public class MediaActivity_ViewBinding<T extends MediaActivity> implements Unbinder {
  protected T target;

  private View closeButtonView;

  @UiThread
  public MediaActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // closeButton has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    // The debouncing listener ignores another click that arrives before the current one has been
    // handled, so one double tap does not run onCloseButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
