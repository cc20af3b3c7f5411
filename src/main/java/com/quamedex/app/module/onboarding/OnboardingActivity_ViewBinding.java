/*
 * Finds the activity's viewPager and assigns it to its field; unbind clears the field and the
 * target, so the binding can be released only once.
 */
package com.quamedex.app.module.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;

public class OnboardingActivity_ViewBinding<T extends OnboardingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnboardingActivity_ViewBinding(T target) {
    // Searches the whole window's decor view, so it must run after setContentView has put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no viewPager or it has another type, naming the field in the
    // message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
