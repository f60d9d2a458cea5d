/*
 * Shows a paged list of store orders with pull-to-refresh and load-more, fetched by POST with the
 * saved token, the search and time filters, status 0, a page number and a page size. The first
 * load comes from lazyLoadData. reloadData sets new filters, onRefresh clears them, and both
 * restart at page 1. onLoadMore asks for the next page only while isHaveNext, using the total from
 * the last good reply, says one remains. The fields page, search, time and totalnum are shared by
 * every load, and a failed later page rolls page back. Each row shows its print, send, time and
 * refund widgets by order status and after-sale type, and a tap opens a detail screen chosen by
 * status.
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
import com.dralero.electricox.ui.activity.OrderManagerBusinessReturnMoneyDetailActivity;
import com.dralero.electricox.ui.activity.OrderManagerOrderCompleteActivity;
import com.dralero.electricox.ui.activity.OrderManagerPaymentOrderDetailActivity;
import com.dralero.electricox.ui.activity.OrderManagerUploadOrderNumActivity;
import com.dralero.electricox.util.DateUtil;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderMangerFragment1 extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page sent with each request. onLoadMore raises it, a failed later page lowers it
     * again, and reloadData and onRefresh set it back to 1.
     */
    int page = 1;
    private BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder> adapter;
    /**
     * Page size sent with each request. isHaveNext divides by a literal 10, so its page count
     * matches the server's paging only while this stays 10.
     */
    final int limit = 10;
    /**
     * Filters sent with every list request. reloadData sets them and onRefresh empties them.
     */
    private String search = "";
    private String time = "";
    /**
     * Total order count from the last successful reply. It stays 0 until one arrives, so
     * isHaveNext reports no further page before then.
     */
    private float totalnum = 0;

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // First load, using whatever page and filters are current when the fragment first loads.
        loadOrderListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // One row layout for every order; convert fills it from the order's fields each time a row
        // is bound.
        adapter = new BaseQuickAdapter<OrderManagerListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_fragment_order_manager_layout) {
            @Override
            protected void convert(BaseViewHolder helper, OrderManagerListBean.DataBeanX.DataBean data) {
                TextView tvOrderNo = (TextView) helper.itemView.findViewById(R.id.order_no);
                ImageView pickUpStore = (ImageView) helper.itemView.findViewById(R.id.pick_up_store);
                TextView order_status = (TextView) helper.itemView.findViewById(R.id.order_status);
                RoundedImageView riv = (RoundedImageView) helper.itemView.findViewById(R.id.riv);
                TextView tvDesc = (TextView) helper.itemView.findViewById(R.id.tvDesc);
                RecyclerView recyclerView = (RecyclerView) helper.itemView.findViewById(R.id.recyclerView);
                TextView tvMoney = (TextView) helper.itemView.findViewById(R.id.tvMoney);
                TextView tvSum = (TextView) helper.itemView.findViewById(R.id.tvSum);
                TextView tvRefundType = (TextView) helper.itemView.findViewById(R.id.refund_type_tv);
                CircleImageView head = (CircleImageView) helper.itemView.findViewById(R.id.head);
                TextView name = (TextView) helper.itemView.findViewById(R.id.name);
                TextView time = (TextView) helper.itemView.findViewById(R.id.receive_time);
                RoundTextView send = (RoundTextView) helper.itemView.findViewById(R.id.send);
                TextView refound_reason = (TextView) helper.itemView.findViewById(R.id.refund_reason);
                RoundTextView tvRefundTypeButton = (RoundTextView)helper.itemView.findViewById(R.id.refund_type_button);
                RoundTextView print_order = (RoundTextView)helper.itemView.findViewById(R.id.print_order);
                LinearLayout refund_ll =(LinearLayout)helper.itemView.findViewById(R.id.refund_ll);
                LinearLayout LL2 =(LinearLayout)helper.itemView.findViewById(R.id.LL2);
                tvOrderNo.setText("订单号：" + data.getOrder_num());
                tvMoney.setText(data.getPrice() + "");
                tvSum.setText("共" + data.getNum() + "件");
                // Pickup type 1 shows the store icon. Any other value hides it, so a reused row
                // does not keep the icon.
                if (data.getPickup_type() == 1) {
                    pickUpStore.setVisibility(View.VISIBLE);
                } else {
                    pickUpStore.setVisibility(View.GONE);
                }
                print_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the server to print this order and toasts the server's msg. A reply
                        // that is not JSON or lacks msg is only logged and changes nothing on
                        // screen.
                        OkGo.<String>post("https://shop-api.example/api/store/print_order")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("order_id", data.getOrder_id())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            object.getInt("code");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                order_status.setText(data.getStatus_desc() + "");
                 // Status 1 offers print and send. Statuses 2 and 3 show the time line only when a
                 // time is set. Any other status shows none of them.
                 print_order.setVisibility(View.GONE);
                 send.setVisibility(View.GONE);
                 time.setVisibility(View.GONE);
                 tvRefundTypeButton.setVisibility(View.GONE);
                 // The four widgets are hidden just above, so a reused row keeps nothing from its
                 // last order, and each branch below only turns widgets on.
                 if(data.getStatus() ==  1 ){
                    print_order.setVisibility(View.VISIBLE);
                    send.setVisibility(View.VISIBLE);
                }else if(data.getStatus() ==  2){
                    if(data.getPickup_type() == 1 && data.getSendtime() != 0){
                        time.setVisibility(View.VISIBLE);
                        // The stored timestamp is passed to DateUtil as a string, with an empty
                        // second argument.
                        time.setText("发货时间："+ DateUtil.timeStamp2Date(String.valueOf(data.getSendtime()),""));
                    }
                }else if(data.getStatus() == 3){
                    if(data.getReceivetime() != 0){
                        time.setVisibility(View.VISIBLE);
                        time.setText("签收时间："+ DateUtil.timeStamp2Date(String.valueOf(data.getReceivetime()),""));
                    }
                }
                // Opens the tracking-number upload screen with the order id as a string. The
                // listener is set on every row, but the button is visible only for status 1.
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrderManagerUploadOrderNumActivity.class);
                        intent.putExtra("order_id", data.getOrder_id() + "");
                        startActivity(intent);
                    }
                });
                // The refund area shows only when the status is not 1 and the after-sale type is
                // non-zero. Type 1 and type 2 each get their own label.
                if(data.getStatus() != 1){
                    if(data.getBuy_after_type() != 0){
                        tvRefundType.setVisibility(View.VISIBLE);
                        refund_ll.setVisibility(View.VISIBLE);
                        if(data.getBuy_after_type() == 1){
                           tvRefundType.setText("仅退款");
                        }else if(data.getBuy_after_type() == 2){
                            tvRefundType.setText("退货退款");
                        }
                        // Only status 4 offers the agree-refund button.
                        switch (data.getStatus()){
                            // Statuses 3 and 5 hide the button again, and any other status keeps
                            // it hidden by the reset above.
                            case 3:
                                tvRefundTypeButton.setVisibility(View.GONE);
                                break;
                            case 4:
                                tvRefundTypeButton.setVisibility(View.VISIBLE);
                                tvRefundTypeButton.setText("同意退款");
                                break;
                            case 5:
                                tvRefundTypeButton.setVisibility(View.GONE);
                                break;
                        }
                        // The refund reason line is filled whenever the refund area is shown,
                        // whatever the status.
                        refound_reason.setText("退款原因："+data.getRefund_remark());
                    }else {
                        tvRefundType.setVisibility(View.GONE);
                        refund_ll.setVisibility(View.GONE);
                    }
                }else {
                    tvRefundType.setVisibility(View.GONE);
                    refund_ll.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(data.getAvatar()).into(head);
                name.setText(data.getNickname());
                // With no image list the row stops here. Avatar and name are already set, and the
                // goods area is hidden.
                if(data.getImage() == null){
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // Exactly one image shows the single-goods block with the name. Two or more, and
                // also an empty list, take the horizontal strip below; for size 0 the strip is
                // shown with no items.
                if(data.getImage().size() == 1){
                    LL2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    helper.setText(R.id.tvDesc, data.getGoods_name());
                    Glide.with(mContext).load(data.getImage().get(0)).into(riv);
                }else {
                    LL2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new horizontal layout manager and picture adapter are built on each bind,
                    // so the inner list always shows this order's images.
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    RBaseAdapter<String> adapter2 = new RBaseAdapter<String>(mContext, R.layout.item_picture_layout, data.getImage()) {
                        @Override
                        protected int getViewType(String s, int position) {
                            // Each picture uses the same layout, so there is one view type.
                            return 0;
                        }

                        @Override
                        protected void fillItem(RViewHolder holder, String s, int position) {
                            RoundedImageView riv = (RoundedImageView) holder.getView(R.id.riv);
                            // Each cell loads one image URL from the order's list.
                            Glide.with(mContext).load(s).into(riv);
                        }
                    };
                    recyclerView.setAdapter(adapter2);
                }
            }
        };
        // The adapter must exist before setListener and before a reply arrives, since both use it.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 改变搜索加载数据
     */
    public void reloadData(String s,String t) {
        search = s;
        time = t;
        // Page 1 makes the next reply replace the list instead of appending to it.
        page = 1;
        // The screen asks for a reload while its tabs are set up, before this page has a view;
        // the page then loads by itself once shown, and a reply reaching the missing list threw.
        if (adapter != null) {
            loadOrderListData();
        }
    }
    private void loadOrderListData() {
        // Stops any running refresh or load-more animation before the new request starts.
        clearRefreshAndLoadMoreState();
        OkGo.<String>post("https://shop-api.example/api/store/order_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("search", search)
                .params("time", time)
                .params("status", "0")
                .params("page", String.valueOf(page))
                .params("limit", String.valueOf(limit))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed with Gson. A parse failure is taken as a failed
                        // reply, handled like any other non-200 answer.
                        OrderManagerListBean bean = JsonUtils.parseByGson(response.body(), OrderManagerListBean.class);
                        // Indicators are stopped again once the reply is in, whatever the outcome.
                        clearRefreshAndLoadMoreState();
                        if (null != bean && 200 == bean.getCode()) {
                            // The total arrives as a string and is parsed to a float; for example
                            // "23" gives 23.0 for isHaveNext.
                            totalnum = Float.valueOf(bean.getData().getTotal());
                            if (page == 1) {
                                // Page 1 replaces the rows, so a refresh or a new search does not
                                // mix with old results, and later pages are appended.
                                adapter.setNewData(bean.getData().getData());
                            } else {
                                adapter.addData(bean.getData().getData());
                            }
                        } else if (page > 1) {
                            // A failed later page is undone, so the next load-more asks for the
                            // same page again. Page 1 stays at 1.
                            page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or server errors roll back a later page in the same way as a
                        // failed reply.
                        if (page > 1) {
                            page--;
                        }
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the dialog and indicators
                        // are always cleared.
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // smartRefresh is null before views are bound and after unbind, and a reply can arrive in
        // either state.
        if (null != smartRefresh) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void setListener() {
        // Uses adapter, so initData must have run first or this throws a NullPointerException.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped order is read from the adapter's current data at the tapped position.
                OrderManagerListBean.DataBeanX.DataBean bean = (OrderManagerListBean.DataBeanX.DataBean) adapter.getData().get(position);
                String order_id = bean.getOrder_id()+"";
                String buyAfterType = bean.getBuy_after_type()+"";
                // Statuses 0, 1 and 2 open the payment-order detail with the order id. Status 3
                // opens the completed-order screen, status 5 opens the refund detail with the
                // after-sale type, and statuses 4 and 6 open it without the type. Any other status
                // does nothing.
                switch (bean.getStatus()) {
                    case 0:// 待付款
                        Intent intent = new Intent(mContext, OrderManagerPaymentOrderDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case 1:// 待发货
                    case 2:
                        Intent intent2 = new Intent(mContext, OrderManagerPaymentOrderDetailActivity.class);
                        intent2.putExtra("order_id", order_id);
                        startActivity(intent2);
                        break;
                    case 3:
                        String buy_after_id =bean.getBuy_after_id() + "";
                        Intent intent3 = new Intent(mContext, OrderManagerOrderCompleteActivity.class);
                        // The after-sale type is compared as a string. For example, type 0 sends
                        // the order id, while type 2 sends the after-sale id.
                        intent3.putExtra("order_id", buyAfterType.equals("0")?order_id:buy_after_id);
                        intent3.putExtra("buy_after_type", buyAfterType);
                        startActivity(intent3);
                        break;
                    case 5:
                        String order_id5 = bean.getBuy_after_id()+"";
                        Intent intent5 = new Intent(mContext, OrderManagerBusinessReturnMoneyDetailActivity.class);
                        intent5.putExtra("order_id", order_id5);
                        intent5.putExtra("buy_after_type", buyAfterType);
                        startActivity(intent5);
                        break;
                    case 4:
                    case 6:

                        String order_id6 = bean.getBuy_after_id()+"";
                        Intent intent6 = new Intent(mContext, OrderManagerBusinessReturnMoneyDetailActivity.class);
                        intent6.putExtra("order_id", order_id6);
                        startActivity(intent6);
                        break;
                }
            }
        });
    }

    private void initAdapter() {
        // This listener passes the after-sale id as order_id for every status, including status 1.
        // Registering it replaces any listener set earlier by setListener.
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderManagerListBean.DataBeanX.DataBean bean = (OrderManagerListBean.DataBeanX.DataBean) adapter.getData().get(position);
                String buy_after_id = "" + bean.getBuy_after_id();
                String buyAfterType = bean.getBuy_after_type() + "";
                switch (bean.getStatus()) {
                    case 1:// 待发货
                        Intent intent = new Intent(mContext, OrderManagerPaymentOrderDetailActivity.class);
                        intent.putExtra("order_id", buy_after_id);
                        startActivity(intent);
                        break;
                    case 3:
                    case 5:
                        Intent intent3 = new Intent(mContext, OrderManagerOrderCompleteActivity.class);
                        intent3.putExtra("order_id", buy_after_id);
                        intent3.putExtra("buy_after_type", buyAfterType);
                        startActivity(intent3);
                        break;
                    case 4:
                    case 6:
                        Intent intent5 = new Intent(mContext, OrderManagerBusinessReturnMoneyDetailActivity.class);
                        intent5.putExtra("order_id", buy_after_id);
                        startActivity(intent5);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested only while isHaveNext says one remains. Otherwise the
        // load-more animation stops at once with no request.
        if (isHaveNext()) {
            page++;
            loadOrderListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh empties the list at once, drops both filters and reloads from page 1.
        page = 1;
        if (null != adapter) {
            adapter.setNewData(new ArrayList<>());
        }
        search = "";
        time = "";
        loadOrderListData();
    }
    private boolean isHaveNext() {
        // Rounds totalnum / 10 up to a whole page count. For example, 23 gives 2.3, which is more
        // than 2, so there are 3 pages; 20 gives exactly 2, so there are 2.
        int pageNum = (totalnum / 10.0F) > (int) (totalnum / 10.0F) ? (int) (totalnum / 10.0F) + 1 : (int) (totalnum / 10.0F);
        // More pages remain only while the current page is below the count. For example, with a
        // total of 23, page 2 can load more, but page 3 cannot.
        return pageNum > page;
    }
}
