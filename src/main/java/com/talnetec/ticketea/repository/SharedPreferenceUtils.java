/*
 * Keeps one instance per application context over a single private SharedPreferences file. Each
 * setter applies one key at once in memory and writes it to disk in the background; each getter
 * returns the given default when the key is absent.
 */
package com.talnetec.ticketea.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings (plan quotas, affiliation state, printer, flags) in one SharedPreferences file,
 * separate from the session kept by Environment.
 */
public class SharedPreferenceUtils {

    private static final String PREFS_NAME = "ticketea_preferences";
    /**
     * Shared by every caller; only getInstance, under its class lock, replaces it.
     */
    private static SharedPreferenceUtils instance;

    private final Context context;
    private final SharedPreferences sharedPreferences;

    private SharedPreferenceUtils(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** One instance per application; a new application (process) gets a new one. */
    public static synchronized SharedPreferenceUtils getInstance(Context context) {
        // Keeping the application context means the instance never holds an activity; a context
        // without one is kept as is.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the instance, so callers never go through one
        // tied to an earlier context.
        if (instance == null || instance.context != appContext) {
            instance = new SharedPreferenceUtils(appContext);
        }
        return instance;
    }

    public void setValue(String key, int value) {
        // apply() returns at once and reports no failure; later reads see the new value right
        // away.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key stored with another type makes the read throw ClassCastException instead of returning
     * the default.
     */
    public int getIntValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public boolean getBoolanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every key in this preferences file, and nothing outside it.
        sharedPreferences.edit().clear().apply();
    }
}
