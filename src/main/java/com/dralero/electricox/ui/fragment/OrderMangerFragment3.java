/*
 * Shows a paged, pull-to-refresh list of orders fetched with status "2", filtered by a search text
 * and a time value that come from the constructor or reloadData. Every fetch goes through
 * loadOrderListData, which posts the filters with page and limit; a success on page 1 replaces the
 * adapter's rows and a success on a later page appends them. onLoadMore advances the shared page
 * counter only while isHaveNext, using the last reported total, says pages remain. When a later
 * page fails, page is stepped back so the next load-more asks for the same page again. Tapping a
 * row opens the shipping detail screen for that order.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.OrderManagerListBean;
import com.dralero.electricox.ui.activity.OrderManagerSalerFaHuoDetailActivity;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;

public class OrderMangerFragment3 extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder> adapter;
    /**
     * 1-based page number sent with each request; onLoadMore increments it, onResume, onRefresh
     * and reloadData reset it to 1, and failed later pages decrement it again.
     */
    int page = 1;
    /**
     * Rows asked for per page; isHaveNext divides by the literal 10, which matches this value.
     */
    final int limit = 10;
    /**
     * Total row count from the last successful response, held as a float so isHaveNext can detect
     * a partly filled last page.
     */
    private float totalnum = 0;
    private boolean loadDataed = false;
    /**
     * Filter values sent with every request; both stay empty strings when the no-argument
     * constructor is used.
     */
    private  String search = "";
    private String time ="" ;
   public OrderMangerFragment3(){}
    /**
     * Presets the filters so the first lazy load or resume already requests the filtered list.
     */
    public OrderMangerFragment3(String search, String time) {
        this.search =search;
        this.time =time;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    protected void lazyLoadData() {
        // Runs a fetch with the current filters and page when the base fragment triggers its lazy
        // load.
        super.lazyLoadData();
        loadOrderListData();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds one order per row; each bind sets every view it touches, so values left from a
        // recycled row are overwritten.
        adapter = new BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_fragment_order_manager_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderManagerListBean.DataBeanX.DataBean item) {
                TextView orderNo = helper.itemView.findViewById(R.id.order_no);
                ImageView pickUpStore = helper.itemView.findViewById(R.id.pick_up_store);
                TextView orderStatus = helper.itemView.findViewById(R.id.order_status);
                RoundedImageView riv = helper.itemView.findViewById(R.id.riv);
                TextView tvDesc = helper.itemView.findViewById(R.id.tvDesc);
                RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
                TextView tvMoney = helper.itemView.findViewById(R.id.tvMoney);
                TextView tvSum = helper.itemView.findViewById(R.id.tvSum);
                TextView refundTypeTv = helper.itemView.findViewById(R.id.refund_type_tv);
                CircleImageView head = helper.itemView.findViewById(R.id.head);
                TextView name = helper.itemView.findViewById(R.id.name);
                TextView receiveTime = helper.itemView.findViewById(R.id.receive_time);
                RoundTextView send = helper.itemView.findViewById(R.id.send);
                TextView refundReason = helper.itemView.findViewById(R.id.refund_reason);//退款理由
                RoundTextView refundTypeButton = helper.itemView.findViewById(R.id.refund_type_button);
                LinearLayout refundLl = helper.itemView.findViewById(R.id.refund_ll);
                LinearLayout LL2 = helper.itemView.findViewById(R.id.LL2);
                orderNo.setText("订单号："+item.getOrder_num());
                tvMoney.setText(""+item.getPrice());
                tvSum.setText("共"+item.getNum()+"件");
                // pickup_type 1 shows the pickup-store icon; any other value hides it.
                if(item.getPickup_type()==1){
                    pickUpStore.setVisibility(View.VISIBLE);
                }else{
                    pickUpStore.setVisibility(View.GONE);
                }
                // Both are hidden first, so a recycled row cannot keep them visible; the send time
                // then appears only for pickup_type 1 with a nonzero sendtime, which DateUtil
                // formats from the timestamp passed as text.
                send.setVisibility(View.GONE);
                receiveTime.setVisibility(View.GONE);
                //自提并且有发货时间
                if (item.getPickup_type() == 1 && item.getSendtime()!=0) {
                    receiveTime.setVisibility(View.VISIBLE);
                    receiveTime.setText("发货时间：" + DateUtil.timeStamp2Date(String.valueOf(item.getSendtime()), ""));
                }
                // The status label is fixed because this list only ever requests status "2".
                orderStatus.setText("待收货");
                Glide.with(mContext).load(item.getAvatar()).into(head);
                name.setText(item.getNickname());
                //图片地址
                if(item.getImage()==null){
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // Exactly one image uses the single-image block with the goods name; any other
                // size, including an empty list, shows a horizontal nested list of all images.
                if(item.getImage().size()==1){//1张
                    LL2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    helper.setText(R.id.tvDesc,item.getGoods_name());
                    Glide.with(mContext).load(item.getImage().get(0)).into(riv);
                }else{//多张
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created on every bind of a multi-image
                    // row.
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(new RBaseAdapter<String>(mContext, R.layout.item_picture_layout, item.getImage()) {
                        @Override
                        protected void fillItem(RViewHolder helper, String itemEntity, int position) {
                            RoundedImageView v= helper.getView(R.id.riv);
                            Glide.with(mContext).load(itemEntity).into(v);
                        }
                        @Override
                        protected int getViewType(String itemEntity, int position) {
                            // Every picture uses the same single item layout.
                            return 0;
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1, so returning from the detail screen replaces the list
        // with a fresh first page.
        page = 1;
        loadOrderListData();
    }

    /**
     * Replaces both filters and requests again from page 1.
     */
    public void reloadData(String search, String time) {
        this.search =search;
        this.time =time;
        // Because page is 1, the response replaces the list rather than appending to it.
        page = 1;
        loadOrderListData();
    }

    private void loadOrderListData() {
        // Ends any running refresh or load-more animation before the new request starts.
        clearRefreshAndLoadMoreState();
        // The request is tagged with this fragment; status, page and limit are sent as text, and
        // the token comes from SpUtils.
        OkGo.<String>post("https://shop.example/api/store/order_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("search", search)
                .params("time", time)
                .params("status", "2")
                .params("page", String.valueOf(page))
                .params("limit", String.valueOf(limit))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderManagerListBean model = JsonUtils.parseByGson(response.body(), OrderManagerListBean.class);
                        clearRefreshAndLoadMoreState();
                        // Only a parsed body with code 200 changes the list; the total is read on
                        // every success, so isHaveNext follows the latest count.
                        if (model != null && 200 == model.getCode()) {
                            loadDataed = true;
                            totalnum = Float.valueOf(model.getData().getTotal()) ;
                            if (page == 1) {
                                adapter.setNewData(model.getData().getData());
                            } else {
                                adapter.addData(model.getData().getData());
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Hides the loading dialog, ends both indicators and steps page back,
                        // matching the non-200 path above.
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs once the request has ended, so the dialog and indicators are
                        // cleared whatever the outcome.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // The null check covers calls made after unbind has cleared the field.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }
    @Override
    protected void setListener() {
        // This fragment answers both the pull-down refresh and the load-more gesture.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's current data at the tapped position;
                // the numeric id becomes text for the extra.
                OrderManagerListBean.DataBeanX.DataBean dataBean = (OrderManagerListBean.DataBeanX.DataBean) adapter.getData().get(position);
                String order_num =  dataBean.getOrder_num();
                String id = dataBean.getOrder_id()+"";
                Intent intent = new Intent(mContext,OrderManagerSalerFaHuoDetailActivity.class);
                intent.putExtra("order_id",id);
                intent.putExtra("order_num",order_num);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no page remains, only the load-more indicator is stopped and no request is sent.
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The list is emptied before the request, so old rows are not shown while page 1 loads.
        if (adapter != null) {
            adapter.setNewData(new ArrayList<OrderManagerListBean.DataBeanX.DataBean>());
        }
        loadOrderListData();
    }
    private boolean isHaveNext() {
        // Page count is totalnum divided by 10, rounded up: 25 gives a = 2.5, b = 2, so s = 3;
        // page 2 returns true and page 3 false. 20 gives s = 2, and 0 gives s = 0, which is never
        // more than page.
        Float a = totalnum / 10;
        int b = (int) (totalnum / 10);
        int s = 0;
        if (a > b) {
            s = b + 1;
        } else {
            s = b;
        }
        if (s > page) {
            return true;
        }
        return false;
    }
}
