/*
 * Shows a paged list of one shop's goods that match a search name, optionally narrowed by
 * category, brand and word filters. The shop id and search name come from the launching intent.
 * initData builds the list adapter and fires the first request when both values are present. Every
 * load goes through loadSeachNameGoodsList, which posts the current search, page and filter fields
 * and appends the returned items to the adapter. New searches, the all button, filter choices and
 * pull-to-refresh reset to page 1 and empty the list first, while load-more advances the page only
 * when isHaveNext reports more pages.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.dialog.SearchGoodsFilterDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 从每个店铺搜索商品列表页
 */
public class SearchGoodsListFromShopSearchNameActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv1_all)
    TextView tv1All;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.flt_activity_search_filter)
    FrameLayout fltActivitySearchFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_activity_search_form_shop)
    LinearLayout llActivitySearchFormShop;

    /**
     * Set from the intent and replaced by the trimmed text whenever the search button is pressed
     * with non-empty input.
     */
    private String search_name;
    private String shop_id;
    /**
     * Reused for every request; each load overwrites the same eight keys, so no value from an
     * earlier request is left behind.
     */
    private Map<String, String> allParams = new HashMap<>();
    private BaseQuickAdapter goodsListAdapter;
    /**
     * 1-based page number sent with each request; set back to 1 whenever the list is cleared and
     * raised by one on load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the divisor isHaveNext uses to count pages.
     */
    private int pagenum = 10;
    /**
     * Total item count from the latest response that returned a non-empty list; an empty or failed
     * response leaves it unchanged.
     */
    private int totalnum;
    /**
     * Filter values; an empty string means no filter and is sent as an empty parameter.
     */
    private String word_ids = "";
    private String third_cid = "";
    private String brand_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so shop_id and search_name are already set if the
        // base class's creation steps read them.
        if (getIntent() != null) {
            shop_id = getIntent().getStringExtra(ConstantHttp.SHOP_ID);
            search_name = getIntent().getStringExtra(ConstantHttp.SEARCH_NAME);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list_from_shop_search_name;
    }

    @Override
    protected void initData() {
        if (StringUtils.isNotEmpty(search_name)) {
            etContent.setText(search_name);
        }
        // Binds each item to the shared goods row layout, filling image, name, score, comment
        // count, price, sold count and shop name from the bean.
        goodsListAdapter = new BaseQuickAdapter<GoodsFromSecondCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_layout) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsFromSecondCateBean.DataBean.ListBean bean) {
                RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.riv);
                Glide.with(mContext).load(bean.getImage()).into(imageView);
                helper.setText(R.id.tvName, bean.getName());
                helper.setText(R.id.tvStarLevel, bean.getAvg_score());
                helper.setText(R.id.tvComment, bean.getJudge_num() + "评论数");
                helper.setText(R.id.tvMoney, bean.getPrice());
                helper.setText(R.id.tvSale, "已售" + bean.getNum());
                helper.setText(R.id.tvMallName, bean.getShopname());
                TextView tvDistance = (TextView) helper.getView(R.id.tvDistance);
                // The row layout has a distance field, and this list always hides it.
                tvDistance.setVisibility(View.GONE);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(goodsListAdapter);
        // The first page loads only when both the shop id and the search name arrived; otherwise
        // the list stays empty until the user searches.
        if (EmptyUtils.isNotEmpty(search_name) && EmptyUtils.isNotEmpty(shop_id)) {
            loadSeachNameGoodsList();
        }
    }

    @Override
    protected void setListener() {
        tv1All.setOnClickListener(this);
        fltActivitySearchFilter.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The item listener is attached only if initData has already created the adapter.
        if (goodsListAdapter != null) {
            goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsFromSecondCateBean.DataBean.ListBean listBean = (GoodsFromSecondCateBean.DataBean.ListBean) adapter.getData().get(position);
                    // Items without an id are ignored on tap.
                    if (EmptyUtils.isNotEmpty(listBean.getId())) {
                        jumpToGoodsDetailPage(listBean.getId());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears all three filters and reloads page 1 using only the shop and search name.
            case R.id.tv1_all://全部
                third_cid = "";
                brand_id = "";
                word_ids = "";
                clearGoodsListPage();
                loadSeachNameGoodsList();
                break;
            case R.id.flt_activity_search_filter://筛选
                // The filter dialog opens only when both the search name and the shop id are
                // present.
                if (EmptyUtils.isNotEmpty(search_name) && EmptyUtils.isNotEmpty(shop_id)) {
                    showFilterDialog();
                }
                break;
            case R.id.tvSearch://搜索
                if (StringUtils.isNotEmpty(etContent.getText().toString())) {
                    // The stored term changes only here, so later pages, refreshes and the filter
                    // dialog all use the new search.
                    search_name = etContent.getText().toString().trim();
                    clearGoodsListPage();
                    loadSeachNameGoodsList();
                } else {
                    ToastUtils.showToast("搜索内容不能空");
                }
                break;
        }
    }

    /**
     * Responses are appended with addData. The list must be emptied and the page set back to 1
     * before a fresh first-page load, or old and new results would mix.
     */
    private void clearGoodsListPage() {
        page = 1;
        if (goodsListAdapter != null) {
            goodsListAdapter.setNewData(new ArrayList());
        }
    }

    /**
     * Posts the stored token, shop id, search name, page, page size and the three filters. The
     * request is tagged with this activity.
     */
    public void loadSeachNameGoodsList() {
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.SHOP_ID, shop_id);
        allParams.put(ConstantHttp.GOOD_NAME, search_name);
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        allParams.put(ConstantHttp.THIRD_CID, EmptyUtils.isEmpty(third_cid) ? "" : String.valueOf(third_cid));
        allParams.put(ConstantHttp.BRAND_ID, EmptyUtils.isEmpty(brand_id) ? "" : String.valueOf(brand_id));
        allParams.put(ConstantHttp.WORDIDS, !EmptyUtils.isEmpty(word_ids) ? String.valueOf(word_ids) : "");
        OkGo.<GoodsFromSecondCateBean>post("https://shop-backend.example/api/Goods/shopgoodsFromSelectdata")
                .tag(this)
                .params(allParams)
                .execute(new JsonCallBack<GoodsFromSecondCateBean>(GoodsFromSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<GoodsFromSecondCateBean> response) {
                        // The refresh and load-more indicators are stopped in onSuccess, in
                        // onError and again in onFinish, so they end whatever the outcome.
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                        if (response.body() != null) {
                            // Items are appended only when the code is 200, data is present and
                            // the list is non-empty. Otherwise both the list and totalnum stay as
                            // they were.
                            if (response.body().getCode() == 200) {
                                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                                    if (response.body().getData().getList().size() > 0) {
                                        totalnum = response.body().getData().getTotalnum();
                                        if (goodsListAdapter != null) {
                                            goodsListAdapter.addData(response.body().getData().getList());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<GoodsFromSecondCateBean> response) {
                        super.onError(response);
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Opens the goods detail screen, passing the tapped item's id under the GOOD_ID extra.
     */
    private void jumpToGoodsDetailPage(String goodsId) {
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        intent.putExtra(ConstantHttp.GOOD_ID, goodsId);
        startActivity(intent);
    }

    /**
     * 设置搜索参数
     */
    public void setFIlterData(String third_cid, String brand_id, String word_ids) {
        this.third_cid = third_cid;
        this.brand_id = brand_id;
        this.word_ids = word_ids;
    }

    /**
     * 显示筛选弹窗
     */
    public void showFilterDialog() {
        // The dialog gets the current search name and shop id.
        SearchGoodsFilterDialog dialog = new SearchGoodsFilterDialog(mContext, search_name, shop_id);
        dialog.setOnClickListener(new SearchGoodsFilterDialog.OnClickListener() {
            @Override
            public void onClick(String wordId, String brandId, String threeCid) {
                setFIlterData(wordId, brandId, threeCid);
                // The list reloads only when at least one chosen value is non-empty. If all three
                // are empty, the stored filters are emptied but the shown list stays until the
                // next load.
                if (EmptyUtils.isNotEmpty(wordId) || EmptyUtils.isNotEmpty(brandId) || EmptyUtils.isNotEmpty(threeCid)) {
                    clearGoodsListPage();
                    loadSeachNameGoodsList();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no further page, the load-more indicator is stopped without sending a request.
        if (isHaveNext()) {
            page++;
            loadSeachNameGoodsList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        clearGoodsListPage();
        loadSeachNameGoodsList();
    }

    /**
     * Compares the current page with the page count, which is totalnum divided by pagenum and
     * rounded up. For example, with totalnum 23 and pagenum 10, num is 2.3 and num1 is 2, then 3.
     * Page 1 or 2 returns true and page 3 returns false. When totalnum is 0, both values are 0 and
     * the result is false.
     */
    private boolean isHaveNext() {
        Double num = Double.valueOf(totalnum) / pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + num + "num1de数据:" + num1);
        // num keeps the fraction a partial last page leaves, so num1 is raised by one to count
        // that page.
        if (num > num1) {
            num1++;
        }
        if (num1 > page) {
            return true;
        }
        return false;
    }
}
