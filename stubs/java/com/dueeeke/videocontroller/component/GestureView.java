/*
 * Plain stand-in for dkplayer's GestureView (a video player's controls that can't be had here),
 * written for this app's callers.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Empty stand-in for the overlay shown while seeking or changing volume and brightness by
 * gesture.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    public GestureView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
