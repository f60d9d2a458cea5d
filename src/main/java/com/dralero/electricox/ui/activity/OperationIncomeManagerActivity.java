/*
 * Shows a finance summary and a list of revenue records, either for the current token alone or for
 * the id passed to start(). initData registers the LoadSir state view over llContent, builds an
 * inline adapter and makes one POST request with the stored token and, when present, the id as
 * xuid. A response with code 200 fills six summary TextViews through setValueForLayout and appends
 * the records to the list. An empty list, another code or a null response shows the empty state,
 * and a request error shows the error state. The "more" text opens the history screen with the
 * same id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.IncomeManagerBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class OperationIncomeManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.rlv_activity_income_manager_list)
    RecyclerView rlvActivityIncomeManagerList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_activity_opteration_income_manager_can_cash)
    TextView tvActivityOpterationIncomeManagerCanCash;
    @BindView(R.id.tv_activity_opteration_income_manager_freeze_cash)
    TextView tvActivityOpterationIncomeManagerFreezeCash;
    @BindView(R.id.tv_activity_opteration_income_manager_today_deal)
    TextView tvActivityOpterationIncomeManagerTodayDeal;
    @BindView(R.id.tv_activity_opteration_income_manager_history_brokerage)
    TextView tvActivityOpterationIncomeManagerHistoryBrokerage;
    @BindView(R.id.tv_activity_opteration_income_manager_history_order)
    TextView tvActivityOpterationIncomeManagerHistoryOrder;
    @BindView(R.id.tv_activity_opteration_income_manager_today_order)
    TextView tvActivityOpterationIncomeManagerTodayOrder;
    @BindView(R.id.iv_activity_more)
    ImageView ivActivityMore;
    @BindView(R.id.tv_activity_opteration_more)
    TextView tvActivityOpterationMore;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.LLComment)
    LinearLayout LLComment;
    private LoadService loadService;
    /**
     * Declared as a raw BaseQuickAdapter; its items are IncomeManagerBean.DataBean.ListBean, as
     * built in initData.
     */
    private BaseQuickAdapter inComeManagerListAdapter;

    /**
     * str may be null or empty; loadIncomeMangerData then leaves xuid out and sends only the
     * token.
     */
    public static void start(Context context,String str) {
        Intent it = new Intent(context, OperationIncomeManagerActivity.class);
        it.putExtra("id",str);//有为空和有的情况
        context.startActivity(it);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_manager;
    }
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The id extra is read before super.onCreate runs.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("财务管理页面");
    }
    @Override
    protected void initData() {
        loadService = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });

        // Each row is bound by setRlvItemValue; a null item keeps whatever the layout shows by
        // default.
        inComeManagerListAdapter = new BaseQuickAdapter<IncomeManagerBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_income_manager) {
            @Override
            protected void convert(BaseViewHolder helper, final IncomeManagerBean.DataBean.ListBean item) {
                // setGone is called with false on the other-pay view for every row, before the
                // null check, so it applies even to null items.
                helper.setGone(R.id.item_activity_operation_order_otherpay,false);
                if(item != null){
                    setRlvItemValue(helper, item);
                }

            }
        };
        //设置列表参数

        rlvActivityIncomeManagerList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvActivityIncomeManagerList.setAdapter(inComeManagerListAdapter);

        // The list loads only once here, and no refresh listener is set up, so the data is not
        // reloaded while the screen stays open.
        loadIncomeMangerData();
    }

    private void setRlvItemValue(BaseViewHolder helper, IncomeManagerBean.DataBean.ListBean item) {
        // Each label keeps its prefix when the value is empty. Example: order number "A1" shows
        // the prefix followed by A1, and an empty value shows the prefix alone.
        helper.setText(R.id.item_activity_operation_order_num,EmptyUtils.isEmpty(item.getOrder_num()) ? "订单号:"
                :"订单号:"+item.getOrder_num());

        // The ¥ sign is added only when an amount exists, so an empty money value never shows a
        // bare currency sign.
        helper.setText(R.id.item_activity_operation_order_money,EmptyUtils.isEmpty(item.getOrder_money())? "订单金额:"
                :"订单金额:¥"+item.getOrder_money());
        helper.setText(R.id.item_activity_operation_order_time,EmptyUtils.isEmpty(item.getReceivetime())? "收益到账日期:"
                :"收益到账日期:"+item.getReceivetime());

        helper.setText(R.id.item_activity_operation_order_income,EmptyUtils.isEmpty(item.getMoney()) ? "收益:"
                :"收益:"+item.getMoney());
    }

    @Override
    protected void setListener() {
        // Only the "more" text gets this listener; onClick ignores all other ids.
        tvActivityOpterationMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_activity_opteration_more:
                //历史收益管理
                jumpToMoreIncomeManagerHistoryData();
                break;
            default:
                break;
        }
    }

    public void loadIncomeMangerData() {
        Map<String, String> map = new HashMap();
        map.put("token", SpUtils.getToken());
        // TextUtils.isEmpty treats null and "" alike, so in either case xuid is left out of the
        // request.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            map.put("xuid",getIntent().getStringExtra("id"));
        }
        // JsonCallBack is given IncomeManagerBean.class so that onSuccess receives the parsed
        // bean, not the raw string.
        PostRequest request = OkGo.<IncomeManagerBean>post("https://api.example/admin.php/api/Operators/revenue_record").params(map).tag(this);
        request.execute(new JsonCallBack<IncomeManagerBean>(IncomeManagerBean.class) {
            @Override
            public void onSuccess(Response<IncomeManagerBean> response) {
                if(response != null){
                    // Here the code is compared as the number 200, and a null body counts as
                    // failure.
                    if(response.body() != null && response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            // The summary is filled whenever data is present, even when the record
                            // list that follows is empty.
                            setValueForLayout(response.body().getData());
                        }
                        if((response.body().getData() != null && response.body().getData().getList() != null)&&(response.body().getData().getList().size() > 0)){
                            loadService.showSuccess();
                            if(inComeManagerListAdapter != null){
                                // Records are appended to the adapter; since the list loads once,
                                // this is its only fill.
                                inComeManagerListAdapter.addData(response.body().getData().getList());
                            }
                        }else{
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }else{
                        loadService.showCallback(EmptyCallback.class);
                    }

                }else{
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<IncomeManagerBean> response) {
                super.onError(response);
                // Request or parse errors show the error view over llContent.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Each summary field shows an empty string when its value is empty and the value otherwise.
     * The today amount and the two order counts go through String.valueOf to become text.
     */
    private void setValueForLayout(IncomeManagerBean.DataBean data) {
        if(data != null){
            tvActivityOpterationIncomeManagerCanCash.setText(EmptyUtils.isEmpty(data.getMoney()) ? ""
                    : data.getMoney());

            tvActivityOpterationIncomeManagerFreezeCash.setText(EmptyUtils.isEmpty(data.getDongjie_money()) ? ""
                    : data.getDongjie_money());

            tvActivityOpterationIncomeManagerTodayDeal.setText(EmptyUtils.isEmpty(data.getNewday_money()) ? ""
                    : String.valueOf(data.getNewday_money()));

            tvActivityOpterationIncomeManagerHistoryBrokerage.setText(EmptyUtils.isEmpty(data.getHistory_money()) ? ""
                    : data.getHistory_money());

            tvActivityOpterationIncomeManagerHistoryOrder.setText(EmptyUtils.isEmpty(data.getHistory_num()) ? ""
                    : String.valueOf(data.getHistory_num()));

            tvActivityOpterationIncomeManagerTodayOrder.setText(EmptyUtils.isEmpty(data.getNewday_num()) ? ""
                    : String.valueOf(data.getNewday_num()));


        }else{
            // A null data object clears all six summary fields.
            tvActivityOpterationIncomeManagerCanCash.setText("");
            tvActivityOpterationIncomeManagerFreezeCash.setText("");
            tvActivityOpterationIncomeManagerTodayDeal.setText("");
            tvActivityOpterationIncomeManagerHistoryBrokerage.setText("");
            tvActivityOpterationIncomeManagerHistoryOrder.setText("");
            tvActivityOpterationIncomeManagerTodayOrder.setText("");
        }


    }

    private void jumpToMoreIncomeManagerHistoryData() {
        // Passes on the same id extra, which may be null, so the history screen is opened for the
        // same account as this one.
        OpterationMoreIncomeManagerHistoryActivity.start(mContext,getIntent().getStringExtra("id"));
    }
}
