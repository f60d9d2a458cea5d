/*
 * Lists articles page by page with pull-to-refresh and load-more, and opens an article's detail
 * screen from a row's tvLookMore button. initData clears the unread count for type "3", builds the
 * adapter and loads page 1. onRefresh resets to page 1 and clears the rows, while onLoadMore
 * advances the page as long as isHaveNext allows. Every load goes through loadArticleList, whose
 * callback stops the spinners, appends rows and switches the LoadSir view between content, empty
 * and error states; page, pageNum and totalNum are the paging state those methods share.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.dralero.electricox.bean.ArticleListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.event.NewMessageEvent;
import com.dralero.electricox.im.db.UnReadMessage;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class EassayBestActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private LoadService loadSir;

    private BaseQuickAdapter adapter;
    /**
     * 1-based page number sent with each request. It is raised before a load-more request and
     * lowered back if that request fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and the divisor in isHaveNext.
     */
    private int pageNum = 10;
    /**
     * Total item count from the latest response that carried a list. It stays 0 until one arrives,
     * and 0 makes isHaveNext false.
     */
    private int totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("文章精选");

    }

    @Override
    protected void initData() {
        // Clears stored unread messages of type "3" for the current user, then posts that same
        // type on the EventBus.
        UnReadMessage.clear(SpUtils.getUID(), "3");
        EventBus.getDefault().post(new NewMessageEvent("3"));
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // LoadSir wraps llContent so its state views take that container's place. onReload has no
        // body, so tapping a state view starts no request.
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<ArticleListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_eassay_best_layout) {

            @Override
            protected void convert(BaseViewHolder helper, ArticleListBean.DataBean.ListBean data) {
                // The click listener is set again in every convert call, so a recycled row opens
                // the article it currently shows.
                setDataForItemlayout(helper, data);
                TextView tvLookMore = helper.getView(R.id.tvLookMore);
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpToArticleDetailPage(data.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        loadArticleList();
    }


    /**
     * The id goes to the detail screen as a String extra under ConstantHttp.ID, which
     * EassayDetailActivity reads with getStringExtra.
     */
    private void jumpToArticleDetailPage(int id) {
        Intent intent = new Intent(mContext, EassayDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, String.valueOf(id));
        startActivity(intent);
    }

    /**
     * A null or empty title, intro or date is shown as an empty string.
     */
    private void setDataForItemlayout(BaseViewHolder helper, ArticleListBean.DataBean.ListBean data) {
        if (data != null) {
            helper.setText(R.id.tv1, EmptyUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            helper.setText(R.id.tvDesc, EmptyUtils.isEmpty(data.getIntro()) ? "" : data.getIntro());
            helper.setText(R.id.tvDate, EmptyUtils.isEmpty(data.getAddtime()) ? "" : data.getAddtime());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact_info_layout;
    }

    /**
     * Requests the page held in page, sized by pageNum, and tags the request with this activity.
     */
    public void loadArticleList() {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        OkGo.<ArticleListBean>post("https://app-server.example/api/Notice/articleList")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<ArticleListBean>(ArticleListBean.class) {
                    @Override
                    public void onSuccess(Response<ArticleListBean> response) {
                        // Both spinners are stopped whatever started the request, because a single
                        // callback serves both refresh and load-more.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (response != null && response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null && response.body().getData().getList() != null) {
                                // totalNum is updated whenever the list is present, even when it
                                // is empty.
                                totalNum = response.body().getData().getTotalnum();
                                // Rows are appended, not replaced; onRefresh empties the adapter
                                // first so a new page 1 does not follow the old rows.
                                if (response.body().getData().getList().size() > 0 && adapter != null) {
                                    loadSir.showSuccess();
                                    adapter.addData(response.body().getData().getList());
                                } else if (page == 1) {
                                    loadSir.showCallback(EmptyCallback.class);
                                }
                            } else if (page == 1) {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                        } else if (page == 1) {
                            loadSir.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<ArticleListBean> response) {
                        super.onError(response);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // A failed load-more steps page back, so the next load-more asks for the
                        // same page again; a failed first page shows the error view instead.
                        if (page > 1) {
                            page--;
                        } else {
                            loadSir.showCallback(ErrorCallback.class);
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // adapter is used without a null check, so initData must have built it before this runs.
        // The item click handler is empty, so rows open details only through tvLookMore.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no page remains, the load-more spinner is stopped at once and no request is made.
        if (isHaveNext()) {
            page++;
            loadArticleList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and clears the rows before the new page 1 arrives.
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadArticleList();
    }

    /**
     * 是否可以加载下一页
     **/
    private boolean isHaveNext() {
        // Counts pages by rounding totalNum / pageNum up. With totalNum 25 and pageNum 10, numO is
        // 2.5 and num1 is 2, so num1 becomes 3; page 2 then returns true and page 3 returns false.
        // With totalNum 0, no page follows.
        Double numO = (double) totalNum / pageNum;
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        if (num1 > page) {
            return true;
        } else {
            return false;
        }
    }
}
