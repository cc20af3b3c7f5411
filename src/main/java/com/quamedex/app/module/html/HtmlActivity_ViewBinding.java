/*
 * Binds the webView field to the R.id.webView view after the base class binds its own views, and
 * clears the field again on unbind.
 */
package com.quamedex.app.module.html;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartActivity_ViewBinding;
import com.quamedex.app.ui.widget.ScrolledWebView;

public class HtmlActivity_ViewBinding<T extends HtmlActivity> extends BaseToolbarCartActivity_ViewBinding<T> {
    @UiThread
    public HtmlActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the layout has no such view or it is not a ScrolledWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ScrolledWebView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind runs, so the field can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.webView = null;
    }
}
