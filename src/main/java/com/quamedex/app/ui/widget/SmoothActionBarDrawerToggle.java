package com.quamedex.app.ui.widget;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

/**
 * Drawer toggle that can hold back work, such as a fragment transaction, until the drawer has
 * settled, so the work does not make the drawer animation stutter.
 */
public class SmoothActionBarDrawerToggle extends ActionBarDrawerToggle {

    /**
     * Longer than the drawer's longest settle animation. A drawer that never moves (or moves
     * without frames being drawn) still runs the pending work after this time.
     */
    private static final long SETTLE_TIMEOUT_MS = 800;

    private final DrawerLayout drawerLayout;

    private Runnable pendingRunnable;

    private final Runnable settleTimeout = new Runnable() {
        @Override
        public void run() {
            runPending();
        }
    };

    public SmoothActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                       @StringRes int openDrawerContentDescRes,
                                       @StringRes int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawerLayout = drawerLayout;
    }

    /**
     * Runs the runnable once, when the drawer next becomes idle. A later call replaces a runnable
     * that has not run yet.
     */
    public void runWhenIdle(Runnable runnable) {
        pendingRunnable = runnable;
        drawerLayout.removeCallbacks(settleTimeout);
        drawerLayout.postDelayed(settleTimeout, SETTLE_TIMEOUT_MS);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        if (newState == DrawerLayout.STATE_IDLE) {
            runPending();
        }
    }

    private void runPending() {
        drawerLayout.removeCallbacks(settleTimeout);
        if (pendingRunnable != null) {
            Runnable runnable = pendingRunnable;
            pendingRunnable = null;
            runnable.run();
        }
    }
}
