/*
 * Shows the signed-in user's followed entries as a paged list with pull-to-refresh and load-more.
 * Pages of ten are requested with the stored token and appended to the adapter. LoadSir switches
 * the content area between the list, an empty view and an error view, and its reload callback
 * starts again from page 1. Row buttons unfollow a person, a course teacher or a shop through
 * separate requests, and each request removes the row from the adapter when it succeeds.
 */
package com.dralero.electricox.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.AttentionAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.AttentionBean;
import com.dralero.electricox.bean.CommonBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.net.AbsPostJsonStringCb;
import com.dralero.electricox.constant.net.ApiUtils;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.JsonFormat;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的关注
 */
public class AttentionMyAttentionFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Assigned by AttentionMyAttentionFragment_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_my_attention_content)
    LinearLayout llMyAttentionContent;

    /**
     * page is 1-based and pageNum is the page size sent to the server. totalnum is the server's
     * total count, which isHaveNext uses to decide whether another page exists.
     */
    private int page = 1;
    private int pageNum = 10;
    private int totalnum;
    private AttentionAdapter attentionAdapter;
    private LoadService loadService;


    public static AttentionMyAttentionFragment newInstance() {
        return new AttentionMyAttentionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_my_attention;
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The reload callback resets to page 1 and empties the adapter before reloading, because
        // loadMyAttention only appends.
        loadService = LoadSir.getDefault().register(llMyAttentionContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                if (attentionAdapter != null) {
                    attentionAdapter.setNewData(new ArrayList<>());
                }
                loadMyAttention();
            }
        });
        Moni();
        // The adapter must exist before the first load, since successful replies add to it and
        // skip the rows if it is null.
        attentionAdapter = new AttentionAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(attentionAdapter);
        loadMyAttention();

    }

    @Override
    protected void setListener() {
        // Listeners are attached only when the adapter already exists. If it is null at this
        // point, rows get no click handling.
        if (attentionAdapter != null) {
            attentionAdapter.setOnChildClickListener(new AttentionAdapter.OnChildClickListener() {
                @Override
                public void OnChildClick(int position, View v, int type) {
                    LogUtils.e("子类点击事件");
                    AttentionBean.DataBean.ListBean itemData = attentionAdapter.getData().get(position);
                    switch (v.getId()) {
                        case R.id.tv_my_attention_cancle_attention:
                            // A type of 2 cancels a person follow by focus_uid. Any other type
                            // goes through the course attention endpoint, and only when a
                            // teacher_id is present.
                            if (type == 2) {
                                canclePersonFocus(itemData.getFocus_uid(),position);
                            } else {
                                if (EmptyUtils.isNotEmpty(itemData.getTeacher_id())){
                                    upDateAttentionStateNet(String.valueOf(itemData.getTeacher_id()), attentionAdapter, position);
                                }
                            }
                            break;
                        // The shop button cancels the shop follow by shop_id.
                        case R.id.tv_my_attentionshop_cancle_attention:
                            // 取消关注店铺
                            FouceData(String.valueOf(itemData.getShop_id()),position);
                            break;
                    }
                }
            });
            attentionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    LogUtils.e("=================" + JsonFormat.toFormat((AttentionBean.DataBean.ListBean) adapter.getData().get(position)));
                }
            });
        }

    }

    private void canclePersonFocus(int focusUid,int position) {
        // The row object is captured before the request. On success it is looked up again by
        // indexOf, so if a refresh changed the list in the meantime, the matching row is removed,
        // or nothing if it is gone.
        final Object item = attentionAdapter.getData().get(position);
        ApiUtils.getInstance().cancelfocus(SpUtils.getToken(), String.valueOf(focusUid), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String content) {
               if (attentionAdapter != null) {
                    // Removes the tapped row at its current position.
                    int index = attentionAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        attentionAdapter.removeAt(index);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private List<AttentionBean.DataBean.ListBean> Moni() {
        List<AttentionBean.DataBean.ListBean> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AttentionBean.DataBean.ListBean bean = new AttentionBean.DataBean.ListBean();
            if (i < 3) {
                bean.setType("3");
            } else if (i > 3 && i < 6) {
                bean.setType("1");
            } else {
                bean.setType("2");
            }
            data.add(bean);
        }
        return data;


    }

    /**
     * 取消关注店铺
     *
     * @param shopId
     */
    private void FouceData(String shopId,int position) {
        // The loading dialog is hidden in both onSuccess and onError.
        showLoadingDialog();

        OkGo.<String>post("https://backend.example/api/Goods/focusShop")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_id", shopId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommonBean bean = JsonUtils.parseByGson(response.body(), CommonBean.class);
                // A body that cannot be parsed leaves the list unchanged.
                if (bean == null)
                    return;
                if (200 == bean.getCode()) {
                   //刷新界面
                    if (attentionAdapter != null) {
                         // Removes the row at the position captured when the button was tapped.
                         attentionAdapter.removeAt(position);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // page advances only while isHaveNext is true. Otherwise the spinner is simply stopped.
        if (isHaveNext()) {
            page++;
            loadMyAttention();
        } else {
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and clears the rows first, because a successful load appends
        // rather than replaces.
        page = 1;
        if (attentionAdapter != null) {
            attentionAdapter.setNewData(new ArrayList<>());
        }
        loadMyAttention();
    }

    /**
     * 加载个人关注主播
     */
    public void loadMyAttention() {
        // Sends token, page and page size. The spinners are stopped in every callback, whichever
        // path the reply takes.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        OkGo.<AttentionBean>post("https://backend.example/api/Mine/mineFocus")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<AttentionBean>(AttentionBean.class) {
                    @Override
                    public void onSuccess(Response<AttentionBean> response) {
                        hideLoadingDialog();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                        if (response != null && response.body() != null) {
                            // A reply with no rows switches the whole container to the empty
                            // state only when no rows are already shown.
                            if (response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                // totalnum is updated only by a non-empty reply, so an empty page
                                // keeps the earlier total for isHaveNext.
                                totalnum = response.body().getData().getTotalnum();
                                loadService.showSuccess();
                                if (attentionAdapter != null) {
                                    attentionAdapter.addData(response.body().getData().getList());
                                }
                            } else if (attentionAdapter == null || attentionAdapter.getData().isEmpty()) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            // A missing response or body shows the empty state even when rows were
                            // already listed.
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<AttentionBean> response) {
                        super.onError(response);
                        // Shows the server's message when the error response still carries a
                        // parsed body, then switches to the error view, whose reload retries from
                        // page 1.
                        if (response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                        hideLoadingDialog();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either success or error and repeats the same cleanup, which
                        // has no further effect if it was already done.
                        super.onFinish();
                        hideLoadingDialog();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    public void laodCancalShopAttention() {

    }

    public void loadMyCancelAttention() {

    }

    /**
     * 修改关注状态
     */
    public void upDateAttentionStateNet(String uid, final AttentionAdapter adapter, final int position) {
        // The row is captured up front and found again by indexOf on success, as in
        // canclePersonFocus. It is removed only when the reply code is 200.
        final Object item = adapter.getData().get(position);
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.UID, uid);
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<CommonBean>post("https://backend.example/admin.php/api/course/attention")
                .params(map)
                .execute(new JsonCallBack<CommonBean>(CommonBean.class) {
                    @Override
                    public void onSuccess(Response<CommonBean> response) {
                        if (response.body() != null) {
                            int index = adapter.getData().indexOf(item);
                            if (response.body().getCode() == 200 && index >= 0) {
                                adapter.removeAt(index);
                            }
                        }
                    }
                });
    }

    private boolean isHaveNext() {
        // Computes the page count as totalnum / pageNum rounded up. For example, 25 / 10 gives
        // 2.5, which is greater than 2, so pageNums becomes 3 and pages 1 and 2 report a next
        // page. 20 / 10 gives exactly 2. A totalnum of 0 gives 0, so there is never a next page.
        Float aFloat = new Float((float) totalnum / pageNum);
        int pageNums = totalnum / pageNum;
        if (aFloat > pageNums) {
            pageNums++;
        }
        if (pageNums > page) {
            return true;
        }
        return false;
    }


}
