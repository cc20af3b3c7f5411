package com.quamedex.app;

import com.quamedex.app.persist.PrefsManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;

/** Runs a fresh store server stand-in on the app's port around each test. */
public class StoreServerRule extends ExternalResource {

    public static final String SHOPPER_TOKEN = "tok-shopper";

    public StoreServer server;

    @Override
    protected void before() {
        server = new StoreServer(StoreServer.DEFAULT_PORT);
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The app's stored session (the same shared preferences the app's PrefsManager reads). */
    public static PrefsManager prefs() {
        return new PrefsManager(RuntimeEnvironment.getApplication());
    }
}
