package com.quamedex.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records the app's analytics events through Firebase Analytics. trackGA takes one to seven parts
 * of a screen or action path, e.g. ("Shop", "Kitchen", "collection", "Summer"), and logs them as
 * one "track" event whose "path" joins the parts with "/".
 */
public class AnalyticsTracker {

    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void trackGA(String... parts) {
        Bundle params = new Bundle();
        params.putString("path", TextUtils.join("/", parts));
        firebaseAnalytics.logEvent("track", params);
    }

    public void addToCart(int eventId, int productId) {
        Bundle params = new Bundle();
        params.putInt("event_id", eventId);
        params.putInt("product_id", productId);
        firebaseAnalytics.logEvent("add_to_cart", params);
    }

    public void checkoutComplete(int cartId) {
        Bundle params = new Bundle();
        params.putInt("cart_id", cartId);
        firebaseAnalytics.logEvent("checkout_complete", params);
    }
}
