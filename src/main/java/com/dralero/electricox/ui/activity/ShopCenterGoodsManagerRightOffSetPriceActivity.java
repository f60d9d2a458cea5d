/*
 * Shows a goods item's price entries in a refreshable list, with stock, suggested price, purchase
 * price and selling price for each entry. The user can delete an entry, put it online or offline,
 * edit it, or add a new one. initData reads the goods id from the launching intent, builds the
 * adapter and loads the list; onResume and pull-to-refresh load it again, so changes made on the
 * attribute screen show on return. Delete, online and offline each post the entry id with the
 * stored token and, on code 200, update dataBeans and the adapter in place instead of reloading.
 * Edit and add open the same attribute screen, and edit also passes the entry as JSON.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterGoodsManagerRightOffSetPriceBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopCenterGoodsManagerRightOffSetPriceActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list read by the row callbacks; requestData replaces it with the server's list, so
     * the divider and delete logic work on whatever list was loaded last.
     */
    List<ShopCenterGoodsManagerRightOffSetPriceBean.DataBean> dataBeans=new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Goods id from the intent, sent with every list request and passed on to the attribute
     * screen; it is null if the intent lacked the extra.
     */
    String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("设置价格");
    }

    @Override
    protected void initData() {
        // goods_id has to be read before setData, because setData ends with requestData, which
        // sends it.
        goods_id = getIntent().getStringExtra("goods_id");
        setData();
    }

    private void setData() {
        // convert fills one row from its bean each time a holder is bound and attaches fresh click
        // listeners that capture that bean, so a recycled row always acts on the bean it currently
        // shows.
        adapter = new BaseQuickAdapter<ShopCenterGoodsManagerRightOffSetPriceBean.DataBean, BaseViewHolder>(R.layout.item_shop_center_goods_manager_right_off_set_price) {
            @Override
            protected void convert(BaseViewHolder helper, final ShopCenterGoodsManagerRightOffSetPriceBean.DataBean bean) {
                RoundImageView logo = helper.itemView.findViewById(R.id.logo);
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView inventory = helper.itemView.findViewById(R.id.inventory);
                TextView suggested_price = helper.itemView.findViewById(R.id.suggested_price);
                TextView purchase_price = helper.itemView.findViewById(R.id.purchase_price);
                TextView price = helper.itemView.findViewById(R.id.price);
                LinearLayout line = helper.itemView.findViewById(R.id.line);
                Glide.with(mContext).load(bean.getLogo()).into(logo);
                RoundTextView del = helper.itemView.findViewById(R.id.del);
                RoundTextView up = helper.itemView.findViewById(R.id.up);
                RoundTextView down = helper.itemView.findViewById(R.id.down);
                RoundTextView price_edit = helper.itemView.findViewById(R.id.price_edit);

                name.setText(bean.getName());
                inventory.setText("库存:"+bean.getStock());
                suggested_price.setText("建议售价:"+bean.getReference_price());
                purchase_price.setText("进货价:"+bean.getCost_price());
                price.setText(""+bean.getPrice());
                // The divider shows under every row except the last; with 3 entries, positions 0
                // and 1 show it and position 2 hides it, and INVISIBLE keeps the row height
                // unchanged.
                if (helper.getLayoutPosition()!=dataBeans.size()-1){
                    line.setVisibility(View.VISIBLE);
                }else {
                    line.setVisibility(View.INVISIBLE);
                }

                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion sends only the token and the entry id; the server's msg is
                        // shown as a toast whatever the code, and only code 200 changes the list.
                        OkGo.<String>post("https://shop.example/api/store/delete_goods_attr").tag(this)
                                .params("token", SpUtils.getToken())
                                .params("id",""+bean.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            toast(jsonObject.getString("msg"));
                                            if(jsonObject.getInt("code")==200){
                                                // The row is found by looking up the bean in the
                                                // current list rather than by holder position, so
                                                // the right row is removed even after earlier
                                                // deletions shift positions; if a reload replaced
                                                // the list meanwhile, indexOf gives -1 and nothing
                                                // is removed.
                                                int index = dataBeans.indexOf(bean);
                                                if (index >= 0) {
                                                    dataBeans.remove(index);
                                                    adapter.notifyItemRemoved(index);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });

                up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OkGo.<String>post("https://shop.example/api/store/online_goods_attr").tag(this)
                                .params("token", SpUtils.getToken())
                                .params("id",""+bean.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            toast(jsonObject.getString("msg"));
                                            if(jsonObject.getInt("code")==200){
                                                // Status 1 marks the entry online; rebinding the row
                                                // runs the status switch below, which then hides up
                                                // and shows down.
                                                bean.setStatus(1);
                                                adapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OkGo.<String>post("https://shop.example/api/store/offline_goods_attr").tag(this)
                                .params("token", SpUtils.getToken())
                                .params("id",""+bean.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            toast(jsonObject.getString("msg"));
                                            if(jsonObject.getInt("code")==200){
                                                // Status 2 marks the entry offline, so after
                                                // rebinding up is shown and down is hidden.
                                                bean.setStatus(2);
                                                adapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    }
                });
                price_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The whole bean is serialized with Gson, so the attribute screen gets
                        // every field of the entry under price_edit, together with goods_id.
                        Gson gson = new Gson();
                        String s = gson.toJson(bean);
                        Intent intent = new Intent(mContext, ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity.class);
                        intent.putExtra("goods_id",goods_id);
                        intent.putExtra("price_edit",s);
                        startActivity(intent);
                    }
                });

                // Status chooses which action is offered: 1 (online) offers down and 2 (offline)
                // offers up; any other value leaves both buttons as the layout or the recycled row
                // last had them.
                switch (bean.getStatus()){
                    case 1:
                        up.setVisibility(View.GONE);
                        down.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        up.setVisibility(View.VISIBLE);
                        down.setVisibility(View.GONE);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load comes after the adapter exists, because the success callback calls
        // adapter.setNewData.
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up entries added or edited on the attribute screen.
        requestData();
    }

    private void requestData() {
        OkGo.<ShopCenterGoodsManagerRightOffSetPriceBean>post("https://shop.example/api/store/get_price_set_new").tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id",goods_id)
                .execute(new JsonCallBack<ShopCenterGoodsManagerRightOffSetPriceBean>(ShopCenterGoodsManagerRightOffSetPriceBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerRightOffSetPriceBean> response) {
                        // JsonCallBack parses the body into the bean class; only code 200 replaces
                        // the list, and any other code keeps the rows already shown.
                        if(response.body().getCode()==200){
                            // dataBeans is pointed at the new list before the adapter gets it, so
                            // the size check and indexOf in the row callbacks use the freshly
                            // loaded entries.
                            dataBeans = response.body().getData();
                            adapter.setNewData(dataBeans);
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_right_off_set_price;
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1 * 1000 = 1000 ms, whether or not the request
                // has finished by then.
                refreshLayout.finishRefresh(1 * 1000);
                requestData();
            }
        });
    }

    /**
     * Opens the attribute screen with goods_id and no price_edit extra in order to add a new
     * entry; the list updates through onResume when the user comes back.
     */
    @OnClick(R.id.add_attr)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, ShopCenterGoodsManagerRightOffSetPriceAddAttrActivity.class);
        intent.putExtra("goods_id",goods_id);
        startActivity(intent);
    }
}
