/*
 * Plain stand-in for Aliyun's UrlSource (a video player source that can't be had here), written
 * for this app's callers.
 */
package com.aliyun.player.source;

/**
 * A video address with its cover picture and title.
 */
public class UrlSource {

    private String uri;
    private String coverPath;
    private String title;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
