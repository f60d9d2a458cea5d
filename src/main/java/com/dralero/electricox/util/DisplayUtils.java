package com.dralero.electricox.util;

import android.content.Context;

/**
 * Screen size and unit helpers.
 */
public class DisplayUtils {

    /** The display width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The system status bar height in pixels, or 0 when the system doesn't define one. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Converts dp to pixels, rounded, e.g. 400 dp at density 2.0 gives 800. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
