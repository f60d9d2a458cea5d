/*
 * Pages through the teacher's income users ten rows at a time, with pull-to-refresh and load-more.
 * initData installs the row adapter and fetches page 1. onRefresh resets page to 1, onLoadMore
 * advances it only while isHaveNext finds more pages, and both go through loadSubUserList. That
 * request reads the shared page field and stores the server's totalnum; on failure it rolls page
 * back, so the next load-more asks for the same page again. Load-more starts disabled and is
 * switched on after the first successful response.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.InviteListBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

/**
 * 收益用户: the paged list of users who bring the teacher income (avatar, nickname, time and
 * money), opened from the teacher center.
 */
public class MyCenterSubUserActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 1-based number of the last page requested: onRefresh sets it to 1, onLoadMore raises it, and
     * a failed request lowers it back, never below 1.
     */
    int page = 1;
    final int pagenum = 10;
    /**
     * Total row count from the last successful response; it stays 0 until then, which keeps
     * isHaveNext false.
     */
    private int totalnum = 0;
    private BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.coursescreens_sub_user_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_center_sub_user;
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_my_center_sub_user) {
            @Override
            protected void convert(BaseViewHolder helper, InviteListBean.DataBean.ListBean item) {
                CircleImageView civ = helper.getView(R.id.civ);
                Glide.with(mContext).load(item.getAvaurl()).into(civ);
                helper.setText(R.id.tvName, item.getNickname());
                helper.setText(R.id.tvTime, item.getAddtime());
                // The amount is shown as received with a ¥ prefix, so money "12.50" shows as
                // ¥12.50.
                helper.setText(R.id.tvMoney, "¥" + item.getMoney());
            }
        };
        recyclerView.setAdapter(adapter);
        loadSubUserList();
    }

    /**
     * 获取收益用户列表; page 1 replaces the list, later pages are appended.
     */
    private void loadSubUserList() {
        OkGo.<InviteListBean>post(Urls.TEACHERSUBUSER)
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .params(ConstantHttp.PAGE, String.valueOf(page))
                .params(ConstantHttp.PAGENUM, String.valueOf(pagenum))
                .execute(new JsonCallBack<InviteListBean>(InviteListBean.class) {
                    @Override
                    public void onSuccess(Response<InviteListBean> response) {
                        InviteListBean bean = response.body();
                        if (bean != null) {
                            // Only code 200 counts as success; any other code shows the server
                            // message and, for page 2 or later, undoes the increment made in
                            // onLoadMore.
                            if (200 == bean.getCode()) {
                                totalnum = bean.getData().getTotalnum();
                                if (page == 1) {
                                    adapter.setNewData(bean.getData().getList());
                                } else {
                                    adapter.addData(bean.getData().getList());
                                }
                                // Enabled here rather than in setListener, so load-more is offered
                                // only once some data has arrived.
                                smartRefresh.setEnableLoadMore(true);
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<InviteListBean> response) {
                        // An error also undoes the increment; page 1 is never lowered because a
                        // refresh always sets it back to 1.
                        super.onError(response);
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so both spinners stop whichever
                        // gesture started the request.
                        super.onFinish();
                        // The view binding's unbind nulls smartRefresh, and the response can
                        // arrive after that.
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Stays off until a page loads successfully; see onSuccess.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page, the footer spinner is stopped at once and page stays unchanged.
        if (isHaveNext()) {
            page++;
            loadSubUserList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadSubUserList();
    }

    /**
     * True while the pages loaded so far are fewer than totalnum / pagenum rounded up.
     */
    private boolean isHaveNext() {
        // Ceiling division: totalnum 25 with pagenum 10 gives (25+9)/10 = 3, so page 2 has a next
        // page and page 3 does not; totalnum 20 gives 2 and totalnum 0 gives 0.
        int num = (totalnum + pagenum - 1) / pagenum;
        return num > page;
    }
}
