/*
 * Activity that only supplies activity_video as its layout and does no setup or listener work.
 */
package com.dralero.electricox.ui.activity;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;

public class VideoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
