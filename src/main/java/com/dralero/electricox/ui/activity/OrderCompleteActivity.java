/*
 * Shows one order's details, loaded by the order number passed in the launching intent. initData
 * fires two independent POSTs: orderDetail fills the address, shop, payment and price fields and
 * builds the goods list, while seePost fills the latest tracking line. The parsed order is kept in
 * the data field so the click handlers set up in setListener can use it. Those handlers open the
 * goods page, the tracking page and a chat with the shop, and cancel the order. The per-row
 * buttons add an item to the cart or start a single-item service request.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.SeePostBean;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class OrderCompleteActivity extends BaseActivity {

    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.ivAddress1)
    ImageView ivAddress1;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.cl1)
    LinearLayout cl1;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvPayTyp)
    TextView tvPayTyp;
    @BindView(R.id.tvLook56)
    TextView tvLook56;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tvSendType)
    TextView tvSendType;
    @BindView(R.id.tv)
    TextView tv;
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
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    @BindView(R.id.tvCheckGoods)
    TextView tvCheckGoods;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Read from the intent's "order_num" extra in initData; sent with every request on this page
     * and passed on to the tracking and service-type screens.
     */
    private String order_num;
    /**
     * Stays null until the orderDetail response arrives with code 200; the goods and chat click
     * handlers return early while it is null, so taps before loading do nothing.
     */
    private OrderDetailBean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_complete_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        // The title text means "Order details".
        setTitle("订单详情");
    }

    @Override
    protected void initData() {
        // The dialog shown here is hidden only by the orderDetail callbacks, not by the seePost
        // request that also starts below.
        showLoadingDialog();
        // A missing extra leaves order_num null, and both requests then send a null order_num
        // parameter.
        order_num = getIntent().getStringExtra("order_num");
        OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A null parse result or a code other than 200 leaves every view as the
                        // layout defines it, and data stays null.
                        OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                data = bean.getData();
                                // Pickup type "2" selects the in-store pickup layout, which uses
                                // the shop's name and address and hides the tracking row. Any
                                // other non-empty value selects delivery to the buyer's name and
                                // address. An empty pickup type skips both branches, leaving these
                                // views unset.
                                if (EmptyUtils.isNotEmpty(bean.getData().getPickup_type())) {
                                    if (bean.getData().getPickup_type().equals("2")) {
                                        tvSendType.setText("到店自取");
                                        cl1.setVisibility(View.GONE);
                                        tvName.setText(data.getShopname());
                                        tvAddress.setText("地址:" + data.getShop_address());
                                        // In pickup mode the shipping-fee label shows the same
                                        // pickup text as the delivery type.
                                        lineview.setVisibility(View.GONE);
                                        tvSendMoney.setText("到店自取");
                                    } else {
                                        tvName.setText(data.getName());
                                        tvAddress.setText("地址：" + data.getAddress());
                                        cl1.setVisibility(View.VISIBLE);
                                        lineview.setVisibility(View.VISIBLE);
                                        // Post type "1" and "2" set the same text on both the
                                        // delivery-type and the shipping-fee labels; any other
                                        // value leaves both labels unset.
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
                                tvMallName.setText(data.getShopname());
                                tvPhone.setText(data.getTel());
                                tvOrderNum.setText(bean.getData().getOrder_num());
                                // Add and pay times are turned into strings by appending "" and
                                // formatted by DateUtil; an empty value shows as empty text
                                // instead of being formatted.
                                tvOrderTime.setText(EmptyUtils.isEmpty(bean.getData().getAddtime()) ? "" : DateUtil.timeStamp2Date(bean.getData().getAddtime() + "", ""));
                                tvPayTime.setText(EmptyUtils.isEmpty(bean.getData().getPaytime()) ? "" : DateUtil.timeStamp2Date(bean.getData().getPaytime() + "", ""));
                                // Pay type "1", "2" and "3" map to balance, Alipay and WeChat Pay
                                // labels; other values leave the label unset.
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
                                // The goods total and the sum both show pay_money, and only the
                                // goods total gets the "¥" prefix. sale_total is shown as a
                                // deduction, for example "-¥5" when sale_total is "5".
                                tvGoodsMoney.setText("¥" + bean.getData().getPay_money());
                                tvYHMoney.setText("-¥" + bean.getData().getSale_total());
                                tvSumMoney.setText(bean.getData().getPay_money());
                                // Turning off nested scrolling keeps the list from scrolling on
                                // its own inside the page; it scrolls with the enclosing layout.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // The adapter is created each time a successful detail response
                                // arrives, and convert binds one goods row at a time.
                                BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_complete_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.GoodsBean goods) {
                                        RoundedImageView riv = holder.getView(R.id.riv);
                                        // Glide loads the row's image URL into the rounded image
                                        // view.
                                        Glide.with(mContext).load(goods.getImage()).into(riv);
                                        holder.setText(R.id.tvDesc, goods.getName());
                                        holder.setText(R.id.tvSpece, "规格：" + goods.getAttrs());
                                        holder.setText(R.id.tvNum, "x " + goods.getNum());
                                        holder.setText(R.id.tvMoney, goods.getPrice());
                                        // These are the row's own buttons, found in the item
                                        // layout. The local tvReturnMoney is a different view from
                                        // the activity field of the same name.
                                        TextView tvJoinShopCar = holder.getView(R.id.tvJoinShopCar);
                                        TextView tvReturnMoney = holder.getView(R.id.tvReturnMoney);
                                        tvJoinShopCar.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Adds this row's SKU to the cart, using the
                                                // quantity from the order.
                                                OkGo.<String>post("https://shop.example/api/cart/inCart")
                                                        .tag(this)
                                                        .params("token", SpUtils.getToken())
                                                        .params("sku_id", goods.getSku_id())
                                                        .params("num", goods.getNum())
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                                                if (bean != null) {
                                                                    // The server message is toasted whatever the code
                                                                    // is. Only code 200 closes this activity, and a
                                                                    // failed request does nothing.
                                                                    ToastUtils.showToast(bean.getMsg());
                                                                    if (200 == bean.getCode()){
                                                                        finish();
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                        // The row-level refund button is hidden for every row, so
                                        // its listener runs only if the view is made visible
                                        // again.
                                        tvReturnMoney.setVisibility(View.GONE);
                                        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Builds a new OrderDetailBean holding just this one
                                                // goods row. Its data variable is a local, separate
                                                // from the activity's data field.
                                                OrderDetailBean orderBean = new OrderDetailBean();
                                                OrderDetailBean.DataBean data = new OrderDetailBean.DataBean();
                                                ArrayList<OrderDetailBean.DataBean.GoodsBean> goodslist = new ArrayList<>();
                                                // Only these fields are copied onto the new goods
                                                // object; the SKU id and any others are not set.
                                                OrderDetailBean.DataBean.GoodsBean sb = new OrderDetailBean.DataBean.GoodsBean();
                                                sb.setAttrs(goods.getAttrs());
                                                sb.setImage(goods.getImage());
                                                sb.setName(goods.getName());
                                                sb.setNum(goods.getNum());
                                                sb.setAdmingood_id(goods.getAdmingood_id());
                                                sb.setId(goods.getId());
                                                sb.setSale_money(goods.getSale_money());
                                                sb.setPrice(goods.getPrice());
                                                sb.setStatus(goods.getStatus());
                                                goodslist.add(sb);
                                                data.setGoods(goodslist);
                                                // totals come from the loaded order, not the new single-item copy
                                                data.setPay_money(bean.getData().getPay_money());
                                                data.setOrder_num(bean.getData().getOrder_num());
                                                orderBean.setData(data);
                                                // The next screen gets "single" as type, the
                                                // one-item bean and the order number.
                                                Intent intent = new Intent(mContext, SelectServiceTypeActivity.class);
                                                intent.putExtra("type", "single");
                                                intent.putExtra("bean", orderBean);
                                                intent.putExtra("order_num",order_num);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };
                                recyclerView.setAdapter(baseQuickAdapter);
                                // Hands the order's goods list to the adapter, which then calls
                                // convert for each row.
                                baseQuickAdapter.setNewData(bean.getData().getGoods());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only hides the loading dialog; no message is shown and the views keep
                        // their layout defaults.
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });

        // Runs at the same time as the detail request, and nothing orders the two, so either
        // response may arrive first. It has no error callback, so a failed request leaves the
        // tracking row as the layout defines it.
        OkGo.<String>post("https://shop.example/api/Order/seePost")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is first parsed as the generic BaseBean to check the code. Only
                        // when that code is 200 is the same body parsed again as SeePostBean. A
                        // null first parse sets nothing.
                        BaseBean bb = JsonUtils.parseByGson(response.body(), BaseBean.class);
                        if (bb != null) {
                            if (200 == bb.getCode()) {
                                SeePostBean bean = JsonUtils.parseByGson(response.body(), SeePostBean.class);
                                if (bean != null) {
                                    if (200 == bean.getCode()) {
                                        // Only the first entry of the tracking list is shown. An
                                        // empty list, a non-200 code on either parse, or an empty
                                        // context text all show the no-record text.
                                        if (bean.getData().getList().size() > 0) {
                                            SeePostBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
                                            if (TextUtils.isEmpty(listBean.getContext())) {
                                                tvName1.setText("暂无记录");
                                            } else {
                                                tvName1.setText(listBean.getContext());
                                                // The date is set only when there is tracking text,
                                                // so in the no-record cases tvDate keeps its layout
                                                // value.
                                                tvDate.setText(listBean.getTime());
                                            }
                                        } else {
                                            tvName1.setText("暂无记录");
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

    @Override
    protected void setListener() {
        tvCheckGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                // Opens the goods detail page for the first goods item's admingood_id.
                intent.putExtra("good_id", data.getGoods().get(0).getAdmingood_id());
                startActivity(intent);
            }
        });
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tracking page for this order. The row is hidden in pickup mode, so
                // this tap is reachable only for delivery orders or when pickup type is empty.
                Intent intent = new Intent(mContext, Look56Activity.class);
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });
        // The page-level button cancels the whole order by order number. Its server message is
        // always toasted, and only code 200 closes the page.
        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGo.<String>post("https://shop.example/api/Order/cancelOrder")
                        .tag(this)
                        .params("token", SpUtils.getToken())
                        .params("order_num", order_num)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                                if (bean != null) {
                                    ToastUtils.showToast(bean.getMsg());
                                    if (200 == bean.getCode()){
                                        finish();
                                    }
                                }
                            }
                        });
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data==null){
                    return;
                }
                // Starts a RongIM private chat with the shop, using shop_id as the target id and
                // the shop name as the conversation title.
                RongIM.getInstance().startPrivateChat(OrderCompleteActivity.this, data.getShop_id(), data.getShopname());
            }
        });
    }
}
