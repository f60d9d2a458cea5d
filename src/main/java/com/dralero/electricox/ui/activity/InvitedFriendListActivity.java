/*
 * Lists the users this account invited, ten at a time, using pull-to-refresh and load-more. The
 * page field is shared by every request: refresh sets it to 1, and load-more increases it only
 * while isHaveNext reports another page. A failed or rejected request puts it back to the last
 * page that loaded. The adapter is built on the first successful reply and then reused, so later
 * pages replace or extend its data.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.InviteListBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

public class InvitedFriendListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * 1-based page number sent with each request.
     */
    int page = 1;
    /**
     * Page size, sent as pagenum and used by isHaveNext to count pages.
     */
    final int pagenum = 10;
    /**
     * Total item count from the last successful reply. It stays 0 before that, so isHaveNext
     * returns false.
     */
    private float totalnum = 0f;
    private BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBackVisibily();
        setTitle("用户列表");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void initData() {
        OkGo.<String>post("https://app.example/api/Mine/inviteList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        InviteListBean inviteListBean = JsonUtils.parseByGson(response.body(), InviteListBean.class);
                        if (null != inviteListBean) {
                            if (200 == inviteListBean.getCode()) {
                                totalnum = inviteListBean.getData().getTotalnum();
                                // create the adapter once so later pages are appended to it
                                if (adapter == null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    adapter = new BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_invited_friend_list_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, InviteListBean.DataBean.ListBean item) {
                                            CircleImageView civ = helper.getView(R.id.civ);
                                            Glide.with(mContext).load(item.getAvaurl()).into(civ);
                                            helper.setText(R.id.tvDesc, item.getNickname());
                                            helper.setText(R.id.tvTime, item.getAddtime());
                                            helper.setText(R.id.tvMoney, "¥" + item.getMoney());
                                        }
                                    };
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        }
                                    });
                                    recyclerView.setAdapter(adapter);
                                }
                                // Page 1, set by the first load or by refresh, replaces the list,
                                // and other pages append to it.
                                if (page == 1) {
                                    adapter.setNewData(inviteListBean.getData().getList());
                                } else {
                                    adapter.addData(inviteListBean.getData().getList());
                                }
                                // Load-more stays disabled from setListener until the first
                                // successful reply, so the user cannot page past a screen that
                                // never loaded.
                                smartRefresh.setEnableLoadMore(true);
                            } else {
                                ToastUtils.showToast(inviteListBean.getMsg());
                                // Undoes the page++ from onLoadMore so the next attempt asks for
                                // the same page again. Page 1 is never lowered.
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure rolls back the page the same way a rejected reply
                        // does.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so both indicators stop
                        // whichever gesture started the request. The null check covers a view
                        // field already cleared by unbind.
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
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When there is no next page, only the load-more indicator is stopped and no request is
        // sent.
        if (isHaveNext()) {
            page++;
            initData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    private boolean isHaveNext() {
        // Rounds the page count up. With totalnum 25: 25/10 = 2.5, which is greater than 2, so num
        // is 3. With totalnum 20: 2.0 is not greater than 2, so num stays 2.
        Float totalPageNum = totalnum / pagenum;
        int num = (int) (totalnum / pagenum);
        if (totalPageNum > num) {
            num += 1;
        }
        // With num 3, page 2 returns true and page 3 returns false.
        if (num > page) {
            return true;
        } else {
            return false;
        }
    }
}
