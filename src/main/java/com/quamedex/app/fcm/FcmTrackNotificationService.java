/*
 * The notification's PendingIntent starts this service with the push message's data as string
 * extras. onHandleIntent turns the two ids into the screen to open, starts it, and then reports
 * the open synchronously on the worker thread. Ids that are missing, malformed or not above zero
 * all count as absent.
 */
package com.quamedex.app.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.module.collection.CollectionActivity;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.network.provider.PushProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Runs when a push notification is opened: opens the message's product, else its collection,
 * else the app, and reports the open for the message's campaign.
 */
public class FcmTrackNotificationService extends IntentService {

    private static final String TAG = "FcmTrackNotification";

    @Inject
    PushProvider pushProvider;

    public FcmTrackNotificationService() {
        super(TAG);
    }

    /**
     * Carries the message data as string extras under the message's own keys.
     */
    public static Intent getIntent(Context context, Map<String, String> data) {
        Intent intent = new Intent(context, FcmTrackNotificationService.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application.get(this).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int eventId = parseId(intent.getStringExtra(FcmMessagingService.KEY_EVENT_ID));
        int productId = parseId(intent.getStringExtra(FcmMessagingService.KEY_PRODUCT_ID));

        Intent target;
        // For example, product_id "12" with event_id "5" opens product 12 in event 5, event_id "5"
        // alone opens collection 5, and neither opens the launch screen.
        if (productId > 0) {
            target = ProductActivity.getIntent(this, eventId, productId);
        } else if (eventId > 0) {
            target = CollectionActivity.getIntent(this, eventId);
        } else {
            target = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        // getLaunchIntentForPackage can return null; then nothing is opened, but the open is still
        // reported.
        if (target != null) {
            // Needed because the activity is started from a service context rather than an
            // activity.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(target);
        }

        String campaignId = intent.getStringExtra(FcmMessagingService.KEY_CAMPAIGN_ID);
        if (!TextUtils.isEmpty(campaignId)) {
            try {
                // Blocking is allowed because onHandleIntent runs on the worker thread, and the
                // screen was already started, so the wait does not delay it.
                pushProvider.trackOpenAction(campaignId).toBlocking().first();
            } catch (RuntimeException e) {
                FirebaseCrash.report(e);
            }
        }
    }

    /**
     * 0 for a missing or malformed id.
     */
    private static int parseId(String value) {
        try {
            // " 42 " gives 42, "abc" and null give 0, and "-3" gives -3, which the checks above
            // also treat as absent.
            return value != null ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
