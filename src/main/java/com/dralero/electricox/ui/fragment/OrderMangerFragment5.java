/*
 * Shows a paged list of store orders requested with status "4" and the current search and time
 * filters, with pull-to-refresh and load-more. Resume, refresh and reloadData reset the page to 1
 * and call loadOrderListData. Load-more asks isHaveNext first, which compares the page counter
 * with the total from the last good response. Page 1 replaces the adapter's rows and later pages
 * are appended, while the binder in initData fills each row and sends taps to the after-sale
 * detail screen. Payment helpers either run the Alipay SDK on a worker thread and hand its result
 * to mHandler on the Handler's looper, or build a WeChat PayReq from server data.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.dralero.electricox.bean.OrderManagerListBean;
import com.dralero.electricox.bean.WeChatPayBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.pay.PayResult;
import com.dralero.electricox.ui.activity.OrderManagerBusinessReturnMoneyDetailActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderMangerFragment5 extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * One-based page counter sent with each list request; the loaders reset it to 1, onLoadMore
     * raises it and a failed load rolls it back.
     */
    int page = 1;
    final int limit = 10;
    /**
     * Total order count from the last successful list response, converted to float; isHaveNext
     * divides it by limit to get the page count.
     */
    private float totalnum = 0.00f;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder> adapter;
    private boolean loadDataed = false;
    /**
     * Search and time filters are sent as-is on every list request and stay empty strings unless a
     * constructor or reloadData sets them.
     */
    private String search = "";
    private String time = "";

    public OrderMangerFragment5() {
    }

    /**
     * Stores the filters that the first and every later list request will send.
     */
    public OrderMangerFragment5(String search, String time) {
        this.search = search;
        this.time = time;
    }

    @Override
    protected void lazyLoadData() {
        // Runs the base lazy-load hook first, then fetches the current page, which is still 1
        // unless a load-more changed it.
        super.lazyLoadData();
        loadOrderListData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row is bound here; the views are looked up on every bind, and visibility is reset
        // on each pass because rows are recycled between orders.
        adapter = new BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_fragment_order_manager_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderManagerListBean.DataBeanX.DataBean item) {
                TextView order_no = helper.itemView.findViewById(R.id.order_no);
                ImageView pick_up_store = helper.itemView.findViewById(R.id.pick_up_store);
                TextView order_status = helper.itemView.findViewById(R.id.order_status);
                RoundedImageView riv = helper.itemView.findViewById(R.id.riv);
                TextView tvDesc = helper.itemView.findViewById(R.id.tvDesc);
                RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
                TextView tvMoney = helper.itemView.findViewById(R.id.tvMoney);
                TextView tvSum = helper.itemView.findViewById(R.id.tvSum);
                TextView refund_type_tv = helper.itemView.findViewById(R.id.refund_type_tv);
                CircleImageView head = helper.itemView.findViewById(R.id.head);
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView receive_time = helper.itemView.findViewById(R.id.receive_time);
                RoundTextView send = helper.itemView.findViewById(R.id.send);
                TextView refund_reason = helper.itemView.findViewById(R.id.refund_reason);
                RoundTextView refund_type_button = helper.itemView.findViewById(R.id.refund_type_button);
                LinearLayout refund_ll = helper.itemView.findViewById(R.id.refund_ll);
                LinearLayout LL2 = helper.itemView.findViewById(R.id.LL2);
                order_no.setText("订单号：" + item.getOrder_num());
                tvMoney.setText(item.getPrice() + "");
                tvSum.setText("共" + item.getNum() + "件");
                // Only pickup_type 2 shows the store icon; any other value hides it.
                if (item.getPickup_type() == 2) {
                    pick_up_store.setVisibility(View.VISIBLE);
                } else {
                    pick_up_store.setVisibility(View.GONE);
                }

                // Both views are hidden first so a recycled row cannot keep the ship time of an
                // earlier order.
                send.setVisibility(View.GONE);
                receive_time.setVisibility(View.GONE);
                // The ship time is written only for pickup_type 1 with a non-zero sendtime. Any
                // other row hides it.
                if (item.getPickup_type() == 1 && item.getSendtime() != 0) {
                    receive_time.setVisibility(View.VISIBLE);
                    receive_time.setText("发货时间：" + DateUtil.timeStamp2Date(item.getSendtime() + "", ""));
                }
                // Statuses 4 and 6 both show the same pending text and 5 shows the completed text;
                // any other status leaves whatever text the view already holds.
                switch (item.getStatus()) {
                    case 4:
                        order_status.setText("待处理");
                        break;
                    case 5:
                        order_status.setText("已完成");
                        break;
                    case 6:
                        order_status.setText("待处理");
                        break;
                    default:
                        break;
                }
                // The refund block is set only when status is not 1. A buy_after_type of 0 hides
                // it, 1 and 2 choose the label, and any other non-zero value shows the block with
                // the label text unchanged.
                if (item.getStatus() != 1) {
                    if (item.getBuy_after_type() != 0) {
                        refund_ll.setVisibility(View.VISIBLE);
                        refund_type_tv.setVisibility(View.VISIBLE);
                        if (item.getBuy_after_type() == 1) {
                            refund_type_tv.setText("仅退款");
                        } else if (item.getBuy_after_type() == 2) {
                            refund_type_tv.setText("退货退款");
                        }
                        refund_reason.setText("退款原因：" + item.getRefund_remark());
                    } else {
                        refund_type_tv.setVisibility(View.GONE);
                        refund_ll.setVisibility(View.GONE);
                    }
                }

                // The button is hidden, but its listener still opens the after-sale detail with
                // this row's buy_after_id under the key "order_id".
                refund_type_button.setVisibility(View.GONE);
                refund_type_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrderManagerBusinessReturnMoneyDetailActivity.class);
                        intent.putExtra("order_id", item.getBuy_after_id() + "");
                        startActivity(intent);
                    }
                });

                Glide.with(mContext).load(item.getAvatar()).into(head);
                name.setText(item.getNickname());
                // A null image list hides the picture views and stops binding here.
                if (item.getImage() == null) {
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }

                // Exactly one image fills the single-picture layout with the goods name; every
                // other size, including an empty list, falls to the horizontal picture list.
                if (item.getImage().size() == 1) {
                    LL2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Glide.with(mContext).load(item.getImage().get(0)).into(riv);
                    helper.setText(R.id.tvDesc, item.getGoods_name());
                } else {
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    //线性布局 横向
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(new RBaseAdapter<String>(mContext, R.layout.item_picture_layout, item.getImage()) {
                        @Override
                        protected void fillItem(RViewHolder holder, String item, int position) {
                            RoundedImageView image = holder.getView(R.id.riv);
                            Glide.with(mContext).load(item).into(image);
                        }

                        @Override
                        protected int getViewType(String o, int position) {
                            // All pictures share one layout, so every item reports view type 0.
                            return 0;
                        }
                    });
                }

            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads from page 1 with the current filters each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Starting again from page 1 makes the response replace the rows instead of appending to
        // the list already shown.
        page = 1;
        loadOrderListData();
    }

    /**
     * Replaces the filters and requests page 1.
     */
    public void reloadData(String search, String time) {
        // New filters take effect only through the page-1 request that follows; the rows already
        // shown are replaced when it succeeds.
        this.search = search;
        this.time = time;
        page = 1;
        loadOrderListData();
    }

    /**
     * Stops any running refresh or load-more animation, then posts the filters, the fixed status
     * "4", and page and limit as strings, tagged with this fragment.
     */
    private void loadOrderListData() {
        clearRefreshAndLoadMoreState();
        OkGo.<String>post("https://shop.example/api/store/order_list").tag(this)
                .params("token", SpUtils.getToken())
                .params("search", search)
                .params("time", time)
                .params("status", "4")
                .params("page", String.valueOf(page))
                .params("limit", String.valueOf(limit))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderManagerListBean orderManagerBean = JsonUtils.parseByGson(response.body(), OrderManagerListBean.class);
                        clearRefreshAndLoadMoreState();
                        // A null parse or a code other than 200 leaves the rows, totalnum and page
                        // unchanged; only the indicators are stopped.
                        if (orderManagerBean != null && 200 == orderManagerBean.getCode()) {
                            loadDataed = true;
                            totalnum = Float.valueOf(orderManagerBean.getData().getTotal());
                            // For example, page 1 with 10 results shows those 10 rows, and page 2
                            // then adds its results after them.
                            if (page == 1) {
                                adapter.setNewData(orderManagerBean.getData().getData());
                            } else {
                                adapter.addData(orderManagerBean.getData().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls the counter back so the next load-more asks for the same failed
                        // page again; a failure on page 1 keeps it at 1.
                        if (page > 1) {
                            page--;
                        }
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        // Repeats the cleanup so the loading dialog and indicators are cleared
                        // whichever callback ran before it.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // The bound layout can be null when no view is bound, so the check keeps both finish calls
        // from failing.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Posts the order number and shows the server message; a code of 200 runs initData again,
     * which builds a new row adapter and sets it on the list.
     */
    private void CheckGoods(String orderNum) {
        OkGo.<String>post("https://shop.example/api/Order/receiveOrder").tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        if (commonBean != null && 200 == commonBean.getCode()) {
                            initData();
                        }
                    }
                });
    }

    /**
     * On code 200 removes the row at the given position, so the position must still point at the
     * same order when the response arrives.
     */
    private void cancleData(String orderNum, final int position) {
        OkGo.<String>post("https://shop.example/api/Order/cancelOrder").tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        if (commonBean != null && 200 == commonBean.getCode()) {
                            if (adapter != null) {
                                adapter.remove(position);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Uses the adapter made in initData, so initData must have run before this or the call
        // fails on null.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //跳转售后详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderManagerListBean.DataBeanX.DataBean dataBean = (OrderManagerListBean.DataBeanX.DataBean) adapter.getData().get(position);
                String order_id = dataBean.getOrder_num();
                // Like the row button, the detail screen receives buy_after_id under the key
                // "order_id"; the order number read above is not passed.
                Intent intent = new Intent(mContext, OrderManagerBusinessReturnMoneyDetailActivity.class);
                intent.putExtra("order_id", dataBean.getBuy_after_id() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }


    /**
     * Marks the Message that PayData posts to mHandler; handleMessage acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    //余额支付接口
    private void balancePay(String pwd, final String orderNum, final String money) {
        OkGo.<String>post("https://shop.example/api/Order/balancePay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .params("money", money)
                .params("pwd", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (commonBean != null) {
                            ToastUtils.showToast(commonBean.getMsg());
                        }
                        if (commonBean != null && 200 == commonBean.getCode()) {//支付请求成功
                            toActivity(PaySuccessActivity.class);
                        }
                    }

                });
    }

    //支付宝支付
    private void AliPay(final String orderNum, final String money) {
        // Asks the server for the Alipay order string and passes it to PayData only when the code
        // is 200; other outcomes show nothing.
        OkGo.<String>post("https://shop.example/api/Order/alipay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .params("money", money)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        final AlipayBean alipayBean = JsonUtils.parseByGson(response.body(), AlipayBean.class);
                        if (alipayBean != null && 200 == alipayBean.getCode()) {//获取支付宝请求成功
                            PayData(alipayBean.getData());
                        }
                    }
                });
    }


    private void weChatPay(String orderNum, String money) {
        // The three fields go into one map so they are added as form parameters in a single params
        // call.
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("order_num", orderNum);
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://shop.example/api/order/wxPay")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {

                    @Override
                    public void onSuccess(Response<WeChatPayBean> response) {
                        // Code 200 hands the prepay result to loadWeChatPay; any other parsed body
                        // only shows its message, and a null body does nothing.
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            loadWeChatPay(response.body().getData().getResult());
                        } else if (response != null && response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Copies the server's prepay fields into a PayReq, turning the timestamp into a string, and
     * hands the request to the WeChat SDK through an API object registered just before.
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean result) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();
        wxApi.sendReq(request);
    }

    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that creates the
     * fragment; it turns the Alipay result map into a toast and, on success, the success screen.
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

    /**
     * payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread and the
     * result map goes back to mHandler under SDK_PAY_FLAG. getActivity() must still be non-null
     * when the thread starts.
     */
    private void PayData(final String orderId) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderId, true);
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
        // With no further page the counter stays put and only the load-more animation is stopped.
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows before the request, so the list stays empty if the request fails.
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadOrderListData();
    }


    /**
     * Rounds totalnum / limit up to a page count and reports whether it exceeds page. Example:
     * total 25 gives 2.5, n becomes 3, so page 2 returns true and page 3 false; total 20 gives
     * exactly 2, so page 2 returns false.
     */
    private boolean isHaveNext() {
        Float f = totalnum / limit;
        int n = (int) (totalnum / limit);
        n = f > n ? n + 1 : n;
        if (n > page) {
            return true;
        }
        return false;
    }

}
