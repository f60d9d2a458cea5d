/*
 * Collects a subscriber's name and phone for an offline course, then pays for the course by
 * account balance, Alipay or WeChat. The course id and price arrive as intent extras. Tapping save
 * validates the form and opens a payment-type dialog, and the choice made there routes to one of
 * three request methods. Each request posts the course id, login token, name and phone; the
 * balance path first asks for a payment password and sends it encrypted. Balance and Alipay
 * success open PaySuccessActivity and finish this screen, and Alipay's result reaches the main
 * thread through mHandler.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.BalancePayBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;
import com.dralero.electricox.widget.edit.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class CourseOfflineSubscribeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_course_offline_subscribe_name)
    ClearEditText etCourseOfflineSubscribeName;
    @BindView(R.id.et_course_offline_subscribe_phone)
    ClearEditText etCourseOfflineSubscribePhone;
    @BindView(R.id.tv_course_offline_subscribe_save)
    TextView tvCourseOfflineSubscribeSave;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    /**
     * Course id sent with every payment request; it stays null when the launching intent lacks
     * either extra.
     */
    private String id;
    /**
     * Price shown by the payment-type dialog; when empty, no dialog opens.
     */
    private String payMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras must be present together; if either is missing, neither field is set, so
        // validation later rejects save with the "choose a course" toast.
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.ID) && getIntent().hasExtra(ConstantHttp.MONEY)) {
            id = getIntent().getStringExtra(ConstantHttp.ID);
            payMoney = getIntent().getStringExtra(ConstantHttp.MONEY);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_offline_subscribe_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_offline_subscribe;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        tvCourseOfflineSubscribeSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_offline_subscribe_save:
                // The payment dialog opens only after name, phone and course id all pass
                // validation.
                if (isSubInfoVaild()) {
                    showPayDialog();
                }
                break;
        }
    }

    private Boolean isDataEmpty(EditText editText) {
        if (EmptyUtils.isEmpty(editText.getText().toString())) {
            return false;
        }
        return true;
    }

    private void showPayDialog() {
        // With no price, tapping save does nothing and shows no message.
        if (EmptyUtils.isNotEmpty(payMoney)) {
            SelectPayTypeDialog payDialog = new SelectPayTypeDialog(mContext, payMoney);
            payDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                @Override
                public void ClickType(int classify) {
                    // Codes from the dialog: 1 is balance, 2 is Alipay, 3 is WeChat; any other
                    // value is ignored.
                    switch (classify) {
                        case 1:
                            // A stored password state of 1 leads straight to the password prompt;
                            // any other state offers a jump to the password setup page instead.
                            if (SpUtils.getPwdState() == 1) {
                                showPayPswDialog();
                            } else {
                                showChoiceJumpDialog();
                            }
                            break;
                        case 3:
                            weChatPay();
                            break;
                        case 2:
                            aliPay();
                            break;
                    }
                }

                @Override
                public void canclePay(Dialog dialog) {
                    dialog.dismiss();
                }

            });
            payDialog.show();
        }
    }

    private void weChatPay() {
        // The same four fields (id, phone, name, token) are sent by all three payment paths.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.ID, id);
        params.put(ConstantHttp.PHONE, etCourseOfflineSubscribePhone.getText().toString().trim());
        params.put(ConstantHttp.NAME, etCourseOfflineSubscribeName.getText().toString().trim());
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://backend.example/api/Pay/wxPay").tag(this)
                .params(params)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
                    @Override
                    public void onSuccess(Response<WeChatPayBean> response) {
                        // Only code 200 proceeds to the WeChat client; other bodies show the
                        // server message, and a null body is silently ignored.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            loadWeChatPay(response.body().getData().getResult());
                        } else if (response != null && response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean result) {
        // The API must be registered with the app id before sendReq; the request is built entirely
        // from the server's prepay result, including its signature.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        // Fixed package value expected by the WeChat pay SDK for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        // The SDK takes the timestamp as a string, so the numeric value is converted here.
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();
        // Only hands the request to the WeChat client; the payment outcome is not received
        // anywhere in this class.
        msgApi.sendReq(request);
    }

    private void aliPay() {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.ID, id);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.NAME, etCourseOfflineSubscribeName.getText().toString().trim());
        params.put(ConstantHttp.PHONE, etCourseOfflineSubscribePhone.getText().toString().trim());
        OkGo.<AlipayBean>post("https://backend.example/admin.php/api/pay/aliPay").tag(this)
                .params(params)
                .execute(new JsonCallBack<AlipayBean>(AlipayBean.class) {
                    @Override
                    public void onSuccess(Response<AlipayBean> response) {
                        // On code 200 the body's data is the signed order string passed unchanged
                        // to the Alipay SDK.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            loadAliPay(response.body().getData());
                        } else if (response != null && response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<AlipayBean> response) {
                        // A failed request shows the server message only when the error response
                        // still carries a parsed body.
                        super.onError(response);
                        if (response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the user finishes paying, so it runs on a new thread; its result
     * map is posted back to mHandler rather than handled here.
     */
    private void loadAliPay(final String payData) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseOfflineSubscribeActivity.this);
                // The true argument asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(payData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tag that lets mHandler recognise messages carrying an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may show toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        // Success opens the result page and finishes this screen, so Back does not
                        // return to the filled-in form.
                        Intent intent = new Intent(CourseOfflineSubscribeActivity.this, PaySuccessActivity.class);
                        intent.putExtra("tag", "tag");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void showChoiceJumpDialog() {
        // The item click ignores its position, so any choice in the alert opens the password setup
        // page.
        AlertViewFactory.getInstance().getCoustomeAlert(this, "", "", "您未设置支付密码是否跳转到支付密码设置页面", new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                jumpToPwdSettingPage();
            }
        }).show();
    }

    private void jumpToPwdSettingPage() {
        toActivity(PayPwdActivity.class);
    }

    /**
     * 判断订阅人信息是否完整
     */
    private boolean isSubInfoVaild() {
        if (EmptyUtils.isEmpty(etCourseOfflineSubscribeName.getText().toString().trim())) {
            ToastUtils.showToast("订阅人的姓名不能为空,请填写订阅人姓名");
            return false;
        }
        if (EmptyUtils.isEmpty(etCourseOfflineSubscribePhone.getText().toString().trim())) {
            ToastUtils.showToast("订阅人的电话号码不能为空,请填写订阅人电话号码");
            return false;
        }
        if (EmptyUtils.isEmpty(id)) {
            ToastUtils.showToast("请选择订阅的课程");
            return false;
        }
        return true;
    }

    private void showPayPswDialog() {
        PayPwdDilaog payPwdDilaog = new PayPwdDilaog(this);
        PayPwdEditText settingPwdPayEd = (PayPwdEditText) payPwdDilaog.findViewById(R.id.ed_ppet);
        // Styles the password input with its background, colours and sizes before the dialog is
        // shown.
        settingPwdPayEd.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
        payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
            @Override
            public void canclePay(Dialog dialog) {
                dialog.dismiss();
            }
        });
        settingPwdPayEd.setFocus();
        settingPwdPayEd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The typed password is encrypted before it leaves the device; the dialog closes
                // as soon as the request starts, not when it finishes.
                String psw = RSAUtils.enccriptData(str);
                loadBalancePay(psw);
                payPwdDilaog.dismiss();
            }
        });
        payPwdDilaog.show();
    }

    private void loadBalancePay(String psw) {
        Map<String, String> params = new HashMap<>();
        // Unlike the other paths, this request also carries the encrypted password.
        params.put(ConstantHttp.PSW, psw);//加密的支付密码
        params.put(ConstantHttp.ID, id);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.NAME, etCourseOfflineSubscribeName.getText().toString().trim());
        params.put(ConstantHttp.PHONE, etCourseOfflineSubscribePhone.getText().toString().trim());
        OkGo.<BalancePayBean>post("https://backend.example/admin.php/api/course/offline_pay").tag(this)
                .params(params)
                .execute(new JsonCallBack<BalancePayBean>(BalancePayBean.class) {
                    @Override
                    public void onSuccess(Response<BalancePayBean> response) {
                        // Code 200 means the balance was charged; the flow then matches Alipay
                        // success, opening the result page with the same extra and finishing.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            ToastUtils.showToast("余额支付成功");
                            Intent intent = new Intent(CourseOfflineSubscribeActivity.this, PaySuccessActivity.class);
                            intent.putExtra("tag", "tag");
                            startActivity(intent);
                            finish();
                        } else if (response != null && response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BalancePayBean> response) {
                        super.onError(response);
                        if (response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

}
