/*
 * Plain stand-in for Umeng Share's UMWeb, written for this app's callers: a web page link.
 */
package com.umeng.socialize.media;

/**
 * A link card: the page URL with title, description and thumbnail.
 */
public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
