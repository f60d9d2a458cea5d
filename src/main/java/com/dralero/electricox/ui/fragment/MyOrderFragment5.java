/*
 * Shows the user's orders of list type "5" as a paged, pull-to-refresh list and lets the user act
 * on each order according to its status. loadOrderListData fetches one page using the shared
 * fields page, pagenum and totalnum. onRefresh, onLoadMore, onError and isHaveNext all read or
 * change these fields to decide which page comes next. An unpaid order can be paid from its row,
 * either from the balance with an RSA-encrypted password or through the Alipay SDK. The Alipay
 * call runs on a worker thread, and its result comes back to the main thread through mHandler. A
 * sticky RefreshOrderFragment event from EventBus resets paging and rebuilds the list.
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
import com.dralero.electricox.event.RefreshOrderFragment;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.Look56Activity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.OrderCompleteActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyOrderFragment5 extends BaseFragment implements
        OnRefreshLoadMoreListener {

    /**
     * ButterKnife fills these two views from the inflated layout through
     * MyOrderFragment5_ViewBinding, so they are null until binding and again after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Becomes true when the fragment turns visible and is cleared by lazyLoad once it has started
     * a load.
     */
    private boolean isUIVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag has to be set before lazyLoad runs, because lazyLoad checks it.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {
        // isLoading is set to true here and nothing in this class sets it back to false, so the
        // visibility path starts at most one load per fragment instance.
        if (!isLoading && isUIVisible) {
            loadOrderListData();
            isLoading = true;
            isUIVisible = false;
        }
    }

    /**
     * One-based page number sent to the server. onLoadMore increments it, onRefresh and
     * pageRefresh reset it to 1, and a failed request rolls it back.
     */
    int page = 1;
    /**
     * Page size sent as "pagenum"; isHaveNext also uses it to work out the page count.
     */
    final int pagenum = 10;
    /**
     * Total order count reported by the server on the last successful load. It is stored as a
     * float so isHaveNext can detect a partial last page.
     */
    private float totalnum = 0;
    private BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> adapter;
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        // Registers for EventBus here, when the layout is requested. onDestroy unregisters, so
        // pageRefresh can receive events for the whole lifetime between the two calls.
        EventBus.getDefault().register(this);
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Builds a new adapter and starts a load each time it is called, including the calls made
        // from pageRefresh.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_order_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
                // Row views are recycled, so each bind looks up its views again and each status
                // branch resets the visibility it relies on.
                TextView tvModifyAddress = helper.getView(R.id.tvModifyAddress);
                TextView tvLook56 = helper.getView(R.id.tvLook56);
                TextView tvCheckGoods = helper.getView(R.id.tvCheckGoods);
                TextView tvRecpetBuy = helper.getView(R.id.tvRecpetBuy);
                LinearLayout llStatus = helper.getView(R.id.LL);
                LinearLayout ll2 = helper.getView(R.id.LL2);
                RecyclerView itemRecyclerView = helper.getView(R.id.recyclerView);
                helper.setText(R.id.tvMallName, item.getShopname());
                // The listener is replaced on every bind so that it captures the current row's
                // item rather than a recycled one.
                helper.getView(R.id.tvMallName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MallDetialActivity.class);
                        intent.putExtra("shop_id", item.getShop_id());
                        startActivity(intent);
                    }
                });
                // Status arrives as a string: "-2" return with refund, "-1" refund, "0" unpaid,
                // "1" awaiting shipment, "2" awaiting receipt, "3" completed. Any other value
                // matches no case and leaves the label and buttons as the recycled row had them.
                switch (item.getStatus()) {
                    case "-2":
                        helper.setText(R.id.tvPayType, "退货退款");
                        llStatus.setVisibility(View.GONE);
                        break;
                    case "-1":
                        helper.setText(R.id.tvPayType, "退款");
                        llStatus.setVisibility(View.GONE);
                        break;
                    case "0":
                        helper.setText(R.id.tvPayType, "待支付");
                        llStatus.setVisibility(View.VISIBLE);
                        // An unpaid order shows only the pay button; the address, tracking and
                        // check buttons are hidden.
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setText("去支付");
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is given the order's pay money. Its ClickType
                                // callback receives 1 for balance or 2 for Alipay, as the inline
                                // comment says.
                                SelectPayTypeDialog dialog = new SelectPayTypeDialog(mContext, item.getPay_money());
                                dialog.setOnClickPayTypeListener(new SelectPayTypeDialog.OnClickPayTypeListener() {
                                    @Override
                                    public void ClickType(int type) { /* 1 余额  2 支付宝*/
                                        switch (type) {
                                            case 1:
                                                PayPwdDilaog payPwdDilaog = new PayPwdDilaog(mContext);
                                                PayPwdEditText ed_ppet = (PayPwdEditText) payPwdDilaog.findViewById(R.id.ed_ppet);
                                                ed_ppet.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.color_333333, R.color.color_333333, 20);
                                                ed_ppet.setFocus();
                                                ed_ppet.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                                                    @Override
                                                    public void onFinish(String password) { //密码输入完成
                                                        AppUtil.colsePhoneKeyboard(getActivity());
                                                        String pwd = RSAUtils.enccriptData(password);
                                                        balancePay(pwd, item.getOrder_num(), item.getPay_money());
                                                        payPwdDilaog.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.setOnClickCanclePay(new PayPwdDilaog.OnClickCanclePay() {
                                                    @Override
                                                    public void canclePay(Dialog dialog) {//取消支付
                                                        dialog.dismiss();
                                                    }
                                                });
                                                payPwdDilaog.show();
                                                break;
                                            case 2:
                                                // Passes only the order number and amount; the
                                                // server's reply supplies the actual Alipay order
                                                // string.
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
                        llStatus.setVisibility(View.GONE);
                        break;
                    case "2":
                        helper.setText(R.id.tvPayType, "待收货");
                        llStatus.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        // Orders awaiting receipt show the tracking and check buttons and hide the
                        // pay or re-buy button.
                        tvLook56.setVisibility(View.VISIBLE);
                        tvCheckGoods.setVisibility(View.VISIBLE);
                        tvRecpetBuy.setVisibility(View.GONE);
                        tvLook56.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, Look56Activity.class);
                                // The next screen gets only the order number and finds the order
                                // from that.
                                intent.putExtra("order_num", item.getOrder_num());
                                startActivity(intent);
                            }
                        });
                        break;
                    case "3":
                        helper.setText(R.id.tvPayType, "已完成");
                        llStatus.setVisibility(View.VISIBLE);
                        tvModifyAddress.setVisibility(View.GONE);
                        tvLook56.setVisibility(View.GONE);
                        tvCheckGoods.setVisibility(View.GONE);
                        tvRecpetBuy.setVisibility(View.VISIBLE);
                        // A completed order offers re-buy, which reuses the same button that an
                        // unpaid order uses for payment.
                        tvRecpetBuy.setText("再次购买");
                        tvRecpetBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first goods entry of the order is checked against the goods
                                // detail endpoint. The detail screen opens only when the reply has
                                // code 200; for any other code the server's msg is shown.
                                String url = "https://shop.example/api/Goods/goodDetail";
                                OkGo.<String>post(url)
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
                        break;
                }
                // These fields are set for every status, including statuses that match no case
                // above.
                helper.setText(R.id.tvMoney, item.getPay_money());
                helper.setText(R.id.tvSum, "共" + item.getGood_num() + "件");
                // A single item is shown as one image with its name. Two or more items, or an
                // empty list, fall to the else branch, which shows a horizontal strip of images.
                if (item.getOrder().size() == 1) {
                    ll2.setVisibility(View.VISIBLE);
                    itemRecyclerView.setVisibility(View.GONE);
                    RoundedImageView riv = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getOrder().get(0).getImage()).into(riv);
                    helper.setText(R.id.tvDesc, item.getOrder().get(0).getName());
                } else {
                    ll2.setVisibility(View.GONE);
                    itemRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    itemRecyclerView.setLayoutManager(manager);
                    // A new inner adapter and layout manager are created on every bind of a
                    // multi-item row.
                    itemRecyclerView.setAdapter(new RBaseAdapter<OrderListBean.DataBean.ListBean.OrderBean>(mContext,
                            R.layout.item_picture_layout, item.getOrder()) {
                        @Override
                        protected void fillItem(RViewHolder holder, OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            RoundedImageView riv = (RoundedImageView) holder.getView(R.id.riv);
                            Glide.with(mContext).load(bean.getImage()).into(riv);
                        }

                        @Override
                        protected int getViewType(OrderListBean.DataBean.ListBean.OrderBean bean, int position) {
                            // The picture strip has one row type, so every position returns 0.
                            return 0;
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Loads whichever page is current, which is page 1 after a fresh start or after
        // pageRefresh.
        loadOrderListData();
    }

    private void loadOrderListData() {
        // Posts the token, list type "5", the current page and the page size. Whether the result
        // replaces or extends the list depends on page.
        String url = "https://shop.example/api/Order/orderList";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("type", "5")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh and load-more indicators are stopped before the body is
                        // parsed, so a bad reply does not leave them spinning.
                        clearRefreshAndLoadMoreState();
                        OrderListBean orderListBean = JsonUtils.parseByGson(response.body(), OrderListBean.class);
                        if (null != orderListBean && 200 == orderListBean.getCode()) {
                            // totalnum is updated only on a successful reply with code 200. Until
                            // then isHaveNext keeps its previous value, or 0 before any success.
                            totalnum = Float.valueOf(orderListBean.getData().getTotalnum());
                            // Page 1 replaces the whole list, for example after a pull to refresh,
                            // while later pages are appended.
                            if (page == 1) {
                                adapter.setNewData(orderListBean.getData().getList());
                            } else {
                                adapter.addData(orderListBean.getData().getList());
                            }
                            // Load-more is turned on again after every successful page, including
                            // one that turns out to be the last.
                            if (smartRefresh != null) {
                                smartRefresh.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the increment made by onLoadMore so that the next load-more asks
                        // for the same page again. For example, a failed page 3 sets page back to
                        // 2, and the next onLoadMore requests 3 again. Page 1 is never rolled
                        // back.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the indicators stop even when the
                        // request fails.
                        clearRefreshAndLoadMoreState();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // The fragment is its own refresh and load-more listener, so onRefresh and onLoadMore
        // below are its callbacks.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The click listener can only be attached once initData has created the adapter. A tap
        // opens the order detail screen with the tapped row's order number.
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String order_num = ((OrderListBean.DataBean.ListBean) adapter.getData().get(position)).getOrder_num();
                    Intent intent = new Intent(mContext, OrderCompleteActivity.class);
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Safe to call after the views are unbound, because it checks for null first.
     */
    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * 使用余额支付
     */
    private void balancePay(String pwd, String order_num, String pay_money) {
        // Sends the token, order number, amount and the already encrypted password. The server's
        // msg is shown whatever the code, and the success screen opens only on code 200.
        String url = "https://shop.example/api/Order/balancePay";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", pay_money)
                .params("pwd", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (null != commonBean) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        if (null != commonBean && 200 == commonBean.getCode()) {
                            toActivity(PaySuccessActivity.class);
                        }
                    }
                });
    }

    /**
     * 服务端请求支付宝支付
     */
    private void AliPay(String order_num, String pay_money) {
        // Asks the server for an Alipay order string for this order and amount. On code 200 that
        // string goes to PayData; any other reply is dropped without a message.
        String url = "https://shop.example/api/Order/alipay";
        OkGo.<String>post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .params("money", pay_money)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AlipayBean alipayBean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (null != alipayBean && 200 == alipayBean.getCode()) {
                            PayData(alipayBean.getData());
                        }
                    }
                });
    }

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG=1;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment. That lets handleMessage update the UI even though PayData posts from a
     * worker thread.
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
                        // Any status other than 9000 shows a failure toast, and nothing else
                        // happens for it.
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result is handed to
     * mHandler as a SDK_PAY_FLAG message rather than used directly on that thread.
     */
    private void PayData(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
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
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the next page only when isHaveNext says one exists. Otherwise it just stops the
        // load-more indicator so the spinner does not stay visible.
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the list before the request returns, so the rows disappear during the refresh and
        // page 1 then replaces them.
        page = 1;
        if (null != adapter) {
            adapter.setNewData(new ArrayList<OrderListBean.DataBean.ListBean>());
        }
        loadOrderListData();
    }

    private boolean isHaveNext() {
        // Works out the page count by rounding totalnum / pagenum up. With 23 orders, 23/10 = 2.3
        // is above 2, so there are 3 pages, which is true for page 2 and false for page 3. With 20
        // orders, 2.0 is not above 2, so there are 2 pages. With 0 orders, 0 pages is never above
        // page, so the result is false.
        int totalpage = (int) (totalnum / pagenum);
        if ((Float.valueOf(totalnum) / pagenum) > (int) (totalnum / pagenum)) {
            totalpage += 1;
        }
        return totalpage > page;
    }

    /*更新订单*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pageRefresh(RefreshOrderFragment refreshOrderFragment) {
        if (refreshOrderFragment.isRefresh()) {
            page = 1;
            initData();
            setListener();
        }
    }
}
