/*
 * Adds the splash image view to the activity's base bindings and clears it again on unbind().
 */
package com.quamedex.app.module.splash;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseMvpActivity_ViewBinding;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BaseMvpActivity_ViewBinding<T> {
  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The activity is kept in a local first, so its field can still be cleared whatever
    // super.unbind() does to target.
    T target = this.target;
    super.unbind();

    target.imageView = null;
  }
}
