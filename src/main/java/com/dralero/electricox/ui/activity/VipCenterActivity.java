package com.dralero.electricox.ui.activity;

import android.os.Bundle;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;

/**
 * 会员中心: a title bar with back and a text about upgrading to a member; opened from the
 * upgrade choices of the main page dialog, the mine page and the course subscribe dialog.
 */
public class VipCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.coursescreens_vip_center_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
