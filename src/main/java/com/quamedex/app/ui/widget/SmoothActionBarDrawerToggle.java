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

    private Runnable pendingRunnable;

    public SmoothActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                       @StringRes int openDrawerContentDescRes,
                                       @StringRes int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    /**
     * Runs the runnable once, when the drawer next becomes idle. A later call replaces a runnable
     * that has not run yet.
     */
    public void runWhenIdle(Runnable runnable) {
        pendingRunnable = runnable;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        if (newState == DrawerLayout.STATE_IDLE && pendingRunnable != null) {
            Runnable runnable = pendingRunnable;
            pendingRunnable = null;
            runnable.run();
        }
    }
}
