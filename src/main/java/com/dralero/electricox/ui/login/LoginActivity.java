/*
 * Runs the sign-in screen. The phone path checks the phone, code and agreement box locally, then
 * posts them to the phone login URL. WeChat and QQ sign-in goes through the Umeng profile call and
 * a server check of the openid, which either logs in directly or passes the profile to
 * BindingPhoneActivity. Each successful login ends in loginSuccess, which stores the session and
 * replaces this screen with MainActivity. loginAnswer and loginSuccess are static and take the
 * calling activity, so VerificationCodeActivity reuses the same response handling and session
 * saving.
 */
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.util.Map;

/**
 * 登录: phone number and SMS code. On success the token, user id and chat token are saved, the
 * chat is connected and the main screen opens.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Phone number; it is trimmed before every check and before it is sent.
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Agreement box; only the login button checks it, while the send-code, WeChat and QQ buttons
     * go ahead whether it is ticked or not.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * tv1 and tv2 open AgreementActivity with flag "1" and "2".
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvWechat)
    TextView tvWechat;
    @BindView(R.id.tvQq)
    TextView tvQq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // Send-code button needs only a non-empty phone. A new CountDownTimeHelper for tvCode is
        // made with 60 right after the request is sent, whatever its outcome, and no reference to
        // it is kept.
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
        // Checks run in the order phone, code, agreement. The first that fails shows its toast and
        // stops, so an empty phone with an empty code reports only the phone.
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
        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLogin(SHARE_MEDIA.WEIXIN);
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLogin(SHARE_MEDIA.QQ);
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
        // The dialog shown here is hidden by loginAnswer on both success and error.
        showLoadingDialog();
        // Posts mobile and code as form params; the answer goes to the shared loginAnswer
        // callback.
        OkGo.<String>post(Urls.LOGIN_PHONE)
                .tag(this)
                .params("mobile", etPhone.getText().toString().trim())
                .params("code", etCode.getText().toString().trim())
                .execute(loginAnswer(this));
    }

    /**
     * WeChat or QQ sign-in; an account the server knows logs in, one with no phone goes on to
     * BindingPhoneActivity (type "1" WeChat, "2" QQ).
     */
    private void thirdLogin(final SHARE_MEDIA platform) {
        // getPlatformInfo authorizes with the platform and hands the user's profile map to
        // onComplete; error and cancel only show a toast.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Any platform other than WEIXIN maps to type "2". The profile values come
                // straight from the map, so a missing key passes null on to the server check and
                // the binding screen.
                checkBound(platform == SHARE_MEDIA.WEIXIN ? "1" : "2", data.get("openid"), data.get("name"),
                        data.get("gender"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                ToastUtils.showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                ToastUtils.showToast("取消授权");
            }
        });
    }

    private void checkBound(final String type, final String openid, final String nickname, final String sex, final String avatar) {
        // Asks the server whether this openid is already linked; type "1" picks the WeChat check
        // URL and any other value the QQ one. Only onSuccess is handled here, and no loading
        // dialog is shown.
        OkGo.<String>post("1".equals(type) ? Urls.LOGIN_CHECK_WECHAT : Urls.LOGIN_CHECK_QQ)
                .tag(this)
                .params("openid", openid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginBean bean = JsonUtils.parseByGson(response.body(), LoginBean.class);
                        // Logs in only when the body parses, its code is 200 and data is present.
                        // Any other answer, including a null parse result, is treated as an
                        // unlinked account and opens the binding screen with the profile.
                        if (bean != null && 200 == bean.getCode() && bean.getData() != null) {
                            loginSuccess(LoginActivity.this, bean.getData());
                        } else {
                            Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("openid", openid);
                            intent.putExtra("nickname", nickname);
                            intent.putExtra("sex", sex);
                            intent.putExtra("avatar", avatar);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * The answer to a login request (phone, WeChat or QQ): a 200 logs in, another code is shown.
     */
    static StringCallback loginAnswer(final BaseActivity activity) {
        // Hides the dialog before parsing so it closes on every answer. A null parse result ends
        // with nothing else shown.
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                activity.hideLoadingDialog();
                LoginBean bean = JsonUtils.parseByGson(response.body(), LoginBean.class);
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        loginSuccess(activity, bean.getData());
                    } else {
                        // A code other than 200 shows the server's msg text.
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Error path keeps the superclass handling and then closes the dialog.
                super.onError(response);
                activity.hideLoadingDialog();
            }
        };
    }

    /**
     * Saves the session, connects the chat and opens the main screen. The main screen opens without
     * waiting for the chat connection.
     */
    static void loginSuccess(BaseActivity activity, LoginBean.DataBean data) {
        // Token, uid and chat token are stored before the chat connect and before MainActivity
        // starts.
        SpUtils.saveToken(data.getToken());
        SpUtils.saveUID(data.getU_id());
        SpUtils.saveChatToken(data.getChat_token());
        // The connection result is only logged, so a failed connect does not stop the move to
        // MainActivity.
        RongIMManager.connect(activity.getApplication(), data.getChat_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.e("LoginActivity", "connect success " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("LoginActivity", "connect error " + errorCode);
            }
        });
        // finish removes the calling activity, so back from MainActivity does not return to it.
        // Only the activity passed in is finished.
        activity.toActivity(MainActivity.class);
        activity.finish();
    }
}
