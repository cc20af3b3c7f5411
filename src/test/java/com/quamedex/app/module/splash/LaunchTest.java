/*
 * Starts the app from its launcher activity and checks where the launch ends for each stored-token
 * case. It also checks that a server outage holds the splash on its connection error until the
 * server returns. launchUntil fails with the target screen's name if that screen is not reached in
 * fifteen seconds. The prefs are shared by successive launches within one test, so each step sets
 * the token before launching again.
 */
package com.quamedex.app.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quamedex.app.R;
import com.quamedex.app.StoreServerRule;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.start.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch and its connection error, from the launcher activity on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule public StoreServerRule rule = new StoreServerRule();

    private static Navigator launchUntil(Class<? extends Activity> screen) throws Exception {
        Navigator navigator = Navigator.launch();
        assertTrue("did not reach " + screen.getSimpleName(),
                navigator.waitFor(() -> screen.isInstance(navigator.current()), 15000));
        return navigator;
    }

    @Test
    public void launchRoutesByStoredToken() throws Exception {
        // No token: onboarding.
        launchUntil(OnboardingActivity.class);

        // A token the server knows: home, and the device's push id is registered for it.
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        Navigator home = launchUntil(HomeActivity.class);
        // Push registration may finish after home opens, so it gets its own five-second wait.
        assertTrue(home.waitFor(() -> !rule.server.getPushIds(StoreServerRule.SHOPPER_TOKEN).isEmpty(), 5000));

        // A token the server rejects: cleared, then onboarding.
        StoreServerRule.prefs().setAuthToken("tok-unknown");
        launchUntil(OnboardingActivity.class);
        // A rejected token is removed from prefs, not just ignored.
        assertNull(StoreServerRule.prefs().getAuthToken());
    }

    @Test
    public void connectionErrorShowsUntilServerIsBack() throws Exception {
        StoreServerRule.prefs().setAuthToken(StoreServerRule.SHOPPER_TOKEN);
        rule.server.stop();
        Navigator navigator = Navigator.launch();
        // Looks for the connection error title among all texts on screen. The title is resolved
        // from resources, so wording changes do not affect the test.
        assertTrue(navigator.waitFor(() -> navigator.texts().contains(
                RuntimeEnvironment.getApplication().getString(R.string.connection_error_title)), 15000));
        assertEquals(SplashActivity.class, navigator.current().getClass());

        // No user action follows the restart, so reaching home requires the splash to retry by
        // itself.
        rule.server.start();
        assertTrue(navigator.waitFor(() -> navigator.current() instanceof HomeActivity, 15000));
        // The token survives the outage: a failed connection is not treated as a rejected token.
        assertFalse(StoreServerRule.prefs().getAuthToken().isEmpty());
    }
}
