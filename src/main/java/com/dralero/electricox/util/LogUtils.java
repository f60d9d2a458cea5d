/*
 * Writes error-level messages to logcat under the single tag "electricox".
 */
package com.dralero.electricox.util;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtils {

    private static final String TAG = "electricox";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
