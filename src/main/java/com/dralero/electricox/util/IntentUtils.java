package com.dralero.electricox.util;

/**
 * Guards screen-opening taps against double taps.
 */
public class IntentUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastTime;

    /** True when at least one second passed since the last accepted tap; that tap is then recorded. */
    public static boolean detectionForDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastTime >= MIN_INTERVAL) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
