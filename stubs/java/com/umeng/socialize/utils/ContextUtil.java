/*
 * Plain stand-in for Umeng's ContextUtil, written for this app's callers: answers the running
 * application's package name.
 */
package com.umeng.socialize.utils;

import android.app.ActivityThread;

/**
 * Access to the application context without passing one around.
 */
public class ContextUtil {

    /** The package name of the running application. */
    public static String getPackageName() {
        return ActivityThread.currentApplication().getPackageName();
    }
}
