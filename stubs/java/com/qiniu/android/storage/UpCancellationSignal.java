/*
 * Plain stand-in for the Qiniu Android SDK's UpCancellationSignal, written for this app's callers.
 */
package com.qiniu.android.storage;

/**
 * Asked by an upload whether to stop.
 */
public interface UpCancellationSignal {
    boolean isCancelled();
}
