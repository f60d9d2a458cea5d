/*
 * Shows one store order in detail. The order id comes from the intent extra "order_id" and is
 * posted with the saved token to the order-detail endpoint, and the returned DataBean fills the
 * status, receiver, delivery, shop, payment and goods-list views. The parsed DataBean is kept in
 * the data field, which both the customer-service chat click and the send-package click read. Each
 * of them returns early while data is still null, so neither acts before a successful load.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OrderManagerOrderDetailGeneralBean;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

public class OrderManagerPaymentOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView tv1;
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
    @BindView(R.id.shop_logo)
    ImageView shop_logo;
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
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvGetMoney)
    TextView tvGetMoney;
    @BindView(R.id.lll)
    LinearLayout lll;

    /**
     * Read from the launching intent in initData and sent as the request's order_id parameter.
     */
    private String order_id;
    /**
     * Holds the last loaded order. It stays null until a response with code 200 arrives, and both
     * click handlers check it before use.
     */
    private OrderManagerOrderDetailGeneralBean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager_payment_order_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
    }

    @Override
    protected void initData() {
        // The loading dialog shown here is hidden in both onError and onSuccess, so each finished
        // request dismisses it.
        showLoadingDialog();
        order_id = getIntent().getStringExtra("order_id");
        // tag(this) marks the request with this activity so it can be cancelled by tag, and
        // JsonCallBack parses the body into OrderManagerOrderDetailGeneralBean.
        OkGo.<OrderManagerOrderDetailGeneralBean>post("https://shop-api.example/api/store/order_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_id", order_id)
                .execute(new JsonCallBack<OrderManagerOrderDetailGeneralBean>(OrderManagerOrderDetailGeneralBean.class) {
                    @Override
                    public void onError(Response<OrderManagerOrderDetailGeneralBean> response) {
                        // JsonCallBack's own error handling runs first, then the dialog is
                        // dismissed.
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<OrderManagerOrderDetailGeneralBean> response) {
                        hideLoadingDialog();
                        // Any exception while binding, such as a null body or field, is caught
                        // below and turned into a failure toast. Views already set before the
                        // exception keep their new values.
                        try {
                            // Only code 200 fills the screen. Any other code leaves the views at
                            // their layout defaults and shows no message.
                            if (200 == response.body().getCode()) {
                                data = response.body().getData();
                                // Status 2 hides lll with INVISIBLE rather than GONE, so the empty
                                // space stays in the layout.
                                if (data.getStatus() == 2) {
                                    lll.setVisibility(View.INVISIBLE);
                                }
                                tv1.setText(data.getStatus_desc());

                                tvPhone.setText(data.getReceiver_tel());
                                if (EmptyUtils.isNotEmpty(data)) {
                                    // When pickup_type is empty, the delivery-type views keep
                                    // their layout visibility, and name and address are never set.
                                    if (EmptyUtils.isNotEmpty(data.getPickup_type())) {
                                        tv6.setVisibility(View.VISIBLE);
                                        tvSendType.setVisibility(View.VISIBLE);
                                        // Pickup type "2" puts the local-pickup label into both
                                        // the delivery-type and shipping-cost views. Any other
                                        // non-empty value goes through the post_type switch.
                                        if (data.getPickup_type().equals("2")) {
                                            LogUtils.e("bean地自取" + data.getPickup_type());
                                            tvAddress.setText("地址：" + data.getReceiver_address());
                                            tvName.setText(data.getReceiver_name());
                                            tvSendType.setText("本地自取");
                                            tvSendMoney.setText("本地自取");
                                        } else {
                                            tvAddress.setText("地址：" + data.getReceiver_address());
                                            tvName.setText(data.getReceiver_name());
                                            if (EmptyUtils.isNotEmpty(data.getPost_type())) {
                                                // Only "1" and "2" set a label. Any other non-empty
                                                // post_type leaves both views visible with whatever
                                                // text they already had.
                                                switch (data.getPost_type()) {
                                                    case "1":
                                                        tvSendType.setText("包邮");
                                                        tvSendMoney.setText("包邮");
                                                        break;
                                                    case "2":
                                                        tvSendType.setText("到货付款");
                                                        tvSendMoney.setText("到货付款");
                                                        break;
                                                }
                                            } else {
                                                // An empty post_type hides the delivery-type value
                                                // together with its label tv6.
                                                tv6.setVisibility(View.GONE);
                                                tvSendType.setVisibility(View.GONE);
                                            }
                                            LogUtils.e("包邮" + data.getPickup_type());
                                        }
                                    }
                                }
                                tvMallName.setText(data.getNickname());
                                Glide.with(mContext).load(data.getAvatar()).into(shop_logo);
                                tvOrderNum.setText(data.getOrder_num());
                                tvOrderTime.setText(data.getAddtime());
                                tvPayTime.setText(data.getPaytime());
                                tvPayTyp.setText(data.getPay_type());
                                // Goods money and the sum both show pay_money, and the coupon
                                // amount gets a minus sign. real_money is joined to "" so that a
                                // non-string value still becomes text.
                                tvGoodsMoney.setText("¥" + data.getPay_money());
                                tvGetMoney.setText("" + data.getReal_money());
                                tvYHMoney.setText("-¥" + data.getCoupon_money());
                                tvSumMoney.setText(data.getPay_money());

                                // Nested scrolling is turned off so the list moves with its
                                // scrolling parent instead of scrolling on its own.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // A new adapter is built on each successful load. convert fills
                                // one row per GoodsBean, and setNewData below hands it the goods
                                // list.
                                BaseQuickAdapter<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_payment_order_detail_layout) {

                                    @Override
                                    protected void convert(BaseViewHolder helper, OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvDesc, item.getName());
                                        helper.setText(R.id.tvSpece, "规格：" + item.getSku());
                                        helper.setText(R.id.tvNum, "x " + item.getNum());
                                        helper.setText(R.id.tvMoney, "" + item.getPrice());
                                        // The return-amount view is hidden in every row on this
                                        // screen.
                                        helper.setVisible(R.id.tvReturnMoney, false);
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                adapter.setNewData(data.getGoods());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(OrderManagerPaymentOrderDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Opens a private chat whose target id is the order's u_id, titled with the nickname shown
        // as the mall name. Taps before the order loads do nothing.
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                RongIM.getInstance().startPrivateChat(OrderManagerPaymentOrderDetailActivity.this, "" + data.getU_id(), data.getNickname());
            }
        });
    }

    /**
     * The binding class attaches this method to the send_package view through a debounced click
     * listener.
     */
    @OnClick(R.id.send_package)
    public void onViewClicked() {
        if (data == null) return;
        // Registers this activity with AppManager before the upload screen is opened.
        AppManager.getAppManager().addActivity(this);
        Intent intent = new Intent(mContext, OrderManagerUploadOrderNumActivity.class);
        // Passes the id of the loaded order as a string, not the order_id extra that this screen
        // received.
        intent.putExtra("order_id", "" + data.getOrder_id());
        startActivity(intent);
    }
}
