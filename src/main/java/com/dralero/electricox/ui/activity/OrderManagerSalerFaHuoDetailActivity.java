/*
 * Shows one order's details on a screen whose views ButterKnife binds by id, driven by the
 * "order_id" and "order_num" extras from the starting Intent. initData posts order_id to the
 * order_detail endpoint, parses the reply into OrderManagerOrderDetailGeneralBean, fills the
 * delivery, payment and amount views, and binds the goods list to the RecyclerView. Unless
 * pickup_type is "2", a second request to shop_seePost fetches tracking entries, and the first
 * entry is shown in the logistics row. The parsed order is kept in data so the customer-service
 * chat click can read it. The activity registers with EventBus in onCreate, unregisters in
 * onDestroy, and closes when a CloseShouStatus event arrives.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderManagerOrderDetailGeneralBean;
import com.dralero.electricox.bean.SeePostBean;
import com.dralero.electricox.event.CloseShouStatus;
import com.dralero.electricox.event.RefreshSureOrder;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderManagerSalerFaHuoDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.shop_logo)
    ImageView shop_logo;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvPayTyp)
    TextView tvPayTyp;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvGetMoney)
    TextView tvGetMoney;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.tvSendType)
    TextView tvSendType;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.topView)
    View topView;

    /**
     * Order parsed by the latest successful detail request; it stays null until then, and the tvKf
     * click handler returns early while it is null.
     */
    private OrderManagerOrderDetailGeneralBean.DataBean data;
    /**
     * Read from the Intent in initData and sent as the detail request's order_id parameter.
     */
    private String order_id;
    /**
     * Read from the Intent in initData, not from the server reply, and passed on unchanged when
     * cl1 opens Look56OrderManagerActivity.
     */
    private String order_num;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.ivAddress1)
    ImageView ivAddress1;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.cl1)
    LinearLayout cl1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.line)
    View line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager_saler_fa_huo_detail_layout;
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        order_num = getIntent().getStringExtra("order_num");
        order_id = getIntent().getStringExtra("order_id");
        // The request is tagged with the activity so OkGo can find it by that tag.
        OkGo.<String>post("https://shop.example/api/store/order_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_id", order_id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        OrderManagerOrderDetailGeneralBean bean = JsonUtils.parseByGson(response.body(), OrderManagerOrderDetailGeneralBean.class);
                        // A null parse or a code other than 200 leaves every view as the layout
                        // defines it, and no adapter is set.
                        if (bean != null && 200 == bean.getCode()) {
                            data = bean.getData();
                            if (bean.getData() != null) {
                                // When pickup_type is empty, neither branch runs, so the
                                // send-type, cl1 and lineview views keep their layout defaults.
                                if (EmptyUtils.isNotEmpty(bean.getData().getPickup_type())) {
                                    // Pickup type "2" is the in-store pickup case: the logistics
                                    // row cl1 and its divider are hidden, and both shipping labels
                                    // say in-store pickup.
                                    if (bean.getData().getPickup_type().equals("2")) {
                                        tvSendType.setText("到店自取");
                                        cl1.setVisibility(View.GONE);
                                        tvName.setText(data.getNickname());
                                        tvAddress.setText("地址:" + data.getReceiver_address());
                                        lineview.setVisibility(View.GONE);
                                        tvSendMoney.setText("到店自取");
                                    } else {
                                        tvName.setText(data.getNickname());
                                        tvAddress.setText("地址：" + data.getReceiver_address());
                                        cl1.setVisibility(View.VISIBLE);
                                        lineview.setVisibility(View.VISIBLE);
                                        /**
                                         * "post_type": "1", //默认1是包邮 2是到款支付,
                                         */
                                        switch (bean.getData().getPost_type()) {
                                            case "1":
                                                tvSendType.setText("包邮");
                                                tvSendMoney.setText("包邮");
                                                break;
                                            case "2":
                                                tvSendType.setText("到货付款");
                                                tvSendMoney.setText("到货付款");
                                                break;
                                        }
                                    }
                                }
                                // Written with the literal first, so a null pickup_type counts as
                                // "not 2" and tracking is still requested.
                                if (!"2".equals(data.getPickup_type())) {//自提不获取物流
                                    OkGo.<String>post("https://shop.example/api/Order/shop_seePost")
                                            .tag(this)
                                            .params("token", SpUtils.getToken())
                                            .params("order_num", data.getOrder_num())
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    // The reply is parsed twice: first as BaseBean to
                                                    // check the code, and then, only when that code is
                                                    // 200, as SeePostBean for the tracking list.
                                                    BaseBean bean = JsonUtils.parseByGson(response.body(), BaseBean.class);
                                                    if (bean != null) {
                                                        if (200 == bean.getCode()) {
                                                            SeePostBean postBean = JsonUtils.parseByGson(response.body(), SeePostBean.class);
                                                            if (postBean != null) {
                                                                if (200 == postBean.getCode()) {
                                                                    // When the list is empty, the row shows "no record"
                                                                    // and the return ends only this callback; the outer
                                                                    // detail callback has already run to completion.
                                                                    int size = postBean.getData().getList().size();
                                                                    if (size == 0) {
                                                                        tvName1.setText("暂无记录");
                                                                        return;
                                                                    }
                                                                    // Only index 0 is shown, so the row shows whichever
                                                                    // entry the server lists first.
                                                                    SeePostBean.DataBean.ListBean listBean = postBean.getData().getList().get(0);
                                                                    // An entry with empty text shows "no record" and
                                                                    // leaves tvDate untouched; otherwise the entry's
                                                                    // text and time fill the row.
                                                                    if (TextUtils.isEmpty(listBean.getContext())) {
                                                                        tvName1.setText("暂无记录");
                                                                    } else {
                                                                        tvName1.setText(listBean.getContext());
                                                                        tvDate.setText(listBean.getTime());
                                                                    }
                                                                } else {
                                                                    tvName1.setText("暂无记录");
                                                                }
                                                            }
                                                        } else {
                                                            tvName1.setText("暂无记录");
                                                        }
                                                    }
                                                }
                                            });
                                }
                                tvMallName.setText(data.getNickname());
                                Glide.with(mContext).load(data.getAvatar()).into(shop_logo);
                                // Concatenating with "" turns a null receiver_tel into the text
                                // "null" instead of passing null to setText.
                                tvPhone.setText("" + data.getReceiver_tel());
                                tvOrderNum.setText(bean.getData().getOrder_num());
                                // The order time goes through DateUtil.timeStampDate. If that
                                // throws, the raw addtime value is shown as it came, so the view
                                // is still filled.
                                try {
                                    tvOrderTime.setText(DateUtil.timeStampDate(String.valueOf(bean.getData().getAddtime()), ""));
                                } catch (Exception e) {
                                    tvOrderTime.setText(bean.getData().getAddtime());
                                    e.printStackTrace();
                                }
                                // The pay time uses a different helper, timeStamp2Date, with the
                                // same fallback to the raw value. An empty paytime shows
                                // "00:00:00" instead.
                                if (EmptyUtils.isNotEmpty(bean.getData().getPaytime())) {
                                    try {
                                        tvPayTime.setText(DateUtil.timeStamp2Date(String.valueOf(bean.getData().getPaytime()), ""));
                                    } catch (Exception e) {
                                        tvPayTime.setText(bean.getData().getPaytime());
                                        e.printStackTrace();
                                    }
                                } else {
                                    tvPayTime.setText("00:00:00");
                                }
                                // Pay type codes map to labels: "1" is balance, "2" is Alipay, "3"
                                // is WeChat. Other codes leave tvPayTyp as it was.
                                switch (bean.getData().getPay_type()) {
                                    case "1":
                                        tvPayTyp.setText("余额");
                                        break;
                                    case "2":
                                        tvPayTyp.setText("支付宝");
                                        break;
                                    case "3":
                                        tvPayTyp.setText("微信");
                                        break;
                                }
                                // pay_money fills two views: tvGoodsMoney gets it with a currency
                                // prefix and tvSumMoney gets it bare. tvGetMoney shows real_money.
                                tvGoodsMoney.setText("¥" + bean.getData().getPay_money());
                                tvSumMoney.setText(bean.getData().getPay_money());
                                tvGetMoney.setText("" + bean.getData().getReal_money());
                            }
                            // Nested scrolling is turned off so the list scrolls with its parent
                            // and does not scroll on its own.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // A new adapter is built and set on every successful reply, so calling
                            // initData again replaces the list instead of appending to it.
                            BaseQuickAdapter<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_payment_order_detail_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean item) {
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(OrderManagerSalerFaHuoDetailActivity.this.mContext).load(item.getImage()).into(riv);
                                    helper.setText(R.id.tvDesc, item.getName());
                                    helper.setText(R.id.tvSpece, "规格：" + item.getSku());
                                    helper.setText(R.id.tvNum, "x " + item.getNum());
                                    helper.setText(R.id.tvMoney, "" + item.getPrice());
                                    TextView tvReturnMoney = helper.getView(R.id.tvReturnMoney);
                                    tvReturnMoney.setVisibility(View.INVISIBLE);
                                }
                            };
                            recyclerView.setAdapter(adapter);
                            // When data is null, null is handed to setNewData, and the list is
                            // bound with no goods.
                            List<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean> goods = bean.getData() != null ? bean.getData().getGoods() : null;
                            adapter.setNewData(goods);
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the logistics screen and passes the order_num taken from the starting
                // Intent.
                Intent intent = new Intent(mContext, Look56OrderManagerActivity.class);
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps made before the detail reply has filled data.
                if (null == data) {
                    return;
                }
                // Starts a RongIM private chat with the order's u_id as the target id and its
                // nickname as the title; adding "" turns the id into a String.
                RongIM.getInstance().startPrivateChat(OrderManagerSalerFaHuoDetailActivity.this, data.getU_id()+"", data.getNickname());
            }
        });
    }

    /**
     * Posts a receive-goods request for the given order number and shows the server's msg in a
     * toast whenever the reply parses.
     */
    private void loadCheckGetGoods(String order_num) {
        OkGo.<String>post("https://shop.example/api/Order/receiveOrder").tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            // On code 200 it reloads the detail, posts a sticky RefreshSureOrder
                            // with refresh set to true, and finishes. Being sticky, the event also
                            // reaches subscribers that register after it is posted.
                            if (200 == bean.getCode()) {
                                initData();
                                RefreshSureOrder refreshSureOrder = new RefreshSureOrder();
                                refreshSureOrder.setRefresh(true);
                                EventBus.getDefault().postSticky(refreshSureOrder);
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding a reference to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen whenever a CloseShouStatus is posted; the event's contents are not read.
     */
    @Subscriber
    public void close(CloseShouStatus closeShouStatus) {
        // The call to finish is posted to the main looper, so it runs on the UI thread whatever
        // thread delivered the event.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
