/*
 * Plain stand-in for dkplayer's VideoView (a video player that can't be had here), written for
 * this app's callers.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * A plain black frame that keeps the playback state the calls ask for. Nothing is decoded, so
 * position and duration stay 0 and start with a url goes straight to playing.
 */
public class VideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private PlayerFactory playerFactory;
    private StandardVideoController controller;
    private int currentPlayState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerFactory(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    /**
     * Puts the controller over the frame, replacing an earlier one.
     */
    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays from idle when a url is set, or continues when paused.
     */
    public void start() {
        if (currentPlayState == STATE_PAUSED || (currentPlayState == STATE_IDLE && url != null)) {
            currentPlayState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (currentPlayState == STATE_PLAYING) {
            currentPlayState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (currentPlayState == STATE_PAUSED) {
            currentPlayState = STATE_PLAYING;
        }
    }

    public void release() {
        currentPlayState = STATE_IDLE;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    /**
     * There is no full screen to leave, so back is never handled here.
     */
    public boolean onBackPressed() {
        return false;
    }
}
