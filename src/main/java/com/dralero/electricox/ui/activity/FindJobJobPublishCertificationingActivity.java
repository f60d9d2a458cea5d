package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.constant.ConstantHttp;

/**
 * - 信息认证中: the recruiter check has been submitted and is being reviewed. Shows the server's
 * message from the TEXT extra, with the customer service part highlighted as on the failed
 * screen, and a button that closes the screen.
 */
public class FindJobJobPublishCertificationingActivity extends BaseActivity {
    @BindView(R.id.tips)
    TextView tips;

    private String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_job_publish_certificationing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("信息认证中");
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.TEXT)) {
            content = getIntent().getStringExtra(ConstantHttp.TEXT);
        }
        if (content.contains("电话：") && content.contains("客服：")) {
            String before = content.substring(0, content.indexOf("客服：") + 3);
            String after = content.substring(content.indexOf("客服：") + 3, content.length());
            tips.setText(Html.fromHtml(before + "<font color='#FD7903'>" + after + "</font>"));
        } else {
            tips.setText(content);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.know)
    public void onViewClicked(View view) {
        finish();
    }
}
