/*
 * Plain stand-in for Aliyun's MediaInfo (part of a video editor SDK that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.svideo.media;

import java.io.Serializable;

/**
 * One media file handed to the editor. duration and startTime are in milliseconds.
 */
public class MediaInfo implements Serializable {

    public String filePath;
    public String mimeType;
    public long startTime;
    public int duration;
}
