/*
 * Shows one shop's goods for a chosen second-level category, with third-level category tabs, brand
 * chips, sort and filter tabs, and a paged goods list. Intent extras supply the shop id, the
 * second-level id and a JSON array of sibling categories. initData defers loadSortList through a
 * Handler; loadSortList builds one row per second-level category and fires the category, brand/tag
 * and goods requests. Most filter changes write into one of three maps (sortParams for category
 * queries, brandParams for brand and tag queries, allParams for the goods query), then reset page
 * to 1 and reload. loadGoodsListFromRate appends each page, onLoadMore and onRefresh move page,
 * and isHaveNext uses totalnum to decide whether more exists. hasBrandData, hasKeyWordData and
 * filterTagList, filled by the responses, gate the brand panel and the tag dialog.
 */
package com.dralero.electricox.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.dralero.electricox.bean.CateListBean;
import com.dralero.electricox.bean.GoodsFromSecondCateBean;
import com.dralero.electricox.bean.SecondCateListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.GoodsFilterTagDialog;
import com.dralero.electricox.util.AppManager;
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
 * Implements View.OnClickListener for the tab bar and title icon, and OnRefreshLoadMoreListener so
 * SmartRefreshLayout pull-to-refresh and load-more drive the page counter.
 */
public class SearchGoodsListFromShopActivity2 extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Index in second_par of the selected second-level row; each row tap compares against it to
     * decide whether the third-level list should reopen.
     */
    int pos = 0;
    /**
     * Read and flipped by setSecondSelect: when true, the selected row shows its third-level list
     * and the flag turns false, so tapping the same row again hides the list. secondCate's click
     * handler sets it back to true when a different row is tapped.
     */
    boolean showThird = true;
    /**
     * Brands from the latest loadBrandAndTagList2 response; both brand-strip adapters are given
     * this list, and their click handlers index into it by adapter position.
     */
    List<BrandAndTagBean.DataBean.BrandBean> brand=new ArrayList<>();
    @BindView(R.id.second_par)
    LinearLayout second_par;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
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
    @BindView(R.id.ll_activity_goods_goodslist_content)
    LinearLayout llActivityGoodsGoodslistContent;
    @BindView(R.id.rlv_activity_filter_goods_sort)
    RecyclerView rlvActivityFilterGoodsSort;
    @BindView(R.id.rlv_activity_filter_goods_brand)
    RecyclerView rlvActivityFilterGoodsBrand;
    @BindView(R.id.ll_activity_filter_empty)
    LinearLayout llActivityFilterEmpty;
    @BindView(R.id.ll_activity_searchgoods_lists_filter)
    LinearLayout llActivitySearchgoodsListsFilter;
    private GoodsListAdapter goodListAdapter;

    private LoadService loadService;
    private BaseQuickAdapter sortAdapter;//全部按钮分类数据
    private BaseQuickAdapter brandAdapter;//品牌数据
    private String second_cid;//二级分类Id
    /**
     * Starts false, so the first tap on the title icon takes the else branch and reinstalls the
     * linear list; the two-column grid appears on the second tap.
     */
    private boolean isChangeItemlayout;
    private String shopId;
    private BaseQuickAdapter thirdCateAdapter;
    /**
     * Points at the third-level RecyclerView inside whichever second_par row was last passed to
     * setSecondSelect or clearSecondSelect; the third-level click handler restyles this view's
     * visible children.
     */
    RecyclerView recyclerViewThirdBrand;
    /**
     * isShowSort and isShowBrand record which dropdown panel is open, so a second tap on the same
     * tab closes it; closeDisplayRlvView clears both.
     */
    private boolean isShowSort = false;
    private boolean isShowBrand = false;
    /**
     * Both flags are rewritten by every brand/tag or third-level response and by their failures. A
     * false hasBrandData makes the brand tab show a toast instead of the panel, and a false
     * hasKeyWordData keeps the tag dialog closed.
     */
    private boolean hasBrandData = true;
    private boolean hasKeyWordData = true;
    /**
     * Alternates the price sort value sent to the server; see the price case in onClick.
     */
    private boolean isShowPrice = false;
    /**
     * Tag choices for GoodsFilterTagDialog. Brand/tag responses set it, and it is set to null when
     * another second-level row is chosen, until the next brand/tag response fills it again.
     */
    private List<BrandAndTagBean.DataBean.KeywordBean> filterTagList;
    private String searchName;
    /**
     * Set by onRefresh so that onError can end the pull-to-refresh animation.
     */
    private boolean isRefresh = false;
    /**
     * Initial layout mode for the goods list; with 1, initData installs a vertical
     * LinearLayoutManager.
     */
    private int itemtype = 1;
    private int type;
    /**
     * JSON array of second-level categories from the intent. loadSortList and secondCateClick each
     * parse it fresh with Gson, so selection flags set on parsed objects never carry over between
     * calls.
     */
    private String secondcate;
    /**
     * rec_brand_cate1 is the one-line horizontal brand strip and rec_brand_cate2 the three-column
     * expanded grid; the _p layouts wrap them and are shown or hidden by brandView and
     * loadBrandAndTagList2.
     */
    @BindView(R.id.rec_brand_cate1)
    RecyclerView rec_brand_cate1;
    @BindView(R.id.rec_brand_cate2)
    RecyclerView rec_brand_cate2;
    @BindView(R.id.rec_brand_cate1_p)
    LinearLayout rec_brand_cate1_p;
    @BindView(R.id.rec_brand_cate2_p)
    LinearLayout rec_brand_cate2_p;
    private BaseQuickAdapter recBrandCate1Adapter;
    private BaseQuickAdapter recBrandCate2Adapter;
    /**
     * Shows the chosen brand name; it is reset to the all-brands text when a third-level category
     * is tapped.
     */
    @BindView(R.id.show_selected_brand)
    TextView show_selected_brand;
    /**
     * img_show and img_show1 both call brandView and are rotated to mark whether the grid is
     * expanded.
     */
    @BindView(R.id.img_show)
    LinearLayout img_show;
    @BindView(R.id.img_show1)
    LinearLayout img_show1;
    @BindView(R.id.fl_brand)
    FrameLayout flBrand;
    @BindView(R.id.fl_sort)
    FrameLayout flSort;
    @BindView(R.id.fl_price)
    FrameLayout flPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so second_cid, searchName, shopId and secondcate
        // already hold their values if anything run inside super.onCreate reads them. Missing
        // extras leave second_cid and secondcate null.
        if (getIntent() != null) {
            if (getIntent().hasExtra(ConstantHttp.SECOND_CID)) {
                second_cid = getIntent().getStringExtra(ConstantHttp.SECOND_CID);
            }
            if (getIntent().hasExtra(ConstantHttp.SEARCH_NAME)) {
                searchName = getIntent().getStringExtra(ConstantHttp.SEARCH_NAME);
            }
            shopId = getIntent().getStringExtra(ConstantHttp.SHOP_ID);
            type = getIntent().getIntExtra(ConstantHttp.TYPE, -1);
            if(getIntent().getStringExtra("secondcate")!=null){
                secondcate=getIntent().getStringExtra("secondcate");
            }
        }
        super.onCreate(savedInstanceState);
        setTitle("商品");
        setBackVisibily();
        // Kept INVISIBLE, so the icon holds its space but is not shown. icon_hp is the same image
        // the layout toggle in onClick sets when switching to the list.
        ivTitleRight.setVisibility(View.INVISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_hp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods_list_from_shop2;
    }
    //二级
    private void  secondCate(List<CateListBean.DataBean.ChildBean>list){
        for(int j=0;j<list.size();j++)
        {
            LinearLayout inflate = (LinearLayout) View.inflate(this, R.layout.flow_item_filter_layout1, null);
            TextView itemtile = inflate.findViewById(R.id.tv_flow);
            itemtile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rec_brand_cate1_p.setVisibility(View.GONE);
                    rec_brand_cate2_p.setVisibility(View.GONE );
                    // tv_flow sits two levels below the row, so its grandparent is the row added
                    // to second_par, and that row's index is the category index.
                    LinearLayout linearLayout = (LinearLayout) itemtile.getParent().getParent();
                    int indexOfChild = second_par.indexOfChild(linearLayout);
                    // A different row resets showThird so setSecondSelect opens its third-level
                    // list. Tapping the current row leaves the flag alone, so the list toggles:
                    // after the initial build showThird is false, so tapping row 0 hides its list
                    // and sets the flag true, and tapping row 0 again shows it.
                    if(pos!=indexOfChild){
                        showThird = true;
                    }
                    // Runs before the restyle loop, so the shared third-level adapter is already
                    // emptied when the selected row rebinds it.
                    secondCateClick(indexOfChild);
                    pos = indexOfChild;
                    // Every row is cleared before the tapped one is selected. Because
                    // setSecondSelect runs last, recyclerViewThirdBrand ends up pointing at the
                    // tapped row's list.
                    for (int p = 0; p < second_par.getChildCount(); p++) {
                        View childat=second_par.getChildAt(p);
                        clearSecondSelect(childat);
                    }
                    View childAt = second_par.getChildAt(indexOfChild);
                    setSecondSelect(childAt);

                }
            });
            if (j == 0) {
                setSecondSelect(inflate);
            } else {
                clearSecondSelect(inflate);
            }
            itemtile.setText(EmptyUtils.isEmpty(list.get(j).getTitle()) ? "" : list.get(j).getTitle());
            second_par.addView(inflate);
        }
    }
    /**
     * Restyles a row as unselected with normal weight and size, hides its third-level list and
     * leaves no row background; it also reassigns recyclerViewThirdBrand to this row's list.
     */
    private void clearSecondSelect(View inflate){
        TextView textView = inflate.findViewById(R.id.tv_flow);
        View viewline=inflate.findViewById(R.id.viewLinep);
        textView.setTextColor(Color.parseColor("#656565"));
        recyclerViewThirdBrand = inflate.findViewById(R.id.rlv_fragment_filter_goods_brand1);//加载三级标签
        textView.setTextSize(14);
        textView.setPressed(false);
        textView.getPaint().setFakeBoldText(false);
        textView.setBackgroundColor(Color.parseColor("#ECECEC"));
        recyclerViewThirdBrand.setVisibility(View.GONE);
        inflate.setBackgroundColor(Color.parseColor("#656565"));
        viewline.setBackgroundColor(Color.parseColor("#ECECEC"));
        inflate.setBackgroundResource(0);
    }
    /**
     * Styles a row as selected and attaches the single shared thirdCateAdapter to the row's
     * third-level list with a vertical LinearLayoutManager, so only the selected row shows
     * third-level items.
     */
    private void setSecondSelect(View inflate){
        TextView textView = inflate.findViewById(R.id.tv_flow);
        View viewline=inflate.findViewById(R.id.viewLinep);
        recyclerViewThirdBrand = inflate.findViewById(R.id.rlv_fragment_filter_goods_brand1);//加载三级标签
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        textView.setPressed(true);
        textView.getPaint().setFakeBoldText(true);
        textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        recyclerViewThirdBrand.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewThirdBrand.setAdapter(thirdCateAdapter);
        if(showThird){
            recyclerViewThirdBrand.setVisibility(View.VISIBLE);
            showThird=false;
        }else{
            recyclerViewThirdBrand.setVisibility(View.GONE);
            showThird=true;
        }
        inflate.setBackgroundResource(R.mipmap.sort_item_bg);
        viewline.setBackgroundColor(Color.parseColor("#FD7903"));
    }
    /**
     * Switches to the second-level category at index i of the parsed secondcate list. It updates
     * second_cid and sortParams, drops the third-level, brand and tag filters from allParams and
     * clears the goods list. It then schedules requestThirdCate, which reloads the third-level
     * items and then the goods.
     */
    private void secondCateClick(int i) {
        //三级
        Gson gson=new Gson();
        List<CateListBean.DataBean.ChildBean> cates = gson.fromJson(secondcate, new TypeToken<List<CateListBean.DataBean.ChildBean>>() {
        }.getType());
        for (int j = 0; j < cates.size(); j++) {
            cates.get(j).setSelected(false);
        }
        // Emptying the shared adapter first keeps the previous category's third-level items from
        // showing under the new row until the response arrives.
        thirdCateAdapter.setNewData(new ArrayList());
        // Posted rather than called, so requestThirdCate runs only after this method has put the
        // new second_cid into sortParams, which that request sends.
        Message message1 = new Message();
        message1.what = 2;
        handler.sendMessageDelayed(message1, 0);
        // Throws IndexOutOfBoundsException if i is outside the parsed list; i comes from a row
        // index, and secondCate adds the rows in list order.
        CateListBean.DataBean.ChildBean dataBean=cates.get(i);
        dataBean.setSelected(true);
        cates.set(i, dataBean);
        second_cid=String.valueOf(cates.get(i).getId());
        // Notifies only when a listener was registered through setOnGoodsThirdListener; the value
        // passed is the new second-level id.
        if (onGoodsThirdListener != null) {
            onGoodsThirdListener.onThridListener(String.valueOf(dataBean.getId()));
        }
        sortParams.put(ConstantHttp.SECOND_CID, second_cid);
        allParams.remove(ConstantHttp.THIRD_CID);
        if (allParams.containsKey(ConstantHttp.BRAND_ID)) {
            allParams.remove(ConstantHttp.BRAND_ID);
        }
        if (allParams.containsKey(ConstantHttp.WORD_IDS)) {
            allParams.remove(ConstantHttp.WORD_IDS);
        }
        // Makes the filter tab show its no-tags toast until a brand/tag response sets the list
        // again.
        filterTagList = null;
        clearGoodsList();
    }
    /**
     * Runs deferred loads on the main thread: what 1 builds the second-level rows and starts the
     * category requests, and what 2 reloads third-level items for the current second_cid.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadSortList();
                    //请求分类的数据
                    break;
                case 2:
                    requestThirdCate();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates the adapters and layout managers and, when a second-level id arrived, schedules
     * loadSortList. The call goes through the Handler because loadSortList and secondCate use
     * thirdCateAdapter, which is only created further down this method; a posted message runs
     * after initData returns.
     */
    @Override
    protected void initData() {
        // LoadSir wraps the goods-list container so loadGoodsListFromRate can swap in the empty or
        // error view; the reload listener is empty, so tapping those views starts no request.
        loadService = LoadSir.getDefault().register(llActivityGoodsGoodslistContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        //创建并设置Adapter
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
        smartRefresh.setOnRefreshLoadMoreListener(this);
        goodListAdapter = new GoodsListAdapter(mContext);
        // Renders the second-level choices in the category dropdown and shows the selected one as
        // pressed.
        sortAdapter = new BaseQuickAdapter<SecondCateListBean.DataBean, BaseViewHolder>(R.layout.flow_item_filter_layout) {
            @Override
            protected void convert(BaseViewHolder helper, SecondCateListBean.DataBean item) {
                TextView textView = helper.getView(R.id.tv_flow);
                if (item.isSelected()) {
                    textView.setPressed(true);
                } else {
                    textView.setPressed(false);
                }
                textView.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        // Renders brands in the brand dropdown the same way, by name.
        brandAdapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_filter_layout) {
            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView textView = helper.getView(R.id.tv_flow);
                if (item.isSelected()) {
                    textView.setPressed(true);
                } else {
                    textView.setPressed(false);
                }
                textView.setText(EmptyUtils.isEmpty(item.getName()) ? "" : item.getName());
            }
        };
        // itemtype is 1 on every path in this class, so the goods list starts as a vertical list
        // with item type 1.
        if (itemtype == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
            goodListAdapter.setItemType(1);
        }
        recyclerView.setAdapter(goodListAdapter);
        rlvActivityFilterGoodsSort.setLayoutManager(flexboxLayoutManager);
        rlvActivityFilterGoodsBrand.setLayoutManager(flexboxLayoutManager1);
        rlvActivityFilterGoodsSort.setAdapter(sortAdapter);
        rlvActivityFilterGoodsBrand.setAdapter(brandAdapter);
        // Without a second-level id no load is scheduled, and the lists stay empty.
        if (StringUtils.isNotEmpty(second_cid)) {
            sortParams.put(ConstantHttp.SECOND_CID, second_cid);
            //加载二级分类
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 0);
        }

        // Adapter for third-level categories, attached to the selected second_par row by
        // setSecondSelect. The selected item gets a visible underline, bold larger text and the
        // highlight color.
        thirdCateAdapter = new BaseQuickAdapter<SecondCateListBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab312) {
            @Override
            protected void convert(BaseViewHolder helper, SecondCateListBean.DataBean item) {
                TextView view = helper.getView(R.id.tv1);
                if (item.isSelected()) {
                    helper.setVisible(R.id.viewLine,true);
                    view.setPressed(true);
                    view.getPaint().setFakeBoldText(true);
                    view.setTextSize(16);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#FD7903"));
                } else {
                    view.setPressed(false);
                    view.getPaint().setFakeBoldText(false);
                    view.setTextSize(14);
                    helper.setTextColor(R.id.tv1, Color.parseColor("#656565"));
                    helper.setVisible(R.id.viewLine,false);
                }
                view.setText(EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        // The brand strip scrolls horizontally in one line; the expanded view below is a
        // three-column grid.
        LinearLayoutManager ll=new LinearLayoutManager(mContext);
        ll.setOrientation(RecyclerView.HORIZONTAL);
        rec_brand_cate1.setLayoutManager(ll);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
        rec_brand_cate2.setLayoutManager(gridLayoutManager);

        // The strip and grid adapters bind the same brand fields and differ only in item layout;
        // the selected brand gets the selected background and text color.
        recBrandCate1Adapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_search_layout4) {
            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView tv=helper.itemView.findViewById(R.id.btn_flow);
                tv.setText(item.getName());
                if(item.isSelected()){
                    tv.setTextColor(Color.parseColor("#FE7A04"));
                    tv.setBackgroundResource(R.drawable.bg_brand_selected);
                }else{
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setBackgroundResource(R.drawable.bg_brand_unselect);
                }
            }
        };
        recBrandCate2Adapter = new BaseQuickAdapter<BrandAndTagBean.DataBean.BrandBean, BaseViewHolder>(R.layout.flow_item_search_layout41) {
            @Override
            protected void convert(BaseViewHolder helper, BrandAndTagBean.DataBean.BrandBean item) {
                TextView tv=helper.itemView.findViewById(R.id.btn_flow);
                tv.setText(item.getName());
                if(item.isSelected()){
                    tv.setTextColor(Color.parseColor("#FE7A04"));
                    tv.setBackgroundResource(R.drawable.bg_brand_selected);
                }else{
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setBackgroundResource(R.drawable.bg_brand_unselect);
                }
            }
        };
    }

    /**
     * Each adapter handler is attached only when initData has already created that adapter, so
     * this method must run after initData for those clicks to work.
     */
    @Override
    protected void setListener() {
        tvActivityGoodsSort.setOnClickListener(this);
        tvActivityGoodsBrand.setOnClickListener(this);
        tvActivityGoodsPrice.setOnClickListener(this);
        tvActivityGoodsSales.setOnClickListener(this);
        tvActivityGoodsFilters.setOnClickListener(this);
        ivTitleRight.setOnClickListener(this);
        if (sortAdapter != null) {
            // Choosing a category in the dropdown makes it the single selection, shows its title
            // on the tab, and makes its id THIRD_CID for both the brand/tag query and the goods
            // query. The old brand list is emptied and the brand and tag filters are dropped,
            // since they belonged to the previous category. The goods then reload from page 1.
            sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<SecondCateListBean.DataBean> data = adapter.getData();
                    // Clearing every flag before setting the tapped one keeps exactly one item
                    // selected.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    brandAdapter.setNewData(new ArrayList<BrandAndTagBean.DataBean.BrandBean>());
                    SecondCateListBean.DataBean dataBean = (SecondCateListBean.DataBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(tvActivityGoodsSort)) {
                        tvActivityGoodsSort.setText(EmptyUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
                    }
                    dataBean.setSelected(true);
                    data.set(position, dataBean);
                    sortAdapter.setNewData(data);
                    brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    loadBrandAndTagList();
                    allParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    if (allParams.containsKey(ConstantHttp.BRAND_ID)) {
                        allParams.remove(ConstantHttp.BRAND_ID);
                    }
                    if (allParams.containsKey(ConstantHttp.WORD_IDS)) {
                        allParams.remove(ConstantHttp.WORD_IDS);
                    }
                    closeDisplayRlvView();
                    clearGoodsList();
                    loadGoodsListFromRate();
                }
            });
        }
        if (brandAdapter != null) {
            // Choosing a brand in the dropdown makes it the single selection and shows its name on
            // the brand tab. BRAND_ID is set, the panel closes and the goods reload from page 1.
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<BrandAndTagBean.DataBean.BrandBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean dataBean = (BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(tvActivityGoodsBrand)) {
                        tvActivityGoodsBrand.setText(EmptyUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
                    }
                    dataBean.setSelected(true);
                    data.set(position, dataBean);
                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(dataBean.getId()));
                    brandAdapter.setNewData(data);
                    closeDisplayRlvView();
                    clearGoodsList();
                    loadGoodsListFromRate();
                }
            });
        }
        if (goodListAdapter != null) {
            // A tapped goods item opens its detail page with the goods id.
            goodListAdapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String goodId) {
                    jumpToGoodsDetailPage(goodId);
                }
            });
        }
        if (thirdCateAdapter != null) {
            // Choosing a third-level category resets the brand label and both brand views and
            // restyles the visible rows directly. It also updates the selection flags, so
            // rebinding keeps the same look. It then reloads goods from page 1 and loads the brand
            // strip for this category.
            thirdCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    show_selected_brand.setText("全部品牌");
                    recBrandCate1Adapter.setNewData(new ArrayList<BrandAndTagBean.DataBean.BrandBean>());
                    recBrandCate2Adapter.setNewData(new ArrayList<BrandAndTagBean.DataBean.BrandBean>());
                    // Wrapped so that any exception from clickThirdCate does not stop the rest of
                    // this handler.
                    try {
                        clickThirdCate();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Only views currently attached to recyclerViewThirdBrand are restyled here;
                    // items scrolled off screen take their look from the selected flags when
                    // rebound.
                    for(int i=0;i<recyclerViewThirdBrand.getChildCount();i++){
                        TextView view1=recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.tv1);
                        View viewLineP=recyclerViewThirdBrand.getChildAt(i).findViewById(R.id.viewLine);
                        view1.setPressed(false);
                        view1.getPaint().setFakeBoldText(false);
                        view1.setTextSize(14);
                        view1.setTextColor(Color.parseColor("#656565"));
                        viewLineP.setVisibility(View.GONE);
                    }
                    TextView view1 = view.findViewById(R.id.tv1);
                    View viewLinep=view.findViewById(R.id.viewLine);
                    viewLinep.setVisibility(View.VISIBLE);
                    view1.setPressed(true);
                    view1.getPaint().setFakeBoldText(true);
                    view1.setTextSize(16);
                    view1.setTextColor(Color.parseColor("#FD7903"));
                    List<SecondCateListBean.DataBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    SecondCateListBean.DataBean dataBean = (SecondCateListBean.DataBean) adapter.getData().get(position);
                    dataBean.setSelected(true);
                    data.set(position, dataBean);
                    allParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(dataBean.getId()));
                    // BRAND_ID is kept but set to an empty string, so the goods request still
                    // carries the key with no brand chosen.
                    allParams.put(ConstantHttp.BRAND_ID, "");
                    thirdCateAdapter.setNewData(data);
                    clearGoodsListData();
                    loadGoodsListFromRate();
                    // Hides the brand views until the response decides between strip and grid.
                    loadBrandAndTagList2();
                }
            });
        }
        if (recBrandCate1Adapter != null) {
            // Choosing a brand in the strip shows its name, sets BRAND_ID and reloads goods from
            // page 1. The position indexes brand directly, which lines up because
            // loadBrandAndTagList2 gives the same list to both brand adapters. Both adapters are
            // refreshed so the strip and the grid show the same selection.
            recBrandCate1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandAndTagBean.DataBean.BrandBean bean=(BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    show_selected_brand.setText(bean.getName());

                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(bean.getId()));

                    clearGoodsListData();
                    loadGoodsListFromRate();
                    for(int i=0;i<brand.size();i++){
                        brand.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean brandBean=brand.get(position);
                    brandBean.setSelected(true);
                    brand.set(position,brandBean);
                    recBrandCate1Adapter.setNewData(brand);
                    recBrandCate2Adapter.setNewData(brand);
                }
            });
        }

        if (recBrandCate2Adapter != null) {
            // Choosing a brand in the expanded grid does the same, then collapses back to the
            // strip: rec_brand_cate2_p is made visible so that brandView sees the expanded state
            // and switches to the strip with the arrow shown.
            recBrandCate2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandAndTagBean.DataBean.BrandBean bean=(BrandAndTagBean.DataBean.BrandBean) adapter.getData().get(position);
                    show_selected_brand.setText(bean.getName());

                    allParams.put(ConstantHttp.BRAND_ID, String.valueOf(bean.getId()));

                    clearGoodsListData();
                    loadGoodsListFromRate();
                    for(int i=0;i<brand.size();i++){
                        brand.get(i).setSelected(false);
                    }
                    BrandAndTagBean.DataBean.BrandBean brandBean=brand.get(position);
                    brandBean.setSelected(true);
                    brand.set(position,brandBean);
                    recBrandCate1Adapter.setNewData(brand);
                    recBrandCate2Adapter.setNewData(brand);
                    rec_brand_cate1.setBackgroundResource(0);
                    rec_brand_cate1_p.setBackgroundResource(R.mipmap.brand_bg);
                    rec_brand_cate2_p.setVisibility(View.VISIBLE);
                    brandView();

                }
            });
        }

        rec_brand_cate1.setAdapter(recBrandCate1Adapter);
        rec_brand_cate2.setAdapter(recBrandCate2Adapter);
        // Both arrows toggle between the strip and the grid.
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

    }

    /**
     * Same effect as clearGoodsList: page goes back to 1 and the adapter is emptied, so the next
     * response fills the list from the start.
     */
    private void clearGoodsListData(){
        page=1;
        if(goodListAdapter!=null){
            goodListAdapter.clearData();
        }
    }

    /**
     * Paints the underline of the current second-level row, found by pos, white, so it drops the
     * selected highlight once a third-level item is chosen. If getChildAt returns null, the call
     * below throws, and the caller's try block catches it.
     */
    private void clickThirdCate() {
        //恢复当前二级分类的下划线背景
        View inflate=second_par.getChildAt(pos);
        View childAt=inflate.findViewById(R.id.viewLinep);
        childAt.setBackgroundColor(Color.parseColor("#ffffff"));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTitleRight://商品布局形式改变

                // Switches between a two-column grid with item type 2 and a single-column list
                // with item type 1; notifyDataSetChanged rebinds the existing items in the new
                // type without reloading.
                if (isChangeItemlayout) {
                    isChangeItemlayout = false;
                    ivTitleRight.setImageResource(R.mipmap.icon_fp);
                    goodListAdapter.setItemType(2);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    goodListAdapter.notifyDataSetChanged();
                } else {
                    isChangeItemlayout = true;
                    ivTitleRight.setImageResource(R.mipmap.icon_hp);
                    goodListAdapter.setItemType(1);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    goodListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_activity_goods_sort://分类
                // A second tap on an open panel closes it. Opening one panel hides the other
                // panel's list inside the shared container.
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
            case R.id.tv_activity_goods_brand://品牌
                // When the last response that set hasBrandData reported none, the panel stays
                // closed and a toast is shown instead.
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
            case R.id.tv_activity_goods_sales://销量

                // The sales tab sends TYPE 1. The value stays in allParams for later loads,
                // load-more included, until another sort tab overwrites it.
                allParams.put(ConstantHttp.TYPE, "1");
                closeDisplayRlvView();
                showSelcetTextView(false, false, true, false);
                clearGoodsList();
                loadGoodsListFromRate();
                break;
            case R.id.tv_activity_goods_price://综合价格
                // Alternates TYPE between 3 and 2 and sets the arrow icon to match. Since
                // isShowPrice starts false, the first tap sends 3 with the down icon and the next
                // sends 2 with the up icon.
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
            case R.id.tv_activity_goods_filters://筛选

                // The dialog opens only when the last response reported keywords and filterTagList
                // holds at least one entry; after a second-level switch filterTagList is null
                // until a brand/tag response arrives.
                if (hasKeyWordData && EmptyUtils.isNotEmpty(filterTagList) && filterTagList.size() > 0) {
                    showTagDialog(filterTagList);
                } else {
                    ToastUtils.showToast("此分类暂无标签");
                }
                // All four tab highlights are cleared when the filter tab is tapped.
                showSelcetTextView(false, false, false, false);
                break;
            case R.id.ll_activity_filter_empty:
                closeDisplayRlvView();
                break;
            default:
                break;
        }
    }

    /**
     * Asks AppManager to finish any GoodsListDetialActivity first, ignoring any exception, then
     * starts a new one with the goods id.
     */
    private void jumpToGoodsDetailPage(String id) {
        try {
            AppManager.getAppManager().finishActivity(GoodsListDetialActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        intent.putExtra(ConstantHttp.GOOD_ID, id);
        startActivity(intent);
    }

    /**
     * 筛选所有信息列表
     */
    private Map<String, String> sortParams = new HashMap<>(); //分类属性参数
    private Map<String, String> allParams = new HashMap<>(); //全部的参数
    private Map<String, String> brandParams = new HashMap<>(); //品牌过滤参数
    /**
     * Page size sent with every goods request; isHaveNext counts pages of 10, the same size.
     */
    final int pagenum = 10;
    /**
     * One-based page number. onLoadMore increments it, the reset paths set it to 1, and onError
     * steps it back after a failed later page.
     */
    int page = 1;
    /**
     * Total goods count from the last successful goods response; isHaveNext turns it into a page
     * count.
     */
    private int totalnum;

    /**
     * Sends the goods query for the current page and appends the results. The fixed fields are
     * written on every call, while filter keys such as TYPE, THIRD_CID, BRAND_ID and WORD_IDS stay
     * in allParams from earlier calls until a handler removes or overwrites them.
     */
    public void loadGoodsListFromRate() {
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.SECOND_CID, second_cid);//这个是二级的分类
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        allParams.put(ConstantHttp.SHOP_ID, shopId);
        allParams.put(ConstantHttp.LNG,SpUtils.getLongitude());
        allParams.put(ConstantHttp.LAT,SpUtils.getLatitude());
        // Tagged with the activity so OkGo can cancel this request by tag.
        OkGo.<GoodsFromSecondCateBean>post("https://api.example/api/Goods/shopgoodsFromSecondCate")
                .tag(this)
                .params(allParams)
                .execute(new JsonCallBack<GoodsFromSecondCateBean>(GoodsFromSecondCateBean.class) {
                    @Override
                    public void onSuccess(Response<GoodsFromSecondCateBean> response) {
                        // When the code or data check fails, the empty view is shown, even if
                        // earlier pages are already listed.
                        if (response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null) {
                            totalnum = response.body().getData().getTotalnum();
                            // An empty later page leaves the loaded items and the view as they
                            // are; only an empty first page shows the empty view.
                            if (response.body().getData().getList() != null
                                    && response.body().getData().getList().size() > 0
                                    && goodListAdapter != null) {
                                loadService.showSuccess();
                                goodListAdapter.addData(response.body().getData().getList());
                            } else if (page == 1) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<GoodsFromSecondCateBean> response) {
                        super.onError(response);
                        loadService.showCallback(ErrorCallback.class);
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        if (isRefresh) {
                            isRefresh = false;
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }


    /**
     * 显示标签的dialog
     *
     * @param tagList 标签数据
     */
    public void showTagDialog(List<BrandAndTagBean.DataBean.KeywordBean> tagList) {
        GoodsFilterTagDialog dialog = new GoodsFilterTagDialog(mContext, tagList);
        dialog.setOnFilterClickListener(new GoodsFilterTagDialog.OnFilterClickListener() {
            @Override
            public void onClick(String word_id) {
                allParams.put(ConstantHttp.WORD_IDS, word_id);
                clearGoodsList();
                loadGoodsListFromRate();
            }
        });
        dialog.show();
    }
    //加载第一层级

    public void loadSortList() {
        Gson gson=new Gson();
        List<CateListBean.DataBean.ChildBean> cates = gson.fromJson(secondcate, new TypeToken<List<CateListBean.DataBean.ChildBean>>() {
        }.getType());
        cates.get(0).setSelected(true);
        secondCate(cates);
        sortParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://api.example/api/Goods/selectFromSecondCate")
                .params(sortParams)
                .execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
                    @Override
                    public void onSuccess(Response<SecondCateListBean> response) {
                        if (response != null
                                && response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null
                                && response.body().getData().size() > 0) {
                            sortAdapter.setNewData(response.body().getData());
                            // The first category's id becomes THIRD_CID for the brand/tag query.
                            brandParams.put(ConstantHttp.THIRD_CID, String.valueOf(response.body().getData().get(0).getId()));
                            loadBrandAndTagList();
                        }
                    }
                });
        requestThirdCate();
    }

    /**
     * Fetches brands and tags for the THIRD_CID in brandParams. Brands fill the dropdown adapter
     * and set hasBrandData, and keywords replace filterTagList. With no brands, a failed response
     * or an error, the flags turn false, but the previous brand list and filterTagList stay in
     * place.
     */
    public void loadBrandAndTagList() {
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BrandAndTagBean>post("https://api.example/api/Goods/wordFromThirdCate")
                .params(brandParams)
                .tag(this)
                .execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
                    @Override
                    public void onSuccess(Response<BrandAndTagBean> response) {
                        if (response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null) {
                            if (response.body().getData().getBrand() != null
                                    && response.body().getData().getBrand().size() > 0) {//加载品牌数据
                                hasBrandData = true;
                                brandAdapter.setNewData(response.body().getData().getBrand());
                            } else {
                                hasBrandData = false;
                            }
                            if (response.body().getData().getKeyword() != null
                                    && response.body().getData().getKeyword().size() > 0) {
                                hasKeyWordData = true;
                                filterTagList = response.body().getData().getKeyword();
                            } else {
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
                        hasBrandData = false;
                        hasKeyWordData = false;
                    }
                });

    }

    /**
     * Resets paging to the first page and empties the adapter; callers either follow with a load
     * or leave the reload to a later response.
     */
    public void clearGoodsList() {
        page = 1;
        if (goodListAdapter != null) {
            goodListAdapter.clearData();
        }
    }

    /**
     * Highlights at most one tab at a time; the filter case passes all false.
     */
    private void showSelcetTextView(boolean sort, boolean brand, boolean sale, boolean price) {
        tvActivityGoodsSort.setSelected(sort);
        tvActivityGoodsBrand.setSelected(brand);
        tvActivityGoodsSales.setSelected(sale);
        tvActivityGoodsPrice.setSelected(price);
    }

    /**
     * 关闭所有显示列表界面
     */
    private void closeDisplayRlvView() {
        // Resets both open flags, so the next tap on either tab opens its panel again.
        isShowSort = false;
        isShowBrand = false;
        disPalyView(false, rlvActivityFilterGoodsBrand);
        disPalyView(false, rlvActivityFilterGoodsSort);
        disPalyView(false, llActivitySearchgoodsListsFilter);
    }

    private void disPalyView(Boolean isShow, View view) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Computes the page count as totalnum divided by 10, rounded up, and reports whether page is
     * below it. For example, totalnum 25 gives 2.5 against 2, so 3 pages: page 2 returns true and
     * page 3 false. totalnum 20 gives exactly 2 pages, and totalnum 0 returns false for any page.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalnum) / 10d;
        int num1 = totalnum / 10;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        return num1 > page;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page the footer is finished here, since no request will reach onFinish.
        if (isHaveNext()) {
            page++;
            loadGoodsListFromRate();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isRefresh lets onError finish the header when the request fails.
        page = 1;
        clearGoodsList();
        isRefresh = true;
        loadGoodsListFromRate();
    }


    /**
     * Registers the receiver that secondCateClick notifies with the new second-level id; only one
     * listener is kept.
     */
    public void setOnGoodsThirdListener(OnGoodsThirdListener onGoodsThirdListener) {
        this.onGoodsThirdListener = onGoodsThirdListener;
    }

    private OnGoodsThirdListener onGoodsThirdListener;

    public interface OnGoodsThirdListener {
        public void onThridListener(String cateid);
    }

    //请求三级分类
    public void requestThirdCate() {
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<SecondCateListBean>post("https://api.example/api/Goods/selectFromSecondCate")
                .params(sortParams)
                .tag(this)
                .execute(new JsonCallBack<SecondCateListBean>(SecondCateListBean.class) {
                    @Override
                    public void onSuccess(Response<SecondCateListBean> response) {
                        if (response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null) {
                            if (response.body().getData() != null
                                    && response.body().getData().size() > 0) {
                                hasBrandData = true;
                                loadGoodsListFromRate();
                                thirdCateAdapter.setNewData(response.body().getData());//更新三级分类数据
                            } else {
                                loadGoodsListFromRate();
                                hasBrandData = false;
                            }
                            if (response.body().getData() != null
                                    && response.body().getData().size() > 0) {
                                hasKeyWordData = true;
                            } else {
                                hasKeyWordData = false;
                            }
                        } else {
                            loadGoodsListFromRate();
                            hasBrandData = false;
                            hasKeyWordData = false;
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
     * Loads the brand strip for the THIRD_CID in brandParams. All brand views stay hidden until
     * the response decides the layout. Brands replace brand and feed both the strip and grid
     * adapters, and keywords replace filterTagList.
     */
    public void loadBrandAndTagList2() {
        rec_brand_cate1_p.setVisibility(View.GONE);
        rec_brand_cate1.setVisibility(View.GONE);

        rec_brand_cate2_p.setVisibility(View.GONE);
        brandParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BrandAndTagBean>post("https://api.example/api/Goods/wordFromThirdCate")
                .params(brandParams)
                .tag(this)
                .execute(new JsonCallBack<BrandAndTagBean>(BrandAndTagBean.class) {
                    @Override
                    public void onSuccess(Response<BrandAndTagBean> response) {
                        if (response.body() != null
                                && response.body().getCode() == 200
                                && response.body().getData() != null) {
                            if (response.body().getData().getBrand() != null
                                    && response.body().getData().getBrand().size() > 0) {//加载品牌数据
                                hasBrandData = true;
                                brand = response.body().getData().getBrand();
                                //如果标签超过五个布局换成下一个
                                if(brand.size()<6){
                                    img_show1.setVisibility(View.GONE);
                                    rec_brand_cate1.setVisibility(View.VISIBLE);
                                    rec_brand_cate1_p.setVisibility(View.VISIBLE);
                                    rec_brand_cate2_p.setVisibility(View.GONE );
                                    rec_brand_cate1_p.setBackgroundResource(0);
                                    rec_brand_cate1.setBackgroundResource(R.mipmap.brand_bg);
                                }else{
                                    rec_brand_cate1.setBackgroundResource(0);
                                    rec_brand_cate1_p.setBackgroundResource(R.mipmap.brand_bg);
                                    rec_brand_cate2_p.setVisibility(View.VISIBLE);
                                    brandView();
                                }
                                recBrandCate1Adapter.setNewData(brand);//更新品牌数据
                                recBrandCate2Adapter.setNewData(brand);

                            } else {
                                hasBrandData = false;
                            }
                            if (response.body().getData().getKeyword() != null
                                    && response.body().getData().getKeyword().size() > 0) {
                                hasKeyWordData = true;
                                filterTagList = response.body().getData().getKeyword();
                            } else {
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
                        hasBrandData = false;
                        hasKeyWordData = false;
                    }
                });
    }
    /**
     * Toggles between the expanded grid and the collapsed strip, taking rec_brand_cate2_p's
     * visibility as the current state. The arrows are rotated by -180 while the grid is open and
     * back to 0 when it closes.
     */
    private void brandView(){
        //点击图片变换布局
        if(rec_brand_cate2_p.getVisibility()==View.VISIBLE){
            rec_brand_cate2_p.setVisibility(View.GONE);
            rec_brand_cate1.setVisibility(View.VISIBLE);
            rec_brand_cate1_p.setVisibility(View.VISIBLE);
            img_show1.setVisibility(View.VISIBLE);
            img_show.setRotation(0);
            img_show1.setRotation(0);
        }else{
            rec_brand_cate2_p.setVisibility(View.VISIBLE );
            rec_brand_cate1.setVisibility(View.GONE);
            rec_brand_cate1_p.setVisibility(View.GONE);
            img_show1.setVisibility(View.GONE);
            img_show1.setRotation(-180);
            img_show.setRotation(-180);
        }
    }

    public void jumpToGoodsDetailPage() {
    }
}
