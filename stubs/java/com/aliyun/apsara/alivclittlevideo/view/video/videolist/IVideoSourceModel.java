/*
 * Plain stand-in for Aliyun's IVideoSourceModel (part of a short-video list player that can't be
 * had here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * One item of the video list: its source, cover picture and id.
 */
public interface IVideoSourceModel {

    UrlSource getUrlSource();

    VidSts getVidStsSource();

    VideoSourceType getSourceType();

    String getFirstFrame();

    String getUUID();
}
