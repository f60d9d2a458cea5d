/*
 * Plain stand-in for Aliyun's VideoQuality (part of a video recorder/editor SDK that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.svideo.sdk.external.struct.common;

/**
 * Output quality, from super high to extremely poor.
 */
public enum VideoQuality {
    SSD,
    HD,
    SD,
    LD,
    PD,
    EPD
}
