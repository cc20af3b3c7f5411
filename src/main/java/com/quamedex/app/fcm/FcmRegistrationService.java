package com.quamedex.app.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quamedex.app.Application;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.PushResponse;
import com.quamedex.app.model.type.PushRegistrationType;
import com.quamedex.app.network.provider.PushProvider;

import javax.inject.Inject;

import rx.Observable;

/**
 * Links this device's messaging token to the customer token (Register) or unlinks it
 * (Unregister). Each start intent is handled in turn on the service's worker thread.
 */
public class FcmRegistrationService extends IntentService {

    private static final String TAG = "FcmRegistrationService";
    private static final String EXTRA_TOKEN = "token";
    private static final String EXTRA_TYPE = "type";

    @Inject
    PushProvider pushProvider;

    public FcmRegistrationService() {
        super(TAG);
    }

    public static Intent getIntent(Context context, String token, PushRegistrationType type) {
        Intent intent = new Intent(context, FcmRegistrationService.class);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_TYPE, type.name());
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application.get(this).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    /**
     * Does nothing without a customer token or a messaging token. A call that does not reach the
     * server is reported; the next start registers again.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String token = intent.getStringExtra(EXTRA_TOKEN);
        String pushId = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(pushId)) {
            return;
        }

        PushRegistrationType type = PushRegistrationType.valueOf(intent.getStringExtra(EXTRA_TYPE));
        Observable<APIResponse<PushResponse>> observable = type == PushRegistrationType.Unregister
                ? pushProvider.unsetPushId(token, pushId)
                : pushProvider.setPushId(token, pushId);
        try {
            observable.toBlocking().first();
        } catch (RuntimeException e) {
            FirebaseCrash.report(e);
        }
    }
}
