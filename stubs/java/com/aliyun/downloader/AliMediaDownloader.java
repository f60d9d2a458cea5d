/*
 * Plain stand-in for Aliyun's AliMediaDownloader (a video downloader that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.downloader;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * Nothing can be downloaded from Aliyun here. The app only clears the listeners, stops and
 * releases a downloader it never creates, so this holds the listeners and nothing else.
 */
public class AliMediaDownloader {

    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void stop() {
    }

    public void release() {
        onPreparedListener = null;
        onProgressListener = null;
        onErrorListener = null;
        onCompletionListener = null;
    }

    /**
     * Told which tracks a video offers once it is ready to download.
     */
    public interface OnPreparedListener {
        void onPrepared(List<TrackInfo> trackInfos);
    }

    /**
     * Told the download and processing progress in percent.
     */
    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    /**
     * Told when a download fails.
     */
    public interface OnErrorListener {
        void onError(int code, String message);
    }

    /**
     * Told when a download has finished.
     */
    public interface OnCompletionListener {
        void onCompletion();
    }
}
