/*
 * Lists the signed-in user's order items that still await a review, one page at a time, with
 * pull-to-refresh and load-more. Each resume and each refresh resets page to 1 and calls initData,
 * and load-more raises page first, but only while isHaveNext finds more pages. initData posts page
 * and pagesize and stores the total count used by isHaveNext. It creates the adapter on the first
 * success, then replaces rows for page 1 or appends them for later pages. Each row opens the
 * comment screen for its item.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.WaitJudgeBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class CommentCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The 1-based page number for the next request. onResume, onRefresh and onLoadMore set it just
     * before calling initData.
     */
    int page = 1;
    /**
     * Page size sent as pagenum. It is also the divisor in isHaveNext, so the two must stay equal.
     */
    final int pagenum=10;
    /**
     * Created only once, on the first successful response. Later pages reuse it.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("评价中心");
    }

    /**
     * Fetches again on every resume, e.g. after returning from the comment screen. The list
     * restarts from page 1, so the existing rows are replaced.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        initData();
    }

    @Override
    protected void initData() {
        // Set on every request, which repeats what setListener does. The effect stays the same.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        OkGo.<String>post("https://shop.example/api/Order/waitJudge")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page",String.valueOf(page))
                .params("pagenum",String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WaitJudgeBean bean = JsonUtils.parseByGson(response.body(), WaitJudgeBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // Total rows on the server, kept for isHaveNext to count the
                                // pages.
                                totalnum = bean.getData().getTotalnum();
                                if (adapter == null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    adapter = new BaseQuickAdapter<WaitJudgeBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_comment_center_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, WaitJudgeBean.DataBean.ListBean s) {
                                            RoundedImageView riv = helper.getView(R.id.riv);
                                            Glide.with(mContext).load(s.getGood_image()).into(riv);
                                            helper.setText(R.id.tvDesc, s.getGood_name());
                                            helper.setText(R.id.tvMoney, s.getPrice());
                                            helper.setText(R.id.tvSum, "共" + s.getNum() + "件");
                                            helper.getView(R.id.tvGoComment).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, OrderCommentActivity.class);
                                                    // Passes the item's id as order_detail_id and its
                                                    // image url. On return, onResume reloads page 1, so
                                                    // the list reflects the new review.
                                                    intent.putExtra("order_detail_id", s.getId());
                                                    intent.putExtra("img", s.getGood_image());
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                }
                                // Page 1 replaces the rows, as on resume or refresh. Later pages
                                // append, so the page passed in must follow the rows already
                                // shown.
                                if (page==1){
                                    adapter.setNewData(bean.getData().getList());
                                }else{
                                    adapter.addData(bean.getData().getList());
                                }
                                // Load-more starts off in setListener and is enabled after the
                                // first successful page.
                                smartRefresh.setEnableLoadMore(true);
                            }else{
                                // A non-200 code shows the empty view only if a list already
                                // exists. On the first load nothing is shown.
                                if (adapter!=null) {
                                    adapter.setEmptyView(createEmptyView());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the refresh and load-more spinners
                        // always stop. The null check skips this if the view field was cleared.
                        super.onFinish();
                        if (smartRefresh != null){
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }
    private int totalnum;

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Kept off until data has arrived, so load-more cannot fire before the first page exists.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page only rises when another page exists. Otherwise the spinner is stopped without a
        // request.
        if (isHaveNext()){
            page ++;
            initData();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page. The response then replaces the rows instead of appending.
        page = 1;
        initData();
    }

    // page count is totalnum / pagenum rounded up; true while pages remain after the current one
    private boolean isHaveNext(){
        boolean isHave = false;
        // For example, totalnum 25 with pagenum 10 gives 2.5 against 2, so there are 3 pages, and
        // page 2 still has a next page while page 3 does not. totalnum 20 gives exactly 2 pages.
        // totalnum 0 gives 0 pages, so the result is false.
        Double numO = totalnum / (pagenum * 1.0);
        int num1 = totalnum/pagenum;
        LogUtils.e("numO的数据"+numO+"num1de数据:"+num1);
        if(numO>num1){
            num1++;
        }else{
            num1 = totalnum/pagenum;
        }
        if (num1 > page){
            isHave = true;
        }
        return isHave;
    }
}
