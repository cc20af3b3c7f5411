package com.quamedex.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Bundle;
import android.util.Pair;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.module.collection.CollectionActivity;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Push messages: the notification, its view and open statistics, and what opening it shows. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Each test gets a new server instance, started before it and stopped after it, so the
     * campaign counts belong to that test alone.
     */
    @Rule
    public StoreServerRule rule = new StoreServerRule();

    /**
     * The token is stored before launch so the launched app starts with a session; settle then
     * runs it until quiet or 8000 ms.
     */
    private Navigator launchSignedIn() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator navigator = Navigator.launch();
        navigator.settle();
        return navigator;
    }

    @Test
    public void messageShowsNotificationAndOpeningItShowsItsCollection() throws Exception {
        Navigator navigator = launchSignedIn();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents();
        // Cleared after launch so only events caused by the push and its opening are matched
        // below.
        events.clear();

        navigator.push(Map.of("title", "Summer is here", "message", "Dresses from $79",
                "campaign_id", "c-7", "event_id", "501"));
        // Notifications are sorted oldest first, and only one message was pushed, so index 0 is
        // its notification.
        Notification notification = navigator.notifications().get(0);
        assertEquals("Summer is here", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Dresses from $79", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // waitFor keeps running the app and rechecks the server's count, returning false after
        // 5000 ms.
        assertTrue(navigator.waitFor(() -> rule.server.getCampaignCount("c-7", "view") == 1, 5000));

        navigator.openNotification();
        assertTrue(navigator.waitFor(() -> navigator.current() instanceof CollectionActivity
                && navigator.texts().contains("Linen Summer Dress"), 10000));
        assertEquals(1, rule.server.getCampaignCount("c-7", "open"));
        // The collection screen's analytics event reaches the tracker.
        assertTrue(navigator.waitFor(() -> events.stream().anyMatch(e -> "track".equals(e.first)
                && "Shop/Women/collection/Summer Dresses".equals(e.second.getString("path"))), 5000));
    }

    @Test
    public void openingAMessageForAnEventNoCollectionHoldsShowsTheGenericError() throws Exception {
        Navigator navigator = launchSignedIn();
        navigator.push(Map.of("message", "Last chance", "event_id", "999"));
        navigator.openNotification();
        assertTrue(navigator.waitFor(() -> navigator.current() instanceof CollectionActivity, 10000));
        // The extra settle gives the error toast time to appear after the collection screen
        // arrives.
        navigator.settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_goes_wrong),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAMessageWithAProductShowsTheProduct() throws Exception {
        Navigator navigator = launchSignedIn();
        navigator.push(Map.of("message", "Back in blue", "event_id", "501", "product_id", "1001"));
        navigator.openNotification();
        assertTrue(navigator.waitFor(() -> navigator.current() instanceof ProductActivity
                && "Linen Summer Dress".contentEquals(((TextView) navigator.current().findViewById(R.id.titleTextView)).getText()), 10000));
    }
}
