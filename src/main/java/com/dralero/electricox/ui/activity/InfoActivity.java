package com.dralero.electricox.ui.activity;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.ui.TabMsgFragment;

/**
 * 消息中心 opened from the mine tab: hosts the message tab's fragment (the five message kinds with
 * their unread counts) and adds a back button and the message settings over its title bar.
 */
public class InfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initData() {
        setBackVisibily();
        // After a recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.flContent) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent, new TabMsgFragment())
                    .commit();
        }
    }

    @Override
    protected void setListener() {
        // The message switches: nothing else opens them.
        findViewById(R.id.tvTitleRight).setOnClickListener(v -> toActivity(InfoSettingActivity.class));
    }
}
