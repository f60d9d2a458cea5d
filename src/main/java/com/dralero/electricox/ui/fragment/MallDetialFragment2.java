/*
 * Shows one shop's goods from the shop goods endpoint with type 2 in a two-column grid, with
 * pull-to-refresh and paged load-more. initData reads shop_id and sets up the grid, adapter and
 * click handler before any data exists, then posts the first request 50 ms later. requestData and
 * requestData2 share page, totalnum and adapter: page 1 replaces the list and later pages are
 * appended. Only requestData shows and hides the loading dialog and steps page back after an
 * error.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopNewOrSaleGoodsBean;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class MallDetialFragment2 extends BaseFragment implements OnRefreshLoadMoreListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Read in initData under the literal key shop_id, so the arguments must be set before initData
     * runs; it is sent with every request.
     */
    private String shop_id;
    private BaseQuickAdapter<ShopNewOrSaleGoodsBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * One-based page of the latest request; the callbacks read it when the response arrives to
     * choose between replacing and appending.
     */
    int page = 1;
    final int pagenum = 10;
    /**
     * Total item count from the last successful response; while it is 0, isHaveNext finds no
     * further page.
     */
    private int totalnum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_detial_124;
    }

    @Override
    protected void initData() {
        shop_id = getArguments().getString("shop_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The grid manager replaces the linear one set just before it, so items lay out in two
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseQuickAdapter<ShopNewOrSaleGoodsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
            @Override
            protected void convert(BaseViewHolder helper, ShopNewOrSaleGoodsBean.DataBean.ListBean data) {
                RoundedImageView riv = helper.getView(R.id.riv);
                Glide.with(mContext).load(data.getGood_image()).into(riv);
                helper.setText(R.id.tvName, data.getGood_name());
                helper.setText(R.id.tvStarLevel, data.getAvg_score());
                RatingBar rbar = helper.getView(R.id.rbar);
                // avg_score is shown as text and also parsed as a float for the star bar, so it
                // must arrive as numeric text.
                rbar.setRating(Float.valueOf(data.getAvg_score()));
                if (EmptyUtils.isNotEmpty(SpUtils.getUserType())){
                    // For stored user types 1, 6 or 7 the price is masked; any other type, or no
                    // stored type, shows the price.
                    if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7){
                        helper.setText(R.id.tvMoney, "****");
                    }else{
                        helper.setText(R.id.tvMoney, data.getPrice());
                    }
                }else{
                    helper.setText(R.id.tvMoney, data.getPrice());
                }
                helper.setText(R.id.tvComment, data.getJudge_num() + "条评论");
                helper.setText(R.id.tvSale, "已售" + data.getNum() + "件");
                helper.setText(R.id.tvMallName, data.getShop_name());
                TextView tvDistance = helper.getView(R.id.tvDistance);
                // INVISIBLE hides the distance label but keeps its space in the row.
                tvDistance.setVisibility(View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopNewOrSaleGoodsBean.DataBean.ListBean listBean = (ShopNewOrSaleGoodsBean.DataBean.ListBean) adapter.getData().get(position);
                // An item without a price shows a toast and does not open the detail screen;
                // otherwise its id goes to the detail screen as a string.
                if (listBean.getPrice() == null) {
                    toast("该商品暂时无法购买！");
                    return;
                }
                Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                intent.putExtra("good_id", String.valueOf(listBean.getId()));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The Handler posts to the current thread's looper, so the first request starts 50 ms
        // after initData returns, when the adapter is already attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }, 50);
    }


    /**
     * 请求数据
     */
    private void requestData() {
        showLoadingDialog();
        OkGo.<String>post("https://shop.example/api/Goods/shopNewOrSaleGoods")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_id", shop_id)
                .params("type", "2")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        ShopNewOrSaleGoodsBean bean = JsonUtils.parseByGson(response.body(), ShopNewOrSaleGoodsBean.class);
                        // An unparseable body is dropped silently. A code other than 200 leaves
                        // the list untouched and steps a load-more page back.
                        if (bean == null) {
                            return;
                        }
                        if (200 == bean.getCode()) {
                            totalnum = bean.getData().getTotalnum();
                            // Page 1 comes from the first request or a refresh, so it replaces the
                            // list; any higher page is appended.
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                            // Load more stays off from setListener until a page has loaded, so
                            // onLoadMore cannot run before totalnum is set.
                            smartRefresh.setEnableLoadMore(true);
                        } else if (page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page.
                        if (page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and error alike; the null check covers a
                        // response that arrives after unbind has cleared the bound views.
                        if(smartRefresh!=null){
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Sends the same type 2 request and updates the list the same way as requestData, but shows no
     * loading dialog and leaves page unchanged on an error or a code other than 200.
     */
    public void requestData2() {
        OkGo.<String>post("https://shop.example/api/Goods/shopNewOrSaleGoods")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_id", shop_id)
                .params("type", "2")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopNewOrSaleGoodsBean bean = JsonUtils.parseByGson(response.body(), ShopNewOrSaleGoodsBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (200 == bean.getCode()) {
                            totalnum = bean.getData().getTotalnum();
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                            smartRefresh.setEnableLoadMore(true);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(smartRefresh!=null){
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Disabled until the first successful page turns it on.
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * Rounds totalnum divided by pagenum up to a page count and reports whether page is below it.
     * For totalnum 31, 3.1 exceeds 3, so total is 4: page 3 gives true and page 4 gives false.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / pagenum;
        int num1de = totalnum / pagenum;
        int total;
        if (numO > num1de) {
            total = num1de + 1;
        } else {
            total = num1de;
        }
        if (total > page) {
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            // page is raised before the request; onError steps it back if the request fails.
            page++;
            requestData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes the next success replace the list instead of appending to it.
        page = 1;
        requestData();
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
