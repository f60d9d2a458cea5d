/*
 * Plain stand-in for Aliyun's AlivcCropOutputParam (part of a video cropper that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.svideo.crop.bean;

import java.io.Serializable;

/**
 * What the cropper returns in the "outputParam" extra: the cropped file and, in milliseconds,
 * its duration and start time in the source.
 */
public class AlivcCropOutputParam implements Serializable {

    private String outputPath;
    private long duration;
    private long startTime;

    public AlivcCropOutputParam(String outputPath, long duration, long startTime) {
        this.outputPath = outputPath;
        this.duration = duration;
        this.startTime = startTime;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }
}
