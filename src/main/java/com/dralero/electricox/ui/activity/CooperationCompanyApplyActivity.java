/*
 * Collects an enterprise partnership application (company name, phone and intent) and posts it
 * with the stored token and type "enterprise". The submit click checks the three inputs in a fixed
 * order and stops at the first problem with a toast. Only when all checks pass does it call
 * submit, which reads the values the click saved into nameS, phoneS and reasonS. A successful
 * reply swaps the input panel for a result panel whose text comes from the server.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CooperationCompanyApplyActivity extends BaseActivity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.input_ll)
    LinearLayout inputLl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.input_reason)
    EditText inputReason;
    @BindView(R.id.submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("申请合作");
    }

    @Override
    protected void initData() {
        // Each required label is prefixed with an asterisk wrapped in a font color tag and
        // rendered through Html.fromHtml.
        name.setText(Html.fromHtml("<font color='#ff00000'>"+"* "+"</font>"+"企业名称"));
        phone.setText(Html.fromHtml("<font color='#ff00000'>"+"* "+"</font>"+"联系电话"));
        reason.setText(Html.fromHtml("<font color='#ff00000'>"+"* "+"</font>"+"合作意向"));
    }

    @Override
    protected void setListener() {

    }

    /**
     * Taps on the name and phone labels reach this method but match no case, so they do nothing.
     */
    @OnClick({R.id.name, R.id.phone, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                nameS = inputName.getText().toString().trim();
                phoneS = inputPhone.getText().toString().trim();
                reasonS = inputReason.getText().toString().trim();
                // Checks run in this order and only the first failure is reported. Example: a
                // 7-digit phone passes the empty check and stops at the length check with the
                // incomplete-number toast, before the format check is tried.
                if (nameS.isEmpty()) {
                    toast("请填写企业名称");
                } else if (AppUtil.checkIsNumber(nameS)) {
                    toast("企业名称不能是纯数字");
                } else if (phoneS.isEmpty()) {
                    toast("请填写联系电话");
                } else if (phoneS.length()<11) {
                    toast("手机号码填写不完整");
                } else if (!AppUtil.checkPhoneNum2(phoneS)) {
                    toast("手机号码格式填写错误");
                } else if (reasonS.isEmpty()) {
                    toast("请填写合作意向");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Filled by the submit click just before submit is called; submit reads these rather than the
     * inputs.
     */
    String nameS;
    String phoneS;
    String reasonS;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_company_apply;
    }

    public void submit(){
        Map<String,String> params = new HashMap();
        params.put("token", SpUtils.getToken());
        params.put("contact_name",nameS);
        params.put("contact_phone", phoneS);
        params.put("description", reasonS);
        params.put("type","enterprise");
        OkGo.<String>post("https://shop.example/api/partner/partner_apply")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String msg = jsonObject.getString("msg");
                            // The top-level msg is toasted whatever the code, so a rejection
                            // message is shown too.
                            toast(msg);
                            if (jsonObject.getInt("code") == 200) {
                                inputLl.setVisibility(View.GONE);
                                submitLl.setVisibility(View.VISIBLE);
                                JSONObject data = jsonObject.getJSONObject("data");
                                String msgData = data.getString("msg");
                                // When the message contains 通！, it is split just after that
                                // two-character marker: "A通！B" gives tips1 "A通！" and tips2 "B".
                                // Only the first occurrence counts. Otherwise the whole message
                                // goes to tips1 and tips2 is hidden.
                                if (msgData.contains("通！")) {
                                    String msg1 = msgData.substring(0, msgData.indexOf("通！") + 2);
                                    String msg2 = msgData.substring(msgData.indexOf("通！") + 2, msgData.length());
                                    tips1.setText(msg1);
                                    tips2.setText(msg2);
                                } else {
                                    tips2.setVisibility(View.GONE);
                                    tips1.setText(msgData);
                                }

                            }
                        } catch (Exception e) {
                            // Any JSON problem ends here with a stack trace, and view changes made
                            // before the failing step stay in place.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
