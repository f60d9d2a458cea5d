package com.dralero.electricox.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
 * 登录: phone number and SMS code. On success the token, user id and chat token are saved, the
 * chat is connected and the main screen opens.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                SendMsg(etPhone.getText().toString().trim());
                new CountDownTimeHelper(60, tvCode);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtils.showToast("请同意用户协议");
                    return;
                }
                login();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAgreementPage("1");
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAgreementPage("2");
            }
        });
    }

    /**
     * flag "1" shows the user agreement, "2" the privacy policy.
     */
    private void jumpToAgreementPage(String flag) {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    private void login() {
        showLoadingDialog();
        OkGo.<String>post(Urls.LOGIN_PHONE)
                .tag(this)
                .params("mobile", etPhone.getText().toString().trim())
                .params("code", etCode.getText().toString().trim())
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
     * Saves the session, connects the chat and opens the main screen. The main screen opens without
     * waiting for the chat connection.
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
