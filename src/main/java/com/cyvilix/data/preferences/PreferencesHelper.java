package com.cyvilix.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the app's private SharedPreferences. Unset keys read as "" and false, so callers can test
 * a string's length without a null check.
 */
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "preferences";

    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
