/*
 * Dagger MembersInjector for the abstract shipping activity. It stores a coordinator provider and
 * an analytics tracker provider, and create is a static factory for the same thing. injectMembers
 * passes the coordinator provider to the base toolbar injector, then sets the tracker from a fresh
 * get().
 */
package com.quamedex.app.module.order;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarActivity_MembersInjector;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractOrderShippingActivity_MembersInjector<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>>
		implements MembersInjector<AbstractOrderShippingActivity<V, P>> {
	private final Provider<ScrollToTopCoordinator> coordinatorProvider;
	private final Provider<AnalyticsTracker> analyticsTrackerProvider;

	public AbstractOrderShippingActivity_MembersInjector(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
		// These asserts run only when assertions are enabled, so otherwise a null provider is kept
		// and fails later, during injection.
		assert coordinatorProvider != null;
		this.coordinatorProvider = coordinatorProvider;
		assert analyticsTrackerProvider != null;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
	}

	public static <V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>> MembersInjector<AbstractOrderShippingActivity<V, P>> create(Provider<ScrollToTopCoordinator> coordinatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
		return new AbstractOrderShippingActivity_MembersInjector<V, P>(coordinatorProvider, analyticsTrackerProvider);
	}

	@Override
	public void injectMembers(AbstractOrderShippingActivity<V, P> instance) {
		// A null target is rejected up front with an explicit message.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The coordinator is injected through the base injector before the tracker is set. get()
		// runs on each injection, so sharing depends on the provider.
		BaseToolbarActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
		instance.setAnalyticsTracker(analyticsTrackerProvider.get());
	}
}
