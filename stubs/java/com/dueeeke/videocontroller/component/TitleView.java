/*
 * Plain stand-in for dkplayer's TitleView (a video player's controls that can't be had here),
 * written for this app's callers.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * A white title at the top of the player.
 */
public class TitleView extends FrameLayout implements IControlComponent {

    private final TextView title;

    public TitleView(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public View getView() {
        return this;
    }
}
