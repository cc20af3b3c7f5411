/*
 * Shows one HTML page picked by the PageType stored in the launching intent. The injected
 * presenter gets that type in createPresenter and fetches the content. showHtml then wraps the
 * content with HtmlUtils and loads it into the web view. The web view is set up in onCreate before
 * loadPage runs, and the scroll helper is attached to the coordinator only between onResume and
 * onPause. Analytics is sent from onStart and again after content arrives, keyed on the pageType
 * field that showHtml fills in.
 */
package com.quamedex.app.module.html;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.type.PageType;
import com.quamedex.app.module.base.BaseToolbarCartActivity;
import com.quamedex.app.module.html.contract.HtmlPresenter;
import com.quamedex.app.module.html.contract.HtmlView;
import com.quamedex.app.module.html.injection.HtmlModule;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;
import com.quamedex.app.ui.helper.scroll.WebViewScrollHelper;
import com.quamedex.app.ui.widget.ScrolledWebView;
import com.quamedex.app.utils.HtmlUtils;

import javax.inject.Inject;

public class HtmlActivity extends BaseToolbarCartActivity<HtmlView, HtmlPresenter> implements HtmlView {

    @BindView(R.id.webView)
    ScrolledWebView webView;

    @Inject
    HtmlPresenter presenter;

    private ScrollHelper scrollHelper;

    /**
     * Stays null until showHtml runs, so an onStart before the first content load sends no
     * analytics.
     */
    private PageType pageType;
    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachHtmlComponent(new HtmlModule()).inject(this);
    }

    /**
     * The extra key "type" must match the key read back in createPresenter and showHtml.
     */
    public static Intent getIntent(Context context, PageType pageType) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("type", pageType);
        return intent;
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.activity_html;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(14);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Built once per creation, so onResume and onPause attach and detach the same instance.
        scrollHelper = new WebViewScrollHelper(webView);
        // The request uses the page type that createPresenter gave the presenter.
        presenter.loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackAnalyticsIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachScrollHelper(scrollHelper);
    }

    @NonNull
    @Override
    public HtmlPresenter createPresenter() {
        // Returns the injected presenter field, so injection must already have run; a missing
        // extra leaves the type null.
        PageType type = (PageType) getIntent().getSerializableExtra("type");
        presenter.setPageType(type);
        return presenter;
    }

    @Override
    public void showHtml(String content) {
        pageType = (PageType) getIntent().getSerializableExtra("type");
        content = HtmlUtils.getHtmlPage(content);
        // The page is loaded from the string itself as UTF-8 HTML, with no base or history URL,
        // not fetched by the web view.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        trackAnalyticsIfNeeded();
    }

    /**
     * Any non-null type other than Faq or Privacy counts as "terms"; for example Faq sends
     * ("profile", "FAQ").
     */
    private void trackAnalyticsIfNeeded() {
        if (pageType != null) {
            if (pageType == PageType.Faq) {
                analyticsTracker.trackGA("profile", "FAQ");
            } else if (pageType == PageType.Privacy) {
                analyticsTracker.trackGA("profile", "privacy");
            } else {
                analyticsTracker.trackGA("profile", "terms");
            }
        }
    }
}
