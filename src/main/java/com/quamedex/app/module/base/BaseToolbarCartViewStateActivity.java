/*
 * Toolbar activity whose drawer layout holds the cart in its end-side drawer. The cart menu action
 * and the cart fragment's close callback both toggle that drawer, and the menu badge shows the
 * count passed to updateCounter. A drawer toggle is created in onCreate, synced in onPostCreate
 * and registered only between onStart and onStop. Its callbacks report open and close events to
 * the injected AnalyticsTracker.
 */
package com.quamedex.app.module.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.module.cart.CartFragment;
import com.quamedex.app.ui.widget.BadgeView;
import com.quamedex.app.ui.widget.SmoothActionBarDrawerToggle;

import javax.inject.Inject;

public abstract class BaseToolbarCartViewStateActivity<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> extends BaseToolbarViewStateActivity<V, P>
        implements BaseToolbarCartView, CartFragment.Listener {

    @BindView(R.id.drawerView)
    protected DrawerLayout drawerLayout;

    protected SmoothActionBarDrawerToggle drawerToggle;

    /**
     * Zero keeps the badge hidden until updateCounter reports a positive count.
     */
    private int counter = 0;
    
    private AnalyticsTracker analyticsTracker;

    /**
     * Set by member injection; the drawer callbacks read it, so it must be set before any drawer
     * opens or closes.
     */
    @Inject
    public void setAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        }

        // Zero removes the extra start inset the toolbar adds when a navigation icon is shown.
        toolbar.setContentInsetStartWithNavigation(0);

        drawerToggle = new SmoothActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // Any drawer other than menuView is reported as the cart.
                if (drawerView.getId() == R.id.menuView) {
                    analyticsTracker.trackGA("Menu", "Open");
                } else {
                    analyticsTracker.trackGA("Cart", "Open");
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                if (drawerView.getId() == R.id.menuView) {
                    analyticsTracker.trackGA("Menu", "Close");
                } else {
                    analyticsTracker.trackGA("Cart", "Close");
                }
            }
        };
        // The drawer indicator is off, and home is not routed to the toggle, so the parent's
        // up-as-back handling stays in effect.
        drawerToggle.setDrawerIndicatorEnabled(false);

        // The cart fragment comes from the layout; if it is absent, no close callback reaches this
        // activity.
        CartFragment cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentCart);
        if (cartFragment != null) {
            cartFragment.setListener(this);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the saved state is restored, so the toggle matches whether a
        // drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so analytics events fire only while the activity is
        // started.
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void onStop() {
        super.onStop();
        drawerLayout.removeDrawerListener(drawerToggle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_cart, menu);

        // The cart item uses a custom action view, whose clicks don't reach onOptionsItemSelected,
        // so it needs its own listener.
        final View actionView = menu.findItem(R.id.menu_cart).getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCart();
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final BadgeView menu_badge = menu.findItem(R.id.menu_cart).getActionView().findViewById(R.id.menu_badge);
        // For example, updateCounter(3) invalidates the menu, this method runs and the badge shows
        // 3; zero or a negative count hides it.
        if (counter > 0) {
            menu_badge.setNumber(counter);
            menu_badge.setVisibility(View.VISIBLE);
        } else {
            menu_badge.setVisibility(View.GONE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean result;
        switch (item.getItemId()) {
            // Handles cart selections that arrive as a plain menu item; other ids, home included,
            // go to the parent.
            case R.id.menu_cart:
                toggleCart();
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
        return R.layout.activity_toolbar_cart;
    }

    private void toggleCart() {
        // The cart is the drawer at the END edge; it closes if open and opens otherwise.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onCloseCartClicked() {
        toggleCart();
    }
    
    @Override
    public void updateCounter(int count) {
        counter = count;
        // Invalidating the menu triggers onPrepareOptionsMenu, which redraws the badge from
        // counter.
        invalidateOptionsMenu();
    }
}
