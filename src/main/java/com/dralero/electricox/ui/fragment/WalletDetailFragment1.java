/*
 * Lists wallet detail rows (type, time and amount) in a pull-to-refresh list, fetched ten per page
 * by a POST with the stored token and flag 0. The first page is requested each time the fragment
 * becomes visible, until one reply succeeds. After that, refresh reloads page 1 and load-more asks
 * for the next page while isHaveNext says the reported total allows one. On a 200 reply, page 1
 * rebuilds the adapter and replaces the rows, later pages append, and load-more is switched on.
 * getList rolls back a failed later page.
 */
package com.dralero.electricox.ui.fragment;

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

public class WalletDetailFragment1 extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private BaseQuickAdapter<WalletDeatilBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * 1-based current page; onLoadMore increments it before the request and getList decrements it
     * when a later page fails.
     */
    int page = 1;
    /**
     * Sent as the page size, while isHaveNext divides by a literal 10, so both assume pages of ten
     * rows.
     */
    final int pagenum = 10;
    /**
     * Total taken from the last successful reply; isHaveNext derives the page count from it.
     */
    private float totalnum = 0.00f;
    /**
     * Set by any 200 reply, and from then on stops visibility changes from loading again.
     */
    private boolean isRequested;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checked after super so the new hint is read; the request repeats on each visible
        // transition until one reply succeeds.
        if (getUserVisibleHint() && !isRequested) {
            // Always the first page, so the success branch below rebuilds the adapter and replaces
            // the rows.
            page = 1;
            OkGo.<String>post("https://shop.example/admin.php/api/user/wallet_deatil")
                    .tag(this)
                    .params("token", SpUtils.getToken())
                    .params("page", String.valueOf(page))
                    .params("pagenum", String.valueOf(pagenum))
                    .params("flag", String.valueOf(0))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            WalletDeatilBean bean = JsonUtils.parseByGson(response.body(), WalletDeatilBean.class);
                            // The views are null after unbind, so a reply that arrives afterwards
                            // is ignored.
                            if (recyclerView == null || smartRefresh == null) {
                                return;
                            }
                            if (bean != null && 200 == bean.getCode()) {
                                isRequested = true;
                                // Float.valueOf throws NumberFormatException for a non-numeric
                                // total and NullPointerException for a null one.
                                totalnum = Float.valueOf(bean.getData().getTotalnum());
                                // Page 1, or the first success, installs a new layout manager and
                                // adapter, so each refresh starts from a fresh adapter.
                                if (page == 1 || adapter == null) {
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
                                }
                                if (page == 1) {
                                    adapter.setNewData(bean.getData().getList());
                                } else {
                                    adapter.addData(bean.getData().getList());
                                }
                                // Load-more stays off (set in setListener) until a first page has
                                // arrived.
                                smartRefresh.setEnableLoadMore(true);
                            }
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
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Disabled until a successful reply, so no page beyond 1 is requested before totalnum is
        // known.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            getList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    /**
     * Rounds totalnum / 10 up to whole pages and reports whether the current page is below that
     * count; e.g. 25 gives 2.5, truncated to 2, and since 2.5 > 2 it becomes 3; a total of 0 gives
     * 0 pages and false.
     */
    private boolean isHaveNext() {
        Float pagesFloat = (totalnum / 10.0f);
        int pagesInt = (int) (totalnum / 10.0f);
        if (pagesFloat > pagesInt) {
            pagesInt++;
        }
        return pagesInt > page;
    }

    /**
     * Requests the current page; the caller has already set page to 1 or incremented it.
     */
    private void getList() {
        OkGo.<String>post("https://shop.example/admin.php/api/user/wallet_deatil")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .params("flag", String.valueOf(0))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WalletDeatilBean bean = JsonUtils.parseByGson(response.body(), WalletDeatilBean.class);
                        // Unlike the visibility request, this success path does not check the
                        // views for null first.
                        if (bean != null && 200 == bean.getCode()) {
                            isRequested = true;
                            totalnum = Float.valueOf(bean.getData().getTotalnum());
                            if (page == 1 || adapter == null) {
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
                            }
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                            smartRefresh.setEnableLoadMore(true);
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or parse errors undo the increment on the same rule as a
                        // rejected reply.
                        if (page > 1) {
                            page--;
                        }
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
}
