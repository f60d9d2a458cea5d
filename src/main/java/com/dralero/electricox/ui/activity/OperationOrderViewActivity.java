/*
 * Shows a paged list of operation orders in a refreshable RecyclerView, with a panel for filtering
 * by date range and order status. initData sets up the adapter and makes the first request.
 * loadOrderView posts the shared allParams map and appends the returned page. onRefresh,
 * onLoadMore and the panel's confirm button each set page, clear the list where needed, and then
 * call loadOrderView. Clicks in the filter panel only record choices in mStartFilter, mEndFilter
 * and type, which reach allParams when tvOk passes isFitler. totalnum from the last non-empty
 * reply drives isHaveNext.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.RBaseAdapter;
import com.dralero.electricox.adapter.RViewHolder;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationOrderViewBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运营订单查看
 */

public class OperationOrderViewActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_filter_time_start)
    TextView tvFilterTimeStart;
    @BindView(R.id.tv_filter_time_end)
    TextView tvFilterTimeEnd;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_stay_send_goods)
    TextView tvStaySendGoods;
    @BindView(R.id.tv_stay_get_goods)
    TextView tvStayGetGoods;
    @BindView(R.id.tv_stay_comment)
    TextView tvStayComment;
    @BindView(R.id.tv_over_goods)
    TextView tvOverGoods;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ll_filter_tag)
    LinearLayout llFilterTag;
    @BindView(R.id.ll_content_empty)
    LinearLayout llContentEmpty;
    @BindView(R.id.ll_activity_operation_orderview_content)
    LinearLayout llActivityOperationOrderviewContent;
    /**
     * Switches the content area between the list, the empty callback and the error callback.
     */
    private LoadService loadService;
    /**
     * Dates picked in the filter panel, where null means not chosen. Either one can be set alone,
     * but isFitler rejects that case.
     */
    private Date mStartFilter, mEndFilter;
    private BaseQuickAdapter operationOrderViewAdapter;
    /**
     * Total order count reported by the server. Only replies that carry a non-empty list update
     * it, so otherwise it keeps the last such value.
     */
    private int totalnum;
    /**
     * Status chosen in the filter panel. -1 means none was picked, and 0 to 5 match the six status
     * buttons in onClick and are sent as the STATUS parameter.
     */
    private int type = -1;
    private int page = 1;
    /**
     * Page size, sent as PAGENUM and used by isHaveNext to work out the page count.
     */
    private  int pagenum=10;
    /**
     * Formats dates such as 2020-03-05, both for the panel's labels and for the time parameters
     * sent to the server.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Request parameters reused by every call to loadOrderView. Keys put here stay for later pages
     * and refreshes until they are overwritten or removed.
     */
    private Map<String, String> allParams = new HashMap<>();

    /**
     * When the id extra is not empty, it becomes the xuid parameter of each request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OperationOrderViewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_order_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("订单查看");
        // The right title icon opens the filter panel, as the ivTitleRight case in onClick shows.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_shaixuan);
    }

    @Override
    protected void initData() {
        // Registers the content layout, so the empty and error callbacks replace only that area.
        // The reload listener does nothing, so tapping an error or empty page makes no new
        // request.
        loadService = LoadSir.getDefault().register(llActivityOperationOrderviewContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Each list item is filled by setOperationOrderItemLayoutData.
        operationOrderViewAdapter = new BaseQuickAdapter<OperationOrderViewBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_operation_order_view) {
            @Override
            protected void convert(BaseViewHolder helper, OperationOrderViewBean.DataBean.ListBean item) {
                setOperationOrderItemLayoutData(helper, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(operationOrderViewAdapter);
        // The first request uses page 1 and what allParams holds at this point, which has no
        // filter keys yet.
        loadOrderView();
    }

    private void setOperationOrderItemLayoutData(BaseViewHolder helper, OperationOrderViewBean.DataBean.ListBean item) {
        TextView view = ((TextView) (helper.getView(R.id.tvPayType)));//支付状态
        LinearLayout LL2 = ((LinearLayout) (helper.getView(R.id.LL2)));//单张图片
        RoundedImageView view2 = ((RoundedImageView) (helper.getView(R.id.riv)));//单张图片
        // Empty fields fall back to fixed text: the order-number label with nothing after it, a
        // blank amount, or the count text without a number.
        helper.setText(R.id.tvMallName, !EmptyUtils.isEmpty(item.getOrder_num()) ? "订单号:" + item.getOrder_num() : "订单号:");
        helper.setText(R.id.tvMoney, EmptyUtils.isEmpty(item.getOrder_money()) ? "" : item.getOrder_money());
        helper.setText(R.id.tvSum, EmptyUtils.isEmpty(item.getCnt()) ? "共 件" : "共" + item.getCnt() + "件");
        helper.setText(R.id.tvDesc, !EmptyUtils.isEmpty(item.getPro_name()) ? item.getPro_name() : "");
        // Maps the server's status string to a label: -1 closed, 0 awaiting payment, 1 awaiting
        // shipment, 2 awaiting receipt, 3 awaiting review. Any other value leaves the label blank.
        switch (item.getStatus()) {
            case "-1":
                view.setText("订单关闭");
                break;
            case "0":
                view.setText("待付款");
                break;
            case "1":
                view.setText("待发货");
                break;
            case "2":
                view.setText("待收货");
                break;
            case "3":
                view.setText("待评价");
                break;
            default:
                view.setText("");
                break;
        }
        RecyclerView recyclerView = ((RecyclerView) (helper.getView(R.id.recyclerView)));//多张图
        // icon is a comma-separated list of image addresses. With more than one entry, the images
        // go into the 3-column grid and the single-image block is hidden; otherwise the first
        // entry is shown alone. For example, "a.jpg,b.jpg" gives two entries and the grid, while
        // "a.jpg" gives one entry and the single image.
        if (StringUtils.isNotEmpty(item.getIcon())) {
            List<String> imageIds = handleImageData(item.getIcon());
            if (imageIds.size() > 1) {
                initRecylerView(imageIds, recyclerView);
                LL2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext).load(imageIds.get(0)).into(view2);
                LL2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Loading null clears any image a recycled holder may still show from an earlier
            // order.
            Glide.with(mContext).load((String) null).into(view2);
            LL2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void initRecylerView(List<String> list, RecyclerView recyclerView) {
        // This runs on every bind, so the grid gets a fresh layout manager and adapter each time a
        // holder is reused.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new RBaseAdapter<String>(mContext, R.layout.item_picture_layout, list) {

            @Override
            protected void fillItem(RViewHolder holder, String picture, int position) {
                RoundedImageView view2 = (RoundedImageView) holder.getView(R.id.riv);
                Glide.with(mContext).load(picture).into(view2);
            }

            @Override
            protected int getViewType(String picture, int position) {
                // All cells use one layout, so a single view type is enough.
                return 0;
            }
        });
    }

    /**
     * 处理服务器返回的字符串
     */
    private List<String> handleImageData(String images) {
        // Splits on commas only and keeps each piece as it is, so spaces next to a comma stay part
        // of the address.
        List<String> list = new ArrayList<>();
        String[] split = images.split(",");
        for (String s : split) {
            list.add(s);
        }
        return list;
    }

    @Override
    protected void setListener() {
        // All the filter controls share onClick, which dispatches on the view id.
        ivTitleRight.setOnClickListener(this);
        tvFilterTimeEnd.setOnClickListener(this);
        tvFilterTimeStart.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvStaySendGoods.setOnClickListener(this);
        tvStayGetGoods.setOnClickListener(this);
        tvStayComment.setOnClickListener(this);
        tvOverGoods.setOnClickListener(this);
        tvBackMoney.setOnClickListener(this);
        llContentEmpty.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

    }

    private void loadOperationOrderView() {
    }

    private void loadOrderView() {
        // The loading dialog is shown for every request, including refresh and load-more.
        showLoadingDialog();
        allParams.put("token", SpUtils.getToken());
        // The page that onLoadMore and onRefresh set, so load-more asks for the next page.
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        // xuid is added only when the start extra is non-empty; otherwise the request has no xuid
        // key.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            allParams.put("xuid", getIntent().getStringExtra("id"));
        }
        OkGo.<OperationOrderViewBean>post("https://shop.example/admin.php/api/Operators/order_sel").tag(this).params(allParams).execute(new JsonCallBack<OperationOrderViewBean>(OperationOrderViewBean.class) {
            @Override
            public void onSuccess(Response<OperationOrderViewBean> response) {
                clearRefreshAndLoadMoreState();
                hideLoadingDialog();
                // Only code 200 counts as success. Any other code, or a missing body, shows the
                // empty page.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null
                            && response.body().getData().getList() != null
                            && response.body().getData().getList().size() > 0) {
                        totalnum = response.body().getData().getTotalnum();
                        loadService.showSuccess();
                        if (operationOrderViewAdapter != null) {
                            // addData appends, so load-more grows the list. Refresh and a
                            // confirmed filter empty the list through clearList first.
                            operationOrderViewAdapter.addData(response.body().getData().getList());
                        }

                    } else {
                        // A reply with no items shows the empty page and leaves totalnum
                        // unchanged.
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<OperationOrderViewBean> response) {
                super.onError(response);
                hideLoadingDialog();
                clearRefreshAndLoadMoreState();
                // Network or parse failures replace the content with the error callback.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                // Repeats the cleanup so that the dialog and the refresh indicators stop however
                // the request ends.
                super.onFinish();
                hideLoadingDialog();
                clearRefreshAndLoadMoreState();
            }
        });
    }

    private void clearRefreshAndLoadMoreState() {
        // Both indicators are finished because the same request serves pull-to-refresh, load-more
        // and filter reloads, and this method can't tell which one started it.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleRight:
                // Opening the panel only shows it, and the panel keeps any earlier choices.
                showView(llFilterTag, true);
                break;
            case R.id.tv_filter_time_start:
                showTimePickView("开始时间", 1);
                break;
            case R.id.tv_filter_time_end:
                showTimePickView("结束时间", 2);
                break;
            case R.id.tv_all:
                // Each status button stores its code in type and highlights only itself. Nothing
                // is sent until tvOk is pressed.
                type = 0;
                setOnViewSelectState(true, false, false, false, false, false);
                break;
            case R.id.tv_stay_send_goods:
                type = 1;
                setOnViewSelectState(false, true, false, false, false, false);
                break;
            case R.id.tv_stay_get_goods:
                type = 2;
                setOnViewSelectState(false, false, true, false, false, false);
                break;
            case R.id.tv_stay_comment:
                type = 3;
                setOnViewSelectState(false, false, false, true, false, false);
                break;
            case R.id.tv_over_goods:
                type = 4;
                setOnViewSelectState(false, false, false, false, true, false);
                break;
            case R.id.tv_back_money:
                type = 5;
                setOnViewSelectState(false, false, false, false, false, true);
                break;
            case R.id.tvOk:
                // Reloads only when the dates pass isFitler and a status has been picked. For
                // example, a start date with no end date shows a toast and skips the reload, while
                // no dates with a status picked reloads without time keys. The panel closes in
                // either case.
                if (isFitler() && type != -1) {
                    if (mStartFilter != null && mEndFilter != null) {
                        // When both dates are set, the range is sent in yyyy-MM-dd form. Otherwise
                        // any range from an earlier confirm is removed, so it doesn't stay in
                        // allParams.
                        allParams.put(ConstantHttp.STRAT_TIME, simpleDateFormat.format(mStartFilter));
                        allParams.put(ConstantHttp.END_TIME, simpleDateFormat.format(mEndFilter));
                    } else {
                        allParams.remove(ConstantHttp.STRAT_TIME);
                        allParams.remove(ConstantHttp.END_TIME);
                    }
                    allParams.put(ConstantHttp.STATUS, String.valueOf(type));
                    // A new filter starts again from its first page.
                    page = 1;
                    clearList();
                    loadOrderView();

                }
                showView(llFilterTag, false);
                break;
            case R.id.tvCancle:
                // Cancel clears the panel's choices and labels but leaves allParams as it was, so
                // refreshes and later pages keep the last confirmed filter.
                setOnViewSelectState(false, false, false, false, false, false);
                mStartFilter = null;
                mEndFilter = null;
                type = -1;
                tvFilterTimeStart.setText("开始时间");
                tvFilterTimeEnd.setText("结束时间");
                showView(llFilterTag, false);
                break;
            // Tapping the panel's empty area closes it without applying anything.
            case R.id.ll_content_empty:
                showView(llFilterTag, false);
                break;
        }
    }

    private void clearList() {
        if (operationOrderViewAdapter != null) {
            // Replaces the data with an empty list, so the next reply's addData starts from
            // nothing.
            operationOrderViewAdapter.setNewData(new ArrayList<OperationOrderViewBean.DataBean.ListBean>());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page, no request is made, so the footer is stopped here.
        if (isHaveNext()) {
            page++;
            loadOrderView();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts again from page 1 and keeps any confirmed filter in allParams.
        page = 1;
        clearList();
        loadOrderView();
    }

    /**
     * Each flag sets one button's selected state. Callers pass one true to highlight a single
     * status, or all false to clear every button.
     */
    public void setOnViewSelectState(boolean tvAll, boolean tvStaySendGoods, boolean tvStayGetGoods, boolean tvStayComment, boolean tvOverGoods, boolean tvBackMoney) {
        this.tvAll.setSelected(tvAll);
        this.tvStaySendGoods.setSelected(tvStaySendGoods);
        this.tvStayGetGoods.setSelected(tvStayGetGoods);
        this.tvStayComment.setSelected(tvStayComment);
        this.tvOverGoods.setSelected(tvOverGoods);
        this.tvBackMoney.setSelected(tvBackMoney);
    }

    private boolean isFitler() {
        // Returns true when no date is set, or when start is not after end; equal dates count as
        // valid. If only one date is set, or start is later than end, it shows a toast and returns
        // false.
        if (mStartFilter == null && mEndFilter == null) {
            return true;
        } else {
            if (mEndFilter != null && mStartFilter != null) {
                if (mStartFilter.getTime() <= mEndFilter.getTime()) {
                    return true;
                } else {
                    ToastUtils.showToast("请选择正确的时间");
                    return false;
                }
            } else {
                ToastUtils.showToast("请选择正确的时间");
                return false;
            }
        }
    }

    private void showView(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showTimePickView(String title, final int type) {
        // The picker offers dates from 1 January 1990 up to the current moment and opens on today.
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 is January, and the time of day stays that of now.
        startDate.set(1990, 0, 1);
        // Only the year, month and day wheels are shown, because setType turns off hour, minute
        // and second.
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A type of 1 stores the start date, and any other value stores the end date. This
                // parameter hides the status field of the same name inside the method.
                if (type == 1) {
                    mStartFilter = date;
                    tvFilterTimeStart.setText(simpleDateFormat.format(date));
                } else {
                    mEndFilter = date;
                    tvFilterTimeEnd.setText(simpleDateFormat.format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setTitleSize(16)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FD7903"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

    /**
     * The page count is totalnum / pagenum rounded up. Example: totalnum 25 and pagenum 10 give
     * i = 3, so this returns true while page is 1 or 2.
     */
    private boolean isHaveNext() {
        // Integer division drops the remainder, and comparing it with the double quotient adds one
        // page when there is a remainder. For example, totalnum 20 and pagenum 10 give 2.0, which
        // is not greater than 2, so i is 2. A totalnum of 0 gives i 0, so no load-more request is
        // made.
        int i = (double) totalnum / pagenum > totalnum / pagenum ? totalnum / pagenum + 1 : totalnum / pagenum;
        return i > page;
    }
}
