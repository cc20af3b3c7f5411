package com.quamedex.app.fcm;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.quamedex.app.Application;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.type.PushRegistrationType;
import com.quamedex.app.network.provider.PushProvider;
import com.quamedex.app.persist.PrefsManager;

import javax.inject.Inject;

/**
 * When the messaging token changes, registers the new one for the signed-in customer. With no
 * stored customer token there is nobody to register it for.
 */
public class FcmInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    PrefsManager prefsManager;
    @Inject
    PushProvider pushProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        Application.get(this).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = prefsManager.getAuthToken();
        if (!TextUtils.isEmpty(token)) {
            startService(FcmRegistrationService.getIntent(this, token, PushRegistrationType.Register));
        }
    }
}
