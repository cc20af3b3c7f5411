/*
 * Adapts a ScrolledWebView to ScrollHelper by jumping it straight to 0,0, without the animated
 * scroll the other helpers use.
 */
package com.quamedex.app.ui.helper.scroll;

import com.quamedex.app.ui.widget.ScrolledWebView;

public class WebViewScrollHelper extends ScrollHelper {

    private ScrolledWebView webView;

    public WebViewScrollHelper(ScrolledWebView webView) {
        this.webView = webView;
    }

    @Override
    public void scrollToTop() {
        webView.scrollTo(0, 0);
    }
}
