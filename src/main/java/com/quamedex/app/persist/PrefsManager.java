/*
 * Keeps the signed-in session and a pending checkout in the shared preferences that the superclass
 * opens. Values are read through getPreferences and written as strings through saveString. The
 * checkout is held as JSON made by a Gson instance whose String serializer rewrites "false"
 * values. VERSION goes to the superclass with the context, and onUpgrade removes a key left by
 * older versions. clear resets the token, name and checkout but keeps the unique id.
 */
package com.quamedex.app.persist;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.persist.converter.StringSerializer;

import javax.inject.Inject;

public class PrefsManager extends AbstractPrefsManager {

    private static final int VERSION = 5;

    private static final String AUTH_TOKEN = "auth_token";
    private static final String USERNAME = "username";
    private static final String UNIQUE_ID = "unique_id";
    private static final String CHECKOUT = "checkout";

    /**
     * Every String written into checkout JSON goes through StringSerializer, so a string field
     * holding "false" is stored as an empty string.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringSerializer()).create();

    @Inject
    public PrefsManager(@ApplicationContext Context ctx) {
        super(ctx, VERSION);
    }

    @Override
    protected void onUpgrade(SharedPreferences preferences, int oldVersion, int newVersion) {
        // Versions 1 to 3 fall through to one step that drops the old "cart" key; data from
        // version 4 on is left as it is.
        switch (oldVersion) {
            case 1:
            case 2:
            case 3:
                if (preferences.contains("cart")) {
                    preferences.edit().remove("cart").apply();
                }
        }
    }

    public String getAuthToken() {
        return getPreferences().getString(AUTH_TOKEN, null);
    }

    public void setAuthToken(String authToken) {
        saveString(AUTH_TOKEN, authToken);
    }

    public String getUsername() {
        return getPreferences().getString(USERNAME, null);
    }

    public void setUsername(String firstName, String lastName) {
        // Both names are joined with a space when both are non-empty; otherwise the one present is
        // kept. With both empty or null the stored value is null, and (null, "Lee") stores "Lee".
        String username = null;
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            username = firstName + " " + lastName;
        } else if (!TextUtils.isEmpty(firstName)) {
            username = firstName;
        } else if (!TextUtils.isEmpty(lastName)) {
            username = lastName;
        }

        saveString(USERNAME, username);
    }

    public String getUniqueId() {
        return getPreferences().getString(UNIQUE_ID, null);
    }

    public void setUniqueId(String uniqueId) {
        saveString(UNIQUE_ID, uniqueId);
    }

    public LocalCheckout getCheckout() {
        String json = getPreferences().getString(CHECKOUT, null);
        return json != null ? gson.fromJson(json, LocalCheckout.class) : null;
    }

    public void setCheckout(LocalCheckout checkout) {
        // Gson writes a null checkout as the text "null", which getCheckout reads back as null.
        String json = gson.toJson(checkout);
        saveString(CHECKOUT, json);
    }

    public void clear() {
        setAuthToken(null);
        setUsername(null, null);
        setCheckout(null);
    }
}
