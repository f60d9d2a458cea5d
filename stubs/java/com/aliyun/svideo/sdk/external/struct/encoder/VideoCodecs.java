/*
 * Plain stand-in for Aliyun's VideoCodecs (part of a video recorder/editor SDK that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.svideo.sdk.external.struct.encoder;

/**
 * Which H.264 encoder to use.
 */
public enum VideoCodecs {
    H264_HARDWARE,
    H264_SOFT_OPENH264,
    H264_SOFT_FFMPEG
}
