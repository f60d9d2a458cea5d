/*
 * Plain stand-in for RongCloud's bundled ImageLoader (io.rong.imageloader), written for this app's
 * callers.
 */
package io.rong.imageloader.core;

/**
 * The app only fetches the instance and loads nothing with it.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
