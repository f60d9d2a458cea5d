/*
 * Shows a paged list of the user's orders, requested with type "3", with pull-to-refresh and
 * load-more. Each row offers actions that depend on its status: pay, confirm receipt, track
 * shipping or buy again. loadOrderListData posts the shared page and pagenum fields and stores
 * totalnum, which isHaveNext uses to decide whether onLoadMore fetches another page. Balance
 * payment posts an encrypted password, while the Alipay path fetches an order string, runs PayTask
 * on a worker thread and hands the result to mHandler on the main thread. A confirmed receipt
 * resets page to 1 and reloads the list.
 */
package com.dralero.electricox.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.AlipayBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderListBean;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.PaymentOrderDetailActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own refresh and load-more listener; setListener registers it on smartRefresh, so
 * onRefresh and onLoadMore drive all paging.
 */
public class MyOrderFragment3 extends BaseFragment implements OnRefreshLoadMoreListener{

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * One-based page to request next; onLoadMore increments it, a failed load steps it back when
     * above 1, and refresh or a confirmed receipt resets it to 1.
     */
    int page = 1;
    /**
     * Page size sent to the server and also the divisor in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * Total order count reported by the last successful response, kept as a float so dividing by
     * pagenum keeps the fraction.
     */
    private float totalnum = 0;
    /**
     * Becomes true on the first response that reaches onSuccess, whatever its content.
     */
    private boolean loadDataed = false;

    @Override
    public void onResume() {
        super.onResume();
        // Loads only until a response has arrived, so coming back to the fragment does not reload,
        // while an earlier failed load is tried again on the next resume.
        if(!loadDataed){
            loadOrderListData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds one order row; the branches that show llButtons set the visibility of all four
        // buttons and rebind their listeners, because recycled rows keep the previous order's
        // state.
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_order_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
                TextView tvModifyAddress = (TextView) helper.getView(R.id.tvModifyAddress);
                TextView tvLook56 = (TextView) helper.getView(R.id.tvLook56);
                TextView tvCheckGoods = (TextView) helper.getView(R.id.tvCheckGoods);
                TextView tvRecpetBuy = (TextView) helper.getView(R.id.tvRecpetBuy);
                LinearLayout llButtons = (LinearLayout) helper.getView(R.id.LL);
                LinearLayout llSingle = (LinearLayout) helper.getView(R.id.LL2);
                RecyclerView goodsRecycler = (RecyclerView) helper.getView(R.id.recyclerView);

                helper.setText(R.id.tvMallName, item.getShopname());
                helper.getView(R.id.tvMallName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id", item.getShop_id());
                        startActivity(intent);
                    }
                });
                // Status is a string code: "-2" return and refund, "-1" refund, "0" awaiting
                // payment, "1" awaiting shipment, "2" awaiting receipt, "3" completed; only 0, 2
                // and 3 show buttons.
                switch (item.getStatus()) {
                    case "-2":
                        helper.setText(R.id.tvPayType, "退货退款");
                        llButtons.setVisibility(View.GONE);
                        break;
                    case "-1":
                        helper.setText(R.id.tvPayType, "退款");
                        llButtons.setVisibility(View.GONE);
                        break;
                    case "0":
                        helper.setText(R.id.tvPayType, "待支付");
                        llButtons.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setText("去支付");
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去支付
                                SelectPayTypeDialog dialog = new SelectPayTypeDialog(mContext, item.getPay_money());
                                // Type 1 opens the password dialog for balance payment and type 2
                                // starts Alipay; any other value does nothing.
                                dialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                                    @Override
                                    public void ClickType(int type) {
                                        switch (type) {
                                            case 1:
                                                // 弹出余额支付对话框
                                                PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                                PayPwdEditText mPwdEtRedPacket = (PayPwdEditText) payPwdDilaog.findViewById(R.id.ed_ppet);
                                                mPwdEtRedPacket.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                                mPwdEtRedPacket.setFocus();
                                                mPwdEtRedPacket.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                    @Override
                                                    public void onFinish(String pwd) {
                                                        AppUtil.colsePhoneKeyboard(getActivity());
                                                        // Only the output of RSAUtils.enccriptData is sent,
                                                        // never the typed password itself.
                                                        String afterEncrypt = RSAUtils.enccriptData(pwd);
                                                        balancePay(afterEncrypt, item.getOrder_num(), item.getPay_money());
                                                        payPwdDilaog.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                    @Override
                                                    public void canclePay(Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.show();
                                                break;
                                            case 2:
                                                // Sends the order number and amount to the server,
                                                // which returns the order string passed to the
                                                // Alipay SDK.
                                                AliPay(item.getOrder_num(), item.getPay_money());
                                                break;
                                        }
                                    }

                                    @Override
                                    public void canclePay(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                    case "1":
                        helper.setText(R.id.tvPayType, "待发货");
                        llButtons.setVisibility(View.GONE);
                        break;
                    case "2":
                        helper.setText(R.id.tvPayType, "待收货");
                        llButtons.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.VISIBLE);
                        tvCheckGoods.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setVisibility(View.GONE);
                        // Confirms receipt; a success reloads from page 1 so the row moves out of
                        // this status.
                        tvCheckGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //确认收货
                                receiveOrder(item.getOrder_num());
                            }
                        });
                        // Opens the shipping view for this order, keyed by its order number.
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        // Buy again uses only the first item of the order; it checks that item's
                        // details with the server and opens GoodsListDetialActivity only when the
                        // code is 200, otherwise it shows the server's msg.
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //再次购买
                                OkGo.<String>post("https://shop-api.example/api/Goods/goodDetail")
                                        .tag(this)
                                        .params("token", SpUtils.getToken())
                                        .params("good_id",item.getOrder().get(0).getId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // A body that is not JSON or lacks the expected keys
                                                // is caught and only printed, so the tap has no
                                                // visible effect.
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response.body());
                                                    if(jsonObject.getInt("code")==200){
                                                        Intent intent = new Intent(mContext,GoodsListDetialActivity.class);
                                                        intent.putExtra("good_id",item.getOrder().get(0).getId());
                                                        startActivity(intent);
                                                    }else{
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
                // Exactly one item shows its image and name; any other count, zero included, uses
                // the horizontal strip of images.
                if (item.getOrder().size() == 1) {
                    llSingle.setVisibility(View.VISIBLE);
                    goodsRecycler.setVisibility(View.GONE);
                    RoundedImageView riv = (RoundedImageView) helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getOrder().get(0).getImage()).into(riv);
                    helper.setText(R.id.tvDesc, item.getOrder().get(0).getName());
                } else {
                    llSingle.setVisibility(View.GONE);
                    goodsRecycler.setVisibility(View.VISIBLE);
                    // A fresh layout manager and adapter are set on each bind because the nested
                    // list must show the items of whichever order this recycled row now holds.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    goodsRecycler.setLayoutManager(layoutManager);
                    goodsRecycler.setAdapter(new RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean>(mContext, R.layout.item_picture_layout, item.getOrder()) {
                        @Override
                        protected void fillItem(RViewHolder holder, OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            RoundedImageView riv = (RoundedImageView) holder.getView(R.id.riv);
                            Glide.with(mContext).load(bean.getImage()).into(riv);
                        }

                        // The strip has a single item layout, so every item reports view type 0.
                        @Override
                        protected int getViewType(OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            return 0;
                        }
                    });
                }

            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the current page; a code of 200 replaces the list on page 1 and appends on later
     * pages, so with pagenum 10, page 2 adds the 11th to 20th orders.
     */
    private void loadOrderListData() {
        OkGo.<String>post("https://shop-api.example/api/Order/orderList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("type", "3")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Set before parsing, so even a body that cannot be parsed or a code other
                        // than 200 stops onResume from loading again.
                        loadDataed = true;
                        OrderListBean bean = JsonUtils.parseByGson(response.body(), OrderListBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            // The total arrives as a string and is parsed with Float.valueOf for
                            // isHaveNext.
                            totalnum = Float.valueOf(bean.getData().getTotalnum());
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Steps page back after a failed load so the next load-more requests the
                        // same page again.
                        if (page > 1) {
                            page--;
                        }
                        // Clears the loading and refresh states on the error path; onFinish below
                        // clears them again, and the repeated calls have no further effect.
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    //确认收货
    private void receiveOrder(String order_num) {
        // Marks the order as received; the server's msg is shown for any parsed reply, and only a
        // code of 200 reloads the list.
        OkGo.<String>post("https://shop-api.example/api/Order/receiveOrder")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                        if (bean != null && 200 == bean.getCode()) {
                            page = 1;
                            loadOrderListData();
                        }
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // The bound views become null after unbinding, and a response can still arrive later, so
        // the check keeps this callback from touching a view that is gone.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Attaches the row tap only when the adapter exists; the row opens
        // PaymentOrderDetailActivity with its order number, while the buttons inside the row keep
        // their own listeners.
        if (null != adapter) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String orderNum = ((OrderListBean.DataBean.ListBean) adapter.getData().get(position)).getOrder_num();
                    Intent intent = new Intent(mContext, PaymentOrderDetailActivity.class);
                    intent.putExtra("order_num", orderNum);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Pays from the balance; pwd is already encrypted by the caller, the server's msg is shown for
     * any parsed reply, and a code of 200 opens PaySuccessActivity without reloading the list.
     */
    private void balancePay(String pwd, String orderId, String money) {
        OkGo.<String>post("https://shop-api.example/api/Order/balancePay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderId)
                .params("money", money)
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
                        }
                    }
                });
    }

    /**
     * The message id that PayData uses to tag the Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the fragment on the thread that builds it, so results sent from the pay thread
     * run their toast and navigation on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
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

    /**
     * Asks the server for the order string that the Alipay SDK needs; a reply that cannot be
     * parsed or has a code other than 200 is dropped without a message.
     */
    private void AliPay(String order_num, String money) {
        OkGo.<String>post("https://shop-api.example/api/Order/alipay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", money)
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

    /**
     * payV2 blocks until the user finishes or leaves the payment flow, so it runs on a new thread;
     * its true argument asks the SDK to show its own loading view.
     */
    private void PayData(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map back to the main thread, because the worker thread cannot
                // update the UI.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付，结果通过 mHandler 返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Fetches the next page only when isHaveNext reports more pages; otherwise it just ends the
     * load-more animation.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        page = 1;
        if (null != adapter) {
            adapter.setNewData(new ArrayList<OrderListBean.DataBean.ListBean>());
        }
        loadOrderListData();
    }

    /**
     * Rounds totalnum / pagenum up to a page count and compares it with page: 25 orders give 2.5,
     * so 3 pages, which is true on page 2 and false on page 3; 20 orders give exactly 2.0, so 2
     * pages, which is false on page 2.
     */
    private boolean isHaveNext() {
        Float value = (Float) (totalnum / pagenum);
        int totalPager = (int) (totalnum / pagenum);
        if (value > totalPager) {
            totalPager++;
        }
        return totalPager > page;
    }
}
