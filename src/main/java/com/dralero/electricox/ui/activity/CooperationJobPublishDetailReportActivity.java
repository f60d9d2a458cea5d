/*
 * Lets the user report a recruitment post. The post's id comes from the launching Intent in
 * initData, and the submit click sends that id, the token and the report text to the
 * recruit_report endpoint. getContent reads one of two input fields, chosen by whether the
 * reportContent container is visible. The page closes only when the server answers with code 200.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.sp.SpUtils;

import org.json.JSONObject;

//招聘信息 举报
public class CooperationJobPublishDetailReportActivity extends BaseActivity {


    @BindView(R.id.report_content_a)
    EditText reportContentA;
    @BindView(R.id.submit)
    RoundTextView submit;
    @BindView(R.id.report_content_b)
    EditText reportContentB;
    @BindView(R.id.report_content)
    LinearLayout reportContent;
    /**
     * Stays null when the Intent has no ConstantHttp.ID extra, and is then sent as recruit_id as
     * it is.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("举报");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_job_publish_detail_report;
    }

    @Override
    protected void initData() {
        // Guarding with hasExtra keeps id null instead of reading a missing key.
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.ID)) {
            id = getIntent().getStringExtra(ConstantHttp.ID);
        }
    }

    @Override
    protected void setListener() {

    }


    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        // The only reported text checked is an empty one. Whitespace-only input counts as content,
        // because getContent does not trim.
        if (view.getId() == R.id.submit) {
            String content = getContent();
            if (content.isEmpty()) {
                toast("请输入举报内容");
                return;
            }
            submit(content);
        }
    }

    /**
     * Posts form parameters and parses the raw string body itself instead of mapping it to a bean.
     * Tagging the request with this activity lets OkGo cancel it by tag.
     */
    private void submit(String reason) {
        OkGo.<String>post("https://api-host.example/api/partner/recruit_report")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("recruit_id", id)
                .params("reason", reason)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The server message is shown whatever the code. A body that is not
                            // JSON, or lacks "msg" or "code", lands in the catch and shows
                            // a generic failure message.
                            toast(jsonObject.getString("msg"));
                            // Any other code leaves the user on the form, so they can edit the
                            // text and submit again.
                            if (jsonObject.getInt("code") == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("举报失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Both fields are read on every call, but only one is returned. A visible reportContent
     * container selects field A; otherwise field B is used.
     */
    private String getContent() {
        String contentA = reportContentA.getText().toString();
        String contentB = reportContentB.getText().toString();
        // Strips the literal label prefix from field B, so a field that holds only the label
        // becomes empty and fails the empty check.
        contentB = contentB.replace("举报内容： ", "");
        if (reportContent.getVisibility() == View.VISIBLE) {
            return contentA;
        }
        return contentB;
    }

}
