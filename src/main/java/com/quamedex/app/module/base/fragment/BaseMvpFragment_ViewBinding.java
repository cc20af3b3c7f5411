/*
 * Binds the loading, content and error views of a BaseMvpFragment from its inflated layout and
 * clears them in unbind(). Subclass bindings extend it through the protected target field.
 */
package com.quamedex.app.module.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;

public class BaseMvpFragment_ViewBinding<T extends BaseMvpFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BaseMvpFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
        // Bound as a plain View with no type check, unlike the two lookups above.
        target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loadingView = null;
        target.contentView = null;
        target.errorView = null;

        // Cleared last, so a later unbind() call fails at the check above.
        this.target = null;
    }
}
