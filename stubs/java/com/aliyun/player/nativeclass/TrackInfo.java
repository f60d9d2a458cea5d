/*
 * Plain stand-in for Aliyun's TrackInfo (a video player track that can't be had here), written
 * for this app's callers.
 */
package com.aliyun.player.nativeclass;

/**
 * One stream of a video, named by its VOD definition ("LD", "SD", "HD", ...).
 */
public class TrackInfo {

    private int index;
    private String vodDefinition;

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
