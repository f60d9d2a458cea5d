/*
 * Shows the user's points screen: a seven-column sign-in grid, the score and signed-day count, and
 * a paged history of point changes with pull-to-refresh and load-more. initData fills the grid
 * with seven placeholder days, then calls loadMySingInfo and getData, which refill the grid from
 * the server and load the history page named by page. page is set to 1 in onCreate, onStart and
 * onRefresh; getData replaces the history on page 1, appends on later pages and steps page back
 * when a later page fails. A "refreshMyInterger" broadcast reloads both parts.
 */
package com.dralero.electricox.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.heytap.mcssdk.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.GetScoreListBean;
import com.dralero.electricox.bean.GetSignBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvdhjl)
    TextView tvdhjl;
    @BindView(R.id.tvJfsc)
    TextView tvJfsc;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Sign-in grid adapter; its rows come first from setMoniData, then from the sign-in answer.
     */
    private BaseQuickAdapter<GetSignBean.DataBean.SignListBean,BaseViewHolder> adapter;
    private int page = 0;
    /**
     * Page size sent with each history request and the divisor in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * Total history rows from the last successful answer, 0 until one arrives.
     */
    private int totalnum;
    /**
     * History adapter, created by the first successful getData answer and reused after that.
     */
    private BaseQuickAdapter<GetScoreListBean.DataBean.ListBean,BaseViewHolder> adapter1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets another screen make this one reload by sending a broadcast with this action.
        IntentFilter intentFilter = new IntentFilter("refreshMyInterger");
        registerReceiver(new MyBroadCast(),intentFilter);
        page = 1;
        // The bound views are used right after super.onCreate, so they must be bound by then.
        tvTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("积分规则");
        setBackVisibily();
        setTitle("我的积分");
    }

    @Override
    protected void initData() {
        adapter = new BaseQuickAdapter<GetSignBean.DataBean.SignListBean, BaseViewHolder>(R.layout.item_activity_my_integral_layout) {
            @Override
            protected void convert(BaseViewHolder holder, GetSignBean.DataBean.SignListBean item) {
                TextView textView = holder.getView(R.id.tv);
                // A value of 1 puts the day's text view in the selected state and any other value
                // clears it; both branches are needed because holders are recycled.
                if(item.getValue() == 1){
                    textView.setSelected(true);
                }else{
                    textView.setSelected(false);
                }
                textView.setText(item.getName());
            }
        };
        recyclerView1.setNestedScrollingEnabled(false);
        // Seven columns lay the week out in one row.
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext,7));
        recyclerView1.setAdapter(adapter);
        // Placeholder days are shown until loadMySingInfo replaces them.
        List<GetSignBean.DataBean.SignListBean> listBeans = setMoniData();
        adapter.setNewData(listBeans);
        loadMySingInfo();
        getData();

    }

    private void loadMySingInfo() {
        // On a code-200 answer, writes the score and the signed-day count followed by "天", and
        // replaces the grid rows with the server's sign list; on a network error it only logs the
        // exception.
        OkGo.<String>post("https://shop-api.example/admin.php/api/user/get_sign")
                .tag(this)
                .params(ConstantHttp.TOKEN,SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GetSignBean bean = JsonUtils.parseByGson(response.body(),GetSignBean.class);
                        if(bean!=null&&bean.getCode() == 200){
                            tvNum.setText(bean.getData().getScore());
                            tvDay.setText(bean.getData().getSign_num()+"天");
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            adapter.setNewData(bean.getData().getSign_list());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(response.getException().toString());
                    }
                });

    }

    /**
     * Builds seven rows named "周一" through "周日" in switch order, each with value 0, so no day
     * starts selected.
     */
    private List<GetSignBean.DataBean.SignListBean> setMoniData() {
        List<GetSignBean.DataBean.SignListBean> list = new ArrayList<>();
        for (int i = 0;i<7;i++){
            GetSignBean.DataBean.SignListBean bean = new GetSignBean.DataBean.SignListBean();
            switch (i){
                case 0 :
                    bean.setName("周一");
                    break;
                case 1:
                    bean.setName("周二");
                    break;
                case 2 :
                    bean.setName("周三");
                    break;
                case 3 :
                    bean.setName("周四");
                    break;
                case 4 :
                    bean.setName("周五");
                    break;
                case 5 :
                    bean.setName("周六");
                    break;
                case 6 :
                    bean.setName("周日");
                    break;
            }
            bean.setValue(0);
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Each link opens its own screen, except tvPhone, which opens a call dialog for the number
        // shown in its own text.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ScoreRuleActivity.class);
            }
        });
        tvdhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(ChangeRecodeActivity.class);
            }
        });
        tvJfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(IntegralMallActivity.class);
            }
        });
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(SignActivity.class);
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertViewFactory.getInstance().getCallAlert(mContext,tvPhone.getText().toString()).show();
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page only when isHaveNext allows it; otherwise stops the load-more
        // spinner directly, since no request will end it.
        if(isHaveNext()){
            page ++;
            getData();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // getData replaces the adapter data on page 1, so no clearing is needed here; the sign-in
        // grid is not reloaded by a pull.
        page = 1;
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets to page 1 and, when page is nonzero, rebuilds the sign-in adapter and reruns both
        // requests through initData.
        if(page == 0){
            page =1;
        }else{
            page = 1;
            initData();
        }
    }

    /**
     * Requests the history page named by page. On a code-200 answer it saves totalnum, builds the
     * adapter once, then replaces the list on page 1 or appends on later pages and enables load
     * more.
     */
    private void getData() {
        OkGo.<String>post("https://shop-api.example/admin.php/api/user/get_score_list")
                .tag(this)
                .params("page",String.valueOf(page))
                .params("pagenum",String.valueOf(pagenum))
                .params(ConstantHttp.TOKEN,SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GetScoreListBean bean = JsonUtils.parseByGson(response.body(),GetScoreListBean.class);
                        if(bean!=null&&bean.getCode() == 200){
                            GetScoreListBean.DataBean data = bean.getData();
                            totalnum = data.getTotalnum();
                            List<GetScoreListBean.DataBean.ListBean> list = data.getList();
                            if (adapter1 == null) {
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            adapter1 = new BaseQuickAdapter<GetScoreListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_item_activity_my_integral_layout) {
                                @Override
                                protected void convert(BaseViewHolder holder, GetScoreListBean.DataBean.ListBean item) {
                                    holder.setText(R.id.tv1,item.getType());
                                    holder.setText(R.id.tvTime,item.getAddtime());
                                    // Negative scores already carry their minus sign; zero and
                                    // positive ones get a "+" prefix, so -5 shows as "-5" and 5 as
                                    // "+5".
                                    if(item.getScore()<0){
                                        holder.setText(R.id.tvNum,String.valueOf(item.getScore()));
                                    }else{
                                        holder.setText(R.id.tvNum,"+"+item.getScore());
                                    }
                                }
                            };
                            recyclerView.setAdapter(adapter1);
                            }
                            if(page == 1){
                                adapter1.setNewData(list);
                            }else{
                                adapter1.addData(list);
                            }
                            smartRefresh.setEnableLoadMore(true);
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors roll back page in the same way.
                        if (page > 1) {
                            page--;
                        }
                    }

                    // Ends the refresh and load-more after every answer, a failed one too.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Rounds totalnum / pagenum up to a page count and compares it with page. The cast makes the
     * division happen in double: totalnum 25 gives numO 2.5 and num1 2, so the count becomes 3,
     * and page 2 has a next page while page 3 does not; totalnum 20 keeps the count at 2.
     */
    private boolean isHaveNext() {
        Double numO = (Double)(double) totalnum/pagenum;
        int num1 = totalnum/pagenum;
        LogUtils.e("numO的数据"+numO+"num1de数据:"+num1);
        if(numO>num1){
            num1+=1;
        }
        if(num1>page){
            return true;
        }
        return false;
    }

    /**
     * Registered in onCreate; each broadcast reloads the sign-in info and requests the history
     * with the current page value.
     */
    private class MyBroadCast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            //这里进行刷新
            loadMySingInfo();
            getData();
        }
    }
}
