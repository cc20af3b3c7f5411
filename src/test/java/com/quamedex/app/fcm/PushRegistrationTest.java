/*
 * Checks that starting the token-refresh service while a shopper's auth token is stored puts the
 * device's messaging token on the server's push list for that shopper. The token is stored before
 * the service starts. The check polls the server because registration finishes asynchronously.
 */
package com.quamedex.app.fcm;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device's messaging token as the server holds it for the signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    private static final String TOKEN = StoreServerRule.SHOPPER_TOKEN;

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    @Test
    public void tokenRefreshRegistersTheTokenForTheSignedInCustomer() {
        StoreServerRule.prefs().setAuthToken(TOKEN);
        // Read before the service runs, so the assertion compares the server's list against this
        // exact token.
        String pushId = FirebaseInstanceId.getInstance().getToken();
        Context app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, FcmInstanceIDService.class));
        assertTrue(new Navigator().waitFor(() -> rule.server.getPushIds(TOKEN).contains(pushId), 10000));
    }
}
