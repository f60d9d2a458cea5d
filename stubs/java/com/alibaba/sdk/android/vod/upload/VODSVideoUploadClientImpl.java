/*
 * Plain stand-in for Aliyun's VODSVideoUploadClientImpl (the VOD short-video upload SDK, which
 * can't be had here), written for this app's callers.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

/**
 * Uploads nothing: each upload, posted to the main thread, reports the video file's size as all
 * uploaded, then success with the file's name as the video id and the image path as the image
 * url. The STS credentials are not checked.
 */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                File video = new File(info.getVideoPath());
                callback.onUploadProgress(video.length(), video.length());
                callback.onUploadSucceed(video.getName(), info.getImagePath());
            }
        });
    }

    /**
     * Drops the reports of uploads not yet reported.
     */
    @Override
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
