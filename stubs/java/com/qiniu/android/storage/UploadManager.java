/*
 * Plain stand-in for the Qiniu Android SDK's UploadManager (Qiniu is a cloud storage service that
 * can't be reached here), written for this app's callers.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads nothing: each put reports success with its key, posted to the main thread. The token
 * is not checked.
 */
public final class UploadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
    }

    public void put(File file, final String key, String token, final UpCompletionHandler handler, UploadOptions options) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, new ResponseInfo(200), new JSONObject());
            }
        });
    }
}
