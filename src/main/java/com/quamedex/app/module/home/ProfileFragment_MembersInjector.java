/*
 * Dagger members injector that fills ProfileFragment's four injected fields (presenter, analytics
 * tracker, preferences manager and scroll-to-top coordinator), each from its own Provider.
 * injectMembers sets all four at once, and each static helper sets one field from a provider
 * passed in. The fragment needs these fields before it creates its presenter or reaches onStart,
 * where it uses the coordinator and tracker.
 */
package com.quamedex.app.module.home;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.home.contract.ProfilePresenter;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {

    private final Provider<ProfilePresenter> presenterProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<ScrollToTopCoordinator> coordinatorProvider;

    public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider,
                                           Provider<AnalyticsTracker> analyticsTrackerProvider,
                                           Provider<PrefsManager> prefsManagerProvider,
                                           Provider<ScrollToTopCoordinator> coordinatorProvider) {
        // These asserts run only with assertions enabled; otherwise null providers are stored and
        // fail on first use.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert prefsManagerProvider != null;
        this.prefsManagerProvider = prefsManagerProvider;
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<ProfilePresenter> presenterProvider,
                                                          Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                          Provider<PrefsManager> prefsManagerProvider,
                                                          Provider<ScrollToTopCoordinator> coordinatorProvider) {
        return new ProfileFragment_MembersInjector(presenterProvider, analyticsTrackerProvider, prefsManagerProvider, coordinatorProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called once per injection. Whether the coordinator is shared across
        // fragments depends on that provider's scope, not on the field's annotation here.
        instance.presenter = presenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.prefsManager = prefsManagerProvider.get();
        instance.coordinator = coordinatorProvider.get();
    }

    /**
     * The static helpers skip the null check on instance that injectMembers makes, so a null
     * fragment fails when the field is assigned.
     */
    public static void injectPresenter(ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAnalyticsTracker(ProfileFragment instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static void injectPrefsManager(ProfileFragment instance, Provider<PrefsManager> prefsManagerProvider) {
        instance.prefsManager = prefsManagerProvider.get();
    }

    public static void injectCoordinator(ProfileFragment instance, Provider<ScrollToTopCoordinator> coordinatorProvider) {
        instance.coordinator = coordinatorProvider.get();
    }
}
