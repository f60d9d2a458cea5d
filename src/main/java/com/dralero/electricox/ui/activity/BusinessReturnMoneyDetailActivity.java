/*
 * Shows the details of one refund (after-sale) request. On every resume it reads the "id" extra
 * and posts it, with the stored token, to the after-sale detail endpoint. It parses the JSON into
 * BuyAfterDetailBean and fills the views. The status string ("0", "1" or "2") together with
 * is_return picks the header texts and decides whether the logistics-number entry and its message
 * line are shown. The parsed DataBean is kept in a field so that the click listeners set in
 * setListener can open the logistics-number upload screen or start a private chat with the shop.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dralero.electricox.bean.BuyAfterDetailBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.imkit.RongIM;

/**
 * 商家后台--退款详情
 */
public class BusinessReturnMoneyDetailActivity extends BaseActivity {
    /**
     * Each view field is assigned from its layout id by
     * BusinessReturnMoneyDetailActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvSpece)
    TextView tvSpece;
    @BindView(R.id.tvNum1)
    TextView tvNum1;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvMark)
    TextView tvMark;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvJe)
    TextView tvJe;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvBalanceTime)
    TextView tvBalanceTime;
    @BindView(R.id.tv56OrderNum)
    TextView tv56OrderNum;
    private String order_num;
    private OrderDetailBean data;
    /**
     * This request id comes from the launching Intent and is the only identifier sent to the
     * detail endpoint.
     */
    private String id;
    /**
     * Null until the first response with code 200, so the listeners that read it must run after a
     * successful load.
     */
    private BuyAfterDetailBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_return_money_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("退款详情");
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Reloads on every resume, not only in onCreate, so coming back from Update56OrderNumActivity
     * fetches the server's current status and logistics state again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        // The dialog is closed in both callbacks, and onSuccess closes it before parsing, so it
        // also goes away when the code is not 200.
        showLoadingDialog();
        order_num = getIntent().getStringExtra("order_num");
        id = getIntent().getStringExtra("id");
        data = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.<String>post("https://api.example/api/Order/buyAfterDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        BuyAfterDetailBean bean = JsonUtils.parseByGson(response.body(), BuyAfterDetailBean.class);
                        // Only code 200 updates the screen; a body that does not parse or another
                        // code leaves every view as it was, which on a first load means the layout
                        // defaults.
                        if (null != bean && 200 == bean.getCode()) {
                            dataBean = bean.getData();
                            tvJe.setText("¥" + bean.getData().getRefund_money());//售后金额

                            String status = bean.getData().getStatus();
                            String is_return = bean.getData().getIs_return(); //退货状态：0不退货，1退货
                            // Numeric copies of status and is_return drive the if checks, while
                            // the switch below matches the original status string.
                            int s = Integer.parseInt(status);
                            int is = Integer.parseInt(is_return);
                            // Status 0 with is_return 1 shows the return-and-refund waiting
                            // message; status 0 with is_return 0 shows the refund-only waiting
                            // message; any other status shows the plain refund-total label.
                            if (s == 0) {
                                if (is == 1) {
                                    tvTip.setText("您已成功发起退货退款申请，请耐心等待商家处理");
                                } else {
                                    tvTip.setText("您已成功发起退款申请，请耐心等待商家处理");
                                }
                            } else {
                                tvTip.setText("退款总金额");
                            }
                            // Hidden first on every load, so the upload entry stays visible only
                            // when case "1" with a return and an empty after_postnum leaves it on.
                            tv56OrderNum.setVisibility(View.GONE);
                            String status1 = bean.getData().getStatus();
                            // 状态：0申请售后，1商家处理，2商家已退款
                            switch (status1) {
                                case "0":
                                    //申请退货/申请退款中
                                    if (is == 1) {
                                        //申请退货
                                        tv1.setText("申请退货退款中");

                                    } else {
                                        tv1.setText("申请退款中");
                                    }
                                    break;
                                case "1":
                                    //商家同意退款
                                    //0不退货 1退货
                                    if (is == 0) {
                                        tv1.setText("商家同意退款");
                                    } else {
                                        if (s==0){
                                            tv1.setText("等待商家同意退款");
                                        }else {
                                            tv1.setText("商家同意退款");
                                        }
                                        tv56OrderNum.setVisibility(View.VISIBLE);
                                        tvBalanceTime.setVisibility(View.VISIBLE);
                                        tvTip.setText("退款总金额");
                                        // With no logistics number yet, the entry stays visible
                                        // and the line asks the user to upload one; once a number
                                        // exists, the entry is hidden and the line says the shop
                                        // is handling it.
                                        if (dataBean.getAfter_postnum().isEmpty()) {
                                            tvTip.setText("退款总金额");
                                            tvJe.setVisibility(View.VISIBLE);
                                            tvBalanceTime.setVisibility(View.VISIBLE);
                                            tvBalanceTime.setText("请您上传寄物流单号");
                                        } else {
                                            tv56OrderNum.setVisibility(View.GONE);
                                            tvJe.setVisibility(View.VISIBLE);
                                            tvBalanceTime.setText("物流单号已上传，等待商家处理");
                                            tvTip.setText("退款总金额");
                                        }

                                    }
                                    break;
                                case "2":
                                    //商家退款成功
                                    tv1.setText("退款成功");
                                    tvTip.setText("退款总金额");
                                    tvJe.setVisibility(View.VISIBLE);
                                    // A success_time of "0" is shown as an empty line instead of
                                    // the raw value.
                                    if ("0".equals(bean.getData().getSuccess_time())) {
                                        tvBalanceTime.setText("");
                                    } else {
                                        tvBalanceTime.setText(bean.getData().getSuccess_time());
                                    }
                                    break;
                            }
                            // The product image, name, spec, count, refund amount and price are
                            // copied from the response as they are, with only the fixed prefixes
                            // added.
                            Glide.with(mContext).load(bean.getData().getGood_image()).into(riv);
                            tvDesc.setText(bean.getData().getGood_name());
                            tvSpece.setText("规格：" + bean.getData().getAttr());
                            tvNum1.setText("x " + bean.getData().getGood_num());
                            tvMoney.setText("¥" + bean.getData().getRefund_money());
                            tvMoney1.setText(bean.getData().getPrice());
                            String refund_reason = bean.getData().getRefund_reason();
                            // Reason codes "1" to "5" map to fixed reason texts; any other code
                            // leaves tvRefuse unchanged.
                            switch (refund_reason) {
                                case "1":
                                    tvRefuse.setText("不喜欢/不想要");
                                    break;
                                case "2":
                                    tvRefuse.setText("空包裹");
                                    break;
                                case "3":
                                    tvRefuse.setText("快递/物流一直未送到");
                                    break;
                                case "4":
                                    tvRefuse.setText("快递/物流无跟踪记录");
                                    break;
                                case "5":
                                    tvRefuse.setText("货物破损已拒签");
                                    break;
                            }
                            tvMark.setText(bean.getData().getRefund_remark());
                            tvApplyTime.setText(bean.getData().getAddtime());
                            tvNum.setText(bean.getData().getAfter_num());
                            // LL is only ever switched to visible here and never hidden. A null
                            // image list throws on size() and the exception is caught, leaving LL
                            // as it was.
                            try {
                                if (bean.getData().getAfter_images().size() > 0) {
                                    LL.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each load builds a new three-column grid and a new adapter, and
                            // setNewData then fills it with the response's image list.
                            recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
                            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(BusinessReturnMoneyDetailActivity.this.mContext).load(item).into(riv);
                                }
                            };
                            recyclerView1.setAdapter(adapter);
                            adapter.setNewData(bean.getData().getAfter_images());
                        }
                    }

                    // On a failed request only the dialog is closed; no message is shown and the
                    // views keep their previous content.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void setListener() {
        tv56OrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Update56OrderNumActivity.class);
                // Passes the after-sale record's id under "buy_after_id" to the upload screen.
                intent.putExtra("buy_after_id", dataBean.getId());
                startActivity(intent);
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first successful load there is no shop to chat with, so a tap does
                // nothing.
                if(dataBean==null){
                    return;
                }
                // Opens a private chat keyed by the shop's id, with the shop name as the title.
                RongIM.getInstance().startPrivateChat(BusinessReturnMoneyDetailActivity.this,
                        dataBean.getShop_id(), dataBean.getShopname());
            }
        });
    }
}
