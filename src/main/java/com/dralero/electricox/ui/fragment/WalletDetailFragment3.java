/*
 * Shows a paged list of records fetched from the server with flag 2, each row showing type, time
 * and money text. The first page loads while the fragment is visible and no load has yet
 * succeeded; after that pull-to-refresh and load-more go through getList, which changes the page
 * index and rolls it back when a fetch fails. Successful replies store totalnum, declared at the
 * end of the class, and isHaveNext divides it into pages of ten to decide whether load-more should
 * fetch. Load-more is disabled in setListener until data has been shown.
 */
package com.dralero.electricox.ui.fragment;

import androidx.annotation.NonNull;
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
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.WalletDeatilBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class WalletDetailFragment3 extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder> adapter;

    /**
     * Current one-based page: reset to 1 by onRefresh, raised by onLoadMore, and lowered again by
     * getList after a failed fetch.
     */
    int page = 1;
    /**
     * Records per page, sent as "pagenum" and used by isHaveNext to count pages.
     */
    final int pagenum = 10;

    /**
     * Becomes true only after a code 200 reply to the visibility load, so until then each time the
     * fragment becomes visible it requests again.
     */
    private boolean isRequested;

    /**
     * Triggers the first page load when the fragment is shown and nothing has loaded yet; it
     * builds a new layout manager and adapter from the reply.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint() && !isRequested) {
            page = 1;
            OkGo.<String>post("https://wallet.example/admin.php/api/user/wallet_deatil")
                    .tag(this)
                    .params("token", SpUtils.getToken())
                    .params("page", String.valueOf(page))
                    .params("pagenum", String.valueOf(pagenum))
                    .params("flag", String.valueOf(2))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Unparsable replies and codes other than 200 change nothing here, so
                            // isRequested stays false.
                            WalletDeatilBean bean = JsonUtils.parseByGson(response.body(), WalletDeatilBean.class);
                            if (bean != null) {
                                if (200 == bean.getCode()) {
                                    isRequested = true;
                                    // Writes the field declared at the end of the class, which
                                    // isHaveNext reads.
                                    totalnum = Float.valueOf(bean.getData().getTotalnum());
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    adapter = new BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_wallet_detail_layout) {
                                        @Override
                                        protected void convert(@NonNull BaseViewHolder holder, WalletDeatilBean.DataBean.ListBean bean) {
                                            holder.setText(R.id.tv1, bean.getType());
                                            holder.setText(R.id.tv2, bean.getAddtime());
                                            holder.setText(R.id.tvMoney, bean.getMoney());
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                    // Replaces the rows for page 1 and appends them for later
                                    // pages.
                                    if (page == 1) {
                                        adapter.setNewData(bean.getData().getList());
                                    } else {
                                        adapter.addData(bean.getData().getList());
                                    }
                                    // Turns load-more on now that at least one page is displayed.
                                    smartRefresh.setEnableLoadMore(true);
                                }
                            }
                        }

                        // Ends both spinners whether the request succeeded or failed; smartRefresh
                        // may be null after the view binding is cleared.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (smartRefresh != null) {
                                smartRefresh.finishLoadMore();
                                smartRefresh.finishRefresh();
                            }
                        }
                    });
        }
    }

    /**
     * Sends refresh and load-more gestures to this fragment and disables load-more until the first
     * data arrives.
     */
    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    /**
     * Empty here; all loading is driven by visibility and the refresh gestures.
     */
    @Override
    protected void initData() {

    }


    /**
     * Requests the next page only if isHaveNext reports one; otherwise it just stops the load-more
     * spinner.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            getList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Fetches the current page, creating the list's layout manager and adapter only if no earlier
     * load has done so.
     */
    private void getList() {
        OkGo.<String>post("https://wallet.example/admin.php/api/user/wallet_deatil")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .params("flag", String.valueOf(2))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WalletDeatilBean bean = JsonUtils.parseByGson(response.body(), WalletDeatilBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                totalnum = Float.valueOf(bean.getData().getTotalnum());
                                // Null only when the visibility-triggered load never succeeded.
                                if (adapter == null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    adapter = new BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_wallet_detail_layout) {
                                        @Override
                                        protected void convert(@NonNull BaseViewHolder holder, WalletDeatilBean.DataBean.ListBean bean) {
                                            holder.setText(R.id.tv1, bean.getType());
                                            holder.setText(R.id.tv2, bean.getAddtime());
                                            holder.setText(R.id.tvMoney, bean.getMoney());
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                }
                                if (page == 1) {
                                    adapter.setNewData(bean.getData().getList());
                                } else {
                                    adapter.addData(bean.getData().getList());
                                }
                                smartRefresh.setEnableLoadMore(true);
                                // Returning here avoids the page rollback meant for rejected
                                // replies.
                                return;
                            }
                        }
                        // Steps the page back so the next load-more retries it; page 1 is left as
                        // is so the index never drops below 1.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP errors roll the page back the same way.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Resets to page 1 so getList replaces the rows rather than appending.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    // Page count is rounded up; true while pages after the current one remain.
    private boolean isHaveNext() {
        Float pageCountFloat = totalnum / pagenum;
        int pageCount = (int) (totalnum / pagenum);
        // Example: totalnum 31 gives 3.1 against 3, so 4 pages; totalnum 0 gives 0 pages, so no
        // page after the first is ever requested.
        pageCount = pageCountFloat > pageCount ? pageCount + 1 : pageCount;
        return pageCount > page;
    }

    /**
     * Total record count from the latest successful reply; it starts at 0, so isHaveNext returns
     * false before any data arrives.
     */
    private float totalnum = 0f;
}
