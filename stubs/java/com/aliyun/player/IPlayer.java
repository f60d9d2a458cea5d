/*
 * Plain stand-in for Aliyun's IPlayer (a video player that can't be had here), written for this
 * app's callers.
 */
package com.aliyun.player;

/**
 * The player interface; the app uses only its loading listener.
 */
public interface IPlayer {

    /**
     * Told when the player starts and stops waiting for data.
     */
    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }
}
