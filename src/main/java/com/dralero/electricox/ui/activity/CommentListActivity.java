/*
 * Shows the paged reviews of one good, whose id comes from the launching intent, in a
 * pull-to-refresh list where each row also has a four-column grid of its review pictures. initData
 * posts the current page and page size. Its callback either builds a fresh adapter and replaces
 * the rows (page 1) or appends them to the existing adapter. onRefresh resets page to 1, and
 * onLoadMore advances it only while isHaveNext says more pages remain; both reload through
 * initData. page, pagenum and totalnum are the state these methods share, and totalnum is
 * refreshed from each successful response.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dralero.electricox.bean.GoodJudgeListBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

public class CommentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private String good_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("评论");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list_layout;
    }

    @Override
    protected void initData() {
        // Read again on each call, so refresh and load-more requests carry the same good id as the
        // first load.
        good_id = getIntent().getStringExtra("good_id");
        showLoadingDialog();
        OkGo.<String>post("https://shop.example/api/Goods/goodJudgeList")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("good_id", good_id)
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        GoodJudgeListBean bean = JsonUtils.parseByGson(response.body(), GoodJudgeListBean.class);
                        if (bean != null) {
                            // Load-more stays disabled from setListener until a response parses,
                            // so the user cannot page before the first result arrives.
                            smartRefresh.setEnableLoadMore(true);
                            if (200 == bean.getCode()) {
                                // Stored for isHaveNext, which turns this count into a number of
                                // pages.
                                totalnum = bean.getData().getTotalnum();
                                BaseQuickAdapter<GoodJudgeListBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter =
                                        (BaseQuickAdapter<GoodJudgeListBean.DataBean.ListBean, BaseViewHolder>) recyclerView.getAdapter();
                                //加载更多时沿用已有的适配器
                                if (1 == page || baseQuickAdapter == null) {
                                    // A new adapter is built on page 1 or when the list has none
                                    // yet; later pages keep the same adapter so appended rows
                                    // follow the earlier ones.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    baseQuickAdapter = new BaseQuickAdapter<GoodJudgeListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_detail_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, GoodJudgeListBean.DataBean.ListBean item) {
                                            CircleImageView civ = helper.getView(R.id.civ);
                                            TextView tvName = helper.getView(R.id.tvName);
                                            RatingBar rbar = helper.getView(R.id.rbar);
                                            float avg_score = Float.valueOf(item.getAvg_score());
                                            rbar.setRating(avg_score);
                                            TextView tvContent = helper.getView(R.id.tvContent);
                                            Glide.with(mContext).load(item.getAvaurl()).into(civ);
                                            tvName.setText(item.getNickname());
                                            tvContent.setText(item.getContent());
                                            //内部的图片列表

                                            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                                            // This is the row's own picture list, not the
                                            // activity's field of the same name; it shows four
                                            // thumbnails per row.
                                            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                                            // A new picture adapter is made every time a row is
                                            // bound, so a recycled row never keeps the previous
                                            // review's images.
                                            BaseQuickAdapter<String, BaseViewHolder> adapterItem = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_layout) {
                                                @Override
                                                protected void convert(BaseViewHolder helper, String item) {
                                                    RoundedImageView riv = helper.getView(R.id.riv);
                                                    Glide.with(mContext).load(item).into(riv);
                                                }
                                            };
                                            adapterItem.setNewData(item.getImages());
                                            recyclerView.setAdapter(adapterItem);
                                        }
                                    };
                                    recyclerView.setAdapter(baseQuickAdapter);
                                }
                                if (1 == page) {
                                    // Page 1 replaces all rows, which is how a pull-to-refresh
                                    // drops the pages loaded before it.
                                    baseQuickAdapter.setNewData(bean.getData().getList());
                                } else {
                                    baseQuickAdapter.addData(bean.getData().getList());
                                }
                                smartRefresh.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the loading dialog and both the
                        // refresh and load-more spinners are stopped either way; the null check
                        // covers the field having been cleared by unbind before the reply arrives.
                        hideLoadingDialog();
                        if (null != smartRefresh) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Load-more starts off and is switched on only by a parsed server response in initData.
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * page is 1-based and is sent with each request; pagenum is the page size sent alongside it.
     */
    int page = 1;
    final int pagenum = 10;
    private int totalnum;


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            initData();
        } else {
            // With no further page, finishLoadMore only ends the spinner and no request is made.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the callback replace the list instead of appending to it.
        page = 1;
        initData();
    }


    /**
     * Rounds totalnum / 10 up to a page count and reports whether the current page is below it.
     * Example: totalnum 25 gives numO 2.5 and num 2, so num becomes 3; page 1 or 2 returns true,
     * and page 3 returns false. With totalnum 20, numO equals num, so no rounding happens and only
     * page 1 has a next page.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / 10.0;
        int num = totalnum / 10;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num);
        if (numO > num) {
            num++;
        }
        return num > page;
    }
}
