/*
 * Shows one pending order, fetched by its order number, and lets the user pay, cancel, change the
 * delivery address, contact the shop or buy again from a closed order. A successful detail load
 * stores the order in the data field and fills tvSumMoney. The pay buttons do nothing until that
 * load has succeeded, and all three payment paths read their amount back from tvSumMoney's text.
 * Balance payment sends an encrypted password. Alipay runs its blocking SDK call on a worker
 * thread and returns the result through mHandler, while WeChat gets a server-signed request handed
 * to its SDK. An address picked from the address list comes back through onActivityResult and is
 * posted to the server as an address change.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AndroidRsaUtils;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitPayOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tvModifyAddress)
    TextView tvModifyAddress;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvBanlanceTime)
    TextView tvBanlanceTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvPayTyp)
    TextView tvPayTyp;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvSendType)
    TextView tvSendType;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.jiaoyiguanbi)
    TextView jiaoyiguanbi;
    /**
     * Order details from the last successful load. It stays null until then, which is why each
     * onClick case that reads it returns early on null.
     */
    private OrderDetailBean.DataBean data;
    /**
     * Address id chosen in the address list. It is set only in onActivityResult and sent with the
     * change-address request.
     */
    private String add_id;
    /**
     * Order number from the launching intent, used by the detail load, cancellation and address
     * change; the payment paths use the number inside data instead.
     */
    private String order_num;
    /**
     * Message code that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // Reads the order number the caller put in the intent under the key order_num.
        order_num = getIntent().getStringExtra("order_num");
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/orderDetail").tag(this);
        request.params("token",SpUtils.getToken());
        request.params("order_num",order_num);
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The loading dialog is closed on failure too, but no message is shown and the
                // views keep their layout defaults.
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                OrderDetailBean detailBean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                // Only a parsed body with code 200 fills the screen. Any other code, or a body
                // that does not parse, leaves the views untouched once the loading dialog closes.
                if (detailBean != null && 200 == detailBean.getCode()){
                    data = detailBean.getData();
                    // A 200 answer without data stops here, before any view is filled.
                    if (data == null) return;
                    if (EmptyUtils.isNotEmpty(detailBean.getData())){
                        if (EmptyUtils.isNotEmpty(detailBean.getData().getPickup_type())) {
                            // Pickup type 2 is local self-pickup, so the shop's address and name
                            // are shown in place of the buyer's, and both dispatch rows read
                            // self-pickup.
                            if (detailBean.getData().getPickup_type().equals("2")) {
                                tvAddress.setText("地址：" + detailBean.getData().getShop_address());
                                tvName.setText(detailBean.getData().getShopname());
                                tvSendType.setText("本地自取");
                                tvSendMoney.setText("本地自取");
                            } else {
                                tvAddress.setText("地址：" + detailBean.getData().getAddress());
                                tvName.setText(detailBean.getData().getName());
                                if (EmptyUtils.isNotEmpty(detailBean.getData().getPost_type())) {
                                    // Post type 1 shows free shipping and 2 shows pay on delivery
                                    // in both the dispatch row and the fee row. Any other value
                                    // leaves both rows as they were.
                                    switch (detailBean.getData().getPost_type()) {
                                        case "1":
                                            tvSendType.setText("包邮");
                                            tvSendMoney.setText("包邮");
                                            break;
                                        case "2":
                                            tvSendType.setText("到货付款");
                                            tvSendMoney.setText("到货付款");
                                            break;
                                    }
                                } else {
                                    // An empty post type, like an empty pickup type below, only
                                    // changes visibility: tvSendType is shown and tv6 hidden, with
                                    // no text set.
                                    hideDispatchType();
                                }
                            }
                        }else {
                            hideDispatchType();
                        }
                    }

                    // An empty sale total shows -¥0, while a total of 5 shows -¥5.
                    tvYHMoney.setText(EmptyUtils.isEmpty(detailBean.getData().getSale_total()) ? "-¥0" : "-¥"+detailBean.getData().getSale_total());
                    tvMoney.setText(detailBean.getData().getPay_money());
                    tvPhone.setText(detailBean.getData().getTel());
                    tvMallName.setText(detailBean.getData().getShopname());
                    // The remaining-time row appears only when the server sends a value, shown
                    // after the remaining prefix.
                    if (TextUtils.isEmpty(detailBean.getData().getRemain_time())){
                        tvBanlanceTime.setVisibility(View.GONE);
                    }else {
                        tvBanlanceTime.setVisibility(View.VISIBLE);
                        tvBanlanceTime.setText("剩余："+detailBean.getData().getRemain_time());
                    }
                    // Is_over 1 marks a closed trade: the pay, cancel and address controls are
                    // hidden and a buy-again button takes their place. tvReturnMoney is set twice
                    // and ends up GONE.
                    if (TextUtils.equals("1",data.getIs_over())){
                        tv1.setVisibility(View.GONE);
                        tv22.setVisibility(View.VISIBLE);
                        tv22.setText("交易关闭");
                        tvGoPay.setVisibility(View.INVISIBLE);
                        jiaoyiguanbi.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tvMoney.setVisibility(View.GONE);
                        tvReturnMoney.setVisibility(View.INVISIBLE);
                        tvModifyAddress.setVisibility(View.INVISIBLE);
                        tvReturnMoney.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        buy.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent;
                                List<OrderDetailBean.DataBean.GoodsBean> goods = data.getGoods();
                                // Exactly one goods item opens that item's detail page with its
                                // id; any other count opens the shop's page with the shop id.
                                if (goods.size()==1){
                                    intent = new Intent(mContext, GoodsListDetialActivity.class);
                                    intent.putExtra("good_id",String.valueOf(goods.get(0).getId()));
                                }else{
                                    intent = new Intent(mContext, MallDetialActivity.class);
                                    intent.putExtra("shop_id",String.valueOf(data.getShop_id()));
                                }
                                startActivity(intent);
                            }
                        });
                    }else {
                        // Any other is_over value shows the awaiting-payment label and leaves the
                        // other controls as laid out.
                        tv1.setText("待付款");
                    }
                    tvOrderNum.setText(detailBean.getData().getOrder_num());
                    tvOrderTime.setText(DateUtil.timeStamp2Date(String.valueOf(detailBean.getData().getAddtime()), ""));
                    // Pay type 3 shows WeChat, 2 shows Alipay and 1 shows balance; any other value
                    // leaves the label unchanged.
                    switch (detailBean.getData().getPay_type()) {
                        case "3":
                            tvPayTyp.setText("微信");
                            break;
                        case "2":
                            tvPayTyp.setText("支付宝");
                            break;
                        case "1":
                            tvPayTyp.setText("余额");
                            break;
                    }

                    tvGoodsMoney.setText("¥"+detailBean.getData().getPay_money());
                    // tvSumMoney is more than display: AliPay, weChatPay and balancePay all read
                    // their money parameter from this view's text.
                    tvSumMoney.setText(detailBean.getData().getPay_money());

                    // Nested scrolling is turned off so the list does not take scroll gestures on
                    // its own.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is built on every successful load. Each row shows the item's
                    // image, name, spec, quantity and price.
                    BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                        @Override
                        protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                            RoundedImageView imageView = helper.getView(R.id.riv);
                            Glide.with(mContext).load(item.getImage()).into(imageView);
                            helper.setText(R.id.tvDesc, item.getName());
                            helper.setText(R.id.tvSpece,"规格：" + item.getAttrs());
                            helper.setText(R.id.tvNum,"x "+item.getNum());
                            helper.setText(R.id.tvMoney,item.getPrice());
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    // The goods list is supplied after the adapter is attached, so the rows appear
                    // at once.
                    adapter.setNewData(detailBean.getData().getGoods());
                }

            }
        });
    }

    /**
     * Used when the dispatch type cannot be worked out: it shows the tvSendType row and hides tv6,
     * leaving the text as the layout set it.
     */
    private void hideDispatchType() {
        tvSendType.setVisibility(View.VISIBLE);
        tv6.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay_order_detail_layout;
    }

    @Override
    protected void setListener() {
        tvGoPay.setOnClickListener(this);
        tvMallName.setOnClickListener(this);
        tvKf.setOnClickListener(this);
        cl.setOnClickListener(this);
        tvModifyAddress.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling posts the token and order number. The server message is toasted, and
                // the screen closes only on code 200; a failed request shows nothing.
                PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/cancelOrder").tag(this);
                request.params("token", SpUtils.getToken());
                request.params("order_num", order_num);
                request.execute(new StringCallback() {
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
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvKf:
                if (data == null) return;
                // Opens a RongIM private chat whose target is the shop id, titled with the shop
                // name.
                RongIM.getInstance().startPrivateChat(this, data.getShop_id(), data.getShopname());
                break;
            case R.id.tvMallName:
                if (data == null) return;
                Intent intent = new Intent(mContext, MallDetialActivity.class);
                intent.putExtra("shop_id", data.getShop_id());
                startActivity(intent);
                break;
            case R.id.tvGoPay:
            // Both pay buttons open the pay-type dialog with the order amount. Position 1 is
            // balance, 2 is Alipay and 3 is WeChat.
            case R.id.tvPay:
                if (data == null) return;
                SelectPayTypeDialog mSelectPayTypeDialog = new SelectPayTypeDialog(mContext,data.getPay_money());
                mSelectPayTypeDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                    @Override
                    public void ClickType(int position) {
                        switch (position) {
                            case 1:
                                // Balance payment asks for the pay password in its own dialog, and
                                // payment starts when the password field reports it is finished.
                                PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                PayPwdEditText pwdEditText = payPwdDilaog.findViewById(R.id.ed_ppet);
                                pwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                pwdEditText.setFocus();
                                pwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                    @Override
                                    public void onFinish(String str) {
                                        // The keyboard is closed first so it does not stay over
                                        // the screen once the dialog is dismissed.
                                        AppUtil.colsePhoneKeyboard(WaitPayOrderDetailActivity.this);// 关闭软键盘
                                        try {
                                            KeyPair keyPair = AndroidRsaUtils.generateRSAKeyPair(2048);
                                            RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair.getPublic();//获取公钥
                                            RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();//获得私钥

                                            //使用公钥加密
                                            AndroidRsaUtils.encryptByPublicKeyForSpilt(str.getBytes(),
                                                    rsaPublicKey.getEncoded());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The password is encrypted with RSAUtils and sent with
                                        // the order number. The dialog closes right away, without
                                        // waiting for the server's answer.
                                        String jm = RSAUtils.enccriptData(str);
                                        balancePay(jm, data.getOrder_num());
                                        payPwdDilaog.dismiss();
                                    }
                                });
                                payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                    @Override
                                    public void canclePay(Dialog dialog) {
                                        // Cancelling only closes the password dialog; no request
                                        // is sent.
                                        dialog.dismiss();
                                    }
                                });
                                payPwdDilaog.show();
                                break;
                            case 2:
                                AliPay(data.getOrder_num());
                                break;
                            case 3:
                                ToastUtils.showToast("微信支付");
                                weChatPay(data.getOrder_num());
                                break;
                        }
                    }

                    @Override
                    public void canclePay(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                mSelectPayTypeDialog.show();
                break;
            case R.id.cl:
            // The address block and the modify button both open the address list. Request code
            // 2023 is matched in onActivityResult.
            case R.id.tvModifyAddress:

                startActivityForResult(new Intent(mContext, AddressListActivity.class), 2023);
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void AliPay(String order_num) {
        // Asks the server for an Alipay order string, using the amount shown in tvSumMoney. The
        // server message is toasted whatever the code, and only code 200 goes on to PayData.
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/alipay").tag(this);
        request.params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", tvSumMoney.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean alipayBean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (alipayBean != null) {
                            ToastUtils.showToast(alipayBean.getMsg());
                            if (200 == alipayBean.getCode()) {
                                PayData(alipayBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true argument asks
     * the SDK to show its loading indicator, and the result map is posted to mHandler because the
     * success handling touches the UI.
     */
    private void PayData(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WaitPayOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * Built as a field initializer while the activity is created on the main thread, so without a
     * looper argument it handles messages on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw result map from payV2 is wrapped so its status field can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 counts as success; it opens the success screen and closes
                    // this one. Every other status shows a failure toast and leaves the order on
                    // screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        toActivity(PaySuccessActivity.class);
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

    private void weChatPay(String order_num) {
        // Sends the amount from tvSumMoney, the order number and the token as form parameters.
        // JsonCallBack parses the body into WeChatPayBean.
        Map<String, String> para = new HashMap<String, String>();
        para.put("money", tvSumMoney.getText().toString().trim());
        para.put("order_num", order_num);
        para.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://shop.example/api/order/wxPay")
                .tag(this)
                .params(para)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {

                    @Override
                    public void onSuccess(Response<WeChatPayBean> response) {
                        // Code 200 passes the server-signed payment fields to loadWeChatPay. Any
                        // other code toasts the server message, and a null body shows nothing.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            loadWeChatPay(response.body().getData().getResult());
                        } else if (response != null && response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }

                });
    }

    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean result) {
        // The app is registered with the WeChat SDK before sending, using the same app id that
        // goes into the request.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        // Partner id, prepay id, nonce, timestamp and signature all come from the server; the
        // package value is the fixed string the WeChat SDK expects for app payment.
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid() ;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr() ;
        // PayReq takes the timestamp as text, so the server's value is converted to a string.
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();

        // sendReq hands the request to WeChat; this method neither waits for nor handles the
        // payment outcome.
        iwxapi.sendReq(request);
    }

    /**
     * Posts the encrypted password with the order number and the amount from tvSumMoney. Code 200
     * opens the success screen and closes this one; any other answer only toasts the server
     * message.
     */
    private void balancePay(String pwd, String order_num) {
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/balancePay").tag(this);
        request.params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", tvSumMoney.getText().toString().trim())
                .params("pwd", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                        if (bean != null && 200 == bean.getCode()) {
                            toActivity(PaySuccessActivity.class);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (requestCode == 2023 && resultCode == 2020) {
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String quyu = data.getStringExtra("area");
                String name = data.getStringExtra("name");
                add_id = data.getStringExtra("add_id");
                String phone = data.getStringExtra("tel");
                String address = data.getStringExtra("address");
                tvName.setText(name);
                tvPhone.setText(phone);
                // The new address is shown before the server answers and is not put back if the
                // change fails.
                tvAddress.setText("地址" + province + city + quyu + address);
                // The change request sends the order number with the stored add_id. The server's
                // message is toasted, and a request that fails outright shows nothing.
                PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Order/changeAddress").tag(this);
                request.params("token", SpUtils.getToken())
                        .params("order_num", order_num)
                        .params("add_id", add_id)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                if (commonBean != null) {
                                    ToastUtils.showToast(commonBean.getMsg());
                                }
                            }
                        });
            }
        }
    }
}
