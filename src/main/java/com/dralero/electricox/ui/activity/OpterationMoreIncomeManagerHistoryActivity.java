/*
 * Shows the revenue history for an optional user id, with a header for total income and order
 * count and a paged list of per-order income. Every request goes through loadMoreIncomeList. That
 * method writes page, page size, token and the optional id into the shared allParams map and
 * appends the returned rows to the adapter. Refresh and filtering clear the adapter and reset page
 * to 1 before calling it, and load-more advances page only while isHaveNext says more remain. A
 * date-range panel, toggled from the title-right icon, collects start and end dates from a picker.
 * Once validated, they are added to allParams, so they also apply to later pages and refreshes.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OpterationMoreIncomeBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OpterationMoreIncomeManagerHistoryActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.ll_activity_filter)
    LinearLayout llActivityFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_activity_opteration_content)
    LinearLayout llActivityOpterationContent;
    @BindView(R.id.ll_activity_opteration_empty)
    LinearLayout llActivityOpterationEmpty;
    @BindView(R.id.tv_activity_opteration_filter_time)
    TextView tvActivityOpterationFilterTime;
    @BindView(R.id.tv_activity_opteration_filter_time_start)
    TextView tvActivityOpterationFilterTimeStart;
    @BindView(R.id.tv_activity_opteration_filter_time_end)
    TextView tvActivityOpterationFilterTimeEnd;

    /**
     * Wraps the content layout so the screen can switch between the list, the empty state and the
     * error state.
     */
    private LoadService loadService;
    /**
     * Whether the date-filter panel is visible. showTimeFilter toggles it and closeTimeFilter
     * clears it.
     */
    private boolean isFilterShow = false;
    /**
     * Dates chosen in the picker. Both stay null until picked, and isFilter requires both.
     */
    private Date startFilterTime, endFilterTime;
    /**
     * page is 1-based and pagenum is fixed at 10. totalnum holds the count from the last
     * successful response and drives isHaveNext.
     */
    private int page = 1, pagenum = 10, totalnum;
    private boolean isReresh = false;
    private BaseQuickAdapter incomeListAdapter;
    /**
     * Request parameters reused for every call. Page, size and token are overwritten each time,
     * while the start and end time keys, once put by the filter button, are not removed anywhere
     * here.
     */
    private Map<String, String> allParams = new HashMap<>();
    /**
     * Day-precision format, used both for the labels of picked dates and for the filter values
     * sent to the server.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opteration_more_income_manager_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("更多收益");
        // The right-hand title icon opens and closes the date-filter panel through onClick.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_shaixuan);
    }

    @Override
    protected void initData() {
        // Registering the content layout lets showSuccess and showCallback swap it for state
        // views.
        loadService = LoadSir.getDefault().register(llActivityOpterationContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(this);
        incomeListAdapter = new BaseQuickAdapter<OpterationMoreIncomeBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_income_manager) {
            @Override
            protected void convert(BaseViewHolder helper, OpterationMoreIncomeBean.DataBean.ListBean item) {
                helper.setGone(R.id.item_activity_operation_order_otherpay, true);
                setRlvItemValue(helper, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(incomeListAdapter);
        // First load with page still at its initial value of 1.
        loadMoreIncomeList();
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(this);
        tvActivityOpterationFilterTime.setOnClickListener(this);
        tvActivityOpterationFilterTimeStart.setOnClickListener(this);
        tvActivityOpterationFilterTimeEnd.setOnClickListener(this);
        llActivityOpterationEmpty.setOnClickListener(this);
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OpterationMoreIncomeManagerHistoryActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleRight:
                //显示筛选
                showTimeFilter();
                break;
            case R.id.tv_activity_opteration_filter_time_start:
                //选择开始时间
                showTimePickView("开始时间", 1);
                break;
            case R.id.tv_activity_opteration_filter_time_end:
                showTimePickView("结束时间", 2);
                break;
            case R.id.tv_activity_opteration_filter_time:
                // The filter is applied only after validation. The page is reset and the list
                // cleared first because the success path appends rows.
                if (isFilter()) {
                    //筛选
                    page = 1;
                    clearListConent();
                    allParams.put(ConstantHttp.STRAT_TIME, simpleDateFormat.format(startFilterTime));
                    allParams.put(ConstantHttp.END_TIME, simpleDateFormat.format(endFilterTime));
                    loadMoreIncomeList();
                }
                break;
            // Closes the filter panel without applying or clearing the picked dates.
            case R.id.ll_activity_opteration_empty:
                closeTimeFilter();
                break;
        }
    }

    /**
     * 判断是否有筛选的时间段
     */
    private boolean isFilter() {
        // Checks run in this order: start missing, end missing, then start after end. Each failure
        // shows a toast and returns false. The same day for both passes, because the comparison is
        // strict.
        if (EmptyUtils.isEmpty(startFilterTime)) {
            ToastUtils.showToast("请选择筛选开始的时间");
            return false;
        } else if (EmptyUtils.isEmpty(endFilterTime)) {
            ToastUtils.showToast("请选择筛选结束的时间");
            return false;
        } else if (startFilterTime.getTime() > endFilterTime.getTime()) {
            ToastUtils.showToast("请选择正确的筛选时间");
            return false;
        } else {
            return true;
        }
    }

    private void closeTimeFilter() {
        isFilterShow = false;
        ShowView(llActivityFilter, false);
    }

    /**
     * 选择时间段
     */
    private void showTimePickView(String title, int type) {
        // startDate and endStart are both set to now, so the picker opens on today and cannot go
        // past it.
        Calendar startDate = Calendar.getInstance();
        Calendar startStart = Calendar.getInstance();
        Calendar endStart = Calendar.getInstance();
        //设置可以选择的时间段
        startStart.set(1990, 0, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Type 1 stores the start date. Any other type stores the end date. Each updates
                // its own label.
                if (type == 1) {
                    startFilterTime = date;
                    tvActivityOpterationFilterTimeStart.setText(simpleDateFormat.format(date));
                } else {
                    endFilterTime = date;
                    tvActivityOpterationFilterTimeEnd.setText(simpleDateFormat.format(date));
                }
            }
        });

        // Only the year, month and day wheels are shown, matching the day-only format.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FD7903"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(startStart, endStart)//设置起始结束时间
                .setDate(startDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

    /**
     * 获取收益记录列表
     */
    public void loadMoreIncomeList() {
        showLoadingDialog();
        // Page, size and token are refreshed on every call. XUID is added only when the intent
        // carries a non-empty id.
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            allParams.put(ConstantHttp.XUID, getIntent().getStringExtra("id"));
        }
        OkGo.<OpterationMoreIncomeBean>post("https://api.example/admin.php/api/Operators/get_revenue_record").tag(this)
                .params(allParams).execute(new JsonCallBack<OpterationMoreIncomeBean>(OpterationMoreIncomeBean.class) {
            @Override
            public void onSuccess(Response<OpterationMoreIncomeBean> response) {
                hideLoadingDialog();
                stopLoadAndRefresh();
                if (response != null && response.body() != null && response.body().getCode() == 200
                        && response.body().getData() != null) {
                    // totalnum is stored before the row check, so isHaveNext uses the latest total
                    // even when this page is empty.
                    totalnum = response.body().getData().getTotalnum();
                    setValueForLayout(response.body().getData());
                    // Rows are appended. Page 1 replaces the list only because callers clear the
                    // adapter before requesting it.
                    if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                        loadService.showSuccess();
                        if (incomeListAdapter != null)
                            incomeListAdapter.addData(response.body().getData().getList());
                    } else {
                        // A response without rows, on any page, switches the container to the
                        // empty state.
                        loadService.showCallback(EmptyCallback.class);
                    }

                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<OpterationMoreIncomeBean> response) {
                super.onError(response);
                stopLoadAndRefresh();
                hideLoadingDialog();
                // Network or parse failures show the error state. The rows already in the adapter
                // are kept.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopLoadAndRefresh();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 设置布局数据
     */
    private void setValueForLayout(OpterationMoreIncomeBean.DataBean dataBean) {
        if (dataBean != null) {
            //设置总收益
            if (EmptyUtils.isNotEmpty(dataBean.getMoney())) {
                // The amount is wrapped in a font tag so Html.fromHtml renders it in the accent
                // colour after the label.
                String money = "<font color=#FD7903>" + dataBean.getMoney() + "</font>";
                tvTotalIncome.setText(Html.fromHtml("总收益:" + money));
            } else {
                tvTotalIncome.setText("总收益:");
            }
            //总订单
            if (!EmptyUtils.isEmpty(dataBean.getTotalnum())) {
                tvTotalOrder.setText("共" + String.valueOf(dataBean.getTotalnum()) + "个订单");
            } else {
                // When the order count counts as empty, an asterisk takes its place in the text.
                tvTotalOrder.setText("共*个订单");
            }
        } else {
            tvTotalIncome.setText("总收益:");
            tvTotalOrder.setText("共*个订单");
        }
    }

    /**
     * Toggles the panel and keeps isFilterShow in step with its visibility.
     */
    private void showTimeFilter() {
        if (isFilterShow) {
            isFilterShow = false;
            ShowView(llActivityFilter, false);
        } else {
            isFilterShow = true;
            ShowView(llActivityFilter, true);
        }
    }

    private void ShowView(View v, boolean show) {
        if (show) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    private void stopLoadAndRefresh() {
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    private void setRlvItemValue(BaseViewHolder helper, OpterationMoreIncomeBean.DataBean.ListBean item) {
        // Each row field falls back to its bare label when the value is empty, so rows never show
        // a missing or stale value.
        if (!EmptyUtils.isEmpty(item.getOrder_num())) {
            helper.setText(R.id.item_activity_operation_order_num, "订单号:" + item.getOrder_num());
        } else {
            helper.setText(R.id.item_activity_operation_order_num, "订单号:");
        }
        if (!EmptyUtils.isEmpty(item.getOrder_money())) {
            String price = "订单金额:" + "\u00A5" + item.getOrder_money();
            helper.setText(R.id.item_activity_operation_order_money, price);
        } else {
            helper.setText(R.id.item_activity_operation_order_money, "订单金额:");
        }
        if (!EmptyUtils.isEmpty(item.getReceivetime())) {
            helper.setText(R.id.item_activity_operation_order_time, "收益到账日期:" + item.getReceivetime());
        } else {
            helper.setText(R.id.item_activity_operation_order_time, "收益到账日期:");
        }
        if (!EmptyUtils.isEmpty(item.getMoney())) {
            helper.setText(R.id.item_activity_operation_order_income, "收益:" + item.getMoney());
        } else {
            helper.setText(R.id.item_activity_operation_order_income, "收益:");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // A request is sent only when more pages remain. Otherwise only the load-more spinner is
        // stopped, and page is left unchanged.
        if (isHaveNext()) {
            page += 1;
            loadMoreIncomeList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh keeps any applied date filter, because its keys stay in allParams.
        page = 1;
        clearListConent();
        loadMoreIncomeList();
    }

    private void clearListConent() {
        if (incomeListAdapter != null) {
            incomeListAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Compares the ceiling of totalnum / pagenum with the current page. For totalnum 25 and
     * pagenum 10, a is 2.5 and b is 2, which rounds up to 3, so page 2 has a next page and page 3
     * does not. For 20, a equals b at 2, so b stays 2. A total of 0 always returns false.
     */
    private boolean isHaveNext() {
        double num = totalnum;
        double pageNum = pagenum;
        Double a = num / pageNum;
        int b = totalnum / pagenum;
        if (a > b) {
            b += 1;
        }
        return b > page;
    }
}
