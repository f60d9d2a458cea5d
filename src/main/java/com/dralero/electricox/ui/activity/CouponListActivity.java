/*
 * Lists the coupons the server accepts for an order and hands the chosen one back to the caller.
 * The order items arrive in the launching intent under "bean" and are posted as JSON with the
 * stored token. On a 200 response an inline adapter fills the list, and tapping a row returns that
 * coupon's id and amount with result code 2020 and closes the screen. Any other code only shows
 * the server message as a toast.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CanUseCouponBean;
import com.dralero.electricox.bean.CouponDataBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class CouponListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * JSON form of the order items, sent as the data parameter of the coupon request.
     */
    private String json;


    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("选择优惠券");
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon__list_layout;
    }

    @Override
    protected void initData() {
        // The launcher must pass a CouponDataBean under the key bean; only its item list is
        // serialized with Gson and sent.
        CouponDataBean couponDataBean = (CouponDataBean) getIntent().getSerializableExtra("bean");
        json = JsonUtils.toJsonByGson(couponDataBean.getDataBeans());
        requestData(json);
    }

    @Override
    protected void setListener() {

    }

    private void requestData(String json) {
        // The request is tagged with this activity, and the token is read from SpUtils.
        OkGo.<String>post("https://shop-server.example/api/Order/canUseCoupon")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("data", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null parse result is dropped silently, with no toast.
                        CanUseCouponBean canUseCouponBean = JsonUtils.parseByGson(response.body(), CanUseCouponBean.class);
                        if (canUseCouponBean != null) {
                            if (200 == canUseCouponBean.getCode()) {
                                // The layout manager and adapter are set only after a successful
                                // response, so the list stays empty until then.
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                BaseQuickAdapter<CanUseCouponBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<CanUseCouponBean.DataBean, BaseViewHolder>(R.layout.item_activity_coupon__list_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, CanUseCouponBean.DataBean item) {
                                        helper.setText(R.id.tv2,item.getMoney());
                                        // For example, a limit of 100 and money of 10 give the
                                        // label 满100减10.
                                        helper.setText(R.id.tvMj,"满"+item.getLimit()+"减"+item.getMoney());
                                        helper.setText(R.id.tv3,item.getDescri());
                                        helper.setText(R.id.tvTime,"有效时间："+item.getStart_time()+"-"+item.getEnd_time());
                                    }
                                };
                                recyclerView.setAdapter(baseQuickAdapter);
                                baseQuickAdapter.setNewData(canUseCouponBean.getData());
                                baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        CanUseCouponBean.DataBean dataBean = (CanUseCouponBean.DataBean) adapter.getData().get(position);
                                        Intent intent = new Intent();
                                        intent.putExtra("coupon_id",dataBean.getId());
                                        intent.putExtra("money",dataBean.getMoney());
                                        // The caller must check for code 2020 and then read the
                                        // coupon_id and money extras.
                                        setResult(2020,intent);
                                        finish();
                                    }
                                });
                            } else ToastUtils.showToast(canUseCouponBean.getMsg());
                        }
                    }
                });
    }
}
