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

/**
 * The editor screen. Nothing can be edited here, so it finishes at once with no result.
 */
public class EditorActivity extends Activity {

    public static void startEdit(Context context, AlivcEditInputParam param) {
        context.startActivity(new Intent(context, EditorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
