/*
 * Plain stand-in for Aliyun's AliyunVideoCropActivity (a video cropper that can't be had here),
 * written for this app's callers.
 */
package com.aliyun.svideo.crop;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.aliyun.svideo.crop.bean.AlivcCropInputParam;
import com.aliyun.svideo.crop.bean.AlivcCropOutputParam;

import java.io.IOException;

/**
 * The cropper screen. Nothing can be cropped here, so it finishes at once with RESULT_OK and the
 * whole video as the crop: the "outputParam" extra holds the input path, start 0 and the file's
 * duration as MediaMetadataRetriever reads it (0 when it can't).
 */
public class AliyunVideoCropActivity extends Activity {

    public static void startVideoCropForResult(Activity activity, AlivcCropInputParam param, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoCropActivity.class).putExtra("param", param), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = ((AlivcCropInputParam) getIntent().getSerializableExtra("param")).getPath();
        long duration = 0;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException | IOException e) {
            // Not a video the retriever can read: the duration stays 0.
        }
        setResult(RESULT_OK, new Intent().putExtra("outputParam", new AlivcCropOutputParam(path, duration, 0)));
        finish();
    }
}
