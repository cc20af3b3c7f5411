/*
 * Callbacks through which ProfilePresenter shows the username and reports sign-out.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.module.base.contract.BaseView;

public interface ProfileView extends BaseView {

    void showUsername(String username);

    void onSignedOut();

}
