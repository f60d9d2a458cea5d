/*
 * Plain stand-in for Aliyun's LoadingView (part of a short-video list player that can't be had
 * here), written for this app's callers.
 */
package com.aliyun.apsara.alivclittlevideo.view.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A thin plain bar that is visible between start and cancle. It starts hidden.
 */
public class LoadingView extends View {

    public LoadingView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setVisibility(INVISIBLE);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void cancle() {
        setVisibility(INVISIBLE);
    }
}
