/*
 * Plain stand-in for Umeng Share's UMVideo, written for this app's callers: a video page link.
 */
package com.umeng.socialize.media;

/**
 * A video to share, given by the URL of its page, with title, description and thumbnail.
 */
public class UMVideo extends BaseMediaObject {

    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
