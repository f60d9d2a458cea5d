/*
 * Plain stand-in for the Qiniu Android SDK's ResponseInfo (Qiniu is a cloud storage service that
 * can't be reached here), written for this app's callers.
 */
package com.qiniu.android.http;

/**
 * The outcome of one upload: OK for status 200.
 */
public class ResponseInfo {

    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    /** Qiniu's status -2: the app's cancellation signal stopped the upload. */
    public boolean isCancelled() {
        return statusCode == -2;
    }
}
