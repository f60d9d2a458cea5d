package com.dralero.electricox.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /** Draws the view, at its current laid-out size, into a new bitmap. */
    public static Bitmap viewChangeBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
