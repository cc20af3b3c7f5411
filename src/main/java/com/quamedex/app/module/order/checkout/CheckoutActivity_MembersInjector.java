/*
 * Fills the injected fields of a CheckoutActivity from three providers. The base toolbar's
 * coordinator is set through BaseToolbarActivity_MembersInjector, then the analytics tracker and
 * the presenter are set. create is a static factory that gives the same result as the constructor.
 * The two static inject methods each set one field from its provider.
 */
package com.quamedex.app.module.order.checkout;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.contract.CheckoutPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector
        implements MembersInjector<CheckoutActivity> {
    private final Provider<ScrollToTopCoordinator> coordinatorProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<CheckoutPresenter> presenterProvider;

    public CheckoutActivity_MembersInjector(
            Provider<ScrollToTopCoordinator> coordinatorProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<CheckoutPresenter> presenterProvider) {

        // These assertions check only when assertions are enabled; otherwise a null provider fails
        // later, when get is called.
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckoutActivity> create(
            Provider<ScrollToTopCoordinator> coordinatorProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<CheckoutPresenter> presenterProvider) {
        return new CheckoutActivity_MembersInjector(
                coordinatorProvider, analyticsTrackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CheckoutActivity instance) {
        // A null activity is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then this class's own fields.
        BaseToolbarActivity_MembersInjector.injectCoordinator(
                instance, coordinatorProvider);
        // The tracker provider is queried twice, once for setAnalyticsTracker and once for the
        // field; whether both calls return the same object depends on that provider's scope.
        instance.setAnalyticsTracker(analyticsTrackerProvider.get());
        instance.presenter = presenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static void injectPresenter(
            CheckoutActivity instance, Provider<CheckoutPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAnalyticsTracker(
            CheckoutActivity instance,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
