/*
 * Contract for a media player: load a path, control and seek playback, release, and signal
 * readiness.
 */
package com.dralero.electricox.audio;

public interface PlayerAdapterListener {//audio

    void medisaPreparedCompled();

    void loadMedia(String path);
    void release();
    boolean isPlaying();
    void play();
    void reset();
    void pause();
    void seekTo(int position);

}
