/*
 * Shows one paged list of the user's shop orders, requested with order type "4", and lets each
 * order row drive its next step: paying a pending order by balance or Alipay, confirming receipt,
 * opening shipment tracking, or buying again. initData builds the row adapter and fires the first
 * load, and setListener wires the gestures and row taps to that adapter. onResume, pull-to-refresh
 * and a sticky RefreshSureOrder event restart at page 1, while load-more advances page only while
 * isHaveNext reports more pages. page and totalnum are the state shared between the list callback
 * and the paging logic, and EventBus registration lasts from getLayoutId to onDestroy.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
import com.dralero.electricox.event.RefreshOrderFragment;
import com.dralero.electricox.event.RefreshSureOrder;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.ui.activity.SalerFaHuoDetailActivity;
import com.dralero.electricox.ui.dialog.PayPwdDilaog;
import com.dralero.electricox.ui.dialog.SelectPayTypeDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.RSAUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.paypwdpopuwindow.PayPwdEditText;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements OnRefreshLoadMoreListener so smartRefresh calls onRefresh and onLoadMore on the
 * fragment itself once setListener has run.
 */
public class MyOrderFragment4 extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 1-based page index sent with each list request; set to 1 for a full reload, raised by
     * onLoadMore, and rolled back by onError when that page fails.
     */
    int page = 1;
    /**
     * Page size sent as pagenum, and also the divisor isHaveNext uses to turn totalnum into a page
     * count.
     */
    final int pagenum = 10;
    private BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> adapter;

    private boolean hasFetchData;
    private boolean isViewPrepared;
    /**
     * Total order count from the last successful list response, held as a float so isHaveNext can
     * detect a partly filled last page.
     */
    private float totalnum = 0;
    private boolean loadDataed = false;

    @Override
    protected int getLayoutId() {
        // Registering here ties the EventBus subscription, and so pageRefresh, to layout creation;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from page 1 on every resume.
        page = 1;
        lazyLoadData();
    }

    @Override
    protected void lazyLoadData() {
        // Runs the base hook, then requests whatever page onResume or the caller left in place.
        super.lazyLoadData();
        loadOrderListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Builds the row adapter and fires the first list request; it must run before setListener,
        // which attaches the row click listener only when adapter is non-null.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_order_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
                // Rows are recycled, so the status branches below set the action row and button
                // visibilities explicitly instead of relying on layout defaults.
                TextView modifyAddress = helper.getView(R.id.tvModifyAddress);
                TextView look56 = helper.getView(R.id.tvLook56);
                TextView checkGoods = helper.getView(R.id.tvCheckGoods);
                TextView recpetBuy = helper.getView(R.id.tvRecpetBuy);
                LinearLayout ll = helper.getView(R.id.LL);
                LinearLayout ll2 = helper.getView(R.id.LL2);
                RecyclerView goodsRecycler = helper.getView(R.id.recyclerView);
                helper.setText(R.id.tvMallName, item.getShopname());
                helper.getView(R.id.tvMallName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id", item.getShop_id());
                        startActivity(intent);
                    }
                });
                // Status is a string code; from the labels set in each branch, "0" awaits payment,
                // "1" awaits shipment, "2" awaits receipt, "3" is finished, "-1" is a refund and
                // "-2" a return with refund, and only "0", "2" and "3" show the action row ll.
                switch (item.getStatus()) {
                    case "0":
                        helper.setText(R.id.tvPayType, "待支付");
                        ll.setVisibility(View.VISIBLE);
                        modifyAddress.setVisibility(View.GONE);
                        look56.setVisibility(View.GONE);
                        checkGoods.setVisibility(View.GONE);
                        recpetBuy.setVisibility(View.VISIBLE);
                        recpetBuy.setText("去支付");
                        recpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A fresh pay-type dialog is built per click and shown with the
                                // order's pay_money; the chosen type routes either to a password
                                // dialog or straight to AliPay.
                                SelectPayTypeDialog dialog = new SelectPayTypeDialog(mContext, item.getPay_money());
                                dialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                                    @Override
                                    public void ClickType(int type) {
                                        switch (type) {
                                            case 1:
                                                //余额支付
                                                PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                                PayPwdEditText ppet = (PayPwdEditText) payPwdDilaog.findViewById(R.id.ed_ppet);
                                                ppet.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                                ppet.setFocus();
                                                ppet.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                    @Override
                                                    public void onFinish(String str) {//密码输入完后执行操作
                                                        // The entered password passes through
                                                        // RSAUtils.enccriptData before balancePay sends it
                                                        // with the order number and amount; the dialog
                                                        // closes without waiting for the server reply.
                                                        String enccriptData = RSAUtils.enccriptData(str);
                                                        balancePay(enccriptData, item.getOrder_num(), item.getPay_money());
                                                        payPwdDilaog.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                    @Override
                                                    public void canclePay(Dialog d) {
                                                        d.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.show();
                                                break;
                                            case 2:
                                                //支付宝支付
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
                        ll.setVisibility(View.GONE);
                        break;
                    case "2":
                        helper.setText(R.id.tvPayType, "待收货");
                        ll.setVisibility(View.VISIBLE);
                        modifyAddress.setVisibility(View.GONE);
                        //pickup_type 为1时展示物流按钮
                        look56.setVisibility(View.GONE);
                        // When pickup_type is missing, look56 stays hidden from the line above.
                        if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.getPickup_type())) {
                            if (item.getPickup_type().equals("1")) {
                                look56.setVisibility(View.VISIBLE);
                            } else {
                                look56.setVisibility(View.GONE);
                            }
                        }

                        checkGoods.setVisibility(View.VISIBLE);
                        recpetBuy.setVisibility(View.GONE);
                        look56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, Look56Activity.class);
                                intent.putExtra("order_num", item.getOrder_num());
                                startActivity(intent);
                            }
                        });
                        checkGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming receipt posts to receiveOrder; on success the whole
                                // list is rebuilt rather than just this row.
                                loadCheckGetGoods(item.getOrder_num(), helper.getAdapterPosition());
                            }
                        });
                        break;
                    case "3":
                        helper.setText(R.id.tvPayType, "已完成");
                        ll.setVisibility(View.VISIBLE);
                        modifyAddress.setVisibility(View.GONE);
                        look56.setVisibility(View.GONE);
                        checkGoods.setVisibility(View.GONE);
                        recpetBuy.setVisibility(View.VISIBLE);
                        recpetBuy.setText("再次购买");
                        recpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳商品详情
                                ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://shop.example/api/Goods/goodDetail")
                                        .tag(this))
                                        .params("token", SpUtils.getToken(), new boolean[0]))
                                        .params("good_id", item.getOrder().get(0).getId(), new boolean[0]))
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
                    case "-1":
                        helper.setText(R.id.tvPayType, "退款");
                        ll.setVisibility(View.GONE);
                        break;
                    case "-2":
                        helper.setText(R.id.tvPayType, "退货退款");
                        ll.setVisibility(View.GONE);
                        break;
                }
                // Amount and item count are shown for every status, including codes that match no
                // branch above.
                helper.setText(R.id.tvMoney, item.getPay_money());
                helper.setText(R.id.tvSum, "共" + item.getGood_num() + "件");
                // Exactly one goods item shows its image and name in ll2; any other count shows
                // thumbnails only, in a horizontal nested list. Example: an order with three items
                // gets a horizontal RecyclerView of three images.
                if (item.getOrder().size() == 1) {
                    ll2.setVisibility(View.VISIBLE);
                    goodsRecycler.setVisibility(View.GONE);
                    RoundedImageView riv = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getOrder().get(0).getImage()).into(riv);
                    helper.setText(R.id.tvDesc, item.getOrder().get(0).getName());
                } else {
                    ll2.setVisibility(View.GONE);
                    goodsRecycler.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    goodsRecycler.setLayoutManager(manager);
                    // Each bind creates a new nested adapter and layout manager over this order's
                    // goods list, so a recycled row never keeps another order's thumbnails.
                    RBaseAdapter rBaseAdapter = new RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean>(mContext, R.layout.item_picture_layout, item.getOrder()) {
                        @Override
                        protected void fillItem(RViewHolder holder, OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            RoundedImageView riv = holder.getView(R.id.riv);
                            Glide.with(mContext).load(bean.getImage()).into(riv);
                        }

                        @Override
                        protected int getViewType(OrderListBean.DataBean.ListBean.OrderBean orderBean, int position) {
                            // One view type for every thumbnail.
                            return 0;
                        }
                    };
                    goodsRecycler.setAdapter(rBaseAdapter);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        loadOrderListData();
    }

    /**
     * Posts token, type "4", page and pagenum; the callback chooses between replacing and
     * appending rows from the value page holds when the response arrives.
     */
    private void loadOrderListData() {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://shop.example/api/Order/orderList")
                .tag(this))
                .params("token", SpUtils.getToken(), new boolean[0]))
                .params("type", "4", new boolean[0]))
                .params("page", String.valueOf(page), new boolean[0]))
                .params("pagenum", String.valueOf(pagenum), new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDataed = true;
                        clearRefreshAndLoadMoreState();
                        OrderListBean orderListBean = JsonUtils.parseByGson(response.body(), OrderListBean.class);
                        if (orderListBean != null) {
                            if (200 == orderListBean.getCode()) {
                                // Stored before the rows are applied so the next onLoadMore sees
                                // the new total.
                                totalnum = Float.valueOf(orderListBean.getData().getTotalnum());
                                // Page 1 replaces the list, so a refresh or resume shows no stale
                                // rows; later pages append.
                                if (page == 1) {
                                    adapter.setNewData(orderListBean.getData().getList());
                                } else {
                                    adapter.addData(orderListBean.getData().getList());
                                }
                            } else {
                                // A non-200 code empties the list, while a body that fails to
                                // parse (null bean) leaves the current rows untouched.
                                if (adapter != null)
                                    adapter.setNewData(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the increment made by onLoadMore so the next load-more asks for
                        // the same page again; page 1 is never lowered.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the loading dialog and both
                        // spinners are stopped either way.
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 收货
     *
     * @param orderNum
     */
    private void loadCheckGetGoods(String orderNum, int position) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://shop.example/api/Order/receiveOrder")
                .tag(this))
                .params("token", SpUtils.getToken(), new boolean[0]))
                .params("order_num", orderNum, new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server msg is toasted whatever the code, as long as the body parses.
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null)
                            ToastUtils.showToast(commonBean.getMsg());
                        if (commonBean != null && 200 == commonBean.getCode()) {
                            // initData rebuilds the adapter and reloads from page 1, and
                            // setListener then reattaches the row click to the new adapter;
                            // without it, row taps would do nothing after a receipt.
                            page = 1;
                            initData();
                            setListener();
                            RefreshOrderFragment orderFragment = new RefreshOrderFragment();
                            orderFragment.setRefresh(true);
                            orderFragment.setPage(1);
                            // The done tab reloads to show the received order.
                            EventBus.getDefault().post(orderFragment);
                        }
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // The null check covers callbacks that arrive after unbind has cleared smartRefresh.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void setListener() {
        // Pull and load-more gestures go to onRefresh and onLoadMore.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        if (adapter != null) {
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Reads the tapped order from the adapter's current data and opens its detail
                    // page keyed by order_num.
                    String orderNumber = ((OrderListBean.DataBean.ListBean) adapter.getData().get(position)).getOrder_num();
                    Intent intent = new Intent(mContext, SalerFaHuoDetailActivity.class);
                    intent.putExtra("order_num", orderNumber);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends the encrypted password, order number and amount; on code 200 it opens
     * PaySuccessActivity, otherwise only the server msg is shown.
     */
    private void balancePay(String password, String ordnum, String monney) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://shop.example/api/Order/balancePay")
                .tag(this))
                .params("token", SpUtils.getToken(), new boolean[0]))
                .params("order_num", ordnum, new boolean[0]))
                .params("money", monney, new boolean[0]))
                .params("pwd", password, new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null)
                            ToastUtils.showToast(commonBean.getMsg());
                        if (commonBean != null && 200 == commonBean.getCode()) {
                            toActivity(PaySuccessActivity.class);
                        }
                    }
                });
    }

    /**
     * Requests the Alipay order data for this order and amount; only a code 200 reply continues to
     * PayData, and any other outcome shows nothing.
     */
    private void AliPay(String ordnum, String monney) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://shop.example/api/Order/alipay")
                .tag(this))
                .params("token", SpUtils.getToken(), new boolean[0]))
                .params("order_num", ordnum, new boolean[0]))
                .params("money", monney, new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean alipayBean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (alipayBean != null && 200 == alipayBean.getCode()) {
                            PayData(alipayBean.getData());
                        }
                    }
                });
    }

    /**
     * Message code that marks Alipay results sent to mHandler; handleMessage ignores every other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Uses the no-argument Handler constructor, so messages run on the Looper of the thread that
     * creates the fragment, where the result toast and activity start happen.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功后：处理订单完成
                        ToastUtils.showToast("支付成功");
                        // Only status 9000 leads to PaySuccessActivity; every other status shows
                        // the failure toast.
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
     * Runs payV2 on a new thread because it blocks until the Alipay flow ends, then posts the
     * result map to mHandler tagged with SDK_PAY_FLAG.
     */
    private void PayData(String orderInfo) {
        final Runnable payRunnable = new Runnable() {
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

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalnum 23 and page 2, isHaveNext is true, so page becomes 3 and is
        // requested; at page 3 the spinner is just stopped.
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else smartRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing first leaves the list empty until the page-1 response arrives.
        if (adapter != null)
            adapter.setNewData(new ArrayList<>());
        loadOrderListData();
    }

    /**
     * Sticky, so a RefreshSureOrder posted before registration is still delivered once the
     * fragment registers; it is ignored unless isRefresh is set and smartRefresh still exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pageRefresh(RefreshSureOrder order) {
        if (order.isRefresh()) {
            if (smartRefresh != null) onRefresh(smartRefresh);
        }
    }

    /**
     * Rounds totalnum / pagenum up to a page count and reports whether page is below it. Example:
     * totalnum 23 gives f 2.3 and i 2, so count is 3 and pages 1 and 2 have a next page; totalnum
     * 20 gives f equal to i, so count is 2; totalnum 0 gives count 0, so load-more never fetches.
     */
    private boolean isHaveNext() {
        float f = totalnum / pagenum;
        int i = (int) (totalnum / pagenum);
        int count = f > i ? i + 1 : i;
        return count > page;

    }
}
