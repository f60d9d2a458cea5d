/*
 * Shows the detail page of one order, looked up by the "order_num" intent extra, and lets the user
 * open its logistics, refund, customer-service chat and receipt-confirmation actions. initData
 * posts the orderDetail request. On success it fills the address and delivery fields by
 * pickup_type, starts a second seePost request for the first logistics entry unless pickup_type is
 * "2", fills the shop and payment fields, and binds the goods list. The order number and the
 * loaded data are kept in fields that the click handlers in setListener read at click time.
 * Confirming receipt posts receiveOrder, reloads, posts a sticky refresh event on greenrobot's bus
 * and closes the page. A CloseShouStatus event on the simple eventbus also closes it.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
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
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.SeePostBean;
import com.dralero.electricox.event.CloseShouStatus;
import com.dralero.electricox.event.RefreshSureOrder;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SalerFaHuoDetailActivity extends BaseActivity {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivAddress)
    ImageView ivAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivAddress1)
    ImageView ivAddress1;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.cl1)
    LinearLayout cl1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvGoodsMoney)
    TextView tvGoodsMoney;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSendMoney)
    TextView tvSendMoney;
    @BindView(R.id.tvMallName)
    TextView tvMallName;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvPayTyp)
    TextView tvPayTyp;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvSendType)
    TextView tvSendType;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tvLook56)
    TextView tvLook56;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;
    @BindView(R.id.tvCheckGoods)
    TextView tvCheckGoods;

    /**
     * Order number read from the intent in initData and sent with every request and passed to
     * every screen opened from here. It stays null until initData runs, so handlers read it when
     * clicked, not when registered.
     */
    private String order_num;
    /**
     * Order data from the last detail response whose code was 200. It stays null after a failed or
     * non-200 load, which is why the customer-service handler checks it before use.
     */
    private OrderDetailBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单详情");
        // Registers with the simple eventbus so close() receives CloseShouStatus; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The dialog is hidden in both onError and onSuccess, so it closes whichever way the
        // request ends.
        showLoadingDialog();
        // Rereads the extra on each call, so a reload after confirming receipt uses the same order
        // number.
        order_num = getIntent().getStringExtra("order_num");

        OkGo.<String>post("https://api.example/api/Order/orderDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        ToastUtils.showToast("加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A null result or a code other than 200 ends here: the dialog closes, no
                        // message is shown, and every field keeps its previous content.
                        OrderDetailBean orderDetailBean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean != null) {
                            if (200 == orderDetailBean.getCode()) {
                                // Assigned before the null check below, so data can be null even
                                // when the code is 200.
                                data = orderDetailBean.getData();
                                if (orderDetailBean.getData() != null) {

                                    // An empty pickup_type skips both branches and leaves the
                                    // address and delivery fields as they were. The seePost
                                    // request below still runs, because "2".equals fails for an
                                    // empty or null value.
                                    if (EmptyUtils.isNotEmpty(orderDetailBean.getData().getPickup_type())) {
                                        // Pickup type "2" shows the shop's name and address in
                                        // place of the recipient's, and hides the logistics row
                                        // and its divider.
                                        if (orderDetailBean.getData().getPickup_type().equals("2")) {//提货到店

                                            tvSendType.setText("到店自取");
                                            tvLook56.setVisibility(View.GONE);
                                            cl1.setVisibility(View.GONE);
                                            tvName.setText(data.getShopname());
                                            tvAddress.setText("地址:" + data.getShop_address());
                                            lineview.setVisibility(View.GONE);
                                            tvSendMoney.setText("到店自取");

                                        } else {
                                            tvName.setText(data.getName());
                                            tvLook56.setVisibility(View.VISIBLE);
                                            tvAddress.setText("地址：" + data.getAddress());
                                            cl1.setVisibility(View.VISIBLE);
                                            lineview.setVisibility(View.VISIBLE);
                                            // Only post_type "1" and "2" set text; any other value
                                            // leaves tvSendType and tvSendMoney unchanged.
                                            switch (orderDetailBean.getData().getPost_type()) {
                                                case "1": //包邮
                                                    tvSendType.setText("包邮");
                                                    tvSendMoney.setText("包邮");
                                                    break;
                                                case "2": //到货付款
                                                    tvSendType.setText("到货付款");
                                                    tvSendMoney.setText("到货付款");
                                                    break;

                                            }

                                        }
                                    }

                                    // Written as "2".equals so a null pickup_type does not throw
                                    // and counts as a delivery order. For example, "1" sends the
                                    // logistics request and "2" skips it.
                                    if (!"2".equals(data.getPickup_type())) {
                                        // Inside this anonymous StringCallback, this refers to the
                                        // callback object, so this request carries a different tag
                                        // from the detail request.
                                        OkGo.<String>post("https://api.example/api/Order/seePost")
                                                .tag(this)
                                                .params("token", SpUtils.getToken())
                                                .params("order_num", order_num)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        // The body is parsed twice. The BaseBean parse
                                                        // checks the code, and only on 200 is it parsed
                                                        // again as SeePostBean to read the list. A non-200
                                                        // code shows the no-record text.
                                                        BaseBean baseBean = JsonUtils.parseByGson(response.body(), BaseBean.class);
                                                        if (baseBean != null) {
                                                            if (200 == baseBean.getCode()) {
                                                                SeePostBean seePostBean = JsonUtils.parseByGson(response.body(), SeePostBean.class);
                                                                if (seePostBean != null) {
                                                                    // The code is checked again on the second parse. An
                                                                    // empty list shows the no-record text, and when the
                                                                    // list has entries only the first is displayed.
                                                                    if (200 == seePostBean.getCode()
                                                                            && seePostBean.getData().getList().size() > 0) {
                                                                        SeePostBean.DataBean.ListBean bean = seePostBean.getData().getList().get(0);
                                                                        // An empty context shows the no-record text and
                                                                        // leaves tvDate untouched, so the date is set only
                                                                        // together with a real entry.
                                                                        if (TextUtils.isEmpty(bean.getContext())) {
                                                                            tvName1.setText("暂无记录");
                                                                        } else {
                                                                            tvName1.setText(bean.getContext());
                                                                            tvDate.setText(bean.getTime());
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
                                    tvMallName.setText(data.getShopname());
                                    tvPhone.setText(data.getTel());
                                    tvOrderNum.setText(orderDetailBean.getData().getOrder_num());
                                    // Order time and pay time go through two different DateUtil
                                    // methods. Both get the timestamp as a String and an empty
                                    // second argument.
                                    tvOrderTime.setText(DateUtil.timeStampDate(String.valueOf(orderDetailBean.getData().getAddtime()), ""));
                                    // A missing pay time shows a fixed zero time, because there is
                                    // no timestamp to format.
                                    if (EmptyUtils.isNotEmpty(orderDetailBean.getData().getPaytime())) {
                                        tvPayTime.setText(DateUtil.timeStamp2Date(String.valueOf(orderDetailBean.getData().getPaytime()), ""));
                                    }else {
                                        tvPayTime.setText("00:00:00");
                                    }
                                    // Pay type "1", "2" and "3" map to balance, Alipay and WeChat.
                                    // Any other value leaves the field unchanged.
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
                                    // Both amounts come from pay_money. Only the goods line gets
                                    // the ¥ prefix; the total is shown as a bare number.
                                    tvGoodsMoney.setText("¥" + orderDetailBean.getData().getPay_money());
                                    tvSumMoney.setText(orderDetailBean.getData().getPay_money());
                                }

                                // Turns off the RecyclerView's own nested scrolling and gives it a
                                // vertical linear layout.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // A new adapter is built on every successful load, so a reload
                                // after confirming receipt replaces the list rather than adding to
                                // it.
                                BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter1 =
                                        new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_payment_order_detail_layout) {
                                            @Override
                                            protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                                                RoundedImageView riv = helper.getView(R.id.riv);
                                                Glide.with(mContext).load(item.getImage()).into(riv);
                                                helper.setText(R.id.tvDesc, item.getName());
                                                helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                                                helper.setText(R.id.tvNum, "x " + item.getNum());
                                                helper.setText(R.id.tvMoney, item.getPrice());
                                                // This local view is the per-item refund button
                                                // inside each row. It hides the field of the same
                                                // name, which is the page-level button wired in
                                                // setListener.
                                                TextView tvReturnMoney = helper.getView(R.id.tvReturnMoney);

                                                tvReturnMoney.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        // Builds a fresh order holding only the clicked
                                                        // goods item, with the item fields copied one by
                                                        // one. It adds the whole order's pay_money and
                                                        // order_num, so the next screen sees a one-item
                                                        // order.
                                                        OrderDetailBean bean = new OrderDetailBean();
                                                        OrderDetailBean.DataBean dataBean1 = new OrderDetailBean.DataBean();
                                                        ArrayList<OrderDetailBean.DataBean.GoodsBean> goodslist = new ArrayList<>();
                                                        OrderDetailBean.DataBean.GoodsBean goodsBean = new OrderDetailBean.DataBean.GoodsBean();
                                                        goodsBean.setAttrs(item.getAttrs());
                                                        goodsBean.setImage(item.getImage());
                                                        goodsBean.setName(item.getName());
                                                        goodsBean.setNum(item.getNum());
                                                        goodsBean.setAdmingood_id(item.getAdmingood_id());
                                                        goodsBean.setId(item.getId());
                                                        goodsBean.setSale_money(item.getSale_money());
                                                        goodsBean.setPrice(item.getPrice());
                                                        goodsBean.setStatus(item.getStatus());
                                                        goodslist.add(goodsBean);
                                                        dataBean1.setGoods(goodslist);
                                                        dataBean1.setPay_money(orderDetailBean.getData().getPay_money());
                                                        dataBean1.setOrder_num(orderDetailBean.getData().getOrder_num());
                                                        bean.setData(dataBean1);

                                                        Intent intent = new Intent(mContext, SelectServiceTypeActivity.class);
                                                        // "single" plus the one-item bean marks a per-item
                                                        // refund. The page-level button sends "double" and
                                                        // no bean.
                                                        intent.putExtra("type", "single");
                                                        intent.putExtra("bean", bean);
                                                        intent.putExtra("order_num", order_num);
                                                        startActivity(intent);
                                                    }
                                                });

                                            }
                                        };
                                recyclerView.setAdapter(adapter1);
                                // Rows are bound from the goods list of this response. convert
                                // runs once per visible row, and each call attaches a click
                                // listener that captures that row's item.
                                adapter1.setNewData(orderDetailBean.getData().getGoods());
                            }
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saler_fa_huo_detail_layout;
    }

    @Override
    protected void setListener() {

        // The logistics row and the tvLook56 button below both open Look56Activity with the same
        // order number.
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Look56Activity.class);
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });
        tvReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectServiceTypeActivity.class);
                intent.putExtra("type", "double");
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before a successful load are ignored, because shop_id and
                // shopname come from data.
                if (data == null) {
                    return;
                }
                // Opens a RongIM private chat with the shop's id as the target and its name as the
                // title.
                RongIM.getInstance().startPrivateChat(SalerFaHuoDetailActivity.this, data.getShop_id(), data.getShopname());
            }
        });
        tvLook56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Look56Activity.class);
                intent.putExtra("order_num", order_num);
                startActivity(intent);
            }
        });

        tvCheckGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while order_num is null or empty, so no receipt request is sent
                // without an order.
                if (EmptyUtils.isNotEmpty(order_num)) {
                    loadCheckGetGoods(order_num);
                }
            }
        });
    }

    /**
     * Confirms receipt of the given order. It toasts the server's message for any parsed reply,
     * and only on code 200 reloads, notifies the order list and closes this page.
     */
    private void loadCheckGetGoods(String order_num) {

        OkGo.<String>post("https://api.example/api/Order/receiveOrder")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", order_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean baseBean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (baseBean != null) {
                            // Shown before the code check, so failures reported by the server also
                            // show their message.
                            ToastUtils.showToast(baseBean.getMsg());
                            if (200 == baseBean.getCode()) {
                                // The reload starts before finish(); its callbacks may still
                                // arrive after the page has closed.
                                initData();
                                RefreshSureOrder refreshSureOrder = new RefreshSureOrder();
                                refreshSureOrder.setRefresh(true);
                                // The list of orders to receive listens on greenrobot's bus.
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(refreshSureOrder);
                                // Closing right after posting is safe for the event, because a
                                // sticky post is also delivered to subscribers that register
                                // later.
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the simple eventbus registered in onCreate, so this page receives no
        // more CloseShouStatus events once it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Closes this page when any CloseShouStatus is posted on the simple eventbus; the event's
     * content is not read.
     */
    @Subscriber
    public void close(CloseShouStatus s) {
        // Posting to the main looper makes finish() run on the UI thread, whichever thread
        // delivers the event.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
