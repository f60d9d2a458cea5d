/*
 * Plain stand-in for the heytap push SDK's LogUtil, written for this app's callers: debug logging
 * to Logcat.
 */
package com.heytap.mcssdk.utils;

import android.util.Log;

/**
 * The push SDK's log helper.
 */
public class LogUtil {

    private static final String TAG = "mcssdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
