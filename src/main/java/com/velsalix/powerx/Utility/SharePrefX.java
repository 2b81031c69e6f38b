package com.velsalix.powerx.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences of the app, kept in one named file so that activities and the application
 * context read and write the same values.
 */
public class SharePrefX {

    private static final String PREF_NAME = "powerx_pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value for key, or def when nothing is stored.
     */
    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * Stores value under key. A null value is stored as such, and reads back as the caller's
     * default.
     */
    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Removes every stored value (log out, delete account).
     */
    public static void clearPreferences(Context context) {
        prefs(context).edit().clear().apply();
    }
}
