/*
 * Plain stand-in for Aliyun's AlivcCropInputParam (part of a video cropper that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.svideo.crop.bean;

import java.io.Serializable;

/**
 * Cropper settings, built with Builder: the video file to crop.
 */
public class AlivcCropInputParam implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }

    /**
     * Collects the settings; build returns them.
     */
    public static class Builder {

        private final AlivcCropInputParam param = new AlivcCropInputParam();

        public Builder setPath(String path) {
            param.path = path;
            return this;
        }

        public AlivcCropInputParam build() {
            return param;
        }
    }
}
