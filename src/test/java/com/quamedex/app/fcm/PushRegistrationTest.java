package com.quamedex.app.fcm;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.model.type.PushRegistrationType;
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
    public void launchRegistersTheTokenUnregisterRemovesItTokenRefreshRegistersAgain() throws Exception {
        StoreServerRule.prefs().setAuthToken(TOKEN);
        String pushId = FirebaseInstanceId.getInstance().getToken();
        Navigator navigator = Navigator.launch();
        assertTrue(navigator.waitFor(() -> rule.server.getPushIds(TOKEN).contains(pushId), 15000));

        Context app = RuntimeEnvironment.getApplication();
        app.startService(FcmRegistrationService.getIntent(app, TOKEN, PushRegistrationType.Unregister));
        assertTrue(navigator.waitFor(() -> rule.server.getPushIds(TOKEN).isEmpty(), 10000));

        app.startService(new Intent(app, FcmInstanceIDService.class));
        assertTrue(navigator.waitFor(() -> rule.server.getPushIds(TOKEN).contains(pushId), 10000));
    }
}
