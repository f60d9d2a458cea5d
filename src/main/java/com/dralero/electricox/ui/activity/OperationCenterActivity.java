/*
 * Shows the operation-center home screen: three amount labels, a path label and six entry buttons
 * that open other screens. initData picks whether the service-provider entry is shown from the
 * stored user type, then posts the stored token to load the home data. The response fills the
 * labels through setValueForLayout, which blanks them when the reply is unusable. setListener
 * routes all entry clicks to onClick, which picks a target screen by view id.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationCenterBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

/*运营中心*/
public class OperationCenterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;//返回
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;//右边图标
    @BindView(R.id.tv_acitivity_income_manager)
    TextView tvAcitivityIncomeManager;//收益管理
    @BindView(R.id.tv_activity_opteration_order_view)
    TextView tvActivityOpterationOrderView;//订单总览
    @BindView(R.id.tv_activity_opteration_maintenance_shop_manager)
    TextView tvActivityOpterationMaintenanceShopManager;//维修店管理
    @BindView(R.id.tv_activity_opteration_service_provider)
    TextView tvActivityOpterationServiceProvider;//服务商
    @BindView(R.id.tv_activity_opteration_wholesaler)
    TextView tvActivityOpterationWholesaler;//批发商管理
    @BindView(R.id.tv_activity_opteration_income)
    TextView tvActivityOpterationIncome;//收益图表
    @BindView(R.id.tv_activity_can_cash)
    TextView tvActivityCanCash;//可提现金额
    @BindView(R.id.tv_activity_freeze_cash)
    TextView tvActivityFreezeCash;//冻结金额
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tv_activity_today_deal)
    TextView tvActivityTodayDeal;//今日成交金额
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;//路径文字
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_center;
    }

    /**
     * super.onCreate runs first so that the base class's setup is done before the back button and
     * title are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.operation_center_title));
    }

    /**
     * The service-provider entry shows only when the stored user type equals 6; GONE also removes
     * its space from the layout. With any other type the entry cannot be seen or clicked, although
     * its listener is still set.
     */
    @Override
    protected void initData() {
        if (SpUtils.getUserType() == 6) {
            tvActivityOpterationServiceProvider.setVisibility(View.VISIBLE);
        } else {
            tvActivityOpterationServiceProvider.setVisibility(View.GONE);
        }
        loadOperationCenterData();
    }

    @Override
    protected void setListener() {
        // Every entry shares this activity as its listener, so each new entry needs both a line
        // here and a case in onClick.
        tvAcitivityIncomeManager.setOnClickListener(this);//收益管理
        tvActivityOpterationIncome.setOnClickListener(this);//收益图表
        tvActivityOpterationMaintenanceShopManager.setOnClickListener(this);//维修店管理
        tvActivityOpterationOrderView.setOnClickListener(this);//订单总览
        tvActivityOpterationServiceProvider.setOnClickListener(this);//服务商
        tvActivityOpterationWholesaler.setOnClickListener(this);//批发商
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id with no case here is ignored.
        switch (v.getId()) {
            case R.id.tv_acitivity_income_manager://收益管理
                jumpToIncomeManager();
                break;
            case R.id.tv_activity_opteration_order_view://订单总览
                toActivity(OperationOrderViewActivity.class);
                break;
            case R.id.tv_activity_opteration_maintenance_shop_manager://维修店管理
                toActivity(OperationShopManagerActivity.class);
                break;
            case R.id.tv_activity_opteration_service_provider://服务商
                toActivity(OperationSubListActivity.class);
                break;
            case R.id.tv_activity_opteration_wholesaler://批发商
                toActivity(OperationWholesalerActivity.class);
                break;
            // Passes an empty id, so OperationChartActivity leaves out its xuid parameter and
            // requests the chart without one.
            case R.id.tv_activity_opteration_income://收益图表
                OperationChartActivity.start(mContext,"");
                break;
        }
    }

    /**
     * Posts the stored token and tags the request with this activity, which lets it be cancelled
     * by tag. The reply is parsed as an OperationCenterBean.
     */
    public void loadOperationCenterData() {
        PostRequest<OperationCenterBean> operationCenterBeanRequest = OkGo.<OperationCenterBean>post("https://api-host.example/api/Operators/get_home")
                .tag(this)
                .params("token", SpUtils.getToken());
        operationCenterBeanRequest.execute(new JsonCallBack<OperationCenterBean>(OperationCenterBean.class) {
            @Override
            public void onSuccess(Response<OperationCenterBean> response) {
                // Data is used only when the response, its body and its data are all non-null and
                // the body's code is 200. Any other reply, for example code 500 or a null data
                // field, blanks the labels.
                if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    OperationCenterBean.DataBean mData = response.body().getData();
                    setValueForLayout(mData);
                } else {
                    setValueForLayout(null);
                }
            }
        });
    }

    /**
     * A null argument means there is no usable data. The labels are then cleared to empty strings
     * rather than left showing older values.
     */
    private void setValueForLayout(OperationCenterBean.DataBean mData) {
        if (mData != null) {//有数据
            //可提现金额
            tvActivityCanCash.setText(EmptyUtils.isEmpty(mData.getMoney()) ? "" : mData.getMoney());
            //冻结金额
            tvActivityFreezeCash.setText(EmptyUtils.isEmpty(mData.getDongjie_money()) ? "" : mData.getDongjie_money());
            //今日成交金额
            tvActivityTodayDeal.setText(EmptyUtils.isEmpty(mData.getNewday_money()) ? "" : String.valueOf(mData.getNewday_money()));
            //路径文字
            tvActivityTitle.setText(!EmptyUtils.isEmpty(mData.getStr()) ? mData.getStr() : "");
        } else {//无数据
            // Keeps all four labels consistent with the non-null branch, which also writes an
            // empty string for each empty value.
            tvActivityCanCash.setText("");
            tvActivityFreezeCash.setText("");
            tvActivityTodayDeal.setText("");
            tvActivityTitle.setText("");
        }
    }

    private void showLayout() {

    }

    /**
     * Opens the income-management screen; called from the income-manager case in onClick.
     */
    private void jumpToIncomeManager() {
        toActivity(OperationIncomeManagerActivity.class);
    }
}
