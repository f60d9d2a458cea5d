/*
 * Plain stand-in for dkplayer's StandardVideoController (a video player's controls that can't be
 * had here), written for this app's callers.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * A transparent overlay holding the control components' views.
 */
public class StandardVideoController extends FrameLayout {

    private boolean canChangePosition;
    private boolean gestureEnabled;

    public StandardVideoController(Context context) {
        super(context);
    }

    /**
     * Adds a title bar showing title. The other default components would show nothing here.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(titleView);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addView(component.getView());
        }
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }
}
