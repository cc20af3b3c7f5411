/*
 * Binds the toolbar views of a BaseToolbarViewStateActivity on top of the views its superclass
 * binding already sets, and clears them again in unbind().
 */
package com.quamedex.app.module.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class BaseToolbarViewStateActivity_ViewBinding<T extends BaseToolbarViewStateActivity> extends BaseMvpActivity_ViewBinding<T> {
    @UiThread
    public BaseToolbarViewStateActivity_ViewBinding(T target, View source) {
        super(target, source);

        // ButterKnife's findRequiredViewAsType throws if R.id.toolbar is missing from source or is
        // not a Toolbar; the same holds for the two lookups below.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleView, "field 'toolbarTitleView'", FontTextView.class);
        target.toolbarLogoView = Utils.findRequiredViewAsType(source, R.id.toolbarLogoView, "field 'toolbarLogoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the target before super.unbind(), so the clearing below does not depend on what
        // the superclass does with its own reference.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.toolbarTitleView = null;
        target.toolbarLogoView = null;
    }
}
