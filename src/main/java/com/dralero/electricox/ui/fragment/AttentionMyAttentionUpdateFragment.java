/*
 * Shows a paged, pull-to-refresh list of recent updates from followed users, fetched by POST with
 * the stored token and paging parameters. initData puts the LoadSir placeholder over the list
 * container, builds the adapter and starts the first load. Refresh, reload and load-more all call
 * loadMyAttentionLastestUpdateListData, which appends each returned page to the adapter. The
 * fields page and totalNum are shared state: refresh and reload reset page to 1 and clear the
 * adapter before loading, while load-more increments page only when isHaveNext, using the last
 * reported total, finds another page. Tapping an item opens a user's video page or a course detail
 * page, depending on the item's data type.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.MyAttentionLastestUpdateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.VideoUserInfoActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AttentionMyAttentionUpdateFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_my_attention_lastest_update)
    LinearLayout llMyAttentionLastestUpdate;
    /**
     * 1-based page index sent with each request; it is reset to 1 on refresh and reload and
     * incremented on load-more.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also used as the divisor in isHaveNext.
     */
    private int pageNum = 10;
    private BaseQuickAdapter adapter;
    private LoadService loadService;
    /**
     * Total item count from the last successful response; it stays 0 until then, so isHaveNext
     * returns false before the first page arrives (0 / 10 gives 0 pages, and 0 is not greater than
     * page 1).
     */
    private int totalNum;

    public static AttentionMyAttentionUpdateFragment newInstance() {
        AttentionMyAttentionUpdateFragment attentionMyAttentionUpdateFragment = new AttentionMyAttentionUpdateFragment();
        return attentionMyAttentionUpdateFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_my_attention_update;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Registers this fragment for both refresh and load-more callbacks before any request is
        // sent.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //初始化缺省页
        loadService = LoadSir.getDefault().register(llMyAttentionLastestUpdate, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload clears the list and restarts from page 1, because a successful load
                // appends to the adapter and would otherwise add the first page after rows already
                // shown.
                page = 1;
                if (adapter != null) {
                    adapter.setNewData(new ArrayList<>());
                }
                loadMyAttentionLastestUpdateListData();
            }
        });
        //初始化适配器
        adapter = new BaseQuickAdapter<MyAttentionLastestUpdateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_lastest_update) {
            @Override
            protected void convert(BaseViewHolder helper, MyAttentionLastestUpdateBean.DataBean.ListBean item) {
                setDataForItemLayout(helper, item);
            }
        };
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置适配器
        recyclerView.setAdapter(adapter);
        //加载我关注的最近更新的数据
        loadMyAttentionLastestUpdateListData();
    }

    /**
     * 为Item布局中的控件设置值
     */
    private void setDataForItemLayout(BaseViewHolder helper, MyAttentionLastestUpdateBean.DataBean.ListBean item) {
        CircleImageView civ_icon = (CircleImageView) helper.getView(R.id.civ_icon);
        ImageView iv_update_icon = (ImageView) helper.getView(R.id.iv_update_icon);
        if (item != null) {
            // Views are fetched on every bind; when a URL is empty, the pending Glide load is
            // cleared and the drawable set to null so a recycled row does not keep the previous
            // item's image.
            if (EmptyUtils.isNotEmpty(item.getAvaurl())) {
                Glide.with(mContext).load(item.getAvaurl()).into(civ_icon);
            } else {
                Glide.with(mContext).clear(civ_icon);
                civ_icon.setImageDrawable(null);
            }
            if (EmptyUtils.isNotEmpty(item.getImage())) {
                Glide.with(mContext).load(item.getImage()).into(iv_update_icon);
            } else {
                Glide.with(mContext).clear(iv_update_icon);
                iv_update_icon.setImageDrawable(null);
            }
            // Null or empty text fields are shown as empty strings, so a recycled row never keeps
            // the previous item's text.
            helper.setText(R.id.tv_name, EmptyUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
            helper.setText(R.id.tv_update_title, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            helper.setText(R.id.tv_update_time, EmptyUtils.isEmpty(item.getAddtime()) ? "" : item.getAddtime() + "");
        }
    }

    /**
     * 设置监听事件
     */
    @Override
    protected void setListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the adapter's current data, which holds every page
                    // appended since the last reset.
                    MyAttentionLastestUpdateBean.DataBean.ListBean listBean = (MyAttentionLastestUpdateBean.DataBean.ListBean) adapter.getData().get(position);
                    if (listBean != null && EmptyUtils.isNotEmpty(listBean.getDatatype())) {
                        switch (listBean.getDatatype()) {
                            case 1://视频
                                // Compares the stored UID with the item's user id as strings; a
                                // match opens the user's own profile with isMine set to true, and
                                // any other user goes to that user's video page.
                                if (SpUtils.getUID().equals(String.valueOf(listBean.getUser_id()))) {
                                    //自己则跳向个人资料
                                    Intent intent = new Intent(getActivity(), VideoUserInfoActivity.class);
                                    intent.putExtra("isMine", true);
                                    getActivity().startActivity(intent);
                                } else {
                                    //跳向个人视频中心
                                    jumpToMyVideoCenterPage(String.valueOf(listBean.getUser_id()));
                                }
                                break;
                            case 2://课程

                                // Course items pass the item's own id under ConstantHttp.ID.
                                jumpToCourseDetailPage(listBean.getId());
                                break;
                            case 3://活动
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 跳向个人视频中心界面
     */
    private void jumpToMyVideoCenterPage(String uid) {
        Intent intent = new Intent(getActivity(), VideoUserInfoActivity.class);
        intent.putExtra("isMine", false);
        intent.putExtra("uid", uid);
        getActivity().startActivity(intent);
    }

    /**
     * 跳向课程详情页
     */
    private void jumpToCourseDetailPage(int id) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    /**
     * 获取我的关注的最近更新的数据
     */
    public void loadMyAttentionLastestUpdateListData() {
        // Sends the token, page and page size as form parameters; the request is tagged with this
        // fragment so it can be found by that tag.
        showLoadingDialog();
        Map map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, String.valueOf(page));
        map.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        ((PostRequest) ((PostRequest) OkGo.post("https://app-server.example/api/mine/newsFocusData").tag(this)).params(map))
                .execute(new JsonCallBack<MyAttentionLastestUpdateBean>(MyAttentionLastestUpdateBean.class) {
                    @Override
                    public void onSuccess(Response<MyAttentionLastestUpdateBean> response) {
                        // Both outcomes first stop the refresh and load-more indicators and hide
                        // the dialog, so the list does not keep spinning after a response.
                        clearLoadMoreAndRefreshState();
                        hideLoadingDialog();
                        // Success needs code 200 and a non-null list; anything else shows the
                        // empty placeholder over the whole container, whichever page was
                        // requested.
                        if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList() != null) {
                            //加载成功
                            LogUtils.e("最近更新");
                            loadService.showSuccess();
                            // totalNum is updated on every successful page, and the list is
                            // appended rather than replaced, so any caller that restarts from page
                            // 1 must clear the adapter first, as onRefresh and the reload listener
                            // do.
                            totalNum = response.body().getData().getTotalnum();
                            if (adapter != null) {
                                adapter.addData(response.body().getData().getList());
                            }
                        } else {
                            //数据获取失败
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<MyAttentionLastestUpdateBean> response) {
                        // A network or parse failure shows the error placeholder, and its reload
                        // click restarts from page 1.
                        super.onError(response);
                        clearLoadMoreAndRefreshState();
                        hideLoadingDialog();
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    /**
     * 清除加载更多刷新状态
     */
    private void clearLoadMoreAndRefreshState() {
        // unbind sets smartRefresh to null, so a response that arrives after the views are
        // released skips this step.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When there is no further page, only the load-more indicator is finished and no request
        // is sent.
        if (isHaveNext()) {
            page++;
            loadMyAttentionLastestUpdateListData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadMyAttentionLastestUpdateListData();
    }

    /**
     * 是否有下一页
     *
     * @return true 有下一页 false 无下一页
     */
    private boolean isHaveNext() {
        // Computes the page count as the ceiling of totalNum / pageNum: integer division
        // truncates, and the float comparison adds one when there is a remainder. For example,
        // with 25 items, 2.5 > 2 gives 3 pages, so pages 1 and 2 report a next page and page 3
        // does not; with 20 items, the result is exactly 2 pages.
        Float aFloat = Float.valueOf((float) totalNum / pageNum);
        int i = (totalNum / pageNum);
        if (aFloat.floatValue() > i) {
            i++;
        }
        if (i > page) {
            return true;
        }
        return false;
    }
}
