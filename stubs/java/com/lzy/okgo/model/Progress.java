/*
 * Replacement for OkGo's Progress, written for this app's callers: a snapshot of a download's
 * progress.
 */
package com.lzy.okgo.model;

/**
 * Download progress: fraction done (0..1), bytes so far, total bytes (-1 if unknown) and speed
 * in bytes per second.
 */
public class Progress {

    public float fraction;
    public long totalSize;
    public long currentSize;
    public long speed;
}
