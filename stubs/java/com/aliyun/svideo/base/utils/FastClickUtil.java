/*
 * Plain stand-in for Aliyun's FastClickUtil (part of a short-video SDK that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.svideo.base.utils;

/**
 * Tells whether a click follows the previous one too closely.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * true when called again within 500 ms of the previous call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
