/*
 * Plain stand-in for dkplayer's CompleteView (a video player's controls that can't be had here),
 * written for this app's callers.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Empty stand-in for the screen shown when playback ends.
 */
public class CompleteView extends FrameLayout implements IControlComponent {

    public CompleteView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
