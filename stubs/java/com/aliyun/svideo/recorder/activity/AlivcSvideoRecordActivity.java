/*
 * Plain stand-in for Aliyun's AlivcSvideoRecordActivity (a camera video recorder that can't be
 * had here), written for this app's callers.
 */
package com.aliyun.svideo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.view.RecordView;
import com.dralero.electricox.ui.activity.VideoChooseListActivity;

/**
 * The recorder screen: the app's RecordView is its record button. There is no camera here, so a
 * tap on it only shows the recording look and a second tap ends it; nothing is recorded. Its
 * import entry opens the app's local video list, VideoChooseListActivity, handing on the
 * recorder's settings under the extra names that screen reads.
 */
public class AlivcSvideoRecordActivity extends Activity {

    /** The settings the app handed over: the "param" extra. */
    private AlivcRecordInputParam param;
    private RecordView recordView;
    private boolean recording;

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        context.startActivity(new Intent(context, AlivcSvideoRecordActivity.class).putExtra("param", param));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = (AlivcRecordInputParam) getIntent().getSerializableExtra("param");
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        recordView = new RecordView(this);
        FrameLayout.LayoutParams recordParams = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        recordParams.bottomMargin = size / 2;
        layout.addView(recordView, recordParams);
        recordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recording = !recording;
                if (recording) {
                    recordView.toogleStatus(0);
                } else {
                    recordView.end();
                }
            }
        });
        TextView importVideo = new TextView(this);
        importVideo.setText("导入");
        importVideo.setTextColor(Color.WHITE);
        importVideo.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams importParams = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        importParams.bottomMargin = size / 2;
        layout.addView(importVideo, importParams);
        importVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AlivcSvideoRecordActivity.this, VideoChooseListActivity.class)
                        .putExtra("mResolutionMode", param.getResolutionMode())
                        .putExtra("mRatioMode", param.getRatioMode())
                        .putExtra("mVideoQuality", param.getVideoQuality())
                        .putExtra("mGop", param.getGop())
                        .putExtra("mVideoCodec", param.getVideoCodec()));
            }
        });
        setContentView(layout);
    }
}
