package com.quamedex.app.module.onboarding.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Base binding of the onboarding fragments. The base class binds no views of its own; it holds the
 * target that subclass bindings fill and clear.
 */
public class AbstractOnboardingFragment_ViewBinding<T extends AbstractOnboardingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AbstractOnboardingFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
