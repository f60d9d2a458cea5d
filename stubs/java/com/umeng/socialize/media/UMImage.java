/*
 * Plain stand-in for Umeng Share's UMImage, written for this app's callers: an image given by URL
 * or as a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share, or the thumbnail of a link or video.
 */
public class UMImage extends BaseMediaObject {

    private String url;
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
