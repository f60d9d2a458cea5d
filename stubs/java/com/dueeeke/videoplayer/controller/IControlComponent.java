/*
 * Plain stand-in for dkplayer's IControlComponent (a video player that can't be had here),
 * written for this app's callers.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * A part of the controller's overlay.
 */
public interface IControlComponent {

    View getView();
}
