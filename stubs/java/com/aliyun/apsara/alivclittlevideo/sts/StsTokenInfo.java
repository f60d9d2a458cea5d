/*
 * Plain stand-in for Aliyun's StsTokenInfo (part of a short-video list player that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.sts;

/**
 * Temporary STS credentials as fetched from a token server.
 */
public class StsTokenInfo {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
