/*
 * Lets the user buy points. It loads the recharge options from the server into a three-column grid
 * and keeps the tapped option as score and payMoney strings taken from the cell text. On confirm
 * it offers a choice of payment type. Balance payment asks for a password, encrypts it with
 * RSAUtils and posts it. Alipay fetches an order string, runs the SDK on a worker thread and hands
 * the result back through mHandler, while WeChat fetches prepay fields and sends a PayReq. A cell
 * must be selected first, because showPayDialog does nothing while payMoney is empty.
 */
package com.dralero.electricox.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.CourseServiceInfoCommRechargeBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.pay.PayListenerUtils;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.pay.PayResultListener;
import com.dralero.electricox.ui.dialog.CenterTipsDialog;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PayResultListener so that payment outcomes reported through PayListenerUtils reach
 * onPaySuccess, onPayError and onPayCancel.
 */
public class CourseServiceBuyRewardActivity extends BaseActivity implements PayResultListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.input_reward)
    EditText inputReward;
    @BindView(R.id.confirm)
    RoundTextView confirm;
    /**
     * Starts as an empty list and is replaced only by a non-empty list from a successful
     * recharge-list response.
     */
    List<CourseServiceInfoCommRechargeBean.DataBean> dataBeans = new ArrayList<>();
    private BaseQuickAdapter rewardAdapter;
    /**
     * The price and points of the selected cell, with the currency sign and unit stripped. Both
     * stay null until selectReward finds a laid-out cell.
     */
    String payMoney;
    String score;

    /**
     * The message code that PayData uses to route Alipay results into mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created as a field, so it binds to the main thread's looper and the toast and finish calls
     * run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        CourseServiceBuyRewardActivity.this.finish();
                    } else {
                        // arg1 carries the pay type that was passed to PayData.
                        int busy_type = msg.arg1;
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("购买积分");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_buy_reward;
    }

    @Override
    protected void initData() {
        // Registers this activity for payment callbacks; onPaySuccess closes the screen.
        PayListenerUtils.getInstance(mContext).addListener(this);
        // Binds value + "积分" and "￥" + price. selectReward strips exactly this suffix and prefix
        // to recover score and payMoney, so the two formats must stay in step.
        rewardAdapter = new BaseQuickAdapter<CourseServiceInfoCommRechargeBean.DataBean, BaseViewHolder>(R.layout.item_course_service_buy_reward) {
            @Override
            protected void convert(BaseViewHolder helper, CourseServiceInfoCommRechargeBean.DataBean item) {
                RoundTextView reward = helper.itemView.findViewById(R.id.reward);
                RoundTextView money = helper.itemView.findViewById(R.id.money);
                reward.setText(item.getValue() + "积分");
                money.setText("￥" + item.getPrice());
                // Highlights the first cell on bind until a cell has been selected. selectReward
                // returns early while the grid has no laid-out children.
                if (payMoney == null) selectReward(0);
            }
        };
        requestReward();
        recyclerView.setAdapter(rewardAdapter);
        // Lays the options out in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    private void requestReward() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        // On code 200 with a non-empty list, both dataBeans and the grid are replaced. Any other
        // response leaves the grid as it was.
        OkGo.<CourseServiceInfoCommRechargeBean>post("https://api-host.example/api/communicate/get_recharge_list").tag(this).params(params).execute(new JsonCallBack<CourseServiceInfoCommRechargeBean>(CourseServiceInfoCommRechargeBean.class) {
            @Override
            public void onSuccess(Response<CourseServiceInfoCommRechargeBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null && response.body().getData() != null
                            && response.body().getData().size() > 0) {
                        dataBeans = response.body().getData();
                        rewardAdapter.setNewData(dataBeans);
                    }
                }
            }
        });
        // Runs at once, before the response arrives, so the grid shows the current list (empty at
        // first) in the meantime.
        rewardAdapter.setNewData(dataBeans);
    }

    @Override
    protected void setListener() {
        // The listener is attached only if initData has already created the adapter.
        if (rewardAdapter != null) {
            rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Resets every attached child to the unselected background and grey text
                    // before the tapped cell is highlighted.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View childAt = recyclerView.getChildAt(i);
                        LinearLayout icsbr_bg = childAt.findViewById(R.id.icsbr_bg);
                        icsbr_bg.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        RoundTextView reward = childAt.findViewById(R.id.reward);
                        RoundTextView money = childAt.findViewById(R.id.money);
                        reward.setTextColor(Color.parseColor("#666666"));
                        money.setTextColor(Color.parseColor("#666666"));
                    }
                    selectReward(position);
                }
            });
        }

    }

    /**
     * Highlights the cell at this adapter position and derives payMoney and score from its text. For a cell
     * showing "100积分" and "￥10", score becomes "100" and payMoney becomes "10".
     */
    private void selectReward(int position) {
        if (recyclerView.getChildCount() <= 0) {
            return;
        }
        // findViewByPosition returns null when the position is not laid out, for example when it
        // is scrolled off or not yet bound.
        View childAt = recyclerView.getLayoutManager().findViewByPosition(position);
        if (childAt == null) {
            return;
        }
        LinearLayout icsbr_bg = childAt.findViewById(R.id.icsbr_bg);
        icsbr_bg.setBackgroundResource(R.drawable.bg_ffd5b0_br1);
        RoundTextView reward = childAt.findViewById(R.id.reward);
        RoundTextView money = childAt.findViewById(R.id.money);
        reward.setTextColor(Color.parseColor("#fd7903"));
        money.setTextColor(Color.parseColor("#fd7903"));
        payMoney = money.getText().toString().trim().replace("￥", "");
        score = reward.getText().toString().trim().replace("积分", "");
    }

    @OnClick({R.id.confirm, R.id.recyclerView, R.id.input_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                LogUtils.e("================payMoney=" + payMoney);
                LogUtils.e("================score=" + score);
                // Only score is passed. payMoney is read from the field inside showPayDialog.
                showPayDialog(score);
                break;
        }
    }

    private void showPayDialog(final String score) {
        // With no selection, payMoney is null or empty and no dialog opens.
        if (EmptyUtils.isNotEmpty(payMoney)) {
            SelectPayTypeDialog dialog1 = new SelectPayTypeDialog(mContext, payMoney);
            dialog1.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                @Override
                public void ClickType(int type) {
                    switch (type) {
                        // If the password state is 1, the password dialog opens. Any other
                        // non-empty state offers to open the password-setup page. An empty state
                        // goes straight to the password dialog.
                        case 1://余额支付
                            if (EmptyUtils.isNotEmpty(SpUtils.getPwdState())) {
                                if (SpUtils.getPwdState() == 1) {
                                    showPayPwdDialog(score);
                                } else {
                                    showSetPwdDialog();
                                }
                            } else {
                                showPayPwdDialog(score);
                            }
                            break;
                        case 2://支付宝支付
                            AliPay(score, type);
                            break;
                        case 3://微信支付
                            weChatPay(score);
                            break;
                    }
                }

                @Override
                public void canclePay(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog1.show();
        }
    }

    private void showPayPwdDialog(final String score) {
        final PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
        PayPwdEditText payPwdEditText = payPwdDilaog.findViewById(R.id.ed_ppet);
        payPwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
        payPwdEditText.setFocus();
        payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
            @Override
            public void canclePay(Dialog dialog) {
                LogUtils.e("点击了取消支付");
                // Cancelling asks for confirmation rather than closing at once.
                showCoverDialog(dialog);
            }
        });
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {//调用接口
                AppUtil.colsePhoneKeyboard(CourseServiceBuyRewardActivity.this);
                String content = RSAUtils.enccriptData(str);
                balancePay(content, score);
                payPwdDilaog.dismiss();
            }
        });
        payPwdDilaog.show();
    }

    /**
     * The positive button dismisses the password dialog and finishes the activity. The negative
     * button does nothing, so the password dialog stays open.
     */
    private void showCoverDialog(final Dialog dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否要取消支付");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void showSetPwdDialog() {
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext, R.style.CenterDialogStyle);
        centerTipsDialog.initContent("未设置密码是否跳转到密码设置页面?");
        centerTipsDialog.setListener(new CenterTipsDialog.OnDialogClickListener() {
            @Override
            public void sure() {
                jumpToSetPwdPage();
            }
        });
        centerTipsDialog.show();
    }

    private void jumpToSetPwdPage() {
        toActivity(PayPwdActivity.class);
    }

    /**
     * 余额支付
     */
    private void balancePay(String content, String score) {
        // Shows the server message for any parsed reply, but finishes the activity only when the
        // code is 200.
        OkGo.<String>post("https://api-host.example/api/communicate/balancescore").tag(this).params("token", SpUtils.getToken()).params("score", score).params("pwd", content).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                }
                if (bean != null && 200 == bean.getCode()) {
                    finish();
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void AliPay(String score, int type) {
        // Only a code of 200 passes the order string to PayData. Other replies and parse failures
        // show nothing.
        OkGo.<String>post("https://api-host.example/api/communicate/alipayscore").tag(this)
                .params("token", SpUtils.getToken())
                .params("score", score)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean bean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            PayData(bean.getData(), type);
                        }
                    }
                });
    }

    /**
     * Runs the Alipay payment off the main thread and posts the result to mHandler.
     */
    private void PayData(final String orderInfo, final int type) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread and the result goes
        // back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseServiceBuyRewardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.arg1 = type;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     */
    private void weChatPay(String score) {
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put("score", score);
        // On code 200 the signed prepay fields go to loadWeChatPay. Otherwise the server message
        // is shown.
        OkGo.<WeChatPayBean>post("https://api-host.example/api/communicate/wxpayscore").tag(this).params(map).execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
            @Override
            public void onSuccess(Response<WeChatPayBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    loadWeChatPay(response.body().getData().getResult());
                } else if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Fills a PayReq from the server-supplied partner id, prepay id, nonce, timestamp (converted
     * to a string) and signature, plus the fixed package value. sendReq only hands the request to
     * WeChat; no result comes back here.
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean result) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();
        api.sendReq(request);
    }

    @Override
    public void onPaySuccess() {
        finish();
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
