/*
 * Shows a paged, pull-to-refresh list of lower-level operators, fetched from a remote endpoint ten
 * rows at a time. Refresh resets page to 1 and load-more increments it. Both go through getList,
 * whose callback either replaces or appends the rows in setData. The same page counter decides
 * that choice and the empty-view handling, so it is rolled back when a later page fails. Title-bar
 * buttons close the screen or open the add and pending-approval screens. Returning from either
 * screen reloads the list.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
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
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import java.util.ArrayList;
import java.util.List;

public class OperationSubListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.tt_tv_r)
    TextView ttTvR;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private MyAdapter mAdapter;
    /**
     * The 1-based page number sent with the next request. It is shared by the request, the
     * callbacks and setData, so its value at response time decides replace versus append.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_sub_list;
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("下级运营商查看");
        ttTvR.setText("添加运营商");
        ttTvR.setVisibility(View.VISIBLE);
        // mAdapter is created here, and setListener registers its item click, so initData must run
        // before setListener.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter();
        recyclerView.setAdapter(mAdapter);
        // Loads the first page directly by calling the listener method rather than waiting for a
        // user pull.
        onRefresh(smartRefresh);
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row's xuid and operator name. Both come
                // from the row's data at the current position.
                OperationSubDetailActivity.start(mContext, mAdapter.getItem(position).getXuid(),mAdapter.getItem(position).getYunying_name());
            }
        });
    }

    @OnClick({R.id.tt_finish, R.id.tt_tv_r, R.id.iv_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;
            case R.id.tt_tv_r:
                // Both child screens are started with request code 66. onActivityResult does not
                // check the code or the result, so returning from either one reloads the list.
                toActivity(OperationSubAddActivity.class,66);
                break;
            case R.id.iv_wait:
                toActivity(OperationSubWaitListActivity.class,66);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 after any returning activity, discarding extra pages that were
        // loaded earlier.
        onRefresh(smartRefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before the request. On failure the callbacks decrement again, so the next
        // load-more asks for the same page. For example, a failed page 3 leaves page at 2, and the
        // retry requests 3.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getList();
    }

    private void getList() {
        showLoadingDialog();
        // Uses the same endpoint as the pending-approval screen, which sends yunying_flag 1. This
        // screen sends 2, with 10 rows per page and the stored login token.
        OkGo.<String>post("https://api.example/api/Operators/get_chi_agent")
                .tag(this)
                .params("page", page)
                .params("token", SpUtils.getToken())
                .params("pagenum", 10)
                .params("yunying_flag", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog and refresh indicators are cleared before parsing, so they
                        // stop even when the body fails to parse into a bean.
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        OperationSubListBean bean = JsonUtils.parseByGson(response.body(), OperationSubListBean.class);
                        if (bean != null) {
                            if (bean.getCode().equals("200")) {
                                setData(bean.getData().getList(), bean.getData().getTotalnum());
                            } else {
                                // A non-200 code on the first page shows the empty view. On a
                                // later page it undoes the increment from onLoadMore instead,
                                // leaving the rows already shown.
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
                        // Page 1 is never decremented, so a failed refresh stays at page 1.
                        if (page > 1) {
                            page--;
                        }
                        clearRefreshAndLoadMoreState();
                        hideLoadingDialog();
                    }
                });
    }

    private void clearRefreshAndLoadMoreState() {
        // smartRefresh is null once the view binding is cleared, so this check keeps a late
        // response from touching a released view.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }


    /**
     * Replaces the rows on page 1 and appends them otherwise, then enables load-more only while
     * fewer rows are shown than the server's total.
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
        // With totalNum 25: page 1 shows 10, and 10 < 25 keeps load-more on. Page 2 reaches 20,
        // still on. Page 3 reaches 25, which is not < 25, so load-more turns off.
        if (mAdapter.getItemCount() < totalNum) {
            mAdapter.setEnableLoadMore(true);
            if (smartRefresh != null) {
                smartRefresh.setEnableLoadMore(true);
            }
        } else {
            mAdapter.setEnableLoadMore(false);
            if (smartRefresh != null) {
                smartRefresh.setEnableLoadMore(false);
            }
        }
        // The empty view is set only when the first page itself has no rows. An empty later page
        // just leaves the existing rows and the total check in place.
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
            // Loads the operator's icon into the row's image view as a round image.
            ViewUtils.loadRoundCircleImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_pic));
            holder.setText(R.id.tv_name, item.getYunying_name());
            holder.setText(R.id.tv_nickname, item.getNickname());
            holder.setText(R.id.tv_tel, item.getMobile());
            holder.setText(R.id.tv_address, item.getYunying_address());
            // Tapping the phone number opens a call prompt for that row's mobile number. The
            // listener is set again each time the row is bound, so it always matches the current
            // item.
            holder.setOnClickListener(R.id.tv_tel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertViewFactory.getInstance().getCallAlert(mContext, item.getMobile()).show();
                }
            });
        }
    }


}
