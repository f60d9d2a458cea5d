/*
 * Plain stand-in for Aliyun's VideoListBean (part of a short-video list player that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.constants;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.IVideoSourceModel;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.VideoSourceType;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * A list item as the demo server describes it; each getter returns the field it names.
 */
public class VideoListBean implements IVideoSourceModel {

    private UrlSource urlSource;
    private VidSts vidStsSource;
    private VideoSourceType sourceType;
    private String firstFrame;
    private String uuid;

    @Override
    public UrlSource getUrlSource() {
        return urlSource;
    }

    @Override
    public VidSts getVidStsSource() {
        return vidStsSource;
    }

    @Override
    public VideoSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public String getFirstFrame() {
        return firstFrame;
    }

    @Override
    public String getUUID() {
        return uuid;
    }
}
