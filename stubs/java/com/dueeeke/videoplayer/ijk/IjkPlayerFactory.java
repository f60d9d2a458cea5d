/*
 * Plain stand-in for dkplayer's IjkPlayerFactory (a video player that can't be had here), written
 * for this app's callers.
 */
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Factory for the ijkplayer decoder.
 */
public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
