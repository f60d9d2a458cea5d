/*
 * Plain stand-in for Aliyun's RenderingMode (part of a video recorder that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.svideo.recorder.bean;

/**
 * Which beauty renderer the recorder uses.
 */
public enum RenderingMode {
    Race,
    FaceUnity
}
