/*
 * Shows a paged list of store orders requested with status 1, filtered by a search string and a
 * time value, and lets the user open an order's detail screen or ask the server to print it. All
 * list loads go through loadOrderListData, which posts the filters with the page and limit; page 1
 * replaces the adapter's rows and later pages append, while the shared page and totalnum fields
 * drive load-more. Refresh, resume and reloadData reset page to 1 first. The class also holds
 * balance, Alipay and WeChat payment requests; the Alipay SDK call runs on a worker thread and its
 * result returns through mHandler.
 */
package com.dralero.electricox.ui.fragment;

import android.annotation.SuppressLint;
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
import com.dralero.electricox.ui.activity.OrderManagerPaymentOrderDetailActivity;
import com.dralero.electricox.ui.activity.PaySuccessActivity;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 待发货
 */
public class OrderMangerFragment2 extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Assigned from the layout by the binding class and set back to null by its unbind, which is
     * why clearRefreshAndLoadMoreState checks smartRefresh before use.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initData; setListener dereferences it without a null check, so initData has to
     * run before setListener.
     */
    private BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder> adapter;
    /**
     * One-based page index sent with each list request: onLoadMore raises it before loading,
     * onError lowers it again, and refresh, resume and reloadData reset it to 1.
     */
    int page = 1;
    final int limit = 10;
    /**
     * Total order count reported by the server, kept as a float so isHaveNext can detect a partly
     * filled last page.
     */
    private float totalnum = 0;
    private boolean loadDataed = false;
    /**
     * Filters sent with every list request; both stay empty when the no-argument constructor is
     * used.
     */
    private String search = "";
    private String time = "";
    /**
     * Message code that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    public OrderMangerFragment2() {
    }

    /**
     * Filters given here sit only in fields; reloadData can replace them later.
     */
    public OrderMangerFragment2(String search, String time) {
        this.search = search;
        this.time = time;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // First list load once the base fragment triggers lazy loading; onResume also loads, each
        // time from page 1.
        loadOrderListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }


    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row is bound from one order bean, and its listeners are set again on every bind so
        // they refer to that row's order.
        adapter = new BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_fragment_order_manager_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderManagerListBean.DataBeanX.DataBean bean) {
                TextView orderNo = helper.itemView.findViewById(R.id.order_no);
                ImageView pickUpStore = helper.itemView.findViewById(R.id.pick_up_store);
                TextView orderStatus = helper.itemView.findViewById(R.id.order_status);
                RoundedImageView riv = helper.itemView.findViewById(R.id.riv);
                TextView tvDesc = helper.itemView.findViewById(R.id.tvDesc);
                RecyclerView goodsRecycler = helper.itemView.findViewById(R.id.recyclerView);
                TextView tvMoney = helper.itemView.findViewById(R.id.tvMoney);
                TextView tvSum = helper.itemView.findViewById(R.id.tvSum);
                TextView refundTypeTv = helper.itemView.findViewById(R.id.refund_type_tv);
                CircleImageView head = helper.itemView.findViewById(R.id.head);
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView receiveTime = helper.itemView.findViewById(R.id.receive_time);
                RoundTextView send = helper.itemView.findViewById(R.id.send);
                TextView refundReason = helper.itemView.findViewById(R.id.refund_reason);
                RoundTextView refundTypeButton = helper.itemView.findViewById(R.id.refund_type_button);
                LinearLayout refundLl = helper.itemView.findViewById(R.id.refund_ll);
                LinearLayout ll2 = helper.itemView.findViewById(R.id.LL2);
                RoundTextView printOrder = helper.itemView.findViewById(R.id.print_order);
                // The amount is shown exactly as the bean returns it, with no formatting.
                orderNo.setText("订单号：" + bean.getOrder_num());
                tvMoney.setText(bean.getPrice() + "");
                tvSum.setText("共" + bean.getNum() + "件");
                // A pickup type of 1 shows the store-pickup icon; any other value hides it.
                if (bean.getPickup_type() == 1) {
                    pickUpStore.setVisibility(View.VISIBLE);
                } else {
                    pickUpStore.setVisibility(View.GONE);
                }

                printOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request tag here is the click listener instance, not the fragment.
                        // The server's msg is toasted whatever its code, and a body that fails to
                        // parse is only logged.
                        OkGo.<String>post("https://api.shop-server.example/api/store/print_order")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("order_id", bean.getOrder_id())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            object.getInt("code");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                    }
                });
                // Every row gets the same status label, visible send and print buttons, and a
                // hidden receive time.
                orderStatus.setText("待发货");
                send.setVisibility(View.VISIBLE);
                printOrder.setVisibility(View.VISIBLE);
                receiveTime.setVisibility(View.GONE);
                orderStatus.setText("待发货");


                Glide.with(mContext).load(bean.getAvatar()).into(head);
                name.setText(bean.getNickname());
                // A null image list hides both image blocks; the send button is still bound below.
                // Exactly one image shows the single-image block with the goods name; zero or
                // several images use the horizontal strip instead.
                if (null == bean.getImage()) {
                    ll2.setVisibility(View.GONE);
                    goodsRecycler.setVisibility(View.GONE);
                } else if (bean.getImage().size() == 1) {
                    ll2.setVisibility(View.VISIBLE);
                    goodsRecycler.setVisibility(View.GONE);
                    helper.setText(R.id.tvDesc, bean.getGoods_name());
                    Glide.with(mContext).load(bean.getImage().get(0)).into(riv);
                } else {
                    ll2.setVisibility(View.GONE);
                    goodsRecycler.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    goodsRecycler.setLayoutManager(manager);
                    // A fresh horizontal image adapter is made on each bind, with one view type
                    // for every image.
                    goodsRecycler.setAdapter(new RBaseAdapter<String>(mContext, R.layout.item_picture_layout, bean.getImage()) {
                        @Override
                        protected void fillItem(RViewHolder holder, String imageUrl, int position) {
                            RoundedImageView image = (RoundedImageView) holder.getView(R.id.riv);
                            Glide.with(mContext).load(imageUrl).into(image);
                        }

                        @Override
                        protected int getViewType(String item, int position) {
                            return 0;
                        }
                    });
                }
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the row at click time by its layout position, then opens the
                        // same detail screen as a row tap.
                        OrderManagerListBean.DataBeanX.DataBean bean = adapter.getData().get(helper.getLayoutPosition());
                        bean.getOrder_num();
                        String id = bean.getOrder_id() + "";
                        detail(id);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume with the current search and time values.
        page = 1;
        loadOrderListData();
    }

    /**
     * Applies new filters and reloads from page 1.
     */
    public void reloadData(String search, String time) {
        this.search = search;
        this.time = time;
        page = 1;
        loadOrderListData();
    }

    private void loadOrderListData() {
        // Stops any running refresh or load-more animation before the request; success, error and
        // finish stop them again.
        clearRefreshAndLoadMoreState();
        OkGo.<String>post("https://api.shop-server.example/api/store/order_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("search", search)
                .params("time", time)
                .params("status", "1")
                .params("page", String.valueOf(page))
                .params("limit", String.valueOf(limit))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> result) {
                        OrderManagerListBean bean = JsonUtils.parseByGson(result.body(), OrderManagerListBean.class);
                        clearRefreshAndLoadMoreState();
                        // A null bean or a code other than 200 leaves the rows untouched.
                        if (bean != null && 200 == bean.getCode()) {
                            loadDataed = true;
                            // Stored for isHaveNext, which turns it into a page count.
                            totalnum = Float.valueOf(bean.getData().getTotal());
                            // Page 1 replaces the whole list, so a refresh or filter change drops
                            // old rows; later pages add to the end.
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getData());
                            } else {
                                adapter.addData(bean.getData().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Steps back after a failed request, so a failed load of page 3 leaves
                        // page at 2 and the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or error, so the refresh and load-more states are
                        // ended on both paths.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // The view may already be unbound when a response comes back, leaving this field null.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void setListener() {
        // The fragment itself receives both pull-to-refresh and load-more events.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderManagerListBean.DataBeanX.DataBean bean = (OrderManagerListBean.DataBeanX.DataBean) adapter.getData().get(position);
                bean.getOrder_num();
                // The order id is turned into a string before being passed on.
                String id = bean.getOrder_id() + "";
                detail(id);
            }
        });
    }

    private void detail(String id) {
        Intent intent = new Intent(mContext, OrderManagerPaymentOrderDetailActivity.class);
        // The same id value goes under both extra keys, order_num and order_id.
        intent.putExtra("order_num", id);
        intent.putExtra("order_id", id);
        startActivity(intent);
    }

    /**
     * Sends the payment password with the order number and amount; the server message is toasted
     * whenever the body parses, and only code 200 opens the success screen.
     */
    private void balancePay(String pwd, String orderNum, String money) {
        OkGo.<String>post("https://api.shop-server.example/api/Order/balancePay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .params("money", money)
                .params("pwd", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> result) {
                        CommonBean bean = JsonUtils.parseByGson(result.body(), CommonBean.class);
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
     * On code 200 the response data is the order string handed to the Alipay SDK in PayData; other
     * codes show nothing.
     */
    private void AliPay(String orderNum, String money) {
        OkGo.<String>post("https://api.shop-server.example/api/Order/alipay")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .params("money", money)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> result) {
                        AlipayBean bean = JsonUtils.parseByGson(result.body(), AlipayBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            PayData(bean.getData());
                        }
                    }
                });
    }

    /**
     * Posts the order and amount with the token; code 200 hands the returned signing fields to
     * loadWeChatPay, and any other code toasts the server message.
     */
    private void weChatPay(String orderNum, String money) {
        Map<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("order_num", orderNum);
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<WeChatPayBean>post("https://api.shop-server.example/api/order/wxPay")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<WeChatPayBean>(WeChatPayBean.class) {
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
     * Builds the WeChat pay request from the server-supplied partner, prepay, nonce, timestamp and
     * signature fields; the timestamp is converted to a string because PayReq holds it as text.
     */
    private void loadWeChatPay(WeChatPayBean.DataBean.ResultBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = String.valueOf(data.getTimestamp());
        request.sign = data.getSign();
        api.sendReq(request);
    }

    /**
     * payV2 blocks until the payment UI finishes, so it runs on a new thread and posts its result
     * map to mHandler rather than touching views from that thread.
     */
    private void PayData(String orderInfo) {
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
        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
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
            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads only while pages remain; page is raised first so the request asks for the next
        // page.
        if (isHaveNext()) {
            page++;
            loadOrderListData();

        } else {
            // No pages remain, so only the load-more footer is stopped.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing the rows at once keeps stale orders off screen while the first page reloads.
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadOrderListData();
    }

    /**
     * Rounds totalnum divided by 10 up to a page count and compares it with the current page. For
     * example, 25 orders give 2.5, rounded up to 3 pages: page 2 returns true and page 3 returns
     * false. A total of 0 gives 0 pages and returns false.
     */
    private boolean isHaveNext() {
        Float floatCounts = totalnum / 10;
        int intcounts = (int) (totalnum / 10);
        intcounts = floatCounts > intcounts ? intcounts + 1 : intcounts;
        int myPage = page;
        if (intcounts > myPage) {
            return true;
        }
        return false;
    }

}
