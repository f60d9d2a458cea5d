/*
 * Crops a bitmap loaded by Glide to its top part at a fixed width-to-height ratio, keeping the
 * full width. Glide caches transformed images by key, so the ID and the ratio feed
 * updateDiskCacheKey, equals and hashCode together, and two instances with the same ratio count as
 * the same transformation.
 */
package com.dralero.electricox.util.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that keeps the top of an image at a width-to-height ratio, e.g. 1.85f cuts
 * a 1000x1000 image to its top 1000x540.
 */
public class GlideTopTransform extends BitmapTransformation {

    private static final String ID = "com.dralero.electricox.util.transform.GlideTopTransform";

    private final float ratio;

    public GlideTopTransform(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        // Height is width / ratio, rounded, at least 1 and never above the source height; e.g.
        // width 900 at ratio 1.5 gives 600, while a 900x400 source keeps its 400.
        int height = Math.min(toTransform.getHeight(), Math.max(1, Math.round(width / ratio)));
        // No crop needed, so the source is returned as is instead of being copied.
        if (height == toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createBitmap(toTransform, 0, 0, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The ratio's four float bytes follow the ID, so each ratio gets its own disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(ratio).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopTransform && ((GlideTopTransform) o).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(ratio);
    }
}
