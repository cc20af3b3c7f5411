/*
 * For each incoming push message, shows a notification built from the data map and then, when a
 * campaign id is present, reports the view without waiting for the answer. The notification's tap
 * action is a PendingIntent that starts FcmTrackNotificationService with every data entry copied
 * into extras, and that service reads them back through the KEY_ constants here. On Android O and
 * later the notification channel must exist before notify, so it is created on every message,
 * ahead of the builder that names it.
 */
package com.quamedex.app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.PushResponse;
import com.quamedex.app.network.provider.PushProvider;
import com.quamedex.app.persist.PrefsManager;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows each push message as a notification and reports it as viewed. A message's data keys:
 * "title" (the app name when missing), "message", "campaign_id" (the push id the statistics are
 * counted for), "event_id" and "product_id" (what opening it shows: the product when
 * "product_id" is set, else the collection of "event_id", else the app).
 */
public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Package-private so FcmTrackNotificationService reads the extras under the same names the
     * message data uses.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_MESSAGE = "message";
    static final String KEY_CAMPAIGN_ID = "campaign_id";
    static final String KEY_EVENT_ID = "event_id";
    static final String KEY_PRODUCT_ID = "product_id";

    /**
     * The same id names the channel created in showNotification and the builder's channel, so the
     * notification lands in that channel.
     */
    private static final String CHANNEL_ID = "offers";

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
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        showNotification(data);

        String campaignId = data.get(KEY_CAMPAIGN_ID);
        if (!TextUtils.isEmpty(campaignId)) {
            // Runs on its own thread, so it outlives this service's stopSelf.
            pushProvider.trackViewAction(campaignId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<APIResponse<PushResponse>>() {
                        // The response body is ignored; only delivery matters.
                        @Override
                        public void call(APIResponse<PushResponse> response) {
                        }
                    }, new Action1<Throwable>() {
                        // Without this error action, an RxJava 1 subscribe would turn a failed
                        // call into OnErrorNotImplementedException; here the failure is only
                        // reported.
                        @Override
                        public void call(Throwable throwable) {
                            FirebaseCrash.report(throwable);
                        }
                    });
        }
    }

    private void showNotification(Map<String, String> data) {
        String title = data.get(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        String message = data.get(KEY_MESSAGE);

        // Creating a channel whose id already exists does nothing beyond updating its name, so
        // repeating this for each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        // Each notification gets its own id and request code, so opening one carries its own data.
        int notificationId = (int) (System.currentTimeMillis() & Integer.MAX_VALUE);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent; FLAG_IMMUTABLE is
        // added only from API 23, where the constant exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // notificationId doubles as the request code, so each tap gets its own PendingIntent; the
        // mask keeps the clock's low 31 bits, so it is never negative.
        PendingIntent contentIntent = PendingIntent.getService(this, notificationId,
                FcmTrackNotificationService.getIntent(this, data), flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManagerCompat.from(this).notify(notificationId, builder.build());
    }
}
