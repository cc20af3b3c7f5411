/*
 * Dagger members injector for CollectionActivity: it keeps providers for the scroll coordinator,
 * analytics tracker and presenter, and injectMembers pulls from each and writes the results into
 * the activity. The static inject methods set a single field from a provider for callers that
 * inject fields one at a time.
 */
package com.quamedex.app.module.collection;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.module.base.BaseToolbarViewStateActivity_MembersInjector;
import com.quamedex.app.module.collection.contract.CollectionPresenter;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
	 private final Provider<ScrollToTopCoordinator> coordinatorProvider;
	 private final Provider<AnalyticsTracker> analyticsTrackerProvider;
	 private final Provider<CollectionPresenter> presenterProvider;

	 public CollectionActivity_MembersInjector(
	Provider<ScrollToTopCoordinator> coordinatorProvider, 
	Provider<AnalyticsTracker> analyticsTrackerProvider, 
	Provider<CollectionPresenter> presenterProvider) {  
	assert coordinatorProvider != null;
	this.coordinatorProvider = coordinatorProvider;
	assert analyticsTrackerProvider != null;
	this.analyticsTrackerProvider = analyticsTrackerProvider;
	assert presenterProvider != null;
	this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CollectionActivity> create(
	Provider<ScrollToTopCoordinator> coordinatorProvider, 
	Provider<AnalyticsTracker> analyticsTrackerProvider, 
	Provider<CollectionPresenter> presenterProvider) {  
	return new CollectionActivity_MembersInjector(coordinatorProvider, analyticsTrackerProvider, presenterProvider);
	}

	@Override 
	public void injectMembers(CollectionActivity instance) {
	// A null activity is rejected before any provider is queried.
	if (instance == null) {
	  throw new NullPointerException("Cannot inject members into a null reference");
	}
	// The coordinator field belongs to the base activity, so it is filled through that class's own
	// injector.
	BaseToolbarViewStateActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider);
	// analyticsTrackerProvider.get is called twice, once for the setter and once for the field, so
	// both references are the same object only if that binding is scoped.
	instance.setAnalyticsTracker(analyticsTrackerProvider.get());
	instance.presenter = presenterProvider.get();
	instance.analyticsTracker = analyticsTrackerProvider.get();
	}

	public static void injectPresenter(CollectionActivity instance, Provider<CollectionPresenter> presenterProvider) {
	instance.presenter = presenterProvider.get();
	}

	public static void injectAnalyticsTracker(CollectionActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
	instance.analyticsTracker = analyticsTrackerProvider.get();
	}
}
