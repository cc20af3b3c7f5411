/*
 * Activity-scoped Dagger subcomponent built from CollectionModule; its single method fills the
 * injectable fields of a CollectionActivity.
 */
package com.quamedex.app.module.collection.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.collection.CollectionActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                CollectionModule.class
        }
)
public interface CollectionComponent {
    void inject(CollectionActivity activity);
}
