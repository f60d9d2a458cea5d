/*
 * Shows a shop's goods within one second-level category as a paged list, with category chips,
 * brand chips, sales and price ordering, and a keyword tag dialog for filtering. Every goods
 * request posts the shared allParams map. The map gathers the current filters and ordering, and
 * each call adds the token, second category id, page, page size and shop id. The chips come from
 * two more requests: sortParams feeds the category list and brandParams feeds the brand and
 * keyword list. These run in a chain, staggered through a Handler with 500 ms delays. Paging uses
 * page, the fixed page size and the totalnum from the last successful response.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.BrandAndTagBean;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.bean.SecondCateListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.GoodsFilterTagDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the click listener for the tab bar and title icon, and the refresh/load-more listener
 * for the SmartRefreshLayout.
 */
public class SearchGoodsListFromShopActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tv_activity_goods_sort)
    TextView tvActivityGoodsSort;
    @BindView(R.id.tv_activity_goods_brand)
    TextView tvActivityGoodsBrand;
    @BindView(R.id.tv_activity_goods_sales)
    TextView tvActivityGoodsSales;
    @BindView(R.id.tv_activity_goods_price)
    TextView tvActivityGoodsPrice;
    @BindView(R.id.tv_activity_goods_filters)
    TextView tvActivityGoodsFilters;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.fl_brand)
    FrameLayout flBrand;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;
    @BindView(R.id.rlv_activity_filter_goods_sort)
    RecyclerView rlvActivityFilterGoodsSort;
    @BindView(R.id.rlv_activity_filter_goods_brand)
    RecyclerView rlvActivityFilterGoodsBrand;
    @BindView(R.id.ll_activity_filter_empty)
    LinearLayout llActivityFilterEmpty;

    @BindView(R.id.ll_activity_goods_goodslist_content)
    LinearLayout llActivityGoodsGoodslistContent;
    /**
     * Container holding both chip lists. It is shown or hidden together with whichever list is
     * open.
     */
    @BindView(R.id.ll_activity_searchgoods_lists_filter)
    LinearLayout llActivitySearchgoodsListsFilter;
    /**
     * Read from the intent extra. Every goods request sends it as SECOND_CID, and initData starts
     * loading only when it is non-empty.
     */
    private String secondId;
    private String searchName;
    private int type;
    /**
     * Read from the intent and sent as SHOP_ID on every goods request.
     */
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list_from_shop;
    }

    /**
     * isShowSort and isShowBrand record which chip panel is open. hasBrandData and hasKeyWordData
     * start true and are overwritten by each brand/keyword response. isShowPrice records the price
     * order direction. isRefresh marks a pull-to-refresh in progress.
     */
    private boolean isShowSort = false, isShowBrand = false, hasBrandData = true, hasKeyWordData = true, isShowPrice = false, isRefresh = false;
    /**
     * Never changed in the shown code, so initData always starts with the single-column list.
     */
    private int itemtype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras are read before super.onCreate, so the fields are already set when the
        // base class runs its setup.
        if (getIntent() != null) {
            if (getIntent().hasExtra(ConstantHttp.SECOND_CID)) {
                secondId = getIntent().getStringExtra(ConstantHttp.SECOND_CID);
            }
            if (getIntent().hasExtra(ConstantHttp.SEARCH_NAME)) {
                searchName = getIntent().getStringExtra(ConstantHttp.SEARCH_NAME);
            }
            shopId = getIntent().getStringExtra(ConstantHttp.SHOP_ID);
            // Defaults to -1 when the extra is absent.
            type = getIntent().getIntExtra(ConstantHttp.TYPE, -1);
        }
        super.onCreate(savedInstanceState);
        setTitle("商品");
        setBackVisibily();

        // The right title icon acts as the list/grid toggle. icon_hp matches the linear layout
        // that initData installs.
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
    }

    private LoadService loadService;

    @Override
    protected void initData() {
        // LoadSir wraps only the goods content container. Empty and error callbacks therefore
        // replace the list area while the tab bar stays visible.
        loadService = LoadSir.getDefault().register(llActivityGoodsGoodslistContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        // Chips flow in rows and wrap onto new lines. With vertical scrolling disabled, this
        // layout manager does not scroll the chip list itself.
        FlexboxLayoutManager sortLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager brandLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        smartRefresh.setOnRefreshLoadMoreListener(this);
        goodListAdapter = new GoodsListAdapter(mContext);
        // Renders each category chip. The pressed state is the visual highlight and is rebuilt
        // from isSelected on every bind, so changing isSelected and resetting the data repaints
        // the selection.
        sortAdapter = new BaseQuickAdapter<SecondCateListBean.DataBean, BaseViewHolder>(R.layout.flow_item_filter_layout) {
            @Override
            protected void convert(BaseViewHolder helper, SecondCateListBean.DataBean item) {
                TextView tvFlow = helper.getView(R.id.tv_flow);
                if (item.isSelected()) {
                    tvFlow.setPressed(true);
                } else {
                    tvFlow.setPressed(false);
                }
                tvFlow.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        // Same chip rendering as the category list, but it uses the brand name.
        brandAdapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_filter_layout) {
            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView tvFlow = helper.getView(R.id.tv_flow);
                if (item.isSelected()) {
                    tvFlow.setPressed(true);
                } else {
                    tvFlow.setPressed(false);
                }
                tvFlow.setText(EmptyUtils.isEmpty(item.getName()) ? "" : item.getName());
            }
        };
        if (itemtype == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodListAdapter.setItemType(1);
        }
        recyclerView.setAdapter(goodListAdapter);
        rlvActivityFilterGoodsSort.setLayoutManager(sortLayoutManager);
        rlvActivityFilterGoodsBrand.setLayoutManager(brandLayoutManager);
        rlvActivityFilterGoodsSort.setAdapter(sortAdapter);
        rlvActivityFilterGoodsBrand.setAdapter(brandAdapter);

        // Without a second category id nothing is loaded. Otherwise goods load immediately, and
        // message 1 triggers the category list 500 ms later.
        if (StringUtils.isNotEmpty(secondId)) {
            sortParams.put(ConstantHttp.SECOND_CID, secondId);
            loadGoodsListFromRate();
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 500);
        }
    }

    @Override
    protected void setListener() {
        tvActivityGoodsSort.setOnClickListener(this);
        tvActivityGoodsBrand.setOnClickListener(this);
        tvActivityGoodsPrice.setOnClickListener(this);
        tvActivityGoodsSales.setOnClickListener(this);
        tvActivityGoodsFilters.setOnClickListener(this);
        ivTitleRight.setOnClickListener(this);

        if (sortAdapter != null) {
            // Category chips are single-select. A tap clears every flag, marks the tapped chip,
            // and puts its id into both brandParams and allParams as THIRD_CID.
            sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<SecondCateListBean.DataBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    // Empties the brand chips so the previous category's brands are not offered
                    // while the new ones load.
                    brandAdapter.setNewData(new ArrayList<BrandAndTagBean.DataBean.BrandBean>());
                    SecondCateListBean.DataBean tagBean = (SecondCateListBean.DataBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(tvActivityGoodsSort)) {
                        tvActivityGoodsSort.setText(EmptyUtils.isEmpty(tagBean.getTitle()) ? "" : tagBean.getTitle());
                    }
                    tagBean.setSelected(true);
                    data.set(position, tagBean);
                    sortAdapter.setNewData(data);
                    brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(tagBean.getId()));
                    Message msg = new Message();
                    msg.what = 2;
                    // Message 2 fetches brands and keywords for the new category after 500 ms.
                    handler.sendMessageDelayed(msg, 500);
                    allParams.put(ConstantHttp.THIRD_CID, String.valueOf(tagBean.getId()));

                    // Brand and keyword ids belong to the previous category, so both are dropped
                    // before reloading. The sales/price TYPE stays.
                    if (allParams.containsKey(ConstantHttp.BRAND_ID)) {
                        allParams.remove(ConstantHttp.BRAND_ID);
                    }
                    if (allParams.containsKey(ConstantHttp.WORD_IDS)) {
                        allParams.remove(ConstantHttp.WORD_IDS);
                    }
                    // Closes the panel, resets to page 1 and requests the goods again with the new
                    // filters.
                    closeDisplayRlvView();
                    clearGoodsList();
                    loadGoodsListFromRate();
                }
            });
        }
        if (brandAdapter != null) {
            // Brand chips are single-select as well. The chosen id goes into allParams as
            // BRAND_ID, and the category, keywords and ordering already in the map are kept.
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<BrandAndTagBean.DataBean.BrandBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean tagBean = (BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(tvActivityGoodsBrand)) {
                        tvActivityGoodsBrand.setText(EmptyUtils.isEmpty(tagBean.getName()) ? "" : tagBean.getName());
                    }
                    tagBean.setSelected(true);
                    data.set(position, tagBean);
                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(tagBean.getId()));
                    brandAdapter.setNewData(data);
                    closeDisplayRlvView();
                    clearGoodsList();
                    loadGoodsListFromRate();
                }
            });
        }
        if (goodListAdapter != null) {
            // The adapter passes the goods id as a string, which is forwarded to the detail page.
            goodListAdapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String bean) {
                    jumpToGoodsDetailPage(bean);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_activity_goods_sort:
                // Tapping the category tab toggles its panel. Opening it hides the brand list, so
                // at most one chip list is visible.
                if (!isShowSort) {
                    isShowSort = true;
                    disPalyView(true, llActivitySearchgoodsListsFilter);
                    disPalyView(false, rlvActivityFilterGoodsBrand);
                    disPalyView(true, rlvActivityFilterGoodsSort);
                } else {
                    closeDisplayRlvView();
                    isShowSort = false;
                }
                showSelcetTextView(true, false, false, false);
                break;
            case R.id.tv_activity_goods_brand://有品牌数据才可以使用品牌筛选
                // hasBrandData becomes false once a brand request returns no brands or fails.
                // Tapping the brand tab then only closes any panel and shows a toast.
                if (hasBrandData) {
                    if (!isShowBrand) {
                        isShowBrand = true;
                        disPalyView(true, llActivitySearchgoodsListsFilter);
                        disPalyView(true, rlvActivityFilterGoodsBrand);
                        disPalyView(false, rlvActivityFilterGoodsSort);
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
            case R.id.tv_activity_goods_sales://按销量排序
                // Sales ordering sends TYPE "1". It replaces any price ordering, and allParams
                // keeps it for later filter changes.
                allParams.put(ConstantHttp.TYPE, "1");
                closeDisplayRlvView();
                showSelcetTextView(false, false, true, false);
                clearGoodsList();
                loadGoodsListFromRate();
                break;
            case R.id.tv_activity_goods_price:
                // Price toggles between ascending and descending. isShowPrice starts false, so the
                // first tap sends TYPE "3" and shows icon_price_down, and the second tap sends "2"
                // and shows icon_price_up.
                if (isShowPrice) {
                    isShowPrice = false;
                    allParams.put(ConstantHttp.TYPE, "2");
                    ViewUtils.setRight(mContext, tvActivityGoodsPrice, R.mipmap.icon_price_up);
                } else {
                    allParams.put(ConstantHttp.TYPE, "3");
                    isShowPrice = true;
                    ViewUtils.setRight(mContext, tvActivityGoodsPrice, R.mipmap.icon_price_down);
                }
                closeDisplayRlvView();
                showSelcetTextView(false, false, false, true);
                clearGoodsList();
                loadGoodsListFromRate();
                break;
            case R.id.tv_activity_goods_filters:
                // The dialog opens only when the last keyword response held at least one tag.
                // Otherwise the same toast appears.
                if (hasKeyWordData) {
                    if (EmptyUtils.isNotEmpty(filterTagList) && filterTagList.size() > 0) {
                        showTagDialog(filterTagList);
                    } else {
                        ToastUtils.showToast("此分类暂无标签");
                    }
                } else {
                    ToastUtils.showToast("此分类暂无标签");
                }
                // No tab stays highlighted after the filters tab is used.
                showSelcetTextView(false, false, false, false);
                break;
            case R.id.ll_activity_filter_empty:
                closeDisplayRlvView();
                break;
            case R.id.ivTitleRight:
                // isChangeItemlayout starts true while the linear list is showing. The first tap
                // therefore switches to a two-column grid with item type 2 and icon_fp, and the
                // next tap switches back. notifyDataSetChanged rebinds the items with the new
                // type.
                if (!isChangeItemlayout) {
                    isChangeItemlayout = true;
                    ivTitleRight.setImageResource(R.mipmap.icon_hp);
                    goodListAdapter.setItemType(1);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    goodListAdapter.notifyDataSetChanged();
                } else {
                    isChangeItemlayout = false;
                    ivTitleRight.setImageResource(R.mipmap.icon_fp);
                    goodListAdapter.setItemType(2);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    goodListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Opens the detail screen with the goods id as the GOOD_ID extra.
     */
    private void jumpToGoodsDetailPage(String goodId) {
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        intent.putExtra(ConstantHttp.GOOD_ID, goodId);
        startActivity(intent);
    }

    public void jumpToGoodsDetailPage() {


    }

    /**
     * sortParams carries the token and second category id for the category request. allParams
     * collects THIRD_CID, BRAND_ID, WORD_IDS and TYPE across taps, so each goods request applies
     * every filter still set.
     */
    private Map<String, String> sortParams = new HashMap<>();
    private Map<String, String> allParams = new HashMap<>();

    /**
     * The token, second id, page, page size and shop id are rewritten on each call. The page sent
     * is therefore whatever page holds at that moment: 1 after clearGoodsList, or higher after
     * onLoadMore.
     */
    public void loadGoodsListFromRate() {
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.SECOND_CID, secondId);
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        allParams.put(ConstantHttp.SHOP_ID, shopId);
        OkGo.<GoodsFromSecondCateBean>post("https://shop-api.example/api/Goods/shopgoodsFromSecondCate").tag(this)
                .params(allParams).execute(new JsonCallBack<GoodsFromSecondCateBean>(GoodsFromSecondCateBean.class) {
            @Override
            public void onSuccess(Response<GoodsFromSecondCateBean> response) {
                // On code 200 with data, totalnum is updated for isHaveNext. Non-empty lists are
                // appended, so the pages loaded so far stay in the adapter.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    totalnum = response.body().getData().getTotalnum();
                    if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0
                            && goodListAdapter != null) {
                        // The success state is restored first, in case an earlier empty or error
                        // callback covered the list.
                        loadService.showSuccess();
                        goodListAdapter.addData(response.body().getData().getList());
                    } else if (page == 1) {
                        // A response with no items shows the empty state over the whole list
                        // area only for the first page.
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    // A failed code or missing data shows the empty state whatever the page.
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<GoodsFromSecondCateBean> response) {
                super.onError(response);
                // On error, the isRefresh flag is cleared and the refresh indicator is stopped
                // here as well.
                loadService.showCallback(ErrorCallback.class);
                if (isRefresh) {
                    isRefresh = false;
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the refresh and load-more indicators always stop
                // once a request ends.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

            }
        });
    }


    /**
     * The dialog returns the chosen tag ids as one string, stored as WORD_IDS. The list then
     * reloads from page 1 with the other filters unchanged.
     */
    public void showTagDialog(List<BrandAndTagBean.DataBean.KeywordBean> keyword) {
        GoodsFilterTagDialog filterTagDialog = new GoodsFilterTagDialog(mContext, keyword);
        filterTagDialog.setOnFilterClickListener(new GoodsFilterTagDialog.OnFilterClickListener() {
            @Override
            public void onClick(String ids) {
                allParams.put(ConstantHttp.WORD_IDS, ids);
                clearGoodsList();
                loadGoodsListFromRate();
            }
        });
        filterTagDialog.show();
    }

    private BaseQuickAdapter sortAdapter;
    private BaseQuickAdapter brandAdapter;
    private GoodsListAdapter goodListAdapter;


    private Map<String, String> brandParams = new HashMap<>();
    /**
     * Keyword tags from the last non-empty keyword response. The field keeps its old value when a
     * later response has none, so hasKeyWordData gates its use.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> filterTagList;

    /**
     * Created during activity construction, so messages are handled on the main thread. Message 1
     * loads the category list and message 2 loads the brand and keyword list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadSortList();
                    break;
                case 2:
                    loadBrandAndTagList();
                default:
                    break;
            }
        }
    };

    /**
     * Only a non-empty category list replaces the chips. The first category's id then becomes
     * THIRD_CID in brandParams, so the first brand/keyword chips belong to that category.
     */
    public void loadSortList() {
        sortParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://shop-api.example/api/Goods/selectFromSecondCate").
                params(sortParams).execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
            @Override
            public void onSuccess(Response<SecondCateListBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().size() > 0) {
                    sortAdapter.setNewData(response.body().getData());
                    brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(response.body().getData().get(0).getId()));
                    loadBrandAndTagList();
                }
            }
        });
    }

    /**
     * 加载品牌和关键词
     */
    public void loadBrandAndTagList() {
        // The token is refreshed on each call. THIRD_CID comes from loadSortList or from a
        // category chip tap.
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BrandAndTagBean>post("https://shop-api.example/api/Goods/wordFromThirdCate").tag(this)
                .params(brandParams).execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
            @Override
            public void onSuccess(Response<BrandAndTagBean> response) {
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    // The brand chips are replaced only when brands arrive. An empty result just
                    // sets the flag, so the brand tab refuses to open.
                    if (response.body() != null && response.body().getData().getBrand() != null && response.body().getData().getBrand().size() > 0) {
                        hasBrandData = true;
                        brandAdapter.setNewData(response.body().getData().getBrand());
                    } else {
                        hasBrandData = false;
                    }
                    if (response.body() != null && response.body().getData().getKeyword() != null && response.body().getData().getKeyword().size() > 0) {
                        hasKeyWordData = true;
                        filterTagList = response.body().getData().getKeyword();
                    } else {
                        hasKeyWordData = false;
                    }
                } else {
                    // A non-200 code or missing data disables both the brand tab and the filters
                    // tab until a later response re-enables them.
                    hasBrandData = false;
                    hasKeyWordData = false;
                }
            }

            @Override
            public void onError(Response<BrandAndTagBean> response) {
                super.onError(response);
                hasBrandData = false;
                hasKeyWordData = false;
            }
        });
    }

    /**
     * page is 1-based. Each request asks for pagenum items, so page N covers items from (N-1)*10+1
     * to N*10.
     */
    int page = 1;
    final int pagenum = 10;

    /**
     * Resets to the first page and empties the list. Every caller then issues a new goods request.
     */
    public void clearGoodsList() {
        page = 1;
        if (goodListAdapter != null) {
            goodListAdapter.clearData();
        }
    }

    /**
     * Highlights at most one tab. Passing all false clears the highlight.
     */
    private void showSelcetTextView(boolean sort, boolean brand, boolean sale, boolean price) {
        tvActivityGoodsSort.setSelected(sort);
        tvActivityGoodsBrand.setSelected(brand);
        tvActivityGoodsSales.setSelected(sale);
        tvActivityGoodsPrice.setSelected(price);
    }

    /**
     * true while the single-column list is shown. See the ivTitleRight branch in onClick.
     */
    private boolean isChangeItemlayout = true;

    /**
     * Hides both chip lists and their container and clears the isShowSort and isShowBrand flags.
     */
    private void closeDisplayRlvView() {
        Boolean isShow = false;
        isShowSort = false;
        isShowBrand = false;
        disPalyView(isShow, rlvActivityFilterGoodsBrand);
        disPalyView(isShow, rlvActivityFilterGoodsSort);
        disPalyView(isShow, llActivitySearchgoodsListsFilter);
    }

    /**
     * GONE instead of INVISIBLE, so a hidden panel takes no space and the goods list moves up into
     * it.
     */
    private void disPalyView(Boolean isShow, View view) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Total item count from the last successful goods response, and the only input for isHaveNext.
     */
    private int totalnum;

    /**
     * Computes the page count by rounding totalnum / pagenum up, then checks whether a page beyond
     * the current one exists. For example, totalnum 25 gives 2.5 and 2, so the page count rises to
     * 3; page 2 returns true and page 3 returns false. totalnum 20 gives 2.0 and 2 with no
     * rounding, so page 2 returns false. With totalnum 0 the page count is 0, which is never
     * greater than page.
     */
    private boolean isHaveNext() {
        Double num0 = Double.valueOf(totalnum) / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;

        LogUtils.e("numO的数据" + num0 + "num1de数据:" + num1);
        if (num0 > num1) {
            num1 = num1 + 1;//有余数页数就+1
        }
        if (num1 > page) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request so the next page is fetched. Without a next page,
        // the load-more indicator is stopped immediately.
        if (isHaveNext()) {
            page++;
            loadGoodsListFromRate();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        clearGoodsList();
        isRefresh = true;
        loadGoodsListFromRate();
    }

}
