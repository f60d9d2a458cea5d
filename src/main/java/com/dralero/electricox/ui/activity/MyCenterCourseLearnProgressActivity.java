/*
 * Shows a static screen from its layout with only the back control turned on; there is no data
 * loading and no listeners.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;

public class MyCenterCourseLearnProgressActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_center_course_learn_progress;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

}
