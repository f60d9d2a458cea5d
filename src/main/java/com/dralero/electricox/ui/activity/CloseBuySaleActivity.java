/*
 * Shows the details of one order, fetched by the order number passed in the intent, and offers
 * actions on it. initData posts the order number and the stored token to the order-detail
 * endpoint. On a 200 response it keeps the order in the data field and fills the delivery, payment
 * and amount views. It also fills a list of the order's goods, where each row can add its item to
 * the cart. setListener wires the buy-again, cancel, shop and chat buttons, and each reads the
 * stored order. So they do nothing, or use a null order number, until a load has run.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

public class CloseBuySaleActivity extends BaseActivity {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvPayTyp)
    TextView tvPayTyp;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvSendType)
    TextView tvSendType;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.LLTime)
    LinearLayout LLTime;
    @BindView(R.id.tvOrderNum1)
    TextView tvOrderNum1;
    @BindView(R.id.tvCreatTime)
    TextView tvCreatTime;
    @BindView(R.id.tvPay)
    TextView tvPay;
    /**
     * Read from the intent in initData and reused by the cancel request, so the order that is
     * cancelled is the one that was loaded.
     */
    private String order_num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_buy_sale_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
    }

    @Override
    protected void initData() {
        // The dialog stays up until onSuccess or onError hides it.
        showLoadingDialog();
        order_num = getIntent().getStringExtra("order_num");
        OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before parsing, so it also closes when the body fails to parse or
                        // the code is not 200. In those cases no view is filled and data stays as
                        // it was.
                        hideLoadingDialog();
                        OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                        if (bean != null && 200 == bean.getCode()) {
                            // Stored before any view is filled, so the click handlers in
                            // setListener can use it from now on.
                            data = bean.getData();
                            if (EmptyUtils.isNotEmpty(bean.getData())){
                                // An empty pay time shows as an empty string. Otherwise the
                                // timestamp is turned to text by DateUtil.timeStamp2Date with an
                                // empty pattern argument.
                                tvPayTime.setText(EmptyUtils.isEmpty(bean.getData().getPaytime())? "" :DateUtil.timeStamp2Date(String.valueOf(bean.getData().getPaytime()),""));
                                if (EmptyUtils.isNotEmpty(bean.getData().getPickup_type())) {
                                    // With pickup type "2" the shop's name and address are shown.
                                    // Any other non-empty value shows the buyer's name and address
                                    // and derives the delivery text from post_type. An empty
                                    // pickup type leaves all three views unchanged.
                                    if (bean.getData().getPickup_type().equals("2")) {
                                        LogUtils.e("bean地自取" + bean.getData().getPickup_type());
                                        tvAddress.setText("地址：" + bean.getData().getShop_address());
                                        tvName.setText(bean.getData().getShopname());
                                        tvSendType.setText("本地自取");
                                    } else {
                                        LogUtils.e("包邮" + bean.getData().getPickup_type());
                                        tvAddress.setText("地址：" + bean.getData().getAddress());
                                        tvName.setText(bean.getData().getName());
                                        // "1" shows free shipping and "2" shows pay on delivery.
                                        // Any other code leaves tvSendType with its layout text.
                                        switch (bean.getData().getPost_type()){
                                            case "1":
                                                tvSendType.setText("包邮");
                                                break;
                                            case "2":
                                                tvSendType.setText("到货付款");
                                                break;
                                        }

                                    }
                                }
                            }
                            tvMallName.setText(data.getShopname());
                            tvPhone.setText(data.getTel());
                            tvOrderNum.setText(bean.getData().getOrder_num());
                            tvOrderTime.setText(DateUtil.timeStamp2Date(String.valueOf(bean.getData().getAddtime()),""));
                            // Codes "1" to "3" map to fixed payment labels. Any other code leaves
                            // tvPayTyp unchanged.
                            switch (bean.getData().getPay_type()){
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
                            // The goods line and the total both show pay_money. Only the goods
                            // line gets a currency sign, so "99.00" shows as "¥99.00" there and as
                            // "99.00" in the total.
                            tvGoodsMoney.setText("¥"+bean.getData().getPay_money());
                            switch (bean.getData().getPost_type()){
                                case "1":
                                    tvSendMoney.setText("包邮");
                                    break;
                                case "2":
                                    tvSendMoney.setText("到货付款");
                                    break;
                            }
                            // sale_total is shown as a deduction, so "5" shows as "-¥5".
                            tvYHMoney.setText("-¥"+bean.getData().getSale_total());
                            tvSumMoney.setText(bean.getData().getPay_money());
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // A new adapter is built on each successful load. Each row shows the
                            // item's image, name, spec, quantity and price.
                            BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_complete_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean s) {
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(mContext).load(s.getImage()).into(riv);
                                    helper.setText(R.id.tvDesc, s.getName());
                                    helper.setText(R.id.tvSpece, "规格：" + s.getAttrs());
                                    helper.setText(R.id.tvNum, "x " + s.getNum());
                                    helper.setText(R.id.tvMoney, s.getPrice());
                                    helper.getView(R.id.tvJoinShopCar).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Here `this` is the click listener, so the request is
                                            // tagged with it and not with the activity. It adds
                                            // the row's SKU in the same quantity as ordered.
                                            OkGo.<String>post("https://shop.example/api/cart/inCart")
                                                    .tag(this)
                                                    .params("token", SpUtils.getToken())
                                                    .params("sku_id", s.getSku_id())
                                                    .params("num", s.getNum())
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                                            if (commonBean == null) {
                                                                return;
                                                            }
                                                            ToastUtils.showToast(commonBean.getMsg());
                                                            if (200 == commonBean.getCode()) {
                                                                // On success the whole detail screen closes. A
                                                                // failure only shows the server's message.
                                                                finish();
                                                            }
                                                        }
                                                    });
                                        }
                                    });

                                    // Hides the refund view inside each row. This is a separate
                                    // view from the activity's own tvReturnMoney, which cancels
                                    // the order.
                                    helper.getView(R.id.tvReturnMoney).setVisibility(View.GONE);
                                }
                            };
                            recyclerView.setAdapter(adapter);
                            // Replaces any earlier rows with the goods of this order.
                            adapter.setNewData(bean.getData().getGoods());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }
    /**
     * Null until a 200 response arrives. Every click handler except cancel returns early while it
     * is null.
     */
    private OrderDetailBean.DataBean data;

    @Override
    protected void setListener() {
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // Buying again opens the detail page of the first item's goods id only, even when
                // the order has several items.
                String admingood_id = data.getGoods().get(0).getAdmingood_id();
                Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                intent.putExtra("good_id",admingood_id);
                startActivity(intent);
            }
        });
        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the order number read in initData. When the message code is 200 the screen
                // closes, and any other code only shows the server's message in a toast.
                OkGo.<String>post("https://shop.example/api/Order/cancelOrder")
                        .tag(this)
                        .params("token", SpUtils.getToken())
                        .params("order_num",order_num)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CommonBean commonBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                if (commonBean == null) {
                                    return;
                                }
                                ToastUtils.showToast(commonBean.getMsg());
                                if (200 == commonBean.getCode()) {
                                    finish();
                                }
                            }
                        });
            }
        });
        tvMallName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(mContext, MallDetialActivity.class);
                // The shop page and the chat below both use the order's shop_id to identify the
                // shop.
                intent.putExtra("shop_id",data.getShop_id());
                startActivity(intent);
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data==null){
                    return;
                }
                // Opens a RongIM private chat, using shop_id as the target id and the shop name as
                // the chat title.
                RongIM.getInstance().startPrivateChat(CloseBuySaleActivity.this, data.getShop_id(),data.getShopname());
            }
        });
    }
}
