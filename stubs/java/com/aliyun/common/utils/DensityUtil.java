/*
 * Plain stand-in for Aliyun's DensityUtil (part of a video editor SDK that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.common.utils;

import android.content.Context;

/**
 * Converts dp to pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
