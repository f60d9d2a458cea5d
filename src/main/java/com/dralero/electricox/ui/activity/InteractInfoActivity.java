/*
 * Lists the user's interaction notices page by page, showing like and comment entries. initData
 * clears the stored unread records for type "1" and posts a NewMessageEvent for that type. It then
 * builds the adapter and loads page 1. Each request sends the token, page and page size; a
 * successful page is appended to the adapter and its totalnum saved, and isHaveNext uses that
 * count to tell whether another page exists. Pull-to-refresh resets to page 1 and empties the list
 * before loading, load-more moves on only when isHaveNext allows, and a failed later page steps
 * page back.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.IntercatInfoBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class InteractInfoActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Total item count from the last successful response; input to isHaveNext.
     */
    private int totalNum;
    /**
     * 1-based page to request next; onRefresh resets it, onLoadMore raises it, onError lowers it
     * after a failed later page.
     */
    private int page = 1;
    private int pageNum = 10;
    private BaseQuickAdapter adapter;
    /**
     * Wraps llContent to switch between the content, empty and error states; its reload listener
     * is empty, so tapping the error view does nothing.
     */
    private LoadService loadSir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right title icon is hidden and the right title text serves as the mark-all-read
        // button handled in onClick.
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("一键已读");
        setBackVisibily();
        setTitle("互动消息");
    }

    @Override
    protected void initData() {
        UnReadMessage.clear(SpUtils.getUID(), "1");
        EventBus.getDefault().post(new NewMessageEvent("1"));
        smartRefresh.setOnRefreshLoadMoreListener(this);
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<IntercatInfoBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_interact_info_layout) {
            @Override
            protected void convert(BaseViewHolder helper, IntercatInfoBean.DataBean.ListBean item) {
                LinearLayout ll_root = helper.getView(R.id.LL);
                ImageView ivRead = helper.getView(R.id.ivRead);
                TextView tvContent = helper.getView(R.id.tvContent);
                CircleImageView civ = helper.getView(R.id.civ);
                // The read marker is always hidden.
                ivRead.setVisibility(View.GONE);
                Glide.with(InteractInfoActivity.this.mContext).load(item.getAvaurl()).into(civ);
                // Type "1" shows the like label and "2" the comment label; any other or empty type
                // leaves tv1 unchanged.
                if (EmptyUtils.isNotEmpty(item.getType())) {
                    switch (item.getType()) {
                        case "1":
                            helper.setText(R.id.tv1, "点赞");
                            break;
                        case "2":
                            helper.setText(R.id.tv1, "评论");
                            break;
                    }
                }
                // Null or empty content and time show as empty strings; tvDesc is always cleared.
                helper.setText(R.id.tvContent, EmptyUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                helper.setText(R.id.tvDesc, "");
                helper.setText(R.id.tvDate, EmptyUtils.isEmpty(item.getAddtime()) ? "" : item.getAddtime());
            }
        };
        recyclerView.setAdapter(adapter);
        loadInteracctInfoList();
    }

    private void loadInteracctInfoList() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        OkGo.<IntercatInfoBean>post("https://shop.example/api/Notice/interactList")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<IntercatInfoBean>(IntercatInfoBean.class) {
                    @Override
                    public void onSuccess(Response<IntercatInfoBean> response) {
                        clearRefreshAndLoadMoreState();
                        smartRefresh.finishRefresh();
                        hideLoadingDialog();
                        // Every link of the chain is checked before use; any missing part, or a
                        // code other than 200, shows the empty state.
                        if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList() != null) {
                            totalNum = response.body().getData().getTotalnum();
                            // A non-empty page is appended to earlier pages; an empty page
                            // switches to the empty state even when earlier pages are on screen.
                            if (response.body().getData().getList().size() > 0 && adapter != null) {
                                loadSir.showSuccess();
                                adapter.addData(response.body().getData().getList());
                            } else {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadSir.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<IntercatInfoBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        // A failed later page is undone so the next load-more retries the same
                        // page; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        loadSir.showCallback(ErrorCallback.class);
                    }
                });
    }

    /**
     * Stops both the refresh and load-more indicators, because the same load method serves the
     * first load, refresh and load-more.
     */
    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    protected void setListener() {
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact_info_layout;
    }

    /**
     * 是否有下一页
     */
    private boolean isHaveNext() {
        // Rounds totalNum / pageNum up to a page count and compares it with the current page:
        // totalNum 25 gives b 2.5 and num1 2, raised to 3, so pages 1 and 2 have a next page and
        // page 3 does not. totalNum 20 gives exactly 2 pages, and totalNum 0 always returns false.
        Double a = Double.valueOf(totalNum);
        Double b = a / pageNum;
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + b + "num1de数据:" + num1);
        if (b > num1) {
            num1++;
        }
        return num1 > page;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            loadInteracctInfoList();
        } else {
            // With no next page, only the indicator is stopped and page is left as it is.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (adapter != null) {
            // Emptied before the request because onSuccess appends rather than replaces.
            adapter.setNewData(new ArrayList<>());
        }
        loadInteracctInfoList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTitleRight:
                // Clears the unread interaction records and posts NewMessageEvent. The list itself
                // is not reloaded.
                UnReadMessage.clear(SpUtils.getUID(), "1");
                EventBus.getDefault().post(new NewMessageEvent("1"));
                break;
        }
    }
}
