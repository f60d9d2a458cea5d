package com.dralero.electricox.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.LoginBean;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.im.RongIMManager;
import com.dralero.electricox.ui.MainActivity;
import com.dralero.electricox.util.CountDownTimeHelper;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imlib.RongIMClient;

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
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        LoginBean bean = JsonUtils.parseByGson(response.body(), LoginBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                loginSuccess(bean.getData());
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Same as the phone login: saves the session, connects the chat and opens the main screen.
     */
    private void loginSuccess(LoginBean.DataBean data) {
        SpUtils.saveToken(data.getToken());
        SpUtils.saveUID(data.getU_id());
        SpUtils.saveChatToken(data.getChat_token());
        RongIMManager.connect(getApplication(), data.getChat_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.e(TAG, "connect success " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "connect error " + errorCode);
            }
        });
        toActivity(MainActivity.class);
        finish();
    }
}
