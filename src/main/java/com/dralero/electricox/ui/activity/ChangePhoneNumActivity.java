/*
 * Changes the account's phone number in two steps. The code button checks that the trimmed phone
 * is not empty, calls SendMsg and starts a CountDownTimeHelper on the button. The confirm button
 * checks both the phone and the code, then posts them with the stored token to the change-mobile
 * endpoint. A response code of 200 closes the screen.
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
import com.dralero.electricox.util.CountDownTimeHelper;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class ChangePhoneNumActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvOk)
    TextView tvOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("更换手机号");
    }

    /**
     * Nothing is loaded up front; all the work happens in the button listeners.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a phone made only of spaces counts as empty; no format check is
                // done here.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                SendMsg(etPhone.getText().toString().trim());
                // The countdown starts right after the send call without waiting for its result,
                // so the button text runs even if the send fails.
                new CountDownTimeHelper(60,tvCode);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                // The code is only checked for being non-empty; whether it matches is left to the
                // server.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }
                submitData();
            }
        });
    }

    private void submitData() {
        showLoadingDialog();
        // Phone and code are read and trimmed again at send time, so edits made after the code
        // request are the values sent.
        OkGo.<String>post("https://api.example/api/Mine/changeMobile")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("code",etCode.getText().toString().trim())
                .params("mobile",etPhone.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        // Only code 200 closes the screen; any other code leaves it open with no
                        // message shown.
                        if (200 == bean.getCode()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // A failed request closes the dialog and shows a network-failure toast, so
                        // the user can try again.
                        ToastUtils.showToast("网络请求失败");
                    }
                });
    }
}
