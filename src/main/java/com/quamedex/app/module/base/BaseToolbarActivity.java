/*
 * Base MVP activity whose layout holds a toolbar, a title text view and a logo image. onCreate
 * installs the toolbar as the action bar with an up button. onResume and onPause attach the
 * toolbar to the injected ScrollToTopCoordinator and detach it again. The up button acts as back,
 * and setToolbarTitle replaces the logo with a text title.
 */
package com.quamedex.app.module.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;
import com.pixplicity.fontview.FontTextView;

import javax.inject.Inject;

public abstract class BaseToolbarActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.toolbarTitleView)
    protected FontTextView toolbarTitleView;

    @BindView(R.id.toolbarLogoView)
    protected ImageView toolbarLogoView;

    @Inject
    @ActivityScope
    protected ScrollToTopCoordinator coordinator;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the toolbar field being bound once super.onCreate returns.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden; titles go into toolbarTitleView instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with detachToolbar in onPause, so the coordinator holds this toolbar only while
        // the activity is resumed.
        coordinator.attachToolbar(toolbar);
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean result;
        switch (item.getItemId()) {
            // The up arrow behaves like the back button, and returning true consumes the event.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout must contain toolbar, toolbarTitleView and toolbarLogoView, because their
        // bindings are required.
        return R.layout.activity_toolbar;
    }

    protected void setToolbarTitle(int resourceId) {
        toolbarTitleView.setText(resourceId);
        // GONE also frees the logo's space, so the text title takes its place.
        toolbarLogoView.setVisibility(View.GONE);
    }

}
