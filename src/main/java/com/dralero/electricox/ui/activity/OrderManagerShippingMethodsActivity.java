/*
 * Shows the shipping options loaded from the server, lets the user tick one, and hands the chosen
 * name and id back to the caller when the title-bar text is tapped. onCreate sets up the title
 * bar. initData builds the adapter, sends the list request and attaches the adapter to the
 * RecyclerView. The current choice lives in shippingName and shippingId. These fields are read by
 * the row binder to place the check mark, written by the row click listener, and defaulted to the
 * first entry by the response handler. The choice is returned with result code 2020.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OrderManagerShippingMethodsBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

//物流方式
public class OrderManagerShippingMethodsActivity extends BaseActivity {

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    /**
     * The same list the adapter shows, replaced wholesale by the server response; row clicks and
     * the last-row divider check both index into it.
     */
    List<OrderManagerShippingMethodsBean.DataBean>express = new ArrayList<>();
    /**
     * shippingName and shippingId stay empty until the response arrives or a row is tapped, so
     * saving before that returns empty strings.
     */
    String shippingName = "";
    String shippingId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("上传物流单号");
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
    }

    @Override
    protected void initData() {
        initList();
    }

    private void initList() {
        adapter=new BaseQuickAdapter<OrderManagerShippingMethodsBean.DataBean, BaseViewHolder>(R.layout.item_order_manager_shipping_methods) {
            @Override
            protected void convert(BaseViewHolder holder, OrderManagerShippingMethodsBean.DataBean dataBean) {
                TextView name = (TextView)holder.itemView.findViewById(R.id.name);
                ImageView selected = (ImageView)holder.itemView.findViewById(R.id.selected);
                // When a row is bound, only the row of the current choice gets the check mark.
                if ((dataBean.getId()+"").equals(shippingId)) {
                    selected.setVisibility(View.VISIBLE);
                }else {
                    selected.setVisibility(View.GONE);
                }
                name.setText(dataBean.getPostname());

                View line = holder.itemView.findViewById(R.id.line);
                // Hides the divider on the last row only; with 3 entries, positions 0 and 1 show
                // it and position 2 is INVISIBLE, which keeps its space in the layout.
                if (holder.getLayoutPosition() != express.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                }else {
                    line.setVisibility(View.INVISIBLE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // clearSelected() only reaches rows that are attached right now; rows bound later
                // get the right mark from convert, because shippingId is updated just below.
                clearSelected();
                ImageView selected = view.findViewById(R.id.selected);
                selected.setVisibility(View.VISIBLE);
                // position indexes express, the list handed to the adapter by setNewData.
                shippingName = express.get(position).getPostname();
                shippingId = express.get(position).getId()+"";
            }
        });
        // The request is sent before the adapter is attached, but the adapter field is already
        // assigned, so the asynchronous callback can call setNewData on it.
        requestPublishJob();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void clearSelected() {
        // getChildCount counts only the row views currently attached to the RecyclerView, not
        // every item in the list.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            ImageView selected1 = childAt.findViewById(R.id.selected);
            selected1.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager_shipping_methods;
    }

    @Override
    protected void setListener() {

    }

    /**
     * 快递列表
     * */
    private void requestPublishJob() {
        String url = "https://shop.example/api/store/express_list";
        // The request is tagged with this activity, which lets OkGo cancel it by that tag.
        OkGo.post(url)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<OrderManagerShippingMethodsBean>(OrderManagerShippingMethodsBean.class) {
                    @Override
                    public void onSuccess(Response<OrderManagerShippingMethodsBean> response) {
                        // Only code 200 updates the list and the default choice; any other code
                        // leaves both as they were.
                        if (response.body().getCode() == 200) {
                            express = response.body().getData();
                            adapter.setNewData(express);
                            // Defaults the choice to the first entry, so saving without a tap
                            // still returns a method; a null or empty list keeps the previous
                            // values.
                            if (express != null && !express.isEmpty()) {
                                shippingName = express.get(0).getPostname();
                                shippingId = express.get(0).getId()+"";
                            }
                        }
                    }
                });
    }


    @OnClick(R.id.tvTitleRight)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("shipping_name",shippingName);
        intent.putExtra("shipping_id",shippingId);
        // Result code 2020 is what the caller checks, instead of RESULT_OK.
        setResult(2020,intent);
        finish();
    }
}
