package com.dralero.electricox.audio;

/**
 * 播放事件监听
 */

public interface PlaybackInfoListener {//audio

    //音频播放状态
    void onStateChanged(int state);

    //音频播放完毕
    void onPlaybackCompleted();

    //音频播放中滚动进度条监听
    void onPositionChanged(int position);

    //音频长度监听
    void onDurationChanged(int duration);
}
