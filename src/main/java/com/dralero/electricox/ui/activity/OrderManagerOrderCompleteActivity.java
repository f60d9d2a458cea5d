/*
 * Shows one order's details on a store-side order screen. initData posts the order id and token to
 * one of two endpoints, chosen by the launching intent, and on a 200 reply fills the address,
 * amount, time and goods views from the returned data. Only after that succeeds does seePost fetch
 * shipping-tracking records by the order number and put the first entry's text and time into
 * tvName1 and tvDate. The loaded data is kept in a field that both click handlers from setListener
 * read: one opens a tracking screen, the other starts an RongIM private chat.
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
import com.dralero.electricox.bean.OrderManagerOrderDetailGeneralBean;
import com.dralero.electricox.bean.SeePostBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

/**
 * Field names match the ids that the binding class looks up and assigns before any of the methods
 * below touch these views.
 */
public class OrderManagerOrderCompleteActivity extends BaseActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.cl1)
    LinearLayout cl1;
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
    @BindView(R.id.topView)
    View topView;
    /**
     * Read from the "order_id" intent extra in initData and posted unchanged as the order_id
     * parameter; it is null if the extra is absent.
     */
    private String orderId;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.ivAddress1)
    ImageView ivAddress1;
    @BindView(R.id.lineview)
    View lineview;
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
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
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
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.send_time)
    TextView send_time;
    @BindView(R.id.receive_time)
    TextView receive_time;
    @BindView(R.id.tvGetMoney)
    TextView tvGetMoney;
    /**
     * Holds the response data of the last successful detail request and stays null until then.
     * This is why the chat handler returns early on null and why seePost may run only after it is
     * set.
     */
    private OrderManagerOrderDetailGeneralBean.DataBean data;
    @BindView(R.id.shop_logo)
    ImageView shop_logo;

    /**
     * This layout holds the ids the binding class looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager_order_complete_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the back button and sets the same fixed title for every order, whatever the
        // response later holds.
        setBackVisibily();
        setTitle("订单详情");

    }

    @Override
    protected void setListener() {
        // Tracking row tap: when seePost has set the placeholder "暂无记录" the tap only shows a
        // toast. Otherwise it opens Look56OrderManagerActivity with the loaded order number under
        // the "order_num" extra.
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvName1.getText().equals("暂无记录")){
                    toast("暂无记录!");
                }else {
                    Intent intent=new Intent(mContext,Look56OrderManagerActivity.class);
                    intent.putExtra("order_num",data.getOrder_num());
                    startActivity(intent);
                }
            }
        });
        // Customer-service chat: the order's u_id, turned into a string, is the chat target and
        // the order number is the third argument. A tap before the detail has loaded does nothing.
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                RongIM.getInstance().startPrivateChat(OrderManagerOrderCompleteActivity.this, data.getU_id() + "", data.getOrder_num());
            }
        });
    }

    /**
     * The loading dialog shown here is hidden in both onError and onSuccess, so an empty or
     * non-200 reply still clears it.
     */
    @Override
    protected void initData() {
        showLoadingDialog();
        orderId = getIntent().getStringExtra("order_id");
        String url;
        // The "buy_after_type" extra is read without a null check, so the launching intent must
        // supply it. "0" selects the order-detail endpoint and any other value the refund-detail
        // one; both get the same token and order_id parameters.
        if (getIntent().getStringExtra("buy_after_type").equals("0")) {
            url = "https://api.shop.example/api/store/order_detail";
        } else {
            url = "https://api.shop.example/api/store/refund_detail_new";
        }
        // tag(this) ties the request to this activity so OkGo can cancel it by that tag.
        OkGo.<OrderManagerOrderDetailGeneralBean>post(url).tag(this)
                .params("token", SpUtils.getToken())
                .params("order_id", orderId)
                .execute(new JsonCallBack<OrderManagerOrderDetailGeneralBean>(OrderManagerOrderDetailGeneralBean.class) {
                    @Override
                    public void onError(Response<OrderManagerOrderDetailGeneralBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<OrderManagerOrderDetailGeneralBean> response) {
                        hideLoadingDialog();
                        // A reply with a null body or a code other than 200 leaves every view at
                        // its layout default and skips seePost.
                        if (response.body() != null) {
                            if (200 == response.body().getCode()) {
                                data = response.body().getData();
                                // Pickup type "2" writes one literal label to both tvSendType and
                                // tvSendMoney and hides the tracking row and its divider. Any
                                // other non-empty value shows them and maps post_type "1" and "2"
                                // to their labels, with any other post_type giving an empty fee.
                                // An empty pickup_type runs neither branch.
                                if (EmptyUtils.isNotEmpty(data.getPickup_type())) {
                                    if (data.getPickup_type().equals("2")) {
                                        tvSendType.setText("到店自取");
                                        cl1.setVisibility(View.GONE);
                                        tvName.setText(data.getNickname());
                                        tvAddress.setText("地址:"+data.getReceiver_address());
                                        lineview.setVisibility(View.GONE);
                                        tvSendMoney.setText("到店自取");
                                    } else {
                                        tvName.setText(data.getNickname());
                                        tvAddress.setText("地址：" + data.getReceiver_address());
                                        cl1.setVisibility(View.VISIBLE);
                                        lineview.setVisibility(View.VISIBLE);
                                        tvSendMoney.setText("1".equals(data.getPost_type()) ? "包邮" : "2".equals(data.getPost_type()) ? "到货付款" : "");
                                    }
                                }
                                // The store name and logo come from the order's nickname and
                                // avatar; the same nickname fills tvName in both pickup branches
                                // above.
                                tvMallName.setText(data.getNickname());
                                Glide.with(mContext).load(data.getAvatar()).into(shop_logo);
                                tvPhone.setText(data.getReceiver_tel());
                                tvOrderNum.setText(data.getOrder_num());
                                tvOrderTime.setText(data.getAddtime());
                                tvPayTime.setText(data.getPaytime());
                                send_time.setText(data.getSendtime());
                                receive_time.setText(data.getReceivetime());
                                tvPayTyp.setText(data.getPay_type());
                                // Amounts are shown as returned. A pay_money of "25.00" becomes
                                // "¥25.00", a coupon_money of 3 becomes "-¥3" and a real_money of 3
                                // "3" in tvGetMoney.
                                tvGoodsMoney.setText("¥" + data.getPay_money());
                                tvYHMoney.setText("-¥" + data.getCoupon_money());
                                tvGetMoney.setText(data.getReal_money() + "");
                                // tvSumMoney shows pay_money as returned, without the currency
                                // sign that tvGoodsMoney adds.
                                tvSumMoney.setText(data.getPay_money());
                                // Nested scrolling is disabled on the goods list, and a fresh
                                // layout manager and adapter are set on every successful load.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter adapter = new BaseQuickAdapter<OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean,
                                        BaseViewHolder>(R.layout.item_activity_order_complete_layout) {
                                    // Each goods row shows the image, the name, the sku after a
                                    // label, "x " plus the quantity, and the price. The row
                                    // layout's cart and refund buttons are always hidden here.
                                    @Override
                                    protected void convert(BaseViewHolder helper, OrderManagerOrderDetailGeneralBean.DataBean.GoodsBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(OrderManagerOrderCompleteActivity.this.mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvDesc, item.getName());
                                        helper.setText(R.id.tvSpece, "规格：" + item.getSku());
                                        helper.setText(R.id.tvNum, "x " + item.getNum());
                                        helper.setText(R.id.tvMoney, item.getPrice() + "");
                                        TextView tvJoinShopCar = helper.getView(R.id.tvJoinShopCar);
                                        TextView tvReturnMoney = helper.getView(R.id.tvReturnMoney);
                                        tvReturnMoney.setVisibility(View.GONE);
                                        tvJoinShopCar.setVisibility(View.GONE);
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                // Items are handed to the adapter once it is attached. seePost
                                // comes last because it reads the order number from data.
                                adapter.setNewData(data.getGoods());
                                seePost();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches tracking records for the loaded order number; data must already be set, which
     * initData ensures by calling this only after a 200 reply. The body is parsed twice: first as
     * BaseBean to read the code, then as SeePostBean for the list. No onError is overridden here,
     * so a network failure leaves tvName1 unchanged.
     */
    private void seePost() {
        OkGo.<String>post("https://api.shop.example/api/Order/shop_seePost").tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", data.getOrder_num())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = JsonUtils.parseByGson(response.body(), BaseBean.class);
                        // If the body does not parse as BaseBean, no view changes; a non-200 code
                        // shows the placeholder.
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                SeePostBean bean = JsonUtils.parseByGson(response.body(), SeePostBean.class);
                                if (bean != null) {
                                    if (200 == bean.getCode()) {
                                        // Only the first record is shown: with three records,
                                        // index 0 fills tvName1 and tvDate and the other two are
                                        // ignored. An empty list shows the placeholder and leaves
                                        // tvDate as it was.
                                        int size = bean.getData().getList().size();
                                        if (size == 0) {
                                            tvName1.setText("暂无记录");
                                            return;
                                        }
                                        SeePostBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
                                        // A first record with empty text also shows the
                                        // placeholder, which makes a tap on the tracking row toast
                                        // instead of opening the tracking screen.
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
}
