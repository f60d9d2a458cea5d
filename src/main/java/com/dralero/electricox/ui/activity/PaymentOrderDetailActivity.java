/*
 * Shows the details of one paid order. initData reads an order number from the launching Intent
 * and posts it with the saved token. It parses the reply into OrderDetailBean and, on code 200,
 * fills the delivery, payment and amount views and a goods list. The parsed data is kept in a
 * field so that the setListener handlers, which open the shop page or a private chat, do nothing
 * until a load has succeeded. Each goods row shows either an exchange label or a single-item
 * refund that repacks that item into a new bean for ApplyReturnMoneyActivity, while the page-level
 * refund button sends only the order number.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class PaymentOrderDetailActivity extends BaseActivity {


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
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Order data from the last response with code 200. It stays null until then, and the shop and
     * chat click handlers return early while it is null.
     */
    private OrderDetailBean.DataBean data;
    /**
     * Order number read from the launching Intent's "order_num" extra in initData. It is null if
     * the extra is absent, and both refund paths reuse it.
     */
    private String order_num;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the ViewBinding class, because each lookup
        // there is required.
        return R.layout.activity_payment_order_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden in both onSuccess and onError. A reply that parses to null
        // or carries a non-200 code still hides it but leaves every view unfilled.
        showLoadingDialog();
        order_num = getIntent().getStringExtra("order_num");
        // The token and order number go as form parameters. Tagging the request with this activity
        // lets OkGo cancel it by that tag.
        OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A null parse result skips every update below, including the goods list.
                        OrderDetailBean orderDetailBean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean != null) {
                            if (200 == orderDetailBean.getCode()) {
                                // Kept for the click handlers in setListener.
                                data = orderDetailBean.getData();
                                // The phone is taken from the same tel field whichever delivery
                                // branch runs below.
                                tvPhone.setText(orderDetailBean.getData().getTel());
                                // Pickup_type "2" shows the shop's address and name with a pickup
                                // label. Any other non-empty value shows the buyer's address and
                                // name and labels post_type "1" or "2". An empty pickup_type
                                // leaves these views as laid out.
                                if (EmptyUtils.isNotEmpty(orderDetailBean.getData()) && EmptyUtils.isNotEmpty(orderDetailBean.getData().getPickup_type())) {
                                    tv6.setVisibility(View.VISIBLE);
                                    tvSendType.setVisibility(View.VISIBLE);
                                    if (orderDetailBean.getData().getPickup_type().equals("2")) {
                                        LogUtils.e("bean地自取"+orderDetailBean.getData().getPickup_type());
                                        tvAddress.setText("地址：" + orderDetailBean.getData().getShop_address());
                                        tvName.setText(orderDetailBean.getData().getShopname());
                                        tvSendType.setText("本地自取");
                                        tvSendMoney.setText("本地自取");
                                    } else {
                                        tvAddress.setText("地址：" + orderDetailBean.getData().getAddress());
                                        tvName.setText(orderDetailBean.getData().getName());
                                        // An empty post_type hides the delivery label and its
                                        // value. A post_type other than "1" or "2" leaves them
                                        // visible with their layout text.
                                        if(EmptyUtils.isNotEmpty(orderDetailBean.getData().getPost_type())){
                                            switch (orderDetailBean.getData().getPost_type()) {
                                                case "1":
                                                    tvSendType.setText("包邮");
                                                    tvSendMoney.setText("包邮");
                                                    break;
                                                case "2":
                                                    tvSendType.setText("到货付款");
                                                    tvSendMoney.setText("到货付款");
                                                    break;
                                            }
                                        }else {
                                            tv6.setVisibility(View.GONE);
                                            tvSendType.setVisibility(View.GONE);
                                        }
                                        LogUtils.e("包邮"+orderDetailBean.getData().getPickup_type());
                                    }
                                }
                                tvMallName.setText(orderDetailBean.getData().getShopname());
                                tvOrderNum.setText(orderDetailBean.getData().getOrder_num());
                                tvOrderTime.setText(DateUtil.timeStampDate(String.valueOf(orderDetailBean.getData().getAddtime()), ""));
                                tvPayTime.setText(DateUtil.timeStamp2Date(String.valueOf(orderDetailBean.getData().getPaytime()), ""));
                                // Maps pay_type codes "1", "2" and "3" to a balance label and two
                                // payment-method labels. Any other code leaves tvPayTyp unchanged.
                                switch (orderDetailBean.getData().getPay_type()) {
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
                                tvGoodsMoney.setText("¥" + orderDetailBean.getData().getPay_money());
                                // Sets tvSendMoney a second time from the same fields, so for
                                // pickup_type "2" it ends with this pickup text rather than the
                                // one set above. An empty pickup_type leaves it untouched.
                                if (EmptyUtils.isNotEmpty(orderDetailBean.getData().getPickup_type())) {
                                    if (orderDetailBean.getData().getPickup_type().equals("2")) {
                                        tvSendMoney.setText("到店自取");
                                    } else if (EmptyUtils.isNotEmpty(orderDetailBean.getData().getPost_type())) {
                                        switch (orderDetailBean.getData().getPost_type()) {
                                            case "1":
                                                tvSendMoney.setText("包邮");
                                                break;
                                            case "2":
                                                tvSendMoney.setText("到货付款");
                                                break;
                                        }
                                    }
                                }
                                // The discount is shown as a negative amount from sale_total, and
                                // the total reuses pay_money with no currency sign. For example,
                                // pay_money "99.00" and sale_total "5.00" give "¥99.00", "-¥5.00"
                                // and "99.00".
                                tvYHMoney.setText("-¥" + orderDetailBean.getData().getSale_total());
                                tvSumMoney.setText(orderDetailBean.getData().getPay_money());
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // A new layout manager and adapter are created on each successful
                                // response, and each row binds one GoodsBean.
                                BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_payment_order_detail_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvDesc, item.getName());
                                        helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                                        helper.setText(R.id.tvNum, "x " + item.getNum());
                                        helper.setText(R.id.tvMoney, item.getPrice());
                                        TextView tvReturnMoney = helper.getView(R.id.tvReturnMoney);
                                        // Rows of type "2" show an exchange label and clear the
                                        // listener, because a recycled row may still hold a refund
                                        // listener from an earlier item. All other rows get a
                                        // refund action.
                                        if ("2".equals(item.getType())) {
                                            tvReturnMoney.setText("换货");
                                            tvReturnMoney.setOnClickListener(null);
                                        } else {
                                            tvReturnMoney.setText("退款");
                                            tvReturnMoney.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Builds a one-item OrderDetailBean by copying nine
                                                    // fields of this item. It uses the item's price as
                                                    // pay_money and the loaded order's number, so the
                                                    // next screen sees a refund of this single item.
                                                    OrderDetailBean bean = new OrderDetailBean();
                                                    OrderDetailBean.DataBean dataBeanSingle = new OrderDetailBean.DataBean();
                                                    ArrayList<OrderDetailBean.DataBean.GoodsBean> list = new ArrayList<>();
                                                    OrderDetailBean.DataBean.GoodsBean goodsBeanSingle = new OrderDetailBean.DataBean.GoodsBean();
                                                    goodsBeanSingle.setAttrs(item.getAttrs());
                                                    goodsBeanSingle.setImage(item.getImage());
                                                    goodsBeanSingle.setName(item.getName());
                                                    goodsBeanSingle.setNum(item.getNum());
                                                    goodsBeanSingle.setAdmingood_id(item.getAdmingood_id());
                                                    goodsBeanSingle.setId(item.getId());
                                                    goodsBeanSingle.setSale_money(item.getSale_money());
                                                    goodsBeanSingle.setPrice(item.getPrice());
                                                    goodsBeanSingle.setStatus(item.getStatus());
                                                    list.add(goodsBeanSingle);
                                                    dataBeanSingle.setGoods(list);
                                                    dataBeanSingle.setPay_money(item.getPrice());
                                                    dataBeanSingle.setOrder_num(orderDetailBean.getData().getOrder_num());
                                                    bean.setData(dataBeanSingle);
                                                    // The bean travels as an Intent extra, so
                                                    // OrderDetailBean has to be Serializable or
                                                    // Parcelable.
                                                    Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                                                    intent.putExtra("type", "single");
                                                    intent.putExtra("bean", bean);
                                                    intent.putExtra("order_num", order_num);
                                                    startActivity(intent);
                                                    // This screen finishes after launching, so leaving
                                                    // the refund screen does not return here.
                                                    finish();
                                                }
                                            });
                                        }
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                // Rows appear only once setNewData hands over the goods list.
                                adapter.setNewData(orderDetailBean.getData().getGoods());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error only the dialog is hidden; views keep their layout defaults and
                        // data stays null.
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void setListener() {
        // Opens the shop page for the loaded order's shop_id.
        tvMallName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(mContext, MallDetialActivity.class);
                intent.putExtra("shop_id", data.getShop_id());
                startActivity(intent);
            }
        });
        // Page-level refund sends type "double" with only the order number and no bean. It works
        // even before the order has loaded, and unlike the per-item path it keeps this screen
        // open.
        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                intent.putExtra("type", "double");
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });
        // Opens a private chat keyed by the shop id and titled with the shop name.
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                /**
                 * 启动单聊
                 * context - 应用上下文。
                 * targetId - 要与之聊天的用户 Id。
                 * title - 聊天的标题，如果传入空值，则默认显示与之聊天的用户名称。
                 */
                RongIM.getInstance().startPrivateChat(PaymentOrderDetailActivity.this, data.getShop_id(), data.getShopname());
            }
        });
    }
}
