package com.quamedex.app.persist;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Owns the app's SharedPreferences file and its version. When the stored version is lower than
 * the one passed in (a missing version counts as 0), onUpgrade runs once and the new version is
 * stored.
 */
public abstract class AbstractPrefsManager {

    private static final String PREFERENCES_NAME = "prefs";
    private static final String VERSION_KEY = "prefs_version";

    private final Context context;
    private final SharedPreferences preferences;

    public AbstractPrefsManager(Context context, int version) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        int oldVersion = preferences.getInt(VERSION_KEY, 0);
        if (oldVersion < version) {
            onUpgrade(preferences, oldVersion, version);
            preferences.edit().putInt(VERSION_KEY, version).apply();
        }
    }

    protected abstract void onUpgrade(SharedPreferences preferences, int oldVersion, int newVersion);

    public Context getContext() {
        return context;
    }

    protected SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * A null value removes the key, so a later read gets its default.
     */
    protected void saveString(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
