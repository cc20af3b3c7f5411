/*
 * Splash view adding the two routes its presenter picks between.
 */
package com.quamedex.app.module.splash.contract;

import com.quamedex.app.module.base.contract.BaseView;

public interface SplashView extends BaseView {
    void routeToOnboarding();
    void routeToHome();
}
