/*
 * Binds each home-screen presenter type to a new instance built from the application-wide Context,
 * which the home subcomponent hands to its activity and fragments.
 */
package com.quamedex.app.module.home.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.home.contract.CategoryPresenter;
import com.quamedex.app.module.home.contract.CollectionListPresenter;
import com.quamedex.app.module.home.contract.HomePresenter;
import com.quamedex.app.module.home.contract.ProfilePresenter;
import com.quamedex.app.module.home.contract.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    /**
     * None of these methods has a scope annotation, so Dagger runs them on every request. Each
     * injected field or Provider.get() receives its own presenter; two fragments never share one,
     * and a presenter's state does not outlive its holder.
     */
    @Provides
    public HomePresenter provideHomePresenter(@ApplicationContext Context context) {
        return new HomePresenter(context);
    }

    @Provides
    public ProfilePresenter provideProfilePresenter(@ApplicationContext Context context) {
        return new ProfilePresenter(context);
    }

    @Provides
    public CategoryPresenter provideCategoryPresenter(@ApplicationContext Context context) {
        return new CategoryPresenter(context);
    }

    @Provides
    public SearchPresenter provideSearchPresenter(@ApplicationContext Context context) {
        return new SearchPresenter(context);
    }

    @Provides
    public CollectionListPresenter provideCollectionListPresenter(@ApplicationContext Context context) {
        return new CollectionListPresenter(context);
    }
}
