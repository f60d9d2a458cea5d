/*
 * Plain stand-in for Aliyun's VideoDisplayMode (part of a video recorder/editor SDK that can't be
 * had here), written for this app's callers.
 */
package com.aliyun.svideo.sdk.external.struct.common;

/**
 * How a video fits its frame: cropped to fill it, or scaled to fit inside it.
 */
public enum VideoDisplayMode {
    FILL,
    SCALE
}
