/*
 * Plain stand-in for Umeng Share's SHARE_MEDIA, written for this app's callers: the platforms the
 * app shares to.
 */
package com.umeng.socialize.bean;

/**
 * A share target platform.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
