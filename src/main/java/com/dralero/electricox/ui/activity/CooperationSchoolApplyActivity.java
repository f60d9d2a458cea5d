/*
 * Takes a school's request to cooperate. initData marks the three labels as required. The submit
 * click trims the name, phone and intent into fields, checks them in order and stops at the first
 * failure with a toast. submit posts these fields with type "school". On code 200 it swaps the
 * input layout for a result layout that shows the server's data.msg.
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

public class CooperationSchoolApplyActivity extends BaseActivity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.input_reason)
    EditText inputReason;
    @BindView(R.id.input_ll)
    LinearLayout inputLl;
    @BindView(R.id.submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;
    /**
     * Filled by the submit click before submit() reads them, so calling submit() first would send
     * nulls.
     */
    String nameS,phoneS,reasonS;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("申请合作");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_school_apply;
    }

    @Override
    protected void initData() {
        // Html.fromHtml turns the font tag into a colored asterisk before each label.
        name.setText(Html.fromHtml("<font color='#ff00000'>* </font>联系人姓名"));
        phone.setText(Html.fromHtml("<font color='#ff00000'>* </font>联系电话"));
        reason.setText(Html.fromHtml("<font color='#ff00000'>* </font>合作意向"));
    }

    @Override
    protected void setListener() {

    }

    /**
     * The handler is bound to three ids, but only submit does anything. Clicks on input_ll and
     * submit_ll fall through with no effect.
     */
    @OnClick({R.id.submit, R.id.input_ll, R.id.submit_ll})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit) {
            nameS = inputName.getText().toString().trim();
            phoneS = inputPhone.getText().toString().trim();
            reasonS = inputReason.getText().toString().trim();
            if (nameS.isEmpty()){
                toast("请填写联系人姓名");
                return;
            }
            // Runs after the empty check, so the AppUtil helper never sees an empty name.
            if (AppUtil.checkIsNumber(nameS)){
                toast("联系人姓名不能是纯数字");
                return;
            }
            if (phoneS.isEmpty()){
                toast("请填写联系电话");
                return;
            }
            // Rejects short input with its own message before the general format check. For
            // example, a 10-digit number gets "incomplete", not "wrong format".
            if (phoneS.length() < 11){
                toast("手机号码填写不完整");
                return;
            }
            if (AppUtil.checkPhoneNum2(phoneS)==false){
                toast("手机号码格式填写错误");
                return;
            }
            if (reasonS.isEmpty()){
                toast("请填写合作意向");
                return;
            }
            submit();
        }
    }

    public void submit() {
        // The raw Map collects the form values, and all of them are sent in one params call.
        Map map = new HashMap();
        map.put("token",  SpUtils.getToken());
        map.put("contact_name",nameS);
        map.put("contact_phone",phoneS);
        map.put("description",reasonS);
        map.put("type","school");
        OkGo.<String>post("https://api-host.example/api/partner/partner_apply")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The server message is shown whatever the code.
                            toast(jsonObject.getString("msg"));
                            if (jsonObject.getInt("code")==200){
                                inputLl.setVisibility(View.GONE);
                                submitLl.setVisibility(View.VISIBLE);
                                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                                String msg = jsonObject2.getString("msg");
                                // Splits the message after the marker, so the marker stays on the
                                // first line. For "A通！B", indexOf returns 1, content1 =
                                // substring(0,3) = "A通！" and content2 = "B".
                                if (msg.contains("通！")){
                                    String content1 = msg.substring(0,msg.indexOf("通！")+2);
                                    String content2 = msg.substring(msg.indexOf("通！")+2,msg.length());
                                    tips1.setText(content1);
                                    tips2.setText(content2);
                                }else {
                                    // Without the marker, the whole message goes to tips1 and the
                                    // tips2 line is hidden.
                                    tips2.setVisibility(View.GONE);
                                    tips1.setText(msg);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
