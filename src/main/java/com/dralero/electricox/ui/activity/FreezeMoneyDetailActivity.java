/*
 * Shows frozen-amount records one page at a time. initData sets up the adapter and requests the
 * first page, onRefresh goes back to page 1, and onLoadMore advances only while isHaveNext allows
 * it. Every request goes through getList, whose reply stores the total and turns load-more on.
 * page and totalnum are the state these methods share; onFinish stops both refresh indicators
 * whatever the result.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.WalletDeatilBean;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * 冻结金额明细, opened from the wallet's frozen amount: the paged dongjielist records (type, time
 * and amount, in the wallet detail's row layout) with pull-to-refresh and load-more.
 */
public class FreezeMoneyDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * 1-based page of the latest request. getList reads it, onRefresh resets it and onLoadMore
     * raises it before fetching.
     */
    int page = 1;
    /**
     * Rows requested per page. It is also the divisor in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * Total record count from the last successful reply. It stays 0 until then, which makes
     * isHaveNext false.
     */
    private float totalnum = 0f;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freeze_money_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("冻结金额明细");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_wallet_detail_layout) {
            @Override
            protected void convert(BaseViewHolder holder, WalletDeatilBean.DataBean.ListBean bean) {
                holder.setText(R.id.tv1, bean.getType());
                holder.setText(R.id.tv2, bean.getAddtime());
                holder.setText(R.id.tvMoney, bean.getMoney());
            }
        };
        recyclerView.setAdapter(adapter);
        // page is still 1 here, so the reply fills the adapter with a fresh list.
        getList();
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // There is nothing to append to until a first page has arrived.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalnum 23 there are 3 pages, so load-more fetches pages 2 and 3 and then
        // stops.
        if (isHaveNext()) {
            page++;
            getList();
        } else {
            // No further page, so the load-more indicator is closed right away without a request.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before fetching, so the reply replaces the rows instead of appending to them.
        page = 1;
        getList();
    }

    /**
     * Page count is totalnum / pagenum rounded up; true while the current page is below it.
     */
    private boolean isHaveNext() {
        // Example: a totalnum of 20 gives 2.0, which is not above 2, so there are 2 pages. A
        // totalnum of 21 gives 2.1, which is raised to 3.
        float pagesFloat = totalnum / pagenum;
        int pagesInt = (int) pagesFloat;
        if (pagesFloat > pagesInt) {
            pagesInt++;
        }
        // Strictly greater, so on page 3 of 3 this is false.
        return pagesInt > page;
    }

    /**
     * Fetches the current page. Page 1 replaces the list and later pages append to it.
     */
    private void getList() {
        // Tagged with the activity, so the request can be cancelled by that tag.
        OkGo.<String>post(Urls.DONGJIELIST)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WalletDeatilBean bean = JsonUtils.parseByGson(response.body(), WalletDeatilBean.class);
                        // A null parse result or any code other than 200 leaves the rows, the
                        // total and the load-more state unchanged.
                        if (bean != null && 200 == bean.getCode()) {
                            // Refreshed on every page, so isHaveNext always uses the latest total.
                            totalnum = Float.valueOf(bean.getData().getTotalnum());
                            if (page == 1) {
                                adapter.setNewInstance(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                            // Turned on only after a successful reply, so load-more stays off if
                            // the first request fails.
                            smartRefresh.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The same callback serves both refresh and load-more, so both indicators
                        // are stopped. The null check covers a reply that arrives after the views
                        // were cleared.
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }
}
