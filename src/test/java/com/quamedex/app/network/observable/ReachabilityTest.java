package com.quamedex.app.network.observable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamedex.app.StoreServerRule;
import com.quamedex.app.network.provider.CartProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class ReachabilityTest {

    @Rule
    public StoreServerRule rule = new StoreServerRule();

    @Test
    public void answersWhetherTheStoreServerCanBeReached() {
        // A provider from the app's graph builds the APIClient, whose server address Reachability checks.
        new CartProvider(RuntimeEnvironment.getApplication());
        rule.server.stop();
        assertFalse(Reachability.isInternetAvailable().toBlocking().single());

        rule.server = new StoreServer(StoreServer.DEFAULT_PORT);
        rule.server.start();
        assertTrue(Reachability.isInternetAvailable().toBlocking().single());
    }
}
