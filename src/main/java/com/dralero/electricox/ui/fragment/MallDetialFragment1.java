/*
 * Shows one shop's goods in a two-column grid, loaded page by page from the shop goods endpoint
 * with type 1 and driven by pull-to-refresh and load-more gestures. initData sends the first
 * request, onRefresh resets page to 1, and onLoadMore advances page only while isHaveNext finds
 * more pages. Each successful response stores totalnum, builds the adapter on the first success,
 * then replaces the list for page 1 or appends later pages. The page counter is shared by every
 * path and is stepped back when a load-more request fails, so the next attempt asks for the same
 * page again.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class MallDetialFragment1 extends BaseFragment implements OnRefreshLoadMoreListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter<ShopNewOrSaleGoodsBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Taken from the fragment arguments in onCreate, so an argument bundle must be set before the
     * fragment is created; it is sent with every request.
     */
    private String shop_id;
    /**
     * One-based page of the latest request; the callbacks read it when the response arrives, not
     * when it was sent, to choose between replacing and appending.
     */
    int page = 1;
    final int pagenum = 10;
    /**
     * Total item count from the last successful response; it stays 0 until then, which makes
     * isHaveNext report no further page.
     */
    private int totalnum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_detial_124;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        shop_id = getArguments().getString(ConstantHttp.SHOP_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        requestData();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        // Hidden again in onSuccess and onError.
        showLoadingDialog();
        // The tag lets OkGo cancel pending requests by this fragment as key; page and pagenum
        // select which window of items the server returns.
        OkGo.<String>post("https://shop.example/api/Goods/shopNewOrSaleGoods")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("shop_id", shop_id)
                .params("type", "1")
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        ShopNewOrSaleGoodsBean bean = JsonUtils.parseByGson(response.body(), ShopNewOrSaleGoodsBean.class);
                        // An unparseable body is dropped silently. A code other than 200 also
                        // leaves the list untouched, and a load-more page is stepped back.
                        if (bean == null) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        if (200 == bean.getCode()) {
                            totalnum = bean.getData().getTotalnum();
                            // The adapter is built once so that later pages are appended to it
                            if (adapter == null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // The grid manager replaces the linear one set just before it, so
                            // items lay out in two columns.
                            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                            adapter = new BaseQuickAdapter<ShopNewOrSaleGoodsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
                                @Override
                                protected void convert(BaseViewHolder helper, ShopNewOrSaleGoodsBean.DataBean.ListBean data) {
                                    RoundedImageView riv = helper.getView(R.id.riv);
                                    Glide.with(mContext).load(data.getGood_image()).into(riv);
                                    helper.setText(R.id.tvName, data.getGood_name());
                                    helper.setText(R.id.tvStarLevel, data.getAvg_score());
                                    RatingBar rbar = helper.getView(R.id.rbar);
                                    // avg_score is shown as text and also parsed as a float for
                                    // the star bar, so it must arrive as numeric text.
                                    rbar.setRating(Float.valueOf(data.getAvg_score()));
                                    if (EmptyUtils.isNotEmpty(SpUtils.getUserType())){
                                        // For stored user types 1, 6 or 7 the price is masked; any
                                        // other type, or no stored type, shows the price.
                                        if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 ||  SpUtils.getUserType() == 7){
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
                                    // GONE removes the distance label from the row layout, not
                                    // only from sight.
                                    tvDistance.setVisibility(View.GONE);
                                }
                            };
                            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ShopNewOrSaleGoodsBean.DataBean.ListBean listBean = (ShopNewOrSaleGoodsBean.DataBean.ListBean) adapter.getData().get(position);
                                    // An item without a price shows a toast and does not open the
                                    // detail screen.
                                    if (listBean.getPrice() == null) {
                                        toast("该商品暂时无法购买！");
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                    // The detail screen receives the item id as a string under
                                    // good_id.
                                    intent.putExtra("good_id", String.valueOf(listBean.getId()));
                                    startActivity(intent);
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            }
                            // Page 1 comes from initData or a refresh, so it replaces the list;
                            // any higher page is appended.
                            if (page == 1) {
                                adapter.setNewData(bean.getData().getList());
                            } else {
                                adapter.addData(bean.getData().getList());
                            }
                            // Load more stays off from setListener until the first successful
                            // page, so onLoadMore cannot run before totalnum is known.
                            smartRefresh.setEnableLoadMore(true);
                        } else if (page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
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
    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
    }
    /**
     * Rounds totalnum divided by pagenum up to a page count and reports whether page is below it.
     * For totalnum 25, 2.5 exceeds 2, so total is 3: page 2 gives true and page 3 gives false. For
     * totalnum 20, 2.0 equals 2 and total stays 2.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / pagenum;
        int num1de = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1de);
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
            // page is raised before the request; the error and failure paths step it back.
            page++;
            requestData();
        } else {
            // Ends the load-more animation at once when no page is left.
            smartRefresh.finishLoadMore();
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes the next success replace the list instead of appending to it.
        page = 1;
        requestData();
    }
}
