/*
 * Wraps one MediaPlayer behind the PlayerAdapterListener calls. The player is created on the first
 * loadMedia and dropped by release. loadMedia resets the player and prepares it asynchronously;
 * medisaPreparedCompled then sets mPrepared, which play and seekTo check, so a play that comes
 * earlier only records mPlayWhenPrepared. While playing, a runnable on the main looper reports the
 * position every second; pause, reset, release, completion and a new load remove it. State changes
 * go to the listener as the STATE_ constants.
 */
package com.dralero.electricox.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio path or URL on an android.media.MediaPlayer and reports duration, position
 * (once a second while playing), state and completion to the PlaybackInfoListener.
 */
public class MediaPlayerHolder implements PlayerAdapterListener {//audio

    /**
     * Values sent through onStateChanged, numbered 1 playing, 2 paused, 3 completed and 4 reset; a
     * listener must compare against these same numbers.
     */
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETED = 3;
    private static final int STATE_RESET = 4;
    private static final int POSITION_INTERVAL_MS = 1000;

    private MediaPlayer mMediaPlayer;
    private PlaybackInfoListener mPlaybackInfoListener;
    /**
     * Bound to the main looper, so position reports reach the listener on the UI thread whichever
     * thread calls play.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPrepared = false;
    /**
     * Set when play is asked for before the media is prepared; playback starts once it is.
     */
    private boolean mPlayWhenPrepared = false;

    /**
     * Reposts itself only while the player is playing, so after a pause or completion the loop
     * ends on its next run even if it was not removed.
     */
    private final Runnable mPositionRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                if (mPlaybackInfoListener != null) {
                    mPlaybackInfoListener.onPositionChanged(mMediaPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, POSITION_INTERVAL_MS);
            }
        }
    };

    public void setmPlaybackInfoListener(PlaybackInfoListener listener) {
        mPlaybackInfoListener = listener;
    }

    /**
     * Builds the player only once and attaches its listeners that one time; after release sets the
     * field to null, the next loadMedia builds a fresh one.
     */
    private void initializeMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    medisaPreparedCompled();
                }
            });
            // Stops the position loop before reporting STATE_COMPLETED and then
            // onPlaybackCompleted. mPrepared stays true, so a later play calls start again without
            // a new load.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopUpdatingPosition();
                    if (mPlaybackInfoListener != null) {
                        mPlaybackInfoListener.onStateChanged(STATE_COMPLETED);
                        mPlaybackInfoListener.onPlaybackCompleted();
                    }
                }
            });
        }
    }

    /**
     * Called when the media is prepared: reports the duration and the start position, and starts
     * playback if play was asked for while preparing.
     */
    @Override
    public void medisaPreparedCompled() {
        // Must be set before play below runs, or play would only store mPlayWhenPrepared again
        // instead of starting.
        mPrepared = true;
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener.onDurationChanged(mMediaPlayer.getDuration());
            mPlaybackInfoListener.onPositionChanged(0);
        }
        if (mPlayWhenPrepared) {
            play();
        }
    }

    /**
     * Resets the player and prepares the path or URL asynchronously; medisaPreparedCompled runs
     * when it is ready.
     */
    @Override
    public void loadMedia(String path) {
        initializeMediaPlayer();
        // Removes pending position reports first so the runnable does not read a player that is
        // being reset.
        stopUpdatingPosition();
        // reset returns the player to its idle state, which setDataSource needs whether or not
        // media was loaded before.
        mMediaPlayer.reset();
        mPrepared = false;
        // A pending play for the previous media is dropped, so callers must call play again after
        // loading.
        mPlayWhenPrepared = false;
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Afterwards the field is null, so play, pause, reset and seekTo do nothing and isPlaying
        // returns false until loadMedia creates a new player.
        stopUpdatingPosition();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mPlayWhenPrepared = false;
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public void play() {
        // No player yet, or it was released: there is nothing to start, and no request is stored.
        if (mMediaPlayer == null) {
            return;
        }
        // Still preparing: the request is stored, and medisaPreparedCompled calls play again once
        // the media is ready.
        if (!mPrepared) {
            mPlayWhenPrepared = true;
            return;
        }
        // The isPlaying check keeps a repeated play from resending STATE_PLAYING or restarting the
        // position loop.
        if (!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onStateChanged(STATE_PLAYING);
            }
            startUpdatingPosition();
        }
    }

    @Override
    public void reset() {
        // Keeps the player object but leaves it idle and unprepared; a play now only stores a
        // request, which the next loadMedia clears, so play must follow the new load.
        if (mMediaPlayer != null) {
            stopUpdatingPosition();
            mMediaPlayer.reset();
            mPrepared = false;
            mPlayWhenPrepared = false;
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onStateChanged(STATE_RESET);
            }
        }
    }

    @Override
    public void pause() {
        // Cleared even when nothing is playing, so a pause during preparation cancels a pending
        // play.
        mPlayWhenPrepared = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            stopUpdatingPosition();
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onStateChanged(STATE_PAUSED);
            }
        }
    }

    /**
     * Seeks to a position in milliseconds; ignored until the media is prepared.
     */
    @Override
    public void seekTo(int position) {
        // Before prepare completes, the seek is dropped rather than queued, and the listener gets
        // no position.
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo(position);
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onPositionChanged(position);
            }
        }
    }

    private void startUpdatingPosition() {
        // Removing first keeps a single copy of the runnable queued, so repeated starts don't
        // double the report rate.
        mHandler.removeCallbacks(mPositionRunnable);
        mHandler.post(mPositionRunnable);
    }

    private void stopUpdatingPosition() {
        mHandler.removeCallbacks(mPositionRunnable);
    }
}
