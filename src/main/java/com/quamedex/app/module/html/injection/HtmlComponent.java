/*
 * Activity-scoped Dagger subcomponent built from HtmlModule that fills in an HtmlActivity's
 * injected fields.
 */
package com.quamedex.app.module.html.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.html.HtmlActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = HtmlModule.class)
public interface HtmlComponent {

    void inject(HtmlActivity htmlActivity);

}
