/*
 * Plain stand-in for dkplayer's PlayerFactory (a video player that can't be had here), written
 * for this app's callers.
 */
package com.dueeeke.videoplayer.player;

/**
 * Names the decoder a VideoView would use. The stand-in VideoView decodes nothing, so a factory
 * is only kept.
 */
public abstract class PlayerFactory {
}
