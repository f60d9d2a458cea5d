/*
 * Plain stand-in for Umeng Share's BaseMediaObject, written for this app's callers: the title,
 * description and thumbnail that web links, videos and images carry.
 */
package com.umeng.socialize.media;

/**
 * Content handed to a {@link com.umeng.socialize.ShareAction}.
 */
public abstract class BaseMediaObject {

    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
