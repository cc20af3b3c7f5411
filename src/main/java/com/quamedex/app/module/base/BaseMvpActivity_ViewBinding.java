/*
 * ButterKnife binding that fills BaseMvpActivity's three shared view fields from the inflated
 * layout and clears them again on unbind.
 */
package com.quamedex.app.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;

/**
 * Binds the loading, content and error views shared by activity screens.
 */
public class BaseMvpActivity_ViewBinding<T extends BaseMvpActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseMvpActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, naming the field in the message.
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ViewGroup.class);
        target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    }

    /**
     * Subclasses must call this so the base fields are cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loadingView = null;
        target.contentView = null;
        target.errorView = null;

        // Drops the reference to the activity so the binding does not keep it alive.
        this.target = null;
    }
}
