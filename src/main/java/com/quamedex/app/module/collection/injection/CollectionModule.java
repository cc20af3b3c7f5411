/*
 * Dagger module that builds a new CollectionPresenter from the application context on each
 * request, because the provider method has no scope annotation.
 */
package com.quamedex.app.module.collection.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.collection.contract.CollectionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {

    @Provides
    public CollectionPresenter provideCollectionPresenter(@ApplicationContext Context context) {
        return new CollectionPresenter(context);
    }
}
