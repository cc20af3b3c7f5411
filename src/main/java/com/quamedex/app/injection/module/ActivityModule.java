/*
 * Supplies the activity-scoped ScrollToTopCoordinator, built with its no-argument constructor once
 * per ActivityComponent.
 */
package com.quamedex.app.injection.module;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    @Provides
    @ActivityScope
    public ScrollToTopCoordinator provideScrollToTopCoordinator() {
        return new ScrollToTopCoordinator();
    }
}
