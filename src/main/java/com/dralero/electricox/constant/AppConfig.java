package com.dralero.electricox.constant;

import android.os.Environment;

/**
 * App-wide file locations.
 */
public class AppConfig {

    /** Folder for photos the app takes or saves, on external storage. */
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/electricox/photo";
}
