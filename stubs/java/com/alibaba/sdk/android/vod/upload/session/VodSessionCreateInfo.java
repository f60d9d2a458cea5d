/*
 * Plain stand-in for Aliyun's VodSessionCreateInfo (the VOD short-video upload SDK, which can't
 * be had here), written for this app's callers.
 */
package com.alibaba.sdk.android.vod.upload.session;

/**
 * What one short-video upload sends, the video and cover image paths, and the STS credentials it
 * is allowed with; built with Builder.
 */
public class VodSessionCreateInfo {

    private String videoPath;
    private String imagePath;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expriedTime;

    public String getVideoPath() {
        return videoPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Collects the paths and credentials; build returns them.
     */
    public static class Builder {

        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setVideoPath(String videoPath) {
            info.videoPath = videoPath;
            return this;
        }

        public Builder setImagePath(String imagePath) {
            info.imagePath = imagePath;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            info.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            info.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setSecurityToken(String securityToken) {
            info.securityToken = securityToken;
            return this;
        }

        /** The credentials' expiry time, as the STS server gave it. */
        public Builder setExpriedTime(String expriedTime) {
            info.expriedTime = expriedTime;
            return this;
        }

        public VodSessionCreateInfo build() {
            return info;
        }
    }
}
