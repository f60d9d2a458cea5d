/*
 * Shows a paged product list for one second-level category, read from the fragment arguments
 * together with a latitude and longitude, under a filter bar with category, brand, tag, sales and
 * price tabs. Each tap on a tab, a category row, a brand row or a tag in the dialog writes a key
 * into allParams, resets to page 1 and calls loadGoodsListInfo, which posts allParams and fills
 * GoodsListAdapter. Pull-to-refresh and load-more reuse that call with page changed. Category rows
 * come from loadSortList and brands and tags from loadBrandAndTagList, both started through the
 * handler. The chosen category's id goes into brandParams, so the brands shown follow the selected
 * category.
 */
package com.dralero.electricox.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.GoodsListAdapter;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.bean.SecondCateListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
import com.dralero.electricox.ui.dialog.GoodsFilterTagDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the filter tabs, as the activity's list/grid switch listener,
 * and as the refresh and load-more listener of smartRefresh.
 */
public class GoodsListsGoodsFragment extends BaseFragment implements View.OnClickListener, GoodsListsActivity.OnChangeItemListener, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_fragment_goods_filters)
    TextView tvFragmentGoodsFilters;
    @BindView(R.id.tv_fragment_goods_sort)
    TextView tvFragmentGoodsSort;
    @BindView(R.id.tv_fragment_goods_brand)
    TextView tvFragmentGoodsBrand;
    @BindView(R.id.tv_fragment_goods_sales)
    TextView tvFragmentGoodsSales;
    @BindView(R.id.tv_fragment_goods_price)
    TextView tvFragmentGoodsPrice;
    @BindView(R.id.fl_brand)
    FrameLayout flBrand;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.ll_activity_filter_empty)
    LinearLayout llActivityFilterEmpty;
    @BindView(R.id.ll_activity_goods_lists_filter)
    LinearLayout llActivityGoodsListsFilter;
    /**
     * Flexbox list of category rows, shown inside llActivityGoodsListsFilter when the category or
     * brand tab is opened.
     */
    @BindView(R.id.rlv_fragment_filter_goods_sort)
    RecyclerView rlvFragmentFilterGoodsSort;
    /**
     * Not bound from the layout. Each bind of the selected sort row below points it at the brand
     * list inside that row.
     */
    RecyclerView rlvFragmentFilterGoodsBrand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_fragment_goods_goodslist_content)
    LinearLayout llFragmentGoodsGoodslistContent;

    /**
     * Second-level category id from the arguments. While it is null or empty, initData loads
     * neither goods nor categories.
     */
    private String second_cid;
    private GoodsListAdapter goodListAdapter;
    private BaseQuickAdapter sortAdapter;
    private BaseQuickAdapter brandAdapter;
    /**
     * Request parameters for the category list: the second category id plus the token added on
     * each call.
     */
    private Map<String, String> sortParams = new HashMap<>();
    /**
     * Request parameters for the goods list. Filter keys such as THIRD_CID, BRAND_ID, WORD_IDS and
     * TYPE stay in the map across requests until they are overwritten or removed.
     */
    private Map<String, String> allParams = new HashMap<>();
    /**
     * Request parameters for brands and tags. THIRD_CID is set to whichever category row is
     * currently selected.
     */
    private Map<String, String> brandParams = new HashMap<>();
    private String latitude;
    private String longitude;

    /**
     * isShowSort and isShowBrand record which tab opened the filter panel, so a second tap on the
     * same tab closes it.
     */
    private boolean isShowSort = false;
    private boolean isShowBrand = false;
    /**
     * Set by loadBrandAndTagList. When it is false, the brand tab shows a toast instead of opening
     * the panel.
     */
    private boolean hasBrandData = true;
    private boolean hasKeyWordData = true;
    /**
     * Keyword tags for the tag dialog. The dialog is offered only while hasKeyWordData is true and
     * this list is non-empty.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> filterTagList;
    /**
     * Price sort direction. Each price tap flips it and sends TYPE "3" when it becomes true and
     * "2" when it becomes false.
     */
    private boolean isShowPrice = false;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Total item count from the last successful goods response, which isHaveNext uses to count
     * pages.
     */
    private int totalnum;
    private LoadService loadService;
    /**
     * Receives the id of the selected third-level category, both for the first row after loading
     * and for each row the user taps.
     */
    private OnGoodsThirdListener onGoodsThirdListener;

    public GoodsListsGoodsFragment() {
    }

    /**
     * Sets no arguments. The caller supplies SECOND_CID, LAT and LNG through setArguments before
     * the fragment is created.
     */
    public static GoodsListsGoodsFragment newInstance() {
        GoodsListsGoodsFragment fragment = new GoodsListsGoodsFragment();

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_lists_goods;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            // Any missing key leaves its field null. A null second_cid makes initData skip both
            // loads.
            second_cid = getArguments().getString(ConstantHttp.SECOND_CID);
            latitude = getArguments().getString(ConstantHttp.LAT);
            longitude = getArguments().getString(ConstantHttp.LNG);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Item layout mode of the goods list: 1 gives a vertical list, and 2 (set only by
     * onChangeItem) gives a two-column grid.
     */
    private int itemtype = 1;

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Wraps the goods content in a LoadSir state view. Reload from the empty or error state
        // starts again at page 1 with the current filters.
        loadService = LoadSir.getDefault().register(llFragmentGoodsGoodslistContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                clearGoodsListData();
                loadGoodsListInfo();
            }
        });
        // Vertical scrolling is turned off, so the category rows wrap into lines and take their
        // full height inside the panel.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Binds category rows. The selected row also hosts the shared brand list.
        sortAdapter = new BaseQuickAdapter<SecondCateListBean.DataBean, BaseViewHolder>(R.layout.flow_item_filter_layout1) {

            @Override
            protected void convert(BaseViewHolder helper, SecondCateListBean.DataBean item) {
                TextView tv_flow = helper.getView(R.id.tv_flow);
                // The brand list is nested inside each sort row; the field holds the selected
                // row's list.
                RecyclerView rowBrand = helper.itemView.findViewById(R.id.rlv_fragment_filter_goods_brand1);

                tv_flow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a different row forces its brand list open. Tapping the same row
                        // leaves showRec as it is, so the rebind below closes that row's list if
                        // it was open.
                        if (pos != helper.getAdapterPosition()) {
                            showRec = true;
                        }
                        // Marks the row selected and rebinds the rows before pos is updated, so
                        // the comparison above always uses the previously tapped position.
                        sortAdapterOnItemClick(helper.getAdapterPosition(), sortAdapter);
                        try {
                            pos = helper.getLayoutPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (item.isSelected()) {
                    // Only one brand adapter exists. Each bind of a selected row moves it into
                    // that row's nested list with a fresh layout manager.
                    rlvFragmentFilterGoodsBrand = rowBrand;
                    rlvFragmentFilterGoodsBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rlvFragmentFilterGoodsBrand.setAdapter(brandAdapter);
                    tv_flow.setTextSize(16);
                    tv_flow.setPressed(true);
                    tv_flow.getPaint().setFakeBoldText(true);
                    helper.setBackgroundColor(R.id.tv_flow, Color.parseColor("#FFFFFF"));
                    // Each bind of the selected row flips showRec. Example with pos 0 and showRec
                    // true: tapping row 2 sets showRec true, the list shows and showRec becomes
                    // false. Tapping row 2 again keeps it false, so the list hides and showRec
                    // returns to true.
                    if (showRec) {
                        rlvFragmentFilterGoodsBrand.setVisibility(View.VISIBLE);
                        showRec = false;
                    } else {
                        rlvFragmentFilterGoodsBrand.setVisibility(View.GONE);
                        showRec = true;
                    }
                    helper.itemView.setBackgroundResource(R.mipmap.sort_item_bg);
                } else {
                    helper.setBackgroundColor(R.id.tv_flow, Color.parseColor("#ECECEC"));
                    // Unselected rows always hide their own nested brand list, so at most the
                    // selected row shows one.
                    rowBrand.setVisibility(View.GONE);
                    tv_flow.setPressed(false);
                    tv_flow.getPaint().setFakeBoldText(false);
                    tv_flow.setTextSize(14);

                }
                tv_flow.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };

        // Binds brand rows inside the selected category row. The selected brand is bold, larger
        // and tinted, with its underline view shown.
        brandAdapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.item_fm_tab312) {


            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView tv1 =    helper.getView(R.id.tv1);
                if (item.isSelected()) {
                    helper.setVisible(R.id.viewLine,true);
                    tv1.setPressed(true);
                    tv1.getPaint().setFakeBoldText(true);
                    tv1.setTextSize(16);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
                }else {
                    tv1.setPressed(false);
                    tv1.getPaint().setFakeBoldText(false);
                    tv1.setTextSize(14);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#656565"));
                    helper.setVisible(R.id.viewLine,false);

                }
                tv1.setText(EmptyUtils.isEmpty(item.getName()) ? "" : item.getName());
            }
        };
        goodListAdapter = new GoodsListAdapter(mContext);
        // itemtype starts at 1, so the list begins as a vertical LinearLayoutManager. onChangeItem
        // switches it later.
        if (itemtype == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodListAdapter.setItemType(1);
        }

        recyclerView.setAdapter(goodListAdapter);
        rlvFragmentFilterGoodsSort.setLayoutManager(flexboxLayoutManager);
        rlvFragmentFilterGoodsSort.setAdapter(sortAdapter);
        // Goods load straight away with only the second category. The category rows are requested
        // 500 ms later through message 1, and their success then loads brands and tags.
        if (StringUtils.isNotEmpty(second_cid)) {
            sortParams.put(ConstantHttp.SECOND_CID, second_cid);
            allParams.put(ConstantHttp.SECOND_CID, second_cid);
            loadGoodsListInfo();
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 500);
        }

    }

    @Override
    protected void setListener() {
        tvFragmentGoodsFilters.setOnClickListener(this);
        tvFragmentGoodsSort.setOnClickListener(this);
        tvFragmentGoodsBrand.setOnClickListener(this);
        tvFragmentGoodsPrice.setOnClickListener(this);
        tvFragmentGoodsSales.setOnClickListener(this);
        llActivityFilterEmpty.setOnClickListener(this);

        // The null checks skip wiring for any adapter not created yet. Category taps are handled
        // by the tv_flow listener set in convert.
        if (sortAdapter != null) {
            sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
        if (brandAdapter != null) {
            // A brand tap makes that brand the only selected one, shows its name on the brand tab,
            // sets BRAND_ID and reloads the goods from page 1. THIRD_CID and WORD_IDS stay as they
            // are.
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<BrandAndTagBean.DataBean.BrandBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }

                    BrandAndTagBean.DataBean.BrandBean service = (BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    if(EmptyUtils.isNotEmpty(tvFragmentGoodsBrand)){
                        tvFragmentGoodsBrand.setText(EmptyUtils.isEmpty(service.getName()) ? "" : service.getName());

                    }
                    service.setSelected(true);
                    data.set(position, service);
                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(service.getId()));
                    brandAdapter.setNewData(data);
                    clearGoodsListData();
                    loadGoodsListInfo();
                }
            });
        }
        if (goodListAdapter != null) {
            goodListAdapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String id) {
                    jumpToGoodsDetailPage(id);
                }
            });
        }

    }

    /**
     * Switches the third-level category. It selects the tapped row, clears the previous category's
     * brands, resets the brand tab label, refreshes brands and tags for the new id, and reloads
     * goods from page 1.
     */
    private void sortAdapterOnItemClick(int position, BaseQuickAdapter adapter) {
        List<SecondCateListBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        // Empties the brand list at once, so the old category's brands never show under the new
        // row while message 2 is still pending.
        brandAdapter.setNewData(new ArrayList<>());
        SecondCateListBean.DataBean service = (SecondCateListBean.DataBean) adapter.getData().get(position);
        if(EmptyUtils.isNotEmpty(tvFragmentGoodsSort)){
            tvFragmentGoodsSort.setText(EmptyUtils.isEmpty(service.getTitle()) ? "" : service.getTitle());
            // Puts the brand tab back to its fixed default label, because the previously chosen
            // brand no longer applies.
            tvFragmentGoodsBrand.setText("品牌");
        }
        if (onGoodsThirdListener != null) {
            onGoodsThirdListener.onThridListener(String.valueOf(service.getId()));
        }
        service.setSelected(true);
        data.set(position, service);
        // Rebinding the rows moves the shared brand list into the newly selected row and applies
        // the showRec toggle.
        sortAdapter.setNewData(data);
        brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(service.getId()));
        Message message = new Message();
        message.what = 2;
        // Message 2 with no delay runs loadBrandAndTagList on a later pass of the handler's
        // looper, after brandParams holds the new THIRD_CID.
        handler.sendMessageDelayed(message, 0);
        allParams.put(ConstantHttp.THIRD_CID, String.valueOf(service.getId()));
        // Drops the brand and tag filters of the previous category, so the new request carries
        // only the new THIRD_CID and the sort TYPE, if any.
        if (allParams.containsKey(ConstantHttp.BRAND_ID))
            allParams.remove(ConstantHttp.BRAND_ID);
        if (allParams.containsKey(ConstantHttp.WORD_IDS)) {
            allParams.remove(ConstantHttp.WORD_IDS);
        }
        clearGoodsListData();
        loadGoodsListInfo();
    }


    private void jumpToGoodsDetailPage(String id) {
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        intent.putExtra(ConstantHttp.GOOD_ID, id);
        startActivity(intent);
    }

    /**
     * One-based page index of the next goods request. pagenum items are asked for per page.
     */
    int page = 1;
    final int pagenum = 10;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fragment_goods_filters:
                closeDisplayRlvView();
                // Closes the panel first. The tag dialog opens only when the last brand and tag
                // load returned keywords, and otherwise a toast is shown.
                if (hasKeyWordData && EmptyUtils.isNotEmpty(filterTagList) && filterTagList.size() > 0) {
                    showMallClassifyDialog(filterTagList);
                } else {
                    ToastUtils.showToast("此分类暂无标签");
                }
                // Passing all false clears the selected look of all four tabs while the dialog is
                // used.
                showSelcetTextView(false, false, false, false);
                break;
            case R.id.ll_activity_filter_empty:
                closeDisplayRlvView();
                break;
            case R.id.tv_fragment_goods_sort:
                // isShowSort and isShowBrand are tracked separately. Each tab toggles its own flag
                // and clears the other's, and closing the panels clears both.
                if (!isShowSort) {
                    isShowSort = true;
                    isShowBrand = false;
                    // Opening the category tab shows the panel with only the category rows. The
                    // nested brand list of the selected row is hidden.
                    disPalyView(true, llActivityGoodsListsFilter);
                    disPalyView(false, rlvFragmentFilterGoodsBrand);
                    disPalyView(true, rlvFragmentFilterGoodsSort);
                } else {
                    closeDisplayRlvView();
                    isShowSort = false;
                }
                showSelcetTextView(true, false, false, false);
                break;
            case R.id.tv_fragment_goods_brand:
                // hasBrandData reflects the last brand and tag response. It starts true, so the
                // brand tab can open before that response has arrived.
                if (hasBrandData) {
                    if (!isShowBrand) {
                        isShowBrand = true;
                        isShowSort = false;
                        disPalyView(true, llActivityGoodsListsFilter);
                        // The brand list sits inside the selected category row, so the row list
                        // has to be visible for the brands to appear.
                        disPalyView(true, rlvFragmentFilterGoodsBrand);
                        disPalyView(true, rlvFragmentFilterGoodsSort);
                    } else {
                        closeDisplayRlvView();
                        isShowBrand = false;
                    }
                } else {
                    closeDisplayRlvView();
                    ToastUtils.showToast("此分类无品牌可选");
                }
                showSelcetTextView(false, true, false, false);
                break;
            case R.id.tv_fragment_goods_price:
                // First tap: isShowPrice is false, so TYPE becomes "3" with the down icon. The
                // next tap sends "2" with the up icon, and so on.
                if (isShowPrice) {
                    isShowPrice = false;
                    allParams.put(ConstantHttp.TYPE, "2");
                    ViewUtils.setRight(mContext, tvFragmentGoodsPrice, R.mipmap.icon_price_up);
                } else {
                    allParams.put(ConstantHttp.TYPE, "3");
                    isShowPrice = true;
                    ViewUtils.setRight(mContext, tvFragmentGoodsPrice, R.mipmap.icon_price_down);
                }
                closeDisplayRlvView();
                clearGoodsListData();
                showSelcetTextView(false, false, false, true);
                loadGoodsListInfo();
                break;

            case R.id.tv_fragment_goods_sales:
                // Sets TYPE "1", replacing any price TYPE that was set before. The other filters
                // stay in allParams.
                allParams.put(ConstantHttp.TYPE, "1");
                closeDisplayRlvView();
                showSelcetTextView(false, false, true, false);
                clearGoodsListData();
                loadGoodsListInfo();
                break;
        }
    }

    /**
     * Resets paging and empties the visible list. Every caller follows it with loadGoodsListInfo,
     * so the next response replaces the data.
     */
    private void clearGoodsListData() {
        page = 1;
        if (goodListAdapter != null)
            goodListAdapter.clearData();
    }

    /**
     * Closes the whole filter panel and clears both open flags, so the next category or brand tap
     * opens it again.
     */
    private void closeDisplayRlvView() {
        isShowSort = false;
        isShowBrand = false;
        disPalyView(false, rlvFragmentFilterGoodsBrand);
        disPalyView(false, rlvFragmentFilterGoodsSort);
        disPalyView(false, llActivityGoodsListsFilter);

    }

    /**
     * Null views are skipped. rlvFragmentFilterGoodsBrand stays null until a selected category row
     * has been bound.
     */
    private void disPalyView(Boolean display, View view) {
        if (view == null) {
            return;
        }
        if (display) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the selected state of the four tabs. Callers pass true for at most one of them.
     */
    private void showSelcetTextView(boolean tag, boolean brand, boolean sales, boolean price) {
        tvFragmentGoodsSort.setSelected(tag);
        tvFragmentGoodsBrand.setSelected(brand);
        tvFragmentGoodsSales.setSelected(sales);
        tvFragmentGoodsPrice.setSelected(price);
    }

    private void showMallClassifyDialog(List<BrandAndTagBean.DataBean.KeywordBean> list) {
        // A new dialog is built each time from the current keyword list. The chosen id becomes
        // WORD_IDS, and the category and brand filters are kept.
        GoodsFilterTagDialog mDialog = new GoodsFilterTagDialog(mContext, list);
        mDialog.setOnFilterClickListener(new GoodsFilterTagDialog.OnFilterClickListener() {
            @Override
            public void onClick(String id) {

                allParams.put(ConstantHttp.WORD_IDS, id);
                clearGoodsListData();
                loadGoodsListInfo();
            }
        });
        mDialog.show();
    }

    /**
     * Shows the success state and replaces the list with ten copies of the same fixed string, with
     * no network request.
     */
    public void loadMoniData() {

        loadService.showSuccess();
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add("nihoa");
        }
        goodListAdapter.setNewData(datas);
    }

    public void loadGoodsListInfo() {
        // Token, location, second category, page and page size are rewritten on each call, so the
        // request always carries the current page. The filter keys come from earlier taps.
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.LAT, latitude);
        allParams.put(ConstantHttp.LNG, longitude);
        allParams.put(ConstantHttp.SECOND_CID, second_cid);
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        OkGo.<GoodsFromSecondCateBean>post("https://api.example/api/Goods/goodsFromSecondCate")
                .tag(this)
                .params(allParams)
                .execute(new JsonCallBack<GoodsFromSecondCateBean>(GoodsFromSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<GoodsFromSecondCateBean> response) {
                        colseRefreshAndLoadMore();
                        // Only code 200 with a data object counts as a result. Anything else shows
                        // the empty state.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            totalnum = response.body().getData().getTotalnum();
                            if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0 && goodListAdapter != null) {
                                loadService.showSuccess();
                                // Page 1 replaces the list and later pages append to it. An empty
                                // list on any page shows the empty state.
                                if (page == 1) {
                                    goodListAdapter.setNewData(response.body().getData().getList());
                                } else {
                                    goodListAdapter.addData(response.body().getData().getList());
                                }
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<GoodsFromSecondCateBean> response) {
                        super.onError(response);
                        // Moves page back after a failed load-more, so the next load-more asks for
                        // the same page again. Page 1 stays at 1.
                        if (page > 1) page--;
                        loadService.showCallback(ErrorCallback.class);
                        colseRefreshAndLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish also stops the refresh and load-more indicators, so they end
                        // even when neither branch above reached its own call.
                        colseRefreshAndLoadMore();
                    }
                });
    }

    private void colseRefreshAndLoadMore() {
        // The null check covers responses that arrive after the views are gone.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Loads the third-level categories of second_cid. A failed, non-200 or empty response leaves
     * the rows, brandParams and the listener untouched.
     */
    public void loadSortList() {
        sortParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://api.example/api/Goods/selectFromSecondCate")
                .params(sortParams)
                .execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
                    @Override
                    public void onSuccess(Response<SecondCateListBean> response) {
                        if (response == null || response.body() == null || response.body().getCode() != 200 || response.body().getData() == null || response.body().getData().size() <= 0) {
                            return;
                        }
                        // The first category is preselected, so its id becomes the brand query and
                        // is reported to the listener, but it is not put into allParams until a
                        // row is tapped.
                        response.body().getData().get(0).setSelected(true);
                        sortAdapter.setNewData(response.body().getData());
                        brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(response.body().getData().get(0).getId()));
                        loadBrandAndTagList();
                        if (onGoodsThirdListener != null)
                            onGoodsThirdListener.onThridListener(String.valueOf(response.body().getData().get(0).getId()));

                    }
                });
    }

    /**
     * Loads brands and keyword tags for brandParams' THIRD_CID and sets the two flags that gate
     * the brand tab and the tag dialog.
     */
    public void loadBrandAndTagList() {
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BrandAndTagBean>post("https://api.example/api/Goods/wordFromThirdCate")
                .params(brandParams)
                .tag(this)
                .execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
                    @Override
                    public void onSuccess(Response<BrandAndTagBean> response) {
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            if (response.body().getData().getBrand() != null && response.body().getData().getBrand().size() > 0) {
                                hasBrandData = true;
                                // Only the look of the first brand is selected. BRAND_ID enters
                                // allParams only when a brand row is tapped.
                                response.body().getData().getBrand().get(0).setSelected(true);
                                brandAdapter.setNewData(response.body().getData().getBrand());
                            } else {
                                hasBrandData = false;
                            }
                            if (response.body().getData().getKeyword() != null && response.body().getData().getKeyword().size() > 0) {
                                hasKeyWordData = true;
                                filterTagList = response.body().getData().getKeyword();
                            } else {
                                // filterTagList keeps its earlier value here, but the false flag
                                // stops onClick from opening the dialog with it.
                                hasKeyWordData = false;
                            }
                        } else {
                            hasBrandData = false;
                            hasKeyWordData = false;
                        }
                    }

                    @Override
                    public void onError(Response<BrandAndTagBean> response) {
                        super.onError(response);
                        // A failed request blocks both the brand tab and the tag dialog until a
                        // later load succeeds.
                        hasBrandData = false;
                        hasKeyWordData = false;
                    }
                });
    }

    // 1: load the sort list, 2: load the brands and tags of the selected category
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Created with no Looper argument, so messages run on the looper of the thread that
        // created the fragment. Any other message value is ignored.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadSortList();
                    break;
                case 2:
                    loadBrandAndTagList();
                    break;
            }
        }
    };

    @Override
    public void onChangeItem(int itemType) {
        // 1 gives a vertical list, and any other value gives a two-column grid.
        // notifyDataSetChanged rebinds the rows with the new item type.
        if (itemType == 1) {
            itemtype = 1;
            goodListAdapter.setItemType(1);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodListAdapter.notifyDataSetChanged();
        } else {
            itemtype = 2;
            goodListAdapter.setItemType(2);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            goodListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Registers this fragment with the activity, which then calls onChangeItem when the layout
     * mode changes.
     */
    public void setOnItemChangeListener(GoodsListsActivity activity) {
        activity.setOnChangeItemListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When no further page exists, load-more is finished at once, so the indicator does not
        // stay on.
        if (isHaveNext()) {
            page++;
            loadGoodsListInfo();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps every filter in allParams and only restarts at page 1.
        clearGoodsListData();
        loadGoodsListInfo();
    }

    public interface     OnGoodsThirdListener {

        public void onThridListener(String thirdid);

    }

    public void setOnGoodsThirdListener(OnGoodsThirdListener onGoodsThirdListener) {
        this.onGoodsThirdListener = onGoodsThirdListener;
    }

    /**
     * showRec decides whether the next bind of the selected category row shows or hides its brand
     * list. pos is the last tapped row.
     */
    boolean showRec = true;
    int pos = 0;

    // Whether the total page count (rounded up) is beyond the current page
    private boolean isHaveNext() {
        // Page count rounded up. Example: totalnum 25 gives 2.5 against 2, so 3 pages: page 2
        // returns true and page 3 returns false. totalnum 0 gives 0 pages, so it returns false.
        // The divisor is the literal 10, the same as pagenum.
        Double a = Double.valueOf(totalnum) / 10;
        int b = totalnum / 10;
        int c = a > b ? (b + 1) : b;
        if (c > page) {
            return true;
        }
        return false;
    }
}
