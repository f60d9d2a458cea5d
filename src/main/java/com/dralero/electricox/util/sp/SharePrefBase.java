/*
 * Static helpers that read and write typed values in one private SharedPreferences file, fetched
 * by name from the given context on every call, so callers hold no SharedPreferences instance.
 * Writes use apply(), which updates the in-memory values at once and writes to disk in the
 * background, so a read right after a save already sees the new value.
 */
package com.dralero.electricox.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralero.electricox.BaseApplication;

/**
 * Typed reads and writes of the app's one SharedPreferences file, under which SpUtils keeps its
 * keys.
 */
public class SharePrefBase {

    /**
     * Every method goes through this name; changing it starts from an empty file and leaves values
     * saved under the old name unread.
     */
    private static final String FILE_NAME = "electricox_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void deleteKey(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every saved value (log-out).
     */
    public static void clear() {
        // Uses the application object as the context, so it can run with no Activity at hand.
        sp(BaseApplication.getInstance()).edit().clear().apply();
    }
}
