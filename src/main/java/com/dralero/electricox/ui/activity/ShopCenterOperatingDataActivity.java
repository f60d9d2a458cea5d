/*
 * Shows a store's operating figures. initData sends one statistics request; on a 200 response the
 * data bean is replaced and setData writes five summary values as text. setData then builds the
 * list adapter and hands it the today_order_num entries. Any other code leaves the screen as laid
 * out. Tapping img_go opens the order manager screen.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

public class ShopCenterOperatingDataActivity extends BaseActivity {
    @BindView(R.id.money_today)
    TextView moneyToday;
    @BindView(R.id.num_today)
    TextView numToday;
    @BindView(R.id.money_yesterday)
    TextView moneyYesterday;
    @BindView(R.id.sell_today)
    TextView sellToday;
    @BindView(R.id.order_today)
    TextView orderToday;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    /**
     * Starts as an empty bean and is replaced as a whole by the response data.
     */
    ShopCenterBean.DataBean dataBean = new ShopCenterBean.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("经营数据");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        OkGo.<ShopCenterBean>post("https://shop-api.example/api/store/statistics")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<ShopCenterBean>(ShopCenterBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterBean> response) {
                        // Non-200 codes are ignored, so the labels keep their layout text and no
                        // list is built.
                        if (response.body().getCode() == 200) {
                            dataBean = response.body().getData();
                            setData();
                        }
                    }
                });
    }

    private void setData() {
        // Each value is concatenated with an empty string, so it reaches setText as text whatever
        // its type.
        moneyToday.setText("" + dataBean.getToday_turnover());
        numToday.setText("" + dataBean.getToday_order());
        moneyYesterday.setText("" + dataBean.getYesterday_turnover());
        sellToday.setText("" + dataBean.getToday_goods_num());
        orderToday.setText("" + dataBean.getToday_order_goods_num());
        initPublishData();
    }

    private void initPublishData() {
        // Rows find their name and price TextViews inside each item view and show the item's name
        // and money.
        adapter = new BaseQuickAdapter<ShopCenterBean.DataBean.TodayOrderNumBean, BaseViewHolder>(R.layout.item_shop_center_operating_data) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCenterBean.DataBean.TodayOrderNumBean item) {
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView price = helper.itemView.findViewById(R.id.price);
                name.setText(item.getName());
                price.setText("" + item.getMoney());
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Gives the adapter the list from the response, replacing any rows it held.
        adapter.setNewData(dataBean.getToday_order_num());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_operating_data;
    }

    @OnClick(R.id.img_go)
    public void onViewClicked() {
        toActivity(ShopCenterOrderManagerActivity.class);
    }
}
