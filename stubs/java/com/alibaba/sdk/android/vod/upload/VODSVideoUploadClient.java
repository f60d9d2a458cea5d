/*
 * Plain stand-in for Aliyun's VODSVideoUploadClient (the VOD short-video upload SDK, which can't
 * be had here), written for this app's callers.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

/**
 * Uploads a short video and its cover image to VOD with STS credentials; the result is a video id.
 */
public interface VODSVideoUploadClient {

    void init();

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);

    void release();
}
