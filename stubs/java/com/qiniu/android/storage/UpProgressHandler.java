/*
 * Plain stand-in for the Qiniu Android SDK's UpProgressHandler, written for this app's callers
 * (they pass none: it only types UploadOptions' argument).
 */
package com.qiniu.android.storage;

/**
 * Told how far an upload has gone.
 */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
