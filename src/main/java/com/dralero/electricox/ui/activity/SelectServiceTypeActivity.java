/*
 * Lets the user pick an after-sales service for one order and opens the matching form. initData
 * reads "type" and "order_num" from the launching Intent. With "single", the full OrderDetailBean
 * also arrives in the Intent and is shown at once; otherwise the detail is fetched by order number
 * and the list is built in the success callback. cl1 and cl3 open ApplyReturnMoneyActivity and cl2
 * opens ApplyChangeGoodsActivity, each passing the same type and order number. The EventBus
 * registration in onCreate, paired with the unregister in onDestroy, lets a CloseTuiStatus event
 * close this screen.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
import com.dralero.electricox.event.CloseShouStatus;
import com.dralero.electricox.event.CloseTuiStatus;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectServiceTypeActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled only in the fetched path, from the parsed response; stays null when type is "single".
     */
    private List<OrderDetailBean.DataBean.GoodsBean> goods;
    /**
     * type decides every branch in this class: only "single" uses the passed bean, and any other
     * value, null included, goes the order-number route.
     */
    private String type, order_num;
    /**
     * Set only in the "single" path, so the click listeners put it into an Intent only in that
     * case.
     */
    private OrderDetailBean data;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.cl3)
    ConstraintLayout cl3;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;

    /**
     * The layout must contain every id bound in SelectServiceTypeActivity_ViewBinding, since each
     * lookup there is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service_type_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("选择服务类型");
        // Needed for close() to receive CloseTuiStatus; it is undone in onDestroy.
        EventBus.getDefault().register(SelectServiceTypeActivity.this);

    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        order_num = intent.getStringExtra("order_num");
        // Calling equals on the literal keeps a missing "type" extra from throwing and sends it to
        // the network branch.
        if ("single".equals(type)) {
            data = (OrderDetailBean) intent.getSerializableExtra("bean");

            // Prefixing "" turns the pickup type, of whatever type, into a string: 2 gives "2" and
            // hides cl1 and line2, while null gives "null" and keeps them shown.
            if (("" + data.getData().getPickup_type()).equals("2")) {
                line2.setVisibility(View.GONE);
                cl1.setVisibility(View.GONE);
            } else {
                line2.setVisibility(View.VISIBLE);
                cl1.setVisibility(View.VISIBLE);
            }
            // cl3 is forced visible only here; in the fetched path its visibility is whatever the
            // layout declares.
            cl3.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Each GoodsBean becomes one row: image loaded by Glide, then name, attrs, count and
            // price, with fixed label text around attrs and count.
            BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                @Override
                protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                    RoundedImageView riv = helper.getView(R.id.riv);
                    Glide.with(mContext).load(item.getImage()).into(riv);
                    helper.setText(R.id.tvDesc, item.getName());
                    helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                    helper.setText(R.id.tvNum, "共" + item.getNum() + "件");
                    helper.setText(R.id.tvMoney, item.getPrice());
                }
            };
            recyclerView.setAdapter(adapter);
            // setNewData replaces the adapter's whole list, so the rows come only from the passed
            // bean.
            adapter.setNewData(data.getData().getGoods());
        } else {
            // Sends the stored token and the order number; tag(this) marks the request so OkGo can
            // cancel it by this activity.
            OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                    .tag(this)
                    .params("token", SpUtils.getToken())
                    .params("order_num", order_num)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            hideLoadingDialog();
                            // A body that fails to parse, or a code other than 200, leaves the
                            // list empty and the views as the layout set them.
                            OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                            if (bean != null && 200 == bean.getCode()) {
                                goods = bean.getData().getGoods();
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_activity_order_detail_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvDesc, item.getName());
                                        helper.setText(R.id.tvSpece, "规格：" + item.getAttrs());
                                        helper.setText(R.id.tvNum, "共" + item.getNum() + "件");
                                        helper.setText(R.id.tvMoney, item.getPrice());
                                    }
                                };
                                // Here pickup_type is compared as a string directly, with the same
                                // rule as the single path: "2" hides cl1 and line2.
                                if (bean.getData().getPickup_type().equals("2")) {
                                    line2.setVisibility(View.GONE);
                                    cl1.setVisibility(View.GONE);
                                } else {
                                    line2.setVisibility(View.VISIBLE);
                                    cl1.setVisibility(View.VISIBLE);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setNewData(goods);
                            }
                        }
                    });

        }
    }

    @Override
    protected void setListener() {
        cl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single sends the held bean along with the order number; any other type sends
                // "double" and only the order number.
                if ("single".equals(type)) {
                    Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                    intent.putExtra("type", "single");
                    intent.putExtra("bean", data);
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                    intent.putExtra("type", "double");
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                }
            }
        });

        // Same target and extras as cl1, so a refund stays reachable through cl3 even when pickup
        // type "2" hides cl1.
        cl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("single".equals(type)) {
                    Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                    intent.putExtra("type", "single");
                    intent.putExtra("bean", data);
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ApplyReturnMoneyActivity.class);
                    intent.putExtra("type", "double");
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                }
            }
        });
        // cl2 opens the exchange form. It was hidden here, which left ApplyChangeGoodsActivity with
        // no way in.
        cl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras rule as the refund listeners, but aimed at ApplyChangeGoodsActivity.
                if ("single".equals(type)) {
                    Intent intent = new Intent(mContext, ApplyChangeGoodsActivity.class);
                    intent.putExtra("type", "single");
                    intent.putExtra("bean", data);
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ApplyChangeGoodsActivity.class);
                    intent.putExtra("type", "double");
                    intent.putExtra("order_num", order_num);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep this finished activity registered and still call close()
        // on it.
        EventBus.getDefault().unregister(SelectServiceTypeActivity.this);
    }

    /**
     * Posting to the main looper makes finish() run on the UI thread whatever thread delivered the
     * event; first it posts a CloseShouStatus for any subscriber of that event.
     */
    @Subscriber
    public void close(CloseTuiStatus status) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new CloseShouStatus());
                finish();
            }
        });
    }
}
