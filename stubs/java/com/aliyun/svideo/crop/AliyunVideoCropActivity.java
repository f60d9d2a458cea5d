/*
 * Plain stand-in for Aliyun's AliyunVideoCropActivity (a video cropper that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.svideo.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.crop.bean.AlivcCropInputParam;

/**
 * The cropper screen. Nothing can be cropped here, so it finishes at once with no result; the
 * caller gets RESULT_CANCELED.
 */
public class AliyunVideoCropActivity extends Activity {

    public static void startVideoCropForResult(Activity activity, AlivcCropInputParam param, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoCropActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
