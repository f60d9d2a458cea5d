/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more, and lets the user
 * redeem a code typed into etCode. loadMyCouponListData posts the token, page and pagenum, and
 * appends each successful page to the adapter. onRefresh resets page to 1 and empties the adapter
 * first, while onLoadMore advances page only when isHaveNext finds another page from the saved
 * totalnum. Redeeming takes two requests: one checks the code and, on code 200, shows
 * MyCouponDialog, whose click sends the second request and reloads the list on success.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.MyCouponListAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.bean.MineCouponsBean;
import com.dralero.electricox.bean.XxcouponInfoBean;
import com.dralero.electricox.ui.dialog.MyCouponDialog;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;

public class MyCouponListActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.etCode)
    EditText etCode;
    /**
     * Holds every loaded row across pages; rows are appended page by page and only emptied by
     * onRefresh, and the click handler reads rows back from it by position.
     */
    private BaseQuickAdapter<MineCouponsBean.DataBean.ListBean,BaseViewHolder> adapter;
    /**
     * page is the 1-based page sent next; pagenum is the page size sent to the server and also the
     * divisor in isHaveNext.
     */
    private int page = 1,pagenum=10;
    /**
     * Total row count from the latest successful answer, kept as float so isHaveNext can detect a
     * partial last page; while it is 0, isHaveNext returns false.
     */
    private float totalnum = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("优惠券");
    }

    @Override
    protected void initData() {
        adapter = new MyCouponListAdapter(R.layout.item_activity_coupon__list_layout);
        // Makes tv4 the clickable child of each row, so taps on it reach the item-child listener
        // set in setListener.
        adapter.addChildClickViewIds(R.id.tv4);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        loadMyCouponListData();
    }

    /**
     * 加载页面数据
     */
    private void loadMyCouponListData() {
        // The callback touches the list only for a parsed answer with code 200, so a failed or
        // non-200 answer leaves the adapter as it was.
        OkGo.<String>post("https://shop-api.example/api/mine/mineCoupons")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page",String.valueOf(page))
                .params("pagenum",String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MineCouponsBean bean = JsonUtils.parseByGson(response.body(),MineCouponsBean.class);
                        if(bean!=null&& 200 ==bean.getCode()){
                            // Load more is switched on only once a page has arrived, undoing the
                            // setEnableLoadMore(false) in setListener.
                            smartRefresh.setEnableLoadMore(true);
                            totalnum = Float.valueOf(bean.getData().getTotalnum());
                            // Appends rather than replaces; onRefresh clears the adapter
                            // beforehand so a refresh does not duplicate rows.
                            adapter.addData(bean.getData().getList());
                            smartRefresh.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and failure alike, so both spinners stop
                        // either way; the null check covers a callback arriving after the views
                        // were unbound.
                        if(smartRefresh!=null){
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
        // The row listener is attached only if the adapter already exists at this point.
        if(adapter!=null){
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtils.e("点击了");
                    MineCouponsBean.DataBean.ListBean bean= (MineCouponsBean.DataBean.ListBean)adapter.getData().get(position);
                    // A row whose description is exactly "全场通用" sends a broadcast with action
                    // "JUMP" and closes this screen; any other row opens MallDetialActivity with
                    // the row's shop_id as a string extra. getDescri() must not be null here, or
                    // equals throws.
                    if(bean.getDescri().equals("全场通用")){
                        Intent sendIntent = new Intent("JUMP");
                        sendBroadcast(sendIntent);
                        finish();
                    }else{
                        Intent intent = new Intent(MyCouponListActivity.this, MallDetialActivity.class);
                        intent.putExtra("shop_id",String.valueOf(bean.getShop_id()));
                        startActivity(intent);
                    }
                }
            });
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed before the empty check, so blank input gets a toast and
                // sends no request.
                if(TextUtils.isEmpty(etCode.getText().toString().trim())){
                    ToastUtils.showToast("兑换码不能为空");
                    return;
                }
                // First step checks the typed code; the code is read and trimmed from etCode again
                // at each of the three steps rather than saved once.
                OkGo.<String>post("https://shop-api.example/api/Mine/excouponInfo")
                        .tag(this)
                        .params("token", SpUtils.getToken())
                        .params("rand_num",etCode.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                XxcouponInfoBean bean = JsonUtils.parseByGson(response.body(), XxcouponInfoBean.class);
                                if(bean!=null){
                                    // The server's message is shown for any parsed answer, but the
                                    // dialog opens only on code 200.
                                    ToastUtils.showToast(bean.getMsg());
                                    if(bean.getCode() ==200){
                                        MyCouponDialog dialog  = new MyCouponDialog(mContext,etCode.getText().toString().trim());
                                        dialog.setOnClickListener(new MyCouponDialog.OnClickListener() {
                                            @Override
                                            public void onClick() {
                                                // Second step claims the coupon for the code; on
                                                // code 200 the list is reloaded from page 1.
                                                OkGo.<String>post("https://shop-api.example/api/Mine/getExcoupon")
                                                        .tag(this)
                                                        .params("token", SpUtils.getToken())
                                                        .params("rand_num",etCode.getText().toString().trim())
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                CommonBean bean = JsonUtils.parseByGson(response.body(),CommonBean.class);
                                                                if(bean!=null){
                                                                    ToastUtils.showToast(bean.getMsg());
                                                                    if(bean.getCode() == 200 ){
                                                                        // Reloads into the same adapter, which keeps its row listener.
                                                                        onRefresh(smartRefresh);
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page only when another page exists; otherwise the load-more spinner is stopped
        // here because no request would end it.
        if(isHaveNext()){
            page++;
            loadMyCouponListData();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from page 1 with an empty adapter, because loadMyCouponListData appends.
        page = 1;
        if(adapter!=null){
            adapter.setNewData(new ArrayList<>());
        }
        loadMyCouponListData();
    }

    /**
     * Rounds totalnum / pagenum up to a page count and reports whether page is below it. For
     * totalnum 25 and pagenum 10, num0 is 2.5 and num1 is 2, so num1 becomes 3: page 2 gives true,
     * page 3 gives false. For totalnum 20, num0 equals num1, so the count stays 2 and page 2 gives
     * false.
     */
    private boolean isHaveNext() {
        Float num0 = totalnum/pagenum;
        int num1 = (int) (totalnum/pagenum);
        if(num0>num1){
            num1 +=1;
        }
        if(num1>page){
            return true;
        }
        return false;
    }
}
