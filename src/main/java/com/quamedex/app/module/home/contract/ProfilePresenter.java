/*
 * Backs the profile screen: it shows the stored username and signs the user out by clearing the
 * saved preferences and the cart. It does no network work, so it does nothing on reconnect.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;
import android.text.TextUtils;

import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.persist.PrefsManager;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    @Inject
    PrefsManager prefsManager;
    @Inject
    CartManager cartManager;

    public ProfilePresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void getUsername() {
        String username = prefsManager.getUsername();
        // Nothing is shown when the username is null or empty or when the view is detached.
        if (!TextUtils.isEmpty(username) && isViewAttached()) {
            getView().showUsername(username);
        }
    }

    public void signOut() {
        // The view is told first; preferences and cart are cleared even when no view is attached.
        if (isViewAttached()) getView().onSignedOut();
        prefsManager.clear();
        cartManager.clear();
    }

    @Override protected void onInternetConnected() {

    }

}
