/*
 * Plain stand-in for Aliyun's EditorActivity (a video editor that can't be had here), written
 * for this app's callers.
 */
package com.aliyun.svideo.editor.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.aliyun.svideo.media.MediaInfo;
import com.dralero.electricox.ui.activity.PublishVideoActivity;

/**
 * The editor screen. Nothing can be edited or composed here, so it hands the first clip of the
 * "param" extra straight on to the app's publish screen, with the clip itself as the cover
 * (Glide shows a local video's frame), and finishes.
 */
public class EditorActivity extends Activity {

    public static void startEdit(Context context, AlivcEditInputParam param) {
        context.startActivity(new Intent(context, EditorActivity.class).putExtra("param", param));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlivcEditInputParam param = (AlivcEditInputParam) getIntent().getSerializableExtra("param");
        MediaInfo clip = param.getMediaInfos().get(0);
        PublishVideoActivity.start(this, "", "", clip.filePath, clip.filePath, "");
        finish();
    }
}
