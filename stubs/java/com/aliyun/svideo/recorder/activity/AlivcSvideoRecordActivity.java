/*
 * Plain stand-in for Aliyun's AlivcSvideoRecordActivity (a camera video recorder that can't be
 * had here), written for this app's callers.
 */
package com.aliyun.svideo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

/**
 * The recorder screen. Nothing can be recorded here, so it finishes at once with no result.
 */
public class AlivcSvideoRecordActivity extends Activity {

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        context.startActivity(new Intent(context, AlivcSvideoRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
