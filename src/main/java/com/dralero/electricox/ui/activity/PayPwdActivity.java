/*
 * Lets the user set a six-digit payment password after SMS verification, starting with the stored
 * phone number filled in. The code button sends the trimmed phone to SendMsg and starts a
 * countdown on that button. The confirm button runs the field checks and only then calls
 * submitData. submitData RSA-encrypts the password and posts it with the token and the code. A
 * reply with code 200 records the password state as 1 in SpUtils and closes the screen; otherwise
 * the server's message is shown if there is one.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.CountDownTimeHelper;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class PayPwdActivity extends BaseActivity {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etpwd1)
    EditText etpwd1;
    @BindView(R.id.etpwd2)
    EditText etpwd2;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("支付密码");
    }

    @Override
    protected void initData() {
        // A stored phone that EmptyUtils treats as empty leaves the field blank, and the user can
        // still type or change the number before asking for a code.
        etPhone.setText(EmptyUtils.isEmpty(SpUtils.getUserPhone())?"":SpUtils.getUserPhone());
    }

    @Override
    protected void setListener() {
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; no phone-number format is enforced before the
                // SMS request.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                SendMsg(etPhone.getText().toString().trim());
                // A new countdown helper is built with 60 and the code button on every accepted
                // tap, after the request is sent and without waiting for its result.
                new CountDownTimeHelper(60, tvCode);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order (phone, code, first password and its length,
                // second password, match), and the first one that fails shows a single toast and
                // stops the submit.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())){
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etpwd1.getText().toString().trim())){
                    ToastUtils.showToast("设置密码不能为空");
                    return;
                } else {
                    // Length is counted after trimming and any characters pass, so " 12345 " trims
                    // to 5 characters and is rejected, while "abcdef" is accepted.
                    if (etpwd1.getText().toString().trim().length() != 6){
                        ToastUtils.showToast("密码只能为六位数");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etpwd2.getText().toString().trim())){
                    ToastUtils.showToast("确认密码不能为空");
                    return;
                }
                // Both entries are compared after trimming, so a trailing space in either one does
                // not cause a mismatch.
                if (!TextUtils.equals(etpwd1.getText().toString().trim(),etpwd2.getText().toString().trim())){
                    ToastUtils.showToast("两次密码不一致");
                    return;
                }
                submitData();
            }
        });
    }

    private void submitData() {
        showLoadingDialog();
        AppUtil.colsePhoneKeyboard(this);
        // The password is encrypted once, and the same ciphertext is sent as both pwd and
        // second_pwd; the confirmation field itself is never sent.
        String ps = RSAUtils.enccriptData(etpwd1.getText().toString().trim());
        OkGo.<String>post("https://service.example/api/Mine/setPwd")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("code", etCode.getText().toString().trim())
                .params("pwd", ps)
                .params("second_pwd", ps)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog is hidden before parsing, so it closes whatever the
                        // reply holds.
                        hideLoadingDialog();
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(),CommonBean.class);
                        if(commonBean != null && 200 == commonBean.getCode()){
                            SpUtils.savePwdState(1);
                            PayPwdActivity.this.finish();
                        }else if(commonBean != null && EmptyUtils.isNotEmpty(commonBean.getMsg())){
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failed requests only close the loading dialog; this callback shows no
                        // message of its own.
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_layout;
    }
}
