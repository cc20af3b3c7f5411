/*
 * Dagger module that supplies the presenter for the HTML screen.
 */
package com.quamedex.app.module.html.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.html.contract.HtmlPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HtmlModule {

    @Provides
    public HtmlPresenter provideHtmlPresenter(@ApplicationContext Context context){
        return new HtmlPresenter(context);
    }
}
