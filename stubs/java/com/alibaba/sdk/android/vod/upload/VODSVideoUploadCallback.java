/*
 * Plain stand-in for Aliyun's VODSVideoUploadCallback (the VOD short-video upload SDK, which
 * can't be had here), written for this app's callers.
 */
package com.alibaba.sdk.android.vod.upload;

/**
 * Told of the progress and the result of a short-video upload.
 */
public interface VODSVideoUploadCallback {

    /**
     * @param videoId  the id of the uploaded video on VOD
     * @param imageUrl where the uploaded cover image is
     */
    void onUploadSucceed(String videoId, String imageUrl);

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);
}
