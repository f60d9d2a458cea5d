/*
 * Shows the merchant dashboard: one POST to the store statistics endpoint, sent with the saved
 * token, fills five summary text fields and a list of per-item order figures. initData fires the
 * request and then builds the list adapter. The response callback stores the returned data in
 * dataBean and calls setData, which writes the text fields and hands the item list to the adapter.
 * While binding rows, the adapter reads dataBean again to decide which separator to hide, so both
 * depend on the same shared object. Six entry buttons open the shop, goods, order, operating data,
 * revenue and coupon sub-screens.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

public class ShopCenterActivity extends BaseActivity {
    @BindView(R.id.today)
    TextView today;//今日营业额
    @BindView(R.id.balance)
    TextView balance;//营业额余额
    @BindView(R.id.visitor)
    TextView visitor;//今日访客
    @BindView(R.id.order)
    TextView order;//今日订单数
    @BindView(R.id.order_yesterday)
    TextView orderYesterday;//昨日订单数
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter baseQuickAdapter;

    /**
     * Starts as an empty object and is replaced wholesale by the response's data on a 200 reply.
     * The row binder reads the size of its order list, so it should be the same list handed to the
     * adapter.
     */
    ShopCenterBean.DataBean dataBean = new ShopCenterBean.DataBean();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("商家中心");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so initList runs before its callback does; setData relies
        // on baseQuickAdapter having been created by then.
        requestData();
        initList();
    }

    private void setData(){
        // Appending an empty string turns each value into text (a null becomes "null"), so a
        // number never reaches the setText(int) overload that treats its argument as a string
        // resource id.
        today.setText(dataBean.getToday_turnover()+"");
        balance.setText(dataBean.getAccount_balance() +"");
        visitor.setText(dataBean.getToday_visit()+"");
        order.setText(dataBean.getToday_order()+"");
        orderYesterday.setText(dataBean.getYesterday_order()+"");
        baseQuickAdapter.setNewData(dataBean.getToday_order_num());
    }

    private void requestData(){
        PostRequest<ShopCenterBean> request =  OkGo.<ShopCenterBean>post("https://backend.example/api/store/statistics").tag(this).params("token", SpUtils.getToken());
        request.execute(new JsonCallBack<ShopCenterBean>(ShopCenterBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterBean> response) {
                try{
                    // Any other code leaves the screen as it was; a null body or data throws
                    // inside the try and is only printed.
                    if(response.body().getCode()==200){
                        dataBean = response.body().getData();
                        setData();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initList() {
           baseQuickAdapter = new BaseQuickAdapter<ShopCenterBean.DataBean.TodayOrderNumBean, BaseViewHolder>(R.layout.item_shop_center) {


            @Override
            protected void convert(BaseViewHolder helper, ShopCenterBean.DataBean.TodayOrderNumBean item) {
               TextView name = helper.itemView.findViewById(R.id.name);
               TextView money = helper.itemView.findViewById(R.id.money);
                View line = helper.itemView.findViewById(R.id.line);
               name.setText(item.getName()+"");
               money.setText(item.getMoney()+"");
                // The separator shows under every row but the last. With three rows, positions 0
                // and 1 show it and position 2 hides it; INVISIBLE keeps the row height unchanged.
                if(helper.getLayoutPosition() != dataBean.getToday_order_num().size()-1){
                    line.setVisibility(View.VISIBLE);
                }else{
                    line.setVisibility(View.INVISIBLE);
                }
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Each listed id maps to exactly one sub-screen; the binding class wires these ids to this
     * method.
     */
    @OnClick({R.id.shop_manager, R.id.goods_manager, R.id.order_manager, R.id.shop_data, R.id.receivable, R.id.coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_manager:
                toActivity(ShopCenterShopManagerActivity.class);
                break;
            case R.id.goods_manager:
                toActivity(ShopCenterGoodsManagerActivity.class);
                break;
            case R.id.order_manager:
                toActivity(ShopCenterOrderManagerActivity.class);
                break;
            case R.id.shop_data:
                toActivity(ShopCenterOperatingDataActivity.class);
                break;
            case R.id.receivable:
                toActivity(ShopCenterStoreRevenueActivity.class);
                break;
            case R.id.coupon:
                toActivity(ShopCenterCouponManagerActivity.class);
                break;
        }
    }
}
