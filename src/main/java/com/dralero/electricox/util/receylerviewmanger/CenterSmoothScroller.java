/*
 * Smooth-scrolls a RecyclerView so the target view's center lands on the center of the scrolling
 * area, at a speed set in milliseconds per inch.
 */
package com.dralero.electricox.util.receylerviewmanger;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {
    private static final float MILLISECONDS_PER_INCH = 80f;
    public CenterSmoothScroller(Context context) {
        super(context);
    }
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is 80 ms per inch divided by densityDpi; at 320 dpi each pixel takes 0.25 ms.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
       // This is the box center minus the view center, and snapPreference is ignored. For example,
       // a box of 0..1000 and a view of 100..200 give 500 - 150 = 350.
       return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);//居中
    }
}
