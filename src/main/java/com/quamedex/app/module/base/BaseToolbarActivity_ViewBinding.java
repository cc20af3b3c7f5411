/*
 * ButterKnife binding that lets its parent bind first, then looks up the toolbar, title and logo
 * views in the source view, and clears them on unbind.
 */
package com.quamedex.app.module.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

@SuppressWarnings("WeakerAccess")
public class BaseToolbarActivity_ViewBinding<T extends BaseToolbarActivity> extends BaseMvpActivity_ViewBinding<T> {

  @UiThread
  public BaseToolbarActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Required lookups: ButterKnife throws if an id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleView, "field 'toolbarTitleView'", FontTextView.class);
    target.toolbarLogoView = Utils.findRequiredViewAsType(source, R.id.toolbarLogoView, "field 'toolbarLogoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before super.unbind, so clearing these fields does not depend on
    // this.target afterwards.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.toolbarTitleView = null;
    target.toolbarLogoView = null;
  }
}
