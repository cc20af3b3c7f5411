/*
 * Dagger subcomponent that injects the home activity and its five fragments with presenters from
 * HomeModule. It binds no Context itself, so the @ApplicationContext Context those presenters need
 * must be bound by the component it is created from.
 */
package com.quamedex.app.module.home.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.home.CategoryFragment;
import com.quamedex.app.module.home.CollectionListFragment;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.home.HomeFragment;
import com.quamedex.app.module.home.ProfileFragment;
import com.quamedex.app.module.home.SearchFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                HomeModule.class
        }
)
public interface HomeComponent {

    // Each inject method fills the @Inject members of the instance passed in, so those fields stay
    // unset until the matching method is called with it.
    void inject(HomeActivity activity);

    void inject(HomeFragment fragment);

    void inject(ProfileFragment fragment);

    void inject(CategoryFragment fragment);

    void inject(SearchFragment fragment);

    void inject(CollectionListFragment fragment);
}
