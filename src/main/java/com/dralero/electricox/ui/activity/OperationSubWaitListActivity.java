/*
 * Lists operators awaiting approval, paged ten rows at a time with pull-to-refresh and load-more.
 * It reuses the operator list layout, hides that layout's pending-approval icon and shows a
 * total-count banner instead. Refresh and load-more set page and call getList. Its callback writes
 * the rows through setData and rolls page back on a failed later page. onFinish stops both refresh
 * indicators after every request, whether it succeeded or failed.
 */
package com.dralero.electricox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationSubListBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import java.util.ArrayList;
import java.util.List;

public class OperationSubWaitListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_wait)
    ImageView ivWait;
    private MyAdapter mAdapter;
    /**
     * The 1-based page for the next request. The callback reads it to choose between replacing and
     * appending rows.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        // Shares its layout with the operator list, which is why ivWait must be hidden in
        // initData.
        return R.layout.activity_operation_sub_list;
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("待审核运营商");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter();
        recyclerView.setAdapter(mAdapter);
        // Hides the icon that, on the operator list, opens this screen.
        ivWait.setVisibility(View.GONE);
        // Loads page 1 right away by calling the refresh handler directly.
        onRefresh(smartRefresh);
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Only tt_finish is routed here. The binding gives ivWait no click handling.
     */
    @OnClick(R.id.tt_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;

        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getList();
    }

    /**
     * Sends yunying_flag 1 to the same endpoint the operator list calls with 2. This screen shows
     * no loading dialog while the request runs.
     */
    private void getList() {
        OkGo.<String>post("https://api.example/api/Operators/get_chi_agent")
                .tag(this)
                .params("page", page)
                .params("token", SpUtils.getToken())
                .params("pagenum", 10)
                .params("yunying_flag", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OperationSubListBean bean = JsonUtils.parseByGson(response.body(), OperationSubListBean.class);
                        if (bean != null) {
                            if (bean.getCode().equals("200")) {
                                // The banner is filled from the server's total on each successful
                                // page, not from the number of rows loaded so far.
                                tvNum.setVisibility(View.VISIBLE);
                                tvNum.setText("共" + bean.getData().getTotalnum() + "家门店申请入驻");
                                setData(bean.getData().getList(), bean.getData().getTotalnum());
                            } else {
                                // A non-200 first page shows the empty view, while a later one
                                // undoes the increment from onLoadMore.
                                if (page == 1) {
                                    mAdapter.setEmptyView(createEmptyView());
                                } else {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Page 1 stays at 1 on failure. A later page is decremented so the next
                        // load-more retries it.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after onSuccess or onError, so the indicators stop on either path.
                        // Unlike the operator list, it does not check smartRefresh for null.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Same paging rule as the operator list: with totalNum 12, page 1 shows 10 rows and keeps
     * load-more on, and page 2 brings the count to 12, which turns it off.
     */
    private void setData(List<OperationSubListBean.ListBean> list, int totalNum) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (mAdapter.getItemCount() < totalNum) {
            mAdapter.setEnableLoadMore(true);
            smartRefresh.setEnableLoadMore(true);
        } else {
            mAdapter.setEnableLoadMore(false);
            smartRefresh.setEnableLoadMore(false);
        }
        // Only an empty first page gets the empty view. An empty later page keeps the rows already
        // loaded.
        if (list.size() == 0 && page == 1) {
            mAdapter.setEmptyView(createEmptyView());
        }
    }

    class MyAdapter extends BaseQuickAdapter<OperationSubListBean.ListBean, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_operation_sub);
        }

        @Override
        protected void convert(BaseViewHolder holder, OperationSubListBean.ListBean item) {
            holder.setText(R.id.tv_name, item.getYunying_name());
            holder.setText(R.id.tv_nickname, item.getNickname());
            // The shared row layout's type label is hidden here, and the status text is set to a
            // fixed value for every row.
            holder.setVisible(R.id.tv_type, false);
            holder.setText(R.id.tv_status, "待审核");
            holder.setText(R.id.tv_tel, item.getMobile());
            holder.setText(R.id.tv_address, item.getYunying_address());
            // The phone number opens a call prompt for the mobile of the row bound at that moment.
            holder.setOnClickListener(R.id.tv_tel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertViewFactory.getInstance().getCallAlert(mContext, item.getMobile()).show();
                }
            });
        }
    }


}
