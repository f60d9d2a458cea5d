/*
 * Shows why partner authentication failed and offers to give up or resubmit. The message from the
 * ConstantHttp.TEXT extra is displayed with the part after the customer-service marker
 * highlighted. Resubmit fetches the previously failed authentication data and opens
 * FindJobJobPublishCertificationActivity with the raw response, so that form is prefilled. The
 * screen registers itself with AppManager, which the certification screen uses to close it after a
 * successful submission.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONObject;

/**
 * - 信息认证失败
 */

public class FindJobJobPublishCertificationFailedActivity extends BaseActivity {
    @BindView(R.id.tips)
    TextView tips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_job_publish_certification_failed;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setBackVisibily();
        setTitle("信息认证失败");
    }

    /**
     * Stays empty when the extra is absent, which sends display to the plain-text branch below.
     */
    private String content = "";

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.TEXT)) {
            content = getIntent().getStringExtra(ConstantHttp.TEXT);
        }
        // Both markers must appear. The text up to and including the three-character 客服： marker
        // stays plain, and the rest goes inside a coloured font tag. For example, with the marker
        // at index 10, before holds characters 0 to 12 and after starts at 13.
        if (content.contains("电话：") && content.contains("客服：")) {
            String before = content.substring(0, content.indexOf("客服：") + 3);
            String after = content.substring(content.indexOf("客服：") + 3, content.length());
            tips.setText(Html.fromHtml(before + "<font color='#FD7903'>" + after + "</font>"));
        } else {
            tips.setText(content);
        }
    }

    @OnClick({R.id.give_up, R.id.resubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.give_up:
                finish();
                break;
            case R.id.resubmit:
                requestOldData();
                break;
        }
    }

    private void requestOldData() {
        String url = "https://app-server.example/api/partner/get_failed_auth";
        // Sends only the stored token. On code 200 the whole body is passed as "data", the shape
        // the certification screen's request() parses; any other code or a parse error does
        // nothing visible.
        OkGo.<String>post(url).tag(this).params("token", SpUtils.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code == 200) {
                        Intent intent = new Intent(mContext, FindJobJobPublishCertificationActivity.class);
                        intent.putExtra("data", response.body());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
