/*
 * Wraps the blocking advertising-id lookup in an Observable, so the subscriber's scheduler decides
 * which thread runs it. The lookup runs again for each subscription.
 */
package com.quamedex.app.network.observable;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

import rx.Observable;

public class Advertising {

    public static Observable<String> getId(final Context context) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // A null info object is reported as an empty string. Exceptions from the lookup
                // reach subscribers through onError.
                return adInfo != null ? adInfo.getId() : "";
            }
        });
    }
}
