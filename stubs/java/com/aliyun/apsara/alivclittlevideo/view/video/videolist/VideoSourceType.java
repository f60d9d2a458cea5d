/*
 * Plain stand-in for Aliyun's VideoSourceType (part of a short-video list player that can't be
 * had here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

/**
 * How a list item's video is addressed: by url or by VOD id with STS credentials.
 */
public enum VideoSourceType {
    TYPE_URL,
    TYPE_STS
}
