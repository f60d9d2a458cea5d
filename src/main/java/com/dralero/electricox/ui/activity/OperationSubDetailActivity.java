/*
 * Shows one sub-operator's summary and links to its other screens. start() puts the operator id in
 * the "xid" extra and the title in "tt". initData sets the title, then posts the token and that id
 * (as xuid); when the code is "200" it fills the area label, contact, phone, address and three
 * money values. Each of the five links passes the same xid to another screen's start method. If
 * the response does not parse or its code is not "200", the fields stay as the layout left them.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationSubDetailBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * 运营商详情页
 */

public class OperationSubDetailActivity extends BaseActivity {


    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * The three money labels show the money, dongjie_money and newday_money strings as received,
     * without formatting.
     */
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Link rows tv1 to tv5 each open a different screen for the operator named by the xid extra.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_sub_detail;
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        // The title comes from the caller through start(); a missing extra gives null.
        ttContent.setText(getIntent().getStringExtra("tt"));
        // One request is made each time initData runs, using the id read back from the intent.
        OkGo.<String>post("https://api.example/api/Operators/get_chi_home")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("xuid", getIntent().getStringExtra("xid"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OperationSubDetailBean bean = JsonUtils.parseByGson(response.body(), OperationSubDetailBean.class);
                        if (bean != null) {
                            // The code is compared as the string "200", so bean.getCode() must be
                            // non-null here. For area_names "A", the name label reads "代理区域：A运营商".
                            if (bean.getCode().equals("200")) {
                                tvName.setText("代理区域："+bean.getData().getArea_names()+"运营商");
                                tvTel.setText(bean.getData().getMobile());
                                tvNickname.setText(bean.getData().getNickname());
                                tvAddress.setText("地址："+bean.getData().getYunying_address());
                                tvMoney1.setText(bean.getData().getMoney());
                                tvMoney2.setText(bean.getData().getDongjie_money());
                                tvMoney3.setText(bean.getData().getNewday_money());
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
    }

    /**
     *
     * @param context
     * @param xid 运营商id
     * @param title 标题
     */
    public static void start(Context context, String xid, String title) {
        // Both extras are read back with getStringExtra under the same keys, "xid" for the id and
        // "tt" for the title.
        Intent intent = new Intent(context, OperationSubDetailActivity.class);
        intent.putExtra("xid", xid);
        intent.putExtra("tt", title);
        context.startActivity(intent);
    }


    @OnClick({R.id.tt_finish,R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;
            case R.id.tv1:
                OperationIncomeManagerActivity.start(mContext,getIntent().getStringExtra("xid"));
                break;
            case R.id.tv2:
                OperationOrderViewActivity.start(mContext,getIntent().getStringExtra("xid"));
                break;
            case R.id.tv3:
                OperationShopManagerActivity.start(mContext, getIntent().getStringExtra("xid"));
                break;
            case R.id.tv4:
                // Logs the link's label before opening the statistics screen; the next case does
                // the same for the wholesaler screen.
                LogUtils.e("收入统计");
                OperationChartActivity.start(mContext, getIntent().getStringExtra("xid"));
                break;
            case R.id.tv_5:
                LogUtils.e("查看批发商");
                OperationChartSubWholeSalerActivity.start(mContext, getIntent().getStringExtra("xid"));
                break;
        }
    }
}
