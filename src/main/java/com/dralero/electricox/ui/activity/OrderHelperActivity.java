/*
 * Shows a paged list of order messages from the server, with pull-to-refresh, load-more, a title
 * button that marks all messages read, and tap-to-open order detail. initData posts the current
 * page and then either replaces or appends list items. onLoadMore advances page before the
 * request, and a failure steps it back. Refresh and a successful mark-all-read reset page to 1.
 * Tapping a row fetches that order's detail and opens one of six screens chosen by the order
 * status. Load-more stays disabled until the first successful page arrives.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.OrderDetailBean;
import com.dralero.electricox.bean.OrderMessageListBean;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.util.IntentUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import org.simple.eventbus.EventBus;

public class OrderHelperActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based index of the page being requested. It changes before each request and is read
     * again in the response callback to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Page size sent to the server, and the divisor in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * Total message count from the last successful response. It is a float so that isHaveNext can
     * detect a partial last page by division.
     */
    private float totalnum = 0;
    /**
     * Created on the first successful response and reused after that.
     */
    private BaseQuickAdapter<OrderMessageListBean.DataBean.ListBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate returns, so they must already be
        // bound by then.
        super.onCreate(savedInstanceState);
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("一键已读");
        setBackVisibily();
        setTitle("订单助手");
    }

    @Override
    protected void initData() {
        // Requests the current page. The callback reads page when the response arrives to decide
        // whether to replace or append.
        OkGo.<String>post("https://shop.example/api/Mine/orderMessageList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.e("================订单助手=" + response.body());
                        OrderMessageListBean bean = JsonUtils.parseByGson(response.body(), OrderMessageListBean.class);
                        // A body that does not parse gives a null bean and changes nothing here,
                        // while onFinish still stops both indicators.
                        if (null != bean) {
                            if (200 == bean.getCode()) {
                                // totalnum is updated on every successful page, so isHaveNext
                                // always uses the latest total.
                                totalnum = bean.getData().getTotalnum();
                                // The layout manager, adapter and click listener are set up only
                                // on the first success. Later pages reuse the same adapter.
                                if (mAdapter == null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    mAdapter = new BaseQuickAdapter<OrderMessageListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_order_helper_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, OrderMessageListBean.DataBean.ListBean item) {
                                            ImageView ivRead = helper.getView(R.id.ivRead);
                                            TextView tv1 = helper.getView(R.id.tv1);
                                            // Fills in the description and date, then labels tv1
                                            // from the message type. A type other than "2", "3" or
                                            // "4" leaves tv1's text unchanged.
                                            helper.setText(R.id.tvDesc, item.getContent());
                                            helper.setText(R.id.tvDate, item.getCreatetime());
                                            //2:发货提醒,3:派单提醒 4售后
                                            switch (item.getType()) {
                                                case "2":
                                                    tv1.setText("发货提醒");
                                                    break;
                                                case "3":
                                                    tv1.setText("派单提醒");
                                                    break;
                                                case "4":
                                                    tv1.setText("售后");
                                                    break;
                                            }
                                            // Only the exact string "0" shows the unread marker.
                                            // Any other value, including null, hides it.
                                            if ("0".equals(item.getIs_read())) {
                                                // 未读
                                                ivRead.setVisibility(View.VISIBLE);
                                            } else {
                                                ivRead.setVisibility(View.GONE);
                                            }
                                        }
                                    };
                                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                            // The tapped item is fetched from the adapter by
                                            // position, and its order number is what goDetail
                                            // sends.
                                            OrderMessageListBean.DataBean.ListBean item = (OrderMessageListBean.DataBean.ListBean) adapter.getItem(position);
                                            String orderNum = item.getOrder_num();
                                            // goDetail runs only when
                                            // IntentUtils.detectionForDoubleClick() returns true.
                                            if (IntentUtils.detectionForDoubleClick()) {
                                                goDetail(orderNum);
                                            }
                                        }
                                    });
                                    recyclerView.setAdapter(mAdapter);
                                }
                                // Page 1 replaces the whole list, so refresh and mark-all-read
                                // discard stale rows. Later pages are appended in order; for
                                // example, after pages 1 and 2 of size 10 the list holds 20 rows.
                                if (page == 1) {
                                    mAdapter.setNewData(bean.getData().getList());
                                } else {
                                    mAdapter.addData(bean.getData().getList());
                                }
                                // Load-more is enabled only after a successful page, which undoes
                                // the false set in setListener.
                                smartRefresh.setEnableLoadMore(true);
                            } else {
                                // For a non-200 code, the server message is shown and a load-more
                                // page is stepped back. The list is left as it was.
                                if (page > 1) {
                                    page -= 1;
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load-more rolls page back, so the next onLoadMore asks for the
                        // same page again. Page 1 is never decremented.
                        if (page > 1) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // smartRefresh is null once the binding has been unbound, so this callback
                        // can arrive after the screen is gone. onFinish runs after both success
                        // and error, so both indicators stop either way.
                        if (null != smartRefresh) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    private void goDetail(String orderNum) {
        OkGo.<String>post("https://shop.example/api/Order/orderDetail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("order_num", orderNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // hideLoadingDialog runs for every successful HTTP response, before the
                        // code is checked.
                        OrderDetailBean bean = JsonUtils.parseByGson(response.body(), OrderDetailBean.class);
                        if (null != bean && 200 == bean.getCode()) {
                            // 根据订单状态跳转对应详情页
                            String status = bean.getData().getStatus();
                            // Each known status opens its own screen with the order number. For
                            // "-2" the number is passed under the key "id", while the other
                            // statuses use "order_num". Any status not listed opens nothing.
                            switch (status) {
                                case "-1":
                                    Intent intCloseBuySale = new Intent(OrderHelperActivity.this.mContext, CloseBuySaleActivity.class);
                                    intCloseBuySale.putExtra("order_num", orderNum);
                                    startActivity(intCloseBuySale);
                                    break;
                                case "-2":
                                    Intent intApply = new Intent(OrderHelperActivity.this.mContext, BusinessReturnMoneyDetailActivity.class);
                                    intApply.putExtra("id", orderNum);
                                    startActivity(intApply);
                                    break;
                                case "0":
                                    Intent intWaitPayOrderDetail = new Intent(OrderHelperActivity.this.mContext, WaitPayOrderDetailActivity.class);
                                    intWaitPayOrderDetail.putExtra("order_num", orderNum);
                                    startActivity(intWaitPayOrderDetail);
                                    break;
                                case "1":
                                    Intent intPaymentOrderDetail = new Intent(OrderHelperActivity.this.mContext, PaymentOrderDetailActivity.class);
                                    intPaymentOrderDetail.putExtra("order_num", orderNum);
                                    startActivity(intPaymentOrderDetail);
                                    break;
                                case "2":
                                    Intent intent = new Intent(OrderHelperActivity.this.mContext, SalerFaHuoDetailActivity.class);
                                    intent.putExtra("order_num", orderNum);
                                    startActivity(intent);
                                    break;
                                case "3":
                                    Intent intPayFinish = new Intent(OrderHelperActivity.this.mContext, OrderCompleteActivity.class);
                                    intPayFinish.putExtra("order_num", orderNum);
                                    startActivity(intPayFinish);
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Load-more starts disabled, so no page 2 can be requested before page 1 succeeds.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local unread count for type "2" is cleared and the event is posted at once,
                // without waiting for the server's reply to readOrderMsg.
                readOrderMsg();
                UnReadMessage.clear(SpUtils.getUID(), "2");//type=2 未读数清零
                EventBus.getDefault().post(new NewMessageEvent("2"));//需要更新未读消息
            }
        });
    }

    private void readOrderMsg() {
        //一键已读
        OkGo.<String>post("https://shop.example/api/Mine/readOrderMsg")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                        if (null != bean) {
                            ToastUtils.showToast(bean.getMsg());
                            // The message is shown for any parsed reply, but the list is reloaded
                            // from page 1 only on code 200, so the unread markers follow the
                            // server's state.
                            if (200 == bean.getCode()) {
                                page = 1;
                                initData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request, and onError or a non-200 reply undoes the
        // increment.
        if (isHaveNext()) {
            page += 1;
            initData();
        } else {
            // With no further page, the indicator is stopped right away because no request will
            // reach onFinish.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData();
    }

    private boolean isHaveNext() {
        // Counts pages by rounding the float quotient up. With totalnum 25 the quotient is 2.5 and
        // i is 2, giving 3 pages, so page 2 still has a next. With totalnum 20 there are exactly 2
        // pages, so page 2 has none. A total of 0 gives 0 pages.
        Float fl = totalnum / pagenum;
        int i = (int) (totalnum / pagenum);
        int i1 = fl > i ? i + 1 : i;
        return i1 > page;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact_info_layout;
    }
}
