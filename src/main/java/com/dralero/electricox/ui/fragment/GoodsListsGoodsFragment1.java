/*
 * Shows a paged list of goods for one second-level category, with a filter bar of second-level
 * rows, third-level categories, brand chips and sales or price sorting. Arguments read in onCreate
 * seed the state. If second_cid is set, initData posts message 1 to handler, which runs
 * loadSortList. That builds the second-level rows and requests the third-level list;
 * requestThirdCate then fills the third-level adapter and loads the first goods page. Three maps
 * act as request bodies: allParams for goods, sortParams for categories and brandParams for brands
 * and tags. Each filter change calls clearGoodsListData before loadGoodsListInfo, so the reply
 * replaces the list instead of appending to it.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.bean.SecondCateListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.GoodsListsActivity;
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
 * Serves as its own tap listener for the tab bar, as the list or grid switch target of
 * GoodsListsActivity, and as the refresh and load-more listener of smartRefresh.
 */
public class GoodsListsGoodsFragment1 extends BaseFragment implements View.OnClickListener, GoodsListsActivity.OnChangeItemListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlv_fragment_filter_goods_sort)
    RecyclerView recyclerViewSecondBrand;

    /**
     * Not bound by ButterKnife. clearSecondSelect, setSecondSelect and secondCate assign it to the
     * third-level list inside a row of second_par, so it points at whichever row was styled last.
     * It stays null until one of those runs.
     */
    RecyclerView recyclerViewThirdBrand;

    @BindView(R.id.ll_activity_goods_lists_filter)
    LinearLayout llActivityGoodsListsFilter;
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

    @BindView(R.id.ll_fragment_goods_goodslist_content)
    LinearLayout llFragmentGoodsGoodslistContent;
    @BindView(R.id.ll_activity_filter_empty)
    LinearLayout llActivityFilterEmpty;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.fl_brand)
    FrameLayout flBrand;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter sortAdapter;
    private BaseQuickAdapter thirdCateAdapter;
    private GoodsListAdapter goodListAdapter;
    /**
     * Body of the category-list request: SECOND_CID from initData or secondCateClick, and TOKEN
     * from loadSortList.
     */
    private Map<String, String> sortParams = new HashMap<>();

    /**
     * Tracks which drop-down panel is open, so a second tap on the same tab closes it and a tap on
     * the other tab switches panels in one step.
     */
    private boolean isShowSort = false;
    private boolean isShowBrand = false;
    /**
     * Starts true and is then set from the last category or brand/tag response. The brand tab
     * opens its panel only while this is true.
     */
    private boolean hasBrandData = true;
    /**
     * Cleared by failed or empty responses. While false, a tap on the filters tab shows a toast
     * saying the category has no tags.
     */
    private boolean hasKeyWordData = true;
    private boolean isShowPrice = false;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private LoadService loadService;
    /**
     * 1 means a one-column list and 2 means a two-column grid; onChangeItem switches between them.
     */
    private int itemtype = 1;
    private String second_cid;
    private String latitude;//纬度

    /**
     * Body of the goods request. Filter keys (TYPE, THIRD_CID, BRAND_ID) build up across taps,
     * while loadGoodsListInfo rewrites token, location, second id, page and page size on every
     * call.
     */
    private Map<String, String> allParams = new HashMap<>();
    /**
     * Body of the brand/tag request: THIRD_CID of the chosen third-level category plus the token.
     */
    private Map<String, String> brandParams = new HashMap<>();
    /**
     * Total item count from the last goods reply; isHaveNext turns it into a page count.
     */
    private int totalnum;
    private String longitude;//经度

    /**
     * Keywords from the last brand/tag reply. Here it is only checked for null or emptiness when
     * the filters tab is tapped.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> filterTagList;

    /**
     * Toggles the brand area between the one-line strip and the three-column grid, choosing by
     * whether the grid container is visible. Grid visible: hide the grid, show the strip with its
     * arrow, and rotate both arrows to 0. Otherwise show the grid, hide the strip, and rotate the
     * arrows to -180.
     */
    private void brandView() {
        if (rec_brand_cate2_p.getVisibility() == View.VISIBLE) {
            rec_brand_cate2_p.setVisibility(View.GONE);
            rec_brand_cate1.setVisibility(View.VISIBLE);
            rec_brand_cate1_p.setVisibility(View.VISIBLE);
            img_show1.setVisibility(View.VISIBLE);
            img_show.setRotation(0);
            img_show1.setRotation(0);
        } else {
            rec_brand_cate2_p.setVisibility(View.VISIBLE);
            rec_brand_cate1.setVisibility(View.GONE);
            rec_brand_cate1_p.setVisibility(View.GONE);
            img_show1.setVisibility(View.GONE);
            img_show1.setRotation(-180);
            img_show.setRotation(-180);
        }
    }

    @BindView(R.id.show_selected_brand)
    TextView show_selected_brand;
    @BindView(R.id.img_show)
    LinearLayout img_show;
    @BindView(R.id.img_show1)
    LinearLayout img_show1;

    @BindView(R.id.rec_brand_cate1)
    RecyclerView rec_brand_cate1;
    /**
     * Both brand adapters are given the same brand list, so a selection flag set on a bean shows
     * in the strip and in the grid at once.
     */
    private BaseQuickAdapter recBrandCate1Adapter;
    @BindView(R.id.rec_brand_cate1_p)
    LinearLayout rec_brand_cate1_p;
    @BindView(R.id.rec_brand_cate2_p)
    LinearLayout rec_brand_cate2_p;
    @BindView(R.id.rec_brand_cate2)
    RecyclerView rec_brand_cate2;
    private BaseQuickAdapter recBrandCate2Adapter;

    /**
     * Returns an instance with no arguments. Unless arguments are set before onCreate, second_cid
     * and secondcate stay null and initData sends no request.
     */
    public static GoodsListsGoodsFragment1 newInstance() {
        return new GoodsListsGoodsFragment1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the second-level id, latitude, longitude and the secondcate JSON array.
        // loadSortList and secondCateClick parse that array into the row list.
        if (getArguments() != null) {
            second_cid = getArguments().getString(ConstantHttp.SECOND_CID);
            latitude = getArguments().getString(ConstantHttp.LAT);
            longitude = getArguments().getString(ConstantHttp.LNG);
            secondcate = getArguments().getString("secondcate");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * page counts from 1. pagenum is sent as the page size, and isHaveNext divides by the same
     * literal 10.
     */
    int page = 1;
    final int pagenum = 10;

    @Override
    public void onPause() {
        super.onPause();
        refreshSecond = false;
    }

    @Override
    protected void initData() {
        // One listener object handles both pull-to-refresh and load-more.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // LoadSir swaps the goods content for its empty or error views. A tap on those views
        // starts over from page 1 with the adapter cleared.
        loadService = LoadSir.getDefault().register(llFragmentGoodsGoodslistContent, new com.kingja.loadsir.callback.Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                clearGoodsListData();
                loadGoodsListInfo();
            }
        });

        // Flex rows wrap chips onto new lines. Returning false from canScrollVertically keeps the
        // list from scrolling on its own.
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        final FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The collapsed brand view is a horizontal strip, and the expanded one a three-column
        // grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_brand_cate1.setLayoutManager(linearLayoutManager);
        rec_brand_cate2.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Colors each chip by the bean's isSelected flag. The flag lives on the shared brand
        // beans, so the click handlers mark a choice by editing the list and resetting the data.
        recBrandCate1Adapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_search_layout4) {

            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView btn1 = helper.itemView.findViewById(R.id.btn_flow);
                btn1.setText(item.getName());
                if (item.isSelected()) {
                    btn1.setTextColor(Color.parseColor("#FE7A04"));
                    btn1.setBackgroundResource(R.drawable.bg_brand_selected);
                } else {
                    btn1.setTextColor(Color.parseColor("#666666"));
                    btn1.setBackgroundResource(R.drawable.bg_brand_unselect);
                }
            }
        };

        recBrandCate2Adapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_search_layout41) {
            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView btn1 = helper.itemView.findViewById(R.id.btn_flow);
                btn1.setText(item.getName());
                if (item.isSelected()) {
                    btn1.setTextColor(Color.parseColor("#FE7A04"));
                    btn1.setBackgroundResource(R.drawable.bg_brand_selected);
                } else {
                    btn1.setTextColor(Color.parseColor("#666666"));
                    btn1.setBackgroundResource(R.drawable.bg_brand_unselect);
                }
            }
        };
        rec_brand_cate1.setAdapter(recBrandCate1Adapter);
        rec_brand_cate2.setAdapter(recBrandCate2Adapter);

        img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandView();
            }
        });

        img_show1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandView();
            }
        });
        // The selected third-level item gets its underline, bold text and 16sp size; the others
        // return to 14sp plain grey. A null title shows as empty text.
        thirdCateAdapter = new BaseQuickAdapter<SecondCateListBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab312) {
            @Override
            protected void convert(BaseViewHolder helper, SecondCateListBean.DataBean item) {
                TextView textView = helper.getView(R.id.tv1);
                if (item.isSelected()) {
                    helper.setVisible(R.id.viewLine, true);
                    textView.setPressed(true);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextSize(16);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
                } else {
                    textView.setPressed(false);
                    textView.getPaint().setFakeBoldText(false);
                    textView.setTextSize(14);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#656565"));
                    helper.setVisible(R.id.viewLine, false);
                }
                textView.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };

        // Only the list layout is set here; onChangeItem replaces the layout manager later when
        // the grid is chosen.
        goodListAdapter = new GoodsListAdapter(mContext);
        if (itemtype == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodListAdapter.setItemType(1);
        }
        recyclerView.setAdapter(goodListAdapter);
        recyclerViewSecondBrand.setLayoutManager(flexboxLayoutManager);
        recyclerViewSecondBrand.setAdapter(sortAdapter);
        //有二级分类id时，先请求分类列表
        if (StringUtils.isNotEmpty(second_cid)) {
            sortParams.put(ConstantHttp.SECOND_CID, second_cid);
            // The zero delay still defers loadSortList to a later pass of the handler's looper, so
            // it runs after initData returns, not inside it.
            Message message = new Message();
            message.what = 1;
            //二级，先去请求三级
            handler.sendMessageDelayed(message, 0);
        }
    }

    /**
     * Index of the selected row in second_par. clickThirdCate reads it, and the row tap handler
     * compares it with the tapped index to decide whether showThird resets.
     */
    int pos = 0;

    /**
     * Restyles a row as unselected and hides its third-level list. It also points
     * recyclerViewThirdBrand at that row's list as a side effect.
     */
    private void clearSecondSelect(View s) {
        TextView tvFlow = s.findViewById(R.id.tv_flow);
        View viewLine = s.findViewById(R.id.viewLinep);
        tvFlow.setTextColor(Color.parseColor("#656565"));

        recyclerViewThirdBrand = s.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        tvFlow.setTextSize(14);
        tvFlow.setPressed(false);
        tvFlow.getPaint().setFakeBoldText(false);
        tvFlow.setBackgroundColor(Color.parseColor("#ECECEC"));
        recyclerViewThirdBrand.setVisibility(View.GONE);
        s.setBackgroundColor(Color.parseColor("#656565"));
        viewLine.setBackgroundColor(Color.parseColor("#ECECEC"));
        s.setBackgroundResource(0);

    }

    /**
     * Sets whether the next setSecondSelect opens or closes the selected row's third-level list.
     * Trace: secondCate selects row 0, which opens it and sets this to false. A second tap on row
     * 0 keeps it false, so the list closes and this returns to true. A tap on row 2 resets it to
     * true first, so row 2 opens.
     */
    boolean showThird = true;

    /**
     * One thirdCateAdapter is moved into the chosen row's list on each call, so only that row
     * shows third-level items. The row is highlighted, and its list's visibility flips according
     * to showThird.
     */
    private void setSecondSelect(View s) {
        TextView tvFlow = s.findViewById(R.id.tv_flow);
        View viewLine = s.findViewById(R.id.viewLinep);
        recyclerViewThirdBrand = s.findViewById(R.id.rlv_fragment_filter_goods_brand1);
        tvFlow.setTextColor(Color.BLACK);
        tvFlow.setTextSize(16);
        tvFlow.setPressed(true);
        tvFlow.getPaint().setFakeBoldText(true);
        tvFlow.setBackgroundColor(Color.parseColor("#FFFFFF"));
        recyclerViewThirdBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewThirdBrand.setAdapter(thirdCateAdapter);
        if (showThird) {
            recyclerViewThirdBrand.setVisibility(View.VISIBLE);
            showThird = false;
        } else {
            recyclerViewThirdBrand.setVisibility(View.GONE);
            showThird = true;
        }
        s.setBackgroundResource(R.mipmap.sort_item_bg);
        viewLine.setBackgroundColor(Color.parseColor("#FD7903"));

    }

    @Override
    protected void setListener() {
        tvFragmentGoodsFilters.setOnClickListener(this);
        tvFragmentGoodsSort.setOnClickListener(this);
        tvFragmentGoodsBrand.setOnClickListener(this);
        tvFragmentGoodsPrice.setOnClickListener(this);
        tvFragmentGoodsSales.setOnClickListener(this);
        llActivityFilterEmpty.setOnClickListener(this);

        if (recBrandCate1Adapter != null) {
            // A strip tap puts the brand's id in BRAND_ID and reloads from page 1. It then clears
            // every selection flag in brand, marks the tapped index, and gives the list to both
            // adapters. The adapter position indexes brand directly because both adapters hold
            // that list.
            recBrandCate1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandAndTagBean.DataBean.BrandBean brandBean = (BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    show_selected_brand.setText(brandBean.getName());
                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(brandBean.getId()));
                    clearGoodsListData();
                    loadGoodsListInfo();
                    for (int i = 0; i < brand.size(); i++) {
                        brand.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean brandBean1 = brand.get(position);
                    brandBean1.setSelected(true);
                    brand.set(position, brandBean1);
                    recBrandCate1Adapter.setNewData(brand);
                    recBrandCate2Adapter.setNewData(brand);
                }
            });
        }
        if (recBrandCate2Adapter != null) {
            // Does the same as a strip tap, then collapses the grid back to the strip.
            recBrandCate2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandAndTagBean.DataBean.BrandBean brandBean = (BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    show_selected_brand.setText(brandBean.getName());
                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(brandBean.getId()));
                    clearGoodsListData();
                    loadGoodsListInfo();
                    for (int i = 0; i < brand.size(); i++) {
                        brand.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean brandBean1 = brand.get(position);
                    brandBean1.setSelected(true);
                    brand.set(position, brandBean1);
                    recBrandCate1Adapter.setNewData(brand);
                    recBrandCate2Adapter.setNewData(brand);
                    // Making the grid container visible just before brandView makes it take its
                    // collapse branch: grid hidden, strip and arrow shown, rotation 0.
                    rec_brand_cate1.setBackgroundResource(0);
                    rec_brand_cate1_p.setBackgroundResource(R.mipmap.brand_bg);
                    rec_brand_cate2_p.setVisibility(View.VISIBLE);

                    brandView();
                }
            });
        }
        if (thirdCateAdapter != null) {
            // Picking a third-level category resets the brand label and clears both brand
            // adapters. It restyles the rows, records the choice in both maps, blanks the brand,
            // and reloads the goods and the brand/tag data.
            thirdCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    show_selected_brand.setText("全部品牌");
                    recBrandCate1Adapter.setNewData(new ArrayList<>());
                    recBrandCate2Adapter.setNewData(new ArrayList<>());

                    // The catch only prints the stack trace, so any exception from clickThirdCate
                    // does not stop the rest of this handler.
                    try {
                        clickThirdCate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the row views attached right now are restyled here. Rows off screen
                    // pick up their style from convert after setNewData below.
                    for (int i = 0; i < recyclerViewThirdBrand.getChildCount(); i++) {
                        TextView textView = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.tv1);
                        View lineV = recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.viewLine);
                        textView.setPressed(false);
                        textView.getPaint().setFakeBoldText(false);
                        textView.setTextSize(14);
                        textView.setTextColor(Color.parseColor("#656565"));
                        lineV.setVisibility(View.GONE);
                    }
                    TextView textView = view.findViewById(R.id.tv1);
                    view.findViewById(R.id.viewLine).setVisibility(View.VISIBLE);
                    textView.setPressed(true);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextSize(16);
                    textView.setTextColor(Color.parseColor("#FD7903"));
                    // The selected flags are also updated on the data, so rebinding keeps the same
                    // item highlighted.
                    List<SecondCateListBean.DataBean> dataBeanList = adapter.getData();
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        dataBeanList.get(i).setSelected(false);
                    }
                    SecondCateListBean.DataBean dataBean = (SecondCateListBean.DataBean) adapter.getData().get(position);
                    dataBean.setSelected(true);
                    dataBeanList.set(position, dataBean);
                    allParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    // BRAND_ID is set to an empty string rather than removed, so the goods request
                    // still carries the key with no value.
                    allParams.put(ConstantHttp.BRAND_ID, "");
                    thirdCateAdapter.setNewData(dataBeanList);
                    clearGoodsListData();
                    // The goods reload and the brand/tag request go out together; neither waits
                    // for the other.
                    loadGoodsListInfo();
                    loadBrandAndTagList2();
                }
            });
        }

        if (goodListAdapter != null) {
            goodListAdapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String itemid) {
                    jumpToGoodsDetailPage(itemid);
                }
            });
        }
    }

    /**
     * Repaints the divider of the row at pos white, over the highlight color setSecondSelect gave
     * it.
     */
    private void clickThirdCate() {
        second_par.getChildAt(pos).findViewById(R.id.viewLinep).setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Handles a tap on a second-level row. It parses secondcate again, so selection flags start
     * fresh on each call. It empties the third-level list and updates the sort tab title. It
     * resets the brand tab label, stores the new second id and drops the third, brand and keyword
     * filters. It loads no goods itself; requestThirdCate's reply does that.
     */
    private void secondCateClick(int position) {
        Gson gson2 = new Gson();
        List<CateListBean.DataBean.ChildBean> childBeans = gson2.fromJson(secondcate, new TypeToken<List<CateListBean.DataBean.ChildBean>>() {
        }.getType());
        for (int i = 0; i < childBeans.size(); i++) {
            childBeans.get(i).setSelected(false);
        }
        thirdCateAdapter.setNewData(new ArrayList<>());

        //二级，先去请求三级
        Message msg = new Message();
        // The message is handled only after this method returns, so sortParams already holds the
        // new SECOND_CID when requestThirdCate sends it.
        msg.what = 2;
        handler.sendMessageDelayed(msg, 0);
        // position comes from the row's index in second_par, which matches this list because
        // secondCate adds one row per entry in the same order.
        CateListBean.DataBean.ChildBean childBean = childBeans.get(position);
        if (EmptyUtils.isNotEmpty(tvFragmentGoodsSort)) {
            tvFragmentGoodsSort.setText(EmptyUtils.isEmpty(childBean.getTitle()) ? "" : childBean.getTitle());
            tvFragmentGoodsBrand.setText("品牌");
        }
        childBean.setSelected(true);
        childBeans.set(position, childBean);
        second_cid = String.valueOf(childBeans.get(position).getId());
        // The listener receives the tapped second-level id here, while loadSortList passes it the
        // first third-level id.
        if (onGoodsThirdListener != null) onGoodsThirdListener.onThridListener(String.valueOf(childBean.getId()));
        sortParams.put(ConstantHttp.SECOND_CID, second_cid);
        // Dropping THIRD_CID from the goods filter returns the next goods load to the whole
        // second-level category.
        allParams.remove(ConstantHttp.THIRD_CID);

        //移除品牌和标签条件
        if (allParams.containsKey(ConstantHttp.BRAND_ID)) {
            allParams.remove(ConstantHttp.BRAND_ID);
        }
        if (allParams.containsKey(ConstantHttp.WORD_IDS)) {
            allParams.remove(ConstantHttp.WORD_IDS);
        }
        clearGoodsListData();
    }


    /**
     * JSON array of the second-level categories, from the arguments; it is parsed each time it is
     * needed, never cached.
     */
    private String secondcate;
    boolean refreshSecond = false;

    private OnGoodsThirdListener onGoodsThirdListener;

    /**
     * Opens the detail screen with the goods id as the GOOD_ID extra.
     */
    private void jumpToGoodsDetailPage(String goodid) {
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        intent.putExtra(ConstantHttp.GOOD_ID, goodid);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fragment_goods_filters:
                closeDisplayRlvView();
                // Closes any panel and clears all tab highlights. The toast appears when keywords
                // are flagged missing or the tag list is null or empty.
                if (!hasKeyWordData || !EmptyUtils.isNotEmpty(filterTagList) || filterTagList.size() <= 0) {
                    ToastUtils.showToast("此分类暂无标签");
                }
                showSelcetTextView(false, false, false, false);
                break;
            case R.id.tv_fragment_goods_sort:
                // The first tap opens the filter container with the second-level list and hides
                // the third-level list. A second tap closes everything.
                if (!isShowSort) {
                    isShowSort = true;
                    isShowBrand = false;
                    disPalyView(true, llActivityGoodsListsFilter);
                    disPalyView(false, recyclerViewThirdBrand);
                    disPalyView(true, recyclerViewSecondBrand);
                } else {
                    closeDisplayRlvView();
                    isShowSort = false;
                }
                showSelcetTextView(true, false, false, false);
                break;
            case R.id.tv_fragment_goods_brand:
                // With no brand data the panels close and a toast appears instead. Resetting
                // isShowSort lets a later tap on the sort tab open it at once.
                if (hasBrandData) {
                    if (!isShowBrand) {
                        isShowBrand = true;
                        isShowSort = false;
                        disPalyView(true, llActivityGoodsListsFilter);
                        disPalyView(true, recyclerViewThirdBrand);
                        disPalyView(false, recyclerViewSecondBrand);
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
            case R.id.tv_fragment_goods_sales:
                // The sales tap sets TYPE to 1, clears the list and loads it again.
                allParams.put(ConstantHttp.TYPE, "1");
                closeDisplayRlvView();
                showSelcetTextView(false, false, true, false);
                clearGoodsListData();
                loadGoodsListInfo();
                break;
            case R.id.tv_fragment_goods_price:
                // Price order alternates: the first tap sends TYPE 3 with the down icon, the next
                // sends TYPE 2 with the up icon, and so on. Each tap reloads from page 1.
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
                loadGoodsListInfo();
                showSelcetTextView(false, false, false, true);
                break;
            // A tap on this layout only closes the open panels.
            case R.id.ll_activity_filter_empty:
                closeDisplayRlvView();
                break;
        }

    }


    /**
     * Resets paging and empties the adapter. Callers then call loadGoodsListInfo, whose reply
     * takes the page 1 branch and replaces the data.
     */
    private void clearGoodsListData() {
        page = 1;
        if (goodListAdapter != null)
            goodListAdapter.clearData();
    }

    /**
     * Hides both lists and their container and clears both panel flags, so the next tab tap opens
     * its panel.
     */
    private void closeDisplayRlvView() {
        isShowSort = false;
        isShowBrand = false;
        disPalyView(false, recyclerViewThirdBrand);
        disPalyView(false, recyclerViewSecondBrand);
        disPalyView(false, llActivityGoodsListsFilter);
    }

    /**
     * The Boolean argument is unboxed, so true means VISIBLE and false means GONE.
     */
    private void disPalyView(Boolean isDisPlay, View view) {
        if (isDisPlay) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Flags go to the tabs by position: the first to sort, the second to brand, the third to sales
     * and the fourth to price. The callers pass them in that order.
     */
    private void showSelcetTextView(boolean isSort, boolean isPrice, boolean isBrand, boolean isFilter) {
        tvFragmentGoodsSort.setSelected(isSort);
        tvFragmentGoodsBrand.setSelected(isPrice);
        tvFragmentGoodsSales.setSelected(isBrand);
        tvFragmentGoodsPrice.setSelected(isFilter);
    }

    /**
     * Shows the success view and fills the goods adapter with ten identical placeholder strings.
     */
    public void loadMoniData() {
        loadService.showSuccess();
        List<String> mLists = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mLists.add("nihoa");
        }
        goodListAdapter.setNewData(mLists);
    }


    /**
     * Overwrites the fixed keys on allParams and keeps whatever filter keys earlier taps left,
     * then posts it. The request is tagged with the fragment.
     */
    public void loadGoodsListInfo() {
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.LAT, latitude);
        allParams.put(ConstantHttp.LNG, longitude);
        allParams.put(ConstantHttp.SECOND_CID, second_cid);
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        OkGo.<GoodsFromSecondCateBean>post("https://shop.example/api/Goods/goodsFromSecondCate")
                .tag(this)
                .params(allParams)
                .execute(new JsonCallBack<GoodsFromSecondCateBean>(GoodsFromSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<GoodsFromSecondCateBean> response) {
                        // Stops both indicators as soon as any reply arrives, before the data is
                        // read.
                        colseRefreshAndLoadMore();
                        if (response.body() != null && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                totalnum = response.body().getData().getTotalnum();
                                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0 && goodListAdapter != null) {
                                    loadService.showSuccess();
                                    // Page 1 replaces the list, later pages append to it. That is
                                    // why every filter change resets page first.
                                    if (page == 1)
                                        goodListAdapter.setNewData(response.body().getData().getList());
                                    else
                                        goodListAdapter.addData(response.body().getData().getList());
                                } else {
                                    // An empty later page returns early, keeping the current
                                    // items, and leaves page unchanged; for example, page 3 empty
                                    // keeps page at 3. Only page 1 shows the empty view.
                                    if (page > 1) return;
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            } else {
                                if (page > 1) return;
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            if (page > 1) return;
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<GoodsFromSecondCateBean> response) {
                        super.onError(response);
                        // An error on a later page keeps the current list on screen and steps
                        // page back so the same page is requested again. The early return skips
                        // the next line, but onFinish still stops both indicators.
                        if (page > 1) {
                            page--;
                            return;
                        }
                        // A page 1 failure shows the error view, whose reload handler restarts
                        // from page 1.
                        loadService.showCallback(ErrorCallback.class);
                        colseRefreshAndLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or error, so the indicators are stopped again
                        // whichever branch returned early.
                        super.onFinish();
                        colseRefreshAndLoadMore();
                    }
                });
    }

    /**
     * The null check keeps a reply that arrives while smartRefresh is unbound from touching it.
     */
    private void colseRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * A Handler built with no Looper binds to the looper of the thread creating the fragment.
     * Message 1 runs loadSortList and message 2 runs requestThirdCate, each after the current work
     * finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //二级，先去请求三级
                    loadSortList();
                    break;

                case 2:
                    requestThirdCate();
                    break;
            }
        }
    };

    /**
     * Builds the second-level rows from secondcate with the first row selected, then requests the
     * third-level list with sortParams. secondcate must parse to at least one entry, because index
     * 0 is read directly.
     */
    public void loadSortList() {
        Gson gson2 = new Gson();
        List<CateListBean.DataBean.ChildBean> childBeans = gson2.fromJson(secondcate, new TypeToken<List<CateListBean.DataBean.ChildBean>>() {
        }.getType());
        childBeans.get(0).setSelected(true);
        secondCate(childBeans);

        sortParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://shop.example/api/Goods/selectFromSecondCate")
                .params(sortParams)
                .execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
                    @Override
                    public void onSuccess(Response<SecondCateListBean> response) {
                        // The first third-level id goes into brandParams and out to the listener.
                        // requestThirdCate then repeats the category request and fills the adapter
                        // from its own reply.
                        if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().size() > 0) {
                            response.body().getData().get(0).setSelected(true);
                            brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(response.body().getData().get(0).getId()));
                            requestThirdCate();
                            //第一个三级id回调出去
                            if (onGoodsThirdListener != null)
                                onGoodsThirdListener.onThridListener(String.valueOf(response.body().getData().get(0).getId()));
                        } else {
                            // On an empty reply or an error, THIRD_CID is removed and
                            // requestThirdCate is still called, so the goods list gets loaded
                            // either way.
                            brandParams.remove(ConstantHttp.THIRD_CID);
                            requestThirdCate();
                        }
                    }

                    @Override
                    public void onError(Response<SecondCateListBean> response) {
                        super.onError(response);
                        brandParams.remove(ConstantHttp.THIRD_CID);
                        requestThirdCate();
                    }
                });
    }

    /**
     * Holds one inflated row per second-level entry. Child indices match the parsed secondcate
     * list, which secondCateClick and clickThirdCate depend on.
     */
    @BindView(R.id.second_par)
    LinearLayout second_par;

    /**
     * Inflates one row per entry and adds it to second_par, styling row 0 as selected and the rest
     * as unselected. Each row's title tap hides the brand areas and runs secondCateClick. It then
     * restyles every row so only the tapped one is highlighted.
     */
    private void secondCate(List<CateListBean.DataBean.ChildBean> childBeans) {
        for (int i = 0; i < childBeans.size(); i++) {
            LinearLayout layout = (LinearLayout) View.inflate(getContext(), R.layout.flow_item_filter_layout1, null);
            TextView itemtile = layout.findViewById(R.id.tv_flow);
            itemtile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rec_brand_cate1_p.setVisibility(View.GONE);
                    rec_brand_cate2_p.setVisibility(View.GONE);
                    // Goes two parents up from the title to reach the row added to second_par. If
                    // the layout nests the title differently, indexOfChild returns -1.
                    LinearLayout linearLayout = (LinearLayout) itemtile.getParent().getParent();
                    int position = second_par.indexOfChild(linearLayout);
                    // Only a different row resets showThird; tapping the selected row again lets
                    // setSecondSelect close its list.
                    if (pos != position) {
                        showThird = true;
                    }
                    secondCateClick(position);
                    pos = position;
                    // Every row, the tapped one included, is cleared before setSecondSelect. So
                    // the tapped row's list visibility ends up decided only by showThird.
                    for (int i = 0; i < second_par.getChildCount(); i++) {
                        View childAt = second_par.getChildAt(i);
                        clearSecondSelect(childAt);
                    }
                    View childAt = second_par.getChildAt(position);
                    setSecondSelect(childAt);
                }
            });

            // When the rows are built, each one reassigns recyclerViewThirdBrand. After the loop
            // the field is pointed back at the list in the first row, which holds the adapter.
            if (i == 0) {
                setSecondSelect(layout);
            } else {
                clearSecondSelect(layout);
            }

            // A null title shows as empty text.
            itemtile.setText(EmptyUtils.isEmpty(childBeans.get(i).getTitle()) ? "" : childBeans.get(i).getTitle());

            second_par.addView(layout);
        }
        recyclerViewThirdBrand = second_par.getChildAt(0).findViewById(R.id.rlv_fragment_filter_goods_brand1);
    }

    /**
     * Requests the third-level categories with sortParams. Each success branch calls
     * loadGoodsListInfo, so the first goods page waits for this reply; the error branch only
     * clears both flags.
     */
    public void requestThirdCate() {
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://shop.example/api/Goods/selectFromSecondCate")
                .params(sortParams)
                .tag(this)
                .execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
                    @Override
                    public void onSuccess(Response<SecondCateListBean> response) {
                        if (response.body() == null || response.body().getCode() != 200 || response.body().getData() == null) {
                            loadGoodsListInfo();
                            hasBrandData = false;
                            hasKeyWordData = false;
                        } else {
                            // A non-empty list replaces the third-level adapter's data. An empty
                            // or missing list leaves the old items in place and sets hasBrandData
                            // to false.
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                hasBrandData = true;
                                loadGoodsListInfo();
                                thirdCateAdapter.setNewData(response.body().getData());
                            } else {
                                loadGoodsListInfo();
                                hasBrandData = false;
                            }
                            // Here hasKeyWordData just mirrors whether categories came back;
                            // loadBrandAndTagList2 sets it again from the keyword list.
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                hasKeyWordData = true;
                            } else {
                                hasKeyWordData = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<SecondCateListBean> response) {
                        super.onError(response);
                        hasBrandData = false;
                        hasKeyWordData = false;
                    }
                });
    }

    /**
     * Hides all brand areas, then posts brandParams for the brands and keywords of the chosen
     * third-level category. A failed or empty reply leaves the brand areas hidden and clears the
     * matching flag.
     */
    public void loadBrandAndTagList2() {
        rec_brand_cate1_p.setVisibility(View.GONE);
        rec_brand_cate1.setVisibility(View.GONE);
        rec_brand_cate2_p.setVisibility(View.GONE);
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BrandAndTagBean>post("https://shop.example/api/Goods/wordFromThirdCate")
                .params(brandParams)
                .tag(this)
                .execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
                    @Override
                    public void onSuccess(Response<BrandAndTagBean> response) {
                        if (response.body() == null || response.body().getCode() != 200 || response.body().getData() == null) {
                            hasBrandData = false;
                            hasKeyWordData = false;
                        } else {
                            // The new list replaces brand, the list both brand adapters and both
                            // click handlers index by position.
                            if (response.body().getData().getBrand() != null && response.body().getData().getBrand().size() > 0) {
                                hasBrandData = true;
                                brand = response.body().getData().getBrand();
                                // Fewer than 6 brands, say 4, show only the strip and hide the
                                // expand arrow. With 6 or more, say 8, the grid container is made
                                // visible so brandView collapses it: strip and arrow shown,
                                // rotation 0.
                                if (brand.size() < 6) {
                                    img_show1.setVisibility(View.GONE);
                                    rec_brand_cate1.setVisibility(View.VISIBLE);
                                    rec_brand_cate1_p.setVisibility(View.VISIBLE);
                                    rec_brand_cate2_p.setVisibility(View.GONE);
                                    rec_brand_cate1_p.setBackgroundResource(0);
                                    rec_brand_cate1.setBackgroundResource(R.mipmap.brand_bg);
                                } else {
                                    rec_brand_cate1.setBackgroundResource(0);
                                    rec_brand_cate1_p.setBackgroundResource(R.mipmap.brand_bg);
                                    rec_brand_cate2_p.setVisibility(View.VISIBLE);
                                    brandView();
                                }
                                recBrandCate1Adapter.setNewData(brand);
                                recBrandCate2Adapter.setNewData(brand);
                            } else {
                                hasBrandData = false;
                            }
                            // Keywords are kept only when present; otherwise filterTagList keeps
                            // its earlier value, but hasKeyWordData turns false.
                            if (response.body().getData().getKeyword() != null && response.body().getData().getKeyword().size() > 0) {
                                hasKeyWordData = true;
                                filterTagList = response.body().getData().getKeyword();
                            } else {
                                hasKeyWordData = false;
                            }
                        }
                    }

                    // Any failure clears both flags, so the brand tab shows its toast and the
                    // filters tab reports no tags.
                    @Override
                    public void onError(Response<BrandAndTagBean> response) {
                        super.onError(response);
                        hasBrandData = false;
                        hasKeyWordData = false;
                    }
                });
    }

    /**
     * The brand beans behind both brand adapters. Their selection flags are set in the click
     * handlers and read in convert.
     */
    List<BrandAndTagBean.DataBean.BrandBean> brand = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_lists_goods;
    }

    @Override
    public void onChangeItem(int item) {
        if (item == 1) {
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
     * Registers this fragment with the activity so its list or grid switch reaches onChangeItem.
     */
    public void setOnItemChangeListener(GoodsListsActivity goodsListsActivity) {
        goodsListsActivity.setOnChangeItemListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            loadGoodsListInfo();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        clearGoodsListData();
        loadGoodsListInfo();
    }

    /**
     * Stores the single listener that the two category paths notify.
     */
    public void setOnGoodsThirdListener(OnGoodsThirdListener onGoodsThirdListener) {
        this.onGoodsThirdListener = onGoodsThirdListener;
    }

    /**
     * Receives a category id as a string from secondCateClick or loadSortList.
     */
    public interface OnGoodsThirdListener {
        void onThridListener(String cateId);
    }

    /**
     * Rounds totalnum / 10 up to a page count and reports whether page is below it. For example,
     * 25 gives 2.5 against 2, so 3 pages, and page 2 returns true while page 3 returns false. 20
     * gives 2 pages, and 0 gives 0, so it returns false.
     */
    private boolean isHaveNext() {
        int count;
        Double num1 = (Double.valueOf(totalnum) / Double.valueOf(10));
        int num2 = totalnum / 10;
        if (num1 > num2) {
            count = num2 + 1;
        } else {
            count = num2;
        }

        if (count > page) {
            return true;
        }
        return false;
    }

}
