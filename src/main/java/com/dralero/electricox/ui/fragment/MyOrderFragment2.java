/*
 * Shows a paged list of the user's orders, requested from the order-list endpoint with type 2, and
 * gives each row actions that depend on its status string: pay, delete, buy again, or view
 * logistics. initData builds the row adapter, setListener wires pull-to-refresh, load-more and row
 * taps, and onResume starts the first page load until a response has arrived once. Paging state
 * lives in page and totalnum. onRefresh resets to page 1 and clears the rows, onLoadMore moves
 * forward only while isHaveNext says pages remain, and a failed request steps page back. Paying
 * goes through a type dialog to a balance, Alipay or WeChat flow, and a successful balance or
 * Alipay payment opens PaySuccessActivity.
 */
package com.dralero.electricox.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderListBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.WaitPayOrderDetailActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 待支付
 */
public class MyOrderFragment2 extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * This field and smartRefresh are assigned directly by MyOrderFragment2_ViewBinding, so they
     * cannot be private, and both are null again after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * onLoadMore advances this before a request and onError steps it back, so after a failure the
     * next load-more asks for the same page again.
     */
    int page = 1;//列表起始页(从1开始)
    /**
     * Sent to the server as the page size and reused in isHaveNext to count pages, so changing it
     * changes both.
     */
    final int pagenum = 10;//列表每页显示的条数

    /**
     * Holds every row loaded so far in one list. Each successful page is appended with addData,
     * and onRefresh replaces the list with an empty one.
     */
    private BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * The total order count from the last successful page response, which isHaveNext divides by
     * pagenum. It stays 0 until the first response, so load-more finds no next page before then.
     */
    private float totalnum = 0;
    /**
     * Set on the first successful HTTP response, whatever its code, which stops onResume from
     * reloading. Until then, every resume issues another page request.
     */
    private boolean loadDataed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }


    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // convert runs each time a row is bound and rebuilds that row's click listeners from the
        // current item, so the handlers act on the item the row now shows.
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_order_layout) {

            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
                TextView tvModifyAddress = helper.getView(R.id.tvModifyAddress);
                TextView tvLook56 = helper.getView(R.id.tvLook56);
                TextView tvCheckGoods = helper.getView(R.id.tvCheckGoods);
                TextView tvRecpetBuy = helper.getView(R.id.tvRecpetBuy);
                LinearLayout llButtons = helper.getView(R.id.LL);

                LinearLayout llPicture = helper.getView(R.id.LL2);
                RecyclerView innerRecyclerView = helper.getView(R.id.recyclerView);
                // The shop name label also opens MallDetialActivity for this row's shop_id through
                // the listener below.
                helper.setText(R.id.tvMallName, item.getShopname());

                ((TextView)helper.getView(R.id.tvMallName)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id",item.getShop_id());
                        startActivity(intent);
                    }
                });
                // Each case that shows the button row sets every button's visibility itself,
                // because recycled row views keep the previous row's state. A status outside 0–3
                // matches no case and leaves those views as they were.
                switch (item.getStatus()) {//订单的状态（0未付款，1待发货,2待收货，3完成）
                    case "0": //未付款状态
                        llButtons.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.VISIBLE);
                        // In this state the second button is relabelled as delete and calls
                        // cancleData with this row's order number.
                        tvLook56.setText("删除订单");
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancleData(item.getOrder_num(),helper.getAdapterPosition());
                            }
                        });
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);

                        // When Is_over is "1", an unpaid order is shown as closed: the delete
                        // button is hidden and the main button becomes buy-again instead of pay.
                        if (TextUtils.equals("1", item.getIs_over())) {
                            tvLook56.setVisibility(View.GONE);
                            helper.setText(R.id.tvPayType, "交易关闭");
                            tvRecpetBuy.setText("再次购买");
                            tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Buy-again first asks the server for the first item's product
                                    // detail by its admin good id. It opens
                                    // GoodsListDetialActivity only on code 200 and otherwise
                                    // toasts the server message; a parse error is only printed.
                                    OkGo.<String>post("https://api.shop.example/api/Goods/goodDetail")
                                            .tag(this)
                                            .params("token", SpUtils.getToken())
                                            .params("good_id", item.getOrder().get(0).getAdmingood_id())
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response.body());
                                                        if (jsonObject.getInt("code") == 200) {
                                                            Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                            intent.putExtra("good_id", item.getOrder().get(0).getAdmingood_id());
                                                            startActivity(intent);
                                                        } else {
                                                            toast(jsonObject.getString("msg"));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                }
                            });
                        } else {
                            // Set visible again because a recycled row may have been a closed
                            // order that hid this button.
                            tvLook56.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tvPayType, "待支付");
                            tvRecpetBuy.setText("去支付");
                            tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is given the amount to display, and the type it
                                    // reports selects the flow below: 1 balance with password, 2
                                    // AliPay, 3 weChatPay.
                                    SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(mContext, item.getPay_money());
                                    selectPayTypeDialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                                        @Override
                                        public void ClickType(int type) {
                                            switch (type) {
                                                case 1:
                                                    // For a balance payment, a password dialog collects
                                                    // the code, and its entry box is styled and given
                                                    // focus before the dialog is shown.
                                                    PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                                    PayPwdEditText ppet = payPwdDilaog.findViewById(R.id.ed_ppet);
                                                    ppet.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                                    ppet.setFocus();
                                                    //取消支付按钮监听
                                                    payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                        @Override
                                                        public void canclePay(Dialog dialog) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    //支付密码输入完毕的监听
                                                    ppet.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                        // Runs once entry is complete. The keyboard is
                                                        // closed, the password is encrypted with
                                                        // RSAUtils.enccriptData and sent with the order
                                                        // number and amount to balancePay, and the dialog is
                                                        // dismissed without waiting for the reply.
                                                        @Override
                                                        public void onFinish(String str) {
                                                            //关闭键盘
                                                            AppUtil.colsePhoneKeyboard(getActivity());
                                                            String encPwd = RSAUtils.enccriptData(str);
                                                            //去支付
                                                            balancePay(encPwd, item.getOrder_num(), item.getPay_money());
                                                            payPwdDilaog.dismiss();
                                                        }
                                                    });
                                                    payPwdDilaog.show();
                                                    break;
                                                case 2:
                                                    AliPay(item.getOrder_num(), item.getPay_money());
                                                    break;
                                                case 3:
                                                    weChatPay(item.getOrder_num(), item.getPay_money());
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void canclePay(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    selectPayTypeDialog.show();
                                }
                            });
                        }
                        break;
                    case "1"://已付款状态
                        // For a paid order only the status label is shown; the whole button row is
                        // hidden.
                        helper.setText(R.id.tvPayType, "待发货");
                        llButtons.setVisibility(View.GONE);
                        break;
                    case "2"://待收货
                        helper.setText(R.id.tvPayType, "待收货");
                        llButtons.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.VISIBLE);
                        tvCheckGoods.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setVisibility(View.GONE);
                        // The second button becomes view-logistics and opens Look56Activity with
                        // this order's number.
                        tvLook56.setText("查看物流");
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, Look56Activity.class);
                                intent.putExtra("order_num",item.getOrder_num());
                                startActivity(intent);
                            }
                        });
                        break;
                    case "3":
                        helper.setText(R.id.tvPayType, "已完成");
                        llButtons.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setText("再次购买");
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the closed-order buy-again, except that the product
                                // id is taken from the first item's getId.
                                OkGo.<String>post("https://api.shop.example/api/Goods/goodDetail")
                                        .tag(this)
                                        .params("token", SpUtils.getToken())
                                        .params("good_id", item.getOrder().get(0).getId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response.body());
                                                    if (jsonObject.getInt("code") == 200) {
                                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                        intent.putExtra("good_id", item.getOrder().get(0).getId());
                                                        startActivity(intent);
                                                    } else {
                                                        toast(jsonObject.getString("msg"));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        break;
                }

                helper.setText(R.id.tvMoney, item.getPay_money());
                helper.setText(R.id.tvSum, "共" + item.getGood_num() + "件");

                // A single item shows its image and name in the fixed picture block. Any other
                // count hides that block and shows only the images in a horizontal inner list. A
                // new layout manager and adapter are set on every bind, so the inner list always
                // matches this row's items.
                if (item.getOrder().size() == 1) {
                    llPicture.setVisibility(View.VISIBLE);
                    innerRecyclerView.setVisibility(View.GONE);
                    RoundedImageView roundedImageView = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getOrder().get(0).getImage()).into(roundedImageView);
                    helper.setText(R.id.tvDesc, item.getOrder().get(0).getName());
                } else {
                    llPicture.setVisibility(View.GONE);
                    innerRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    innerRecyclerView.setLayoutManager(layoutManager);
                    innerRecyclerView.setAdapter(new RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean>(mContext, R.layout.item_picture_layout, item.getOrder()) {
                        @Override
                        protected void fillItem(RViewHolder holder, OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            RoundedImageView roundedImageView = holder.getView(R.id.riv);
                            Glide.with(mContext).load(bean.getImage()).into(roundedImageView);
                        }

                        @Override
                        protected int getViewType(OrderListBean.DataBean.ListBean.OrderBean orderBean, int position) {
                            // Every picture uses one view type.
                            return 0;
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once any response has arrived, later resumes do not refetch. Coming back from a payment
        // or detail screen therefore shows the old list until a pull-to-refresh.
        if (!loadDataed){
            loadWaitPayForOrderList();
        }
    }

    /**
     * 待支付
     */
    private void loadWaitPayForOrderList() {
        // Requests page number page with pagenum rows, using the stored token. The rows are
        // appended, never replaced, so a fresh start needs the adapter cleared first, as onRefresh
        // does.
        OkGo.<String>post("https://api.shop.example/api/Order/orderList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("type", "2")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDataed = true;
                        OrderListBean bean = JsonUtils.parseByGson(response.body(), OrderListBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            LogUtils.e("待支付页面");
                            // Updated on every successful page, so isHaveNext follows the server's
                            // latest count.
                            totalnum = Float.valueOf(bean.getData().getTotalnum());
                            // Appended, so page 2's rows land after page 1's.
                            adapter.addData(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again. Page 1 is never decremented, so page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        clearRefreshAndLoadMoreState();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after both success and error, so the loading dialog
                        // and the refresh and load-more indicators are always cleared; the calls
                        // in onError only repeat this.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    /**
     * The null check covers a response that arrives after unbind has cleared smartRefresh.
     */
    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null){
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * The server message is toasted whether or not the call succeeded. The row is removed only on
     * code 200, looked up by its order number when the response arrives.
     */
    private void cancleData(String order_num, int adapterPosition) {
        OkGo.<String>post("https://api.shop.example/api/Order/cancelOrder")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        if (commonBean != null && 200 == commonBean.getCode()) {
                            if (adapter != null) {
                                // Only the first row with a matching order number is removed. If
                                // none matches, for example after the list was refreshed, nothing
                                // is removed.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (TextUtils.equals(order_num, adapter.getData().get(i).getOrder_num())) {
                                        adapter.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }


    @Override
    protected void setListener() {
        // The fragment itself receives both the refresh and the load-more callbacks.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // adapter is created in initData, so if it is still null here no row taps are wired.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    view.getId();
                }
            });
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping anywhere on a row opens WaitPayOrderDetailActivity for that order
                    // number, whatever the row's status.
                    String order_num = ((OrderListBean.DataBean.ListBean) adapter.getData().get(position)).getOrder_num();
                    Intent intent = new Intent(mContext, WaitPayOrderDetailActivity.class);
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The server message is toasted whenever the body parses, and only code 200 opens
     * PaySuccessActivity. The list itself is not reloaded here.
     */
    private void balancePay(final String mEncPwd, String order_num, String payMoney) {
        OkGo.<String>post("https://api.shop.example/api/Order/balancePay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", payMoney)
                .params("pwd", mEncPwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                        if (bean != null && 200 == bean.getCode()) {
                            toActivity(PaySuccessActivity.class);
                        }
                    }
                });
    }

    /**
     * Asks the server for an Alipay order string. On code 200 the data string goes to PayData; any
     * other reply shows no message.
     */
    private void AliPay(String order_num, String pay_money) {
        OkGo.<String>post("https://api.shop.example/api/Order/alipay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", pay_money)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean bean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            PayData(bean.getData());
                        }
                    }
                });
    }

    private void weChatPay(String order_num, String pay_money) {
        // The parameters go in as a raw Map, and JsonCallBack parses the body straight into
        // WeChatPayBean.
        Map map = new HashMap();
        map.put("money", pay_money);
        map.put("order_num", order_num);
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://api.shop.example/api/order/wxPay").tag(this).params(map).execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
            @Override
            public void onSuccess(Response<WeChatPayBean> response) {
                // A non-200 reply toasts the server message, and a null response or body shows
                // nothing.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    loadWeChatPay(response.body().getData().getResult());
                } else {
                    if (response != null && response.body() != null) {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean bean) {
        // The same app id creates the API, registers the app and fills the request. The remaining
        // fields are copied from the server's prepay result.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";                //微信开放平台的应用APPID
        req.partnerId = bean.getPartnerid();            //微信支付分配的商户号
        req.prepayId = bean.getPrepayid();              //微信返回的支付交易会话ID
        req.packageValue = "Sign=WXPay";          //固定值Sign=WXPay
        req.nonceStr = bean.getNoncestr();              //随机字符串
        // PayReq holds the timestamp as a String, so the server value is converted.
        req.timeStamp = String.valueOf(bean.getTimestamp());           //时间戳
        req.sign = bean.getSign();                      //签名
        // sendReq only hands the request to WeChat; no payment result is read in this class.
        iwxapi.sendReq(req);
    }


    /**
     * what-code that routes the Alipay result inside mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 blocks until the user finishes in the Alipay screen, so it must stay off the main
     * thread. Its result map is posted to mHandler so the toast and navigation happen on the
     * handler's thread.
     */
    private void PayData(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        toActivity(PaySuccessActivity.class);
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


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When no page remains, the indicator is stopped here, because no request will reach
        // onFinish to stop it.
        if (isHaveNext()) {
            page++;
            loadWaitPayForOrderList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The rows are cleared before the request so the response's addData starts a fresh list.
        // totalnum keeps its old value until that response arrives.
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<OrderListBean.DataBean.ListBean>());
        }
        loadWaitPayForOrderList();
    }

    /**
     * Computes the page count as totalnum / pagenum rounded up and returns whether a page lies
     * beyond the current one. Example: totalnum 25 gives 2.5, truncated to 2 and raised to 3, so
     * page 2 returns true and page 3 returns false. With totalnum 20 the count is exactly 2, so
     * page 2 has no next page.
     */
    private boolean isHaveNext() {
        int pageSize = 0;
        Float aFloat = totalnum / pagenum;
        pageSize = (int) (totalnum / pagenum);
        if (aFloat > pageSize) {
            pageSize = pageSize + 1;
        }
        return pageSize > page;
    }


}
