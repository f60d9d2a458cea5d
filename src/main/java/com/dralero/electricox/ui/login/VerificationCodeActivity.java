package com.dralero.electricox.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.util.CountDownTimeHelper;
import com.dralero.electricox.util.ToastUtils;

/**
 * 输入验证码: the last step of binding a phone number to a WeChat or QQ account. The code is sent
 * to phoneNum on opening; the code, the phone and the account's openid, nickname, sex and avatar
 * then log in through the WeChat login (type "1") or the QQ login (type "2"), and the session is
 * saved as after the phone login.
 */
public class VerificationCodeActivity extends BaseActivity {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvOk)
    TextView tvOk;
    private String phoneNum, openid, nickname, sex, avatar, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("输入验证码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("phoneNum");
        openid = intent.getStringExtra("openid");
        nickname = intent.getStringExtra("nickname");
        sex = intent.getStringExtra("sex");
        avatar = intent.getStringExtra("avatar");
        type = intent.getStringExtra("type");
        tvPhone.setText("验证码已发送至 " + phoneNum);
        SendMsg(phoneNum);
        new CountDownTimeHelper(60, tvCode);
    }

    @Override
    protected void setListener() {
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendMsg(phoneNum);
                new CountDownTimeHelper(60, tvCode);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                bindPhone();
            }
        });
    }

    private void bindPhone() {
        showLoadingDialog();
        String url = "1".equals(type) ? Urls.LOGIN_WECHAT : Urls.LOGIN_QQ;
        OkGo.<String>post(url)
                .tag(this)
                .params("mobile", phoneNum)
                .params("code", etCode.getText().toString().trim())
                .params("openid", openid)
                .params("nickname", nickname)
                .params("sex", sex)
                .params("avatar", avatar)
                .execute(LoginActivity.loginAnswer(this));
    }
}
