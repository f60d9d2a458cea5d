/*
 * Every load goes through loadShopList, which rebuilds the shared allParams from page, latitude,
 * longitude, city, rate and third_cid and posts them. Sort taps, filter confirms, refresh, the
 * error view's reload and a new third-level category all set page to 1 first, while load-more
 * raises it by one. The response callback replaces the list on page 1 and appends on later pages.
 * It lowers page again when a later page comes back empty or fails. The Baidu location client is
 * created only on a location reset in the filter dialog, and its fix is passed on through
 * onLocationListener.
 */
package com.dralero.electricox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.ShopFromNameBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.dialog.GoodsShopFilterTagDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Shop page of GoodsListsActivity: the shops selling goods of the second-level category, or of the
 * third-level one once the goods page reports it, ten per page with pull-to-refresh and load-more.
 * The header sorts by all or by sales, and the filter opens GoodsShopFilterTagDialog for the rate,
 * city and location. A shop opens MallDetialActivity, one of its goods GoodsListDetialActivity.
 */
public class GoodsListsShopFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener, GoodsListsGoodsFragment.OnGoodsThirdListener {

    @BindView(R.id.tv_fragment_shop_all)
    TextView tvFragmentShopAll;
    @BindView(R.id.tv_fragment_shop_sales)
    TextView tvFragmentShopSales;
    @BindView(R.id.tv_fragment_shop_filters)
    TextView tvFragmentShopFilters;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_fragment_goods_shoplist_content)
    LinearLayout llFragmentGoodsShoplistContent;

    /**
     * Read from the arguments and sent with every request, even when a third-level category is
     * set.
     */
    private String second_cid;
    /**
     * Set by the goods page; while it is empty the shops come from the second-level category.
     */
    private String third_cid;
    /**
     * Start as the arguments' coordinates; a filter confirm with both values non-empty replaces
     * them.
     */
    private String latitude;
    private String longitude;
    /**
     * The city and rate chosen in the filter dialog. Empty ones are left out of the request.
     */
    private String city;
    private String rate;
    /**
     * Sort and paging parameters kept between requests: TYPE is "1" for sales and absent for all.
     */
    private Map<String, String> allParams = new HashMap<>();
    /**
     * 1-based page of the last request; load-more raises it before sending, and a later page that
     * fails or comes back empty lowers it again.
     */
    int page = 1;
    final int pagenum = 10;
    /**
     * Total shop count from the last successful answer, 0 until one arrives, so load-more asks for
     * nothing before the first page lands.
     */
    private int totalnum;
    private LoadService loadService;
    private BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Set from outside through setOnLocationListener; receives each Baidu fix started from the
     * filter dialog.
     */
    private OnLocationListener onLocationListener;
    /**
     * Created on the first location reset and reused for later ones.
     */
    private LocationClient mLocationClient;

    /**
     * No arguments are set here, so a fragment made this way starts with no category, coordinates
     * or city unless arguments are added before onCreate.
     */
    public static GoodsListsShopFragment newInstance() {
        return new GoodsListsShopFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; without them second_cid, the coordinates and
        // city stay null.
        if (getArguments() != null) {
            second_cid = getArguments().getString(ConstantHttp.SECOND_CID);
            latitude = getArguments().getString(ConstantHttp.LAT);
            longitude = getArguments().getString(ConstantHttp.LNG);
            city = getArguments().getString(ConstantHttp.CITY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_lists_shop;
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // LoadSir covers the content layout with the empty or error view; its reload starts over
        // from page 1 with the current sort and filters.
        loadService = LoadSir.getDefault().register(llFragmentGoodsShoplistContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                loadShopList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_goods_lists_shop) {
            @Override
            protected void convert(BaseViewHolder helper, ShopFromNameBean.DataBean.ListBean item) {
                RoundedImageView imageView = helper.getView(R.id.riv);
                Glide.with(mContext).load(item.getShoplogo()).into(imageView);
                helper.setText(R.id.tvName, item.getShopname());
                helper.setText(R.id.tvFouse, item.getFocus_num() + "人关注");
                // The coupon mark is shown for any non-zero is_coupon.
                helper.setVisible(R.id.tvCoupon, item.getIs_coupon() != 0);
                // distance is whole meters; 2500 shows as 2.50Km.
                if (EmptyUtils.isNotEmpty(item.getDistance())) {
                    // E.g. 1234 meters give 1.234, shown as 1.23Km.
                    float num = Integer.valueOf(item.getDistance()) / 1000f;
                    helper.setText(R.id.tv_shop_distance, Html.fromHtml("距您:" + "<font color ='#FE873D'>" + new DecimalFormat("0.00").format(num) + "Km" + "</font>"));
                } else {
                    helper.setText(R.id.tv_shop_distance, "未知");
                }
                helper.setText(R.id.tv_shop_comment_store, Html.fromHtml("综合评价:" + "<font color ='#FE873D'>"
                        + (EmptyUtils.isNotEmpty(item.getJudge_rate()) ? item.getJudge_rate() : "未知") + "</font>"));
                // Set on every bind, so a recycled row always opens the shop it now shows.
                helper.getView(R.id.tvEnter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToShopPage(item.getShop_id());
                    }
                });

                // The nested three-column goods grid gets a new adapter on every bind, filled with
                // this shop's goods.
                RecyclerView goodsRecyclerView = helper.getView(R.id.recyclerView);
                goodsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean, BaseViewHolder> goodsAdapter =
                        new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean, BaseViewHolder>(R.layout.item_item_fragment_goods_list_layout) {
                            @Override
                            protected void convert(BaseViewHolder holder, ShopFromNameBean.DataBean.ListBean.GoodsBean goods) {
                                RoundedImageView goodsImage = holder.getView(R.id.itemRiv);
                                Glide.with(mContext).load(goods.getPath()).into(goodsImage);
                                // User types 1, 6 and 7 may not see prices.
                                int userType = SpUtils.getUserType();
                                // The type is read for every goods cell as it is bound, so a
                                // change shows on the next bind.
                                if (userType == 1 || userType == 6 || userType == 7) {
                                    holder.setText(R.id.tvPrice, "****");
                                } else {
                                    holder.setText(R.id.tvPrice, EmptyUtils.isEmpty(goods.getPrice()) ? "" : goods.getPrice());
                                }
                            }
                        };
                goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // The goods come from the nested adapter passed in, not from the shop
                        // adapter.
                        ShopFromNameBean.DataBean.ListBean.GoodsBean goods = (ShopFromNameBean.DataBean.ListBean.GoodsBean) baseQuickAdapter.getData().get(position);
                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                        intent.putExtra(ConstantHttp.GOOD_ID, goods.getGood_id());
                        startActivity(intent);
                    }
                });
                goodsRecyclerView.setAdapter(goodsAdapter);
                goodsAdapter.setNewData(item.getGoods());
            }
        };
        recyclerView.setAdapter(adapter);
        // The first load sorts by all: TYPE is absent and the all tab is selected.
        showSelectTextView(true, false);
        loadShopList();
    }

    @Override
    protected void setListener() {
        tvFragmentShopAll.setOnClickListener(this);
        tvFragmentShopSales.setOnClickListener(this);
        tvFragmentShopFilters.setOnClickListener(this);
        // A tap anywhere on a shop row opens the shop, the same as its enter button.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                jumpToShopPage(adapter.getData().get(position).getShop_id());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fragment_shop_all:
                allParams.remove(ConstantHttp.TYPE);
                showSelectTextView(true, false);
                // Each sort tap starts again from page 1 with the current filters and category.
                page = 1;
                loadShopList();
                break;
            case R.id.tv_fragment_shop_sales:
                allParams.put(ConstantHttp.TYPE, "1");
                showSelectTextView(false, true);
                page = 1;
                loadShopList();
                break;
            case R.id.tv_fragment_shop_filters:
                showFilterDialog();
                break;
        }
    }

    /**
     * Its callers select exactly one of the two headers at a time.
     */
    private void showSelectTextView(boolean all, boolean sales) {
        tvFragmentShopAll.setSelected(all);
        tvFragmentShopSales.setSelected(sales);
    }

    /**
     * The dialog starts from the current city and location. Confirming replaces the rate and city,
     * and the location when one is given; the location reset asks Baidu for a new fix, which
     * reaches the dialog through OnLocationListener.
     */
    private void showFilterDialog() {
        GoodsShopFilterTagDialog dialog = new GoodsShopFilterTagDialog(mContext);
        dialog.setOnLocationListener(this);
        // The dialog gets longitude before latitude, the same order its confirm callback and
        // OnLocationListener use.
        dialog.setLoaction(city, longitude, latitude);
        dialog.setOnFilterClickListener(new GoodsShopFilterTagDialog.OnFilterClickListener() {
            @Override
            public void onClick(String ownerCity, String ownerRate, String lng, String lat) {
                city = ownerCity;
                rate = ownerRate;
                // If either coordinate comes back empty, both old ones are kept, so a half-set
                // location is never sent.
                if (StringUtils.isNotEmpty(lng) && StringUtils.isNotEmpty(lat)) {
                    longitude = lng;
                    latitude = lat;
                }
                page = 1;
                loadShopList();
            }

            @Override
            public void onLocationReset() {
                startLocation();
            }
        });
        dialog.show();
    }

    private void startLocation() {
        // The client and its listener are set up once; later resets only start it again.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(mContext.getApplicationContext());
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A fix that arrives with no listener set is dropped.
                    if (onLocationListener != null) {
                        onLocationListener.onLocation(location.getCity(), String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                    }
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setOnceLocation(true);
            mLocationClient.setLocOption(option);
        }
        // Each start yields one fix, since the option asks for a single location.
        mLocationClient.start();
    }

    /**
     * Page 1 replaces the list and later pages append. The third-level request is used once the
     * goods page has reported a third-level category.
     */
    private void loadShopList() {
        // Required keys are rewritten on every call, and the token is read fresh each time.
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        allParams.put(ConstantHttp.LAT, latitude);
        allParams.put(ConstantHttp.LNG, longitude);
        allParams.put(ConstantHttp.SECOND_CID, second_cid);
        // page is sent as it stands, so callers set or change it before calling.
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        // allParams keeps keys from earlier requests, so a rate or city cleared in the filter must
        // be removed here or the old value would still be sent.
        if (StringUtils.isNotEmpty(rate)) {
            allParams.put(ConstantHttp.RATE, rate);
        } else {
            allParams.remove(ConstantHttp.RATE);
        }
        if (StringUtils.isNotEmpty(city)) {
            allParams.put(ConstantHttp.CITY, city);
        } else {
            allParams.remove(ConstantHttp.CITY);
        }
        String url;
        // Both requests carry SECOND_CID; the third-level one adds THIRD_CID.
        if (StringUtils.isNotEmpty(third_cid)) {
            allParams.put(ConstantHttp.THIRD_CID, third_cid);
            url = Urls.SHOPS_FROM_THIRDCATE;
        } else {
            url = Urls.SHOPS_LIST_FROM_SECOND_CID;
        }
        // Tagged with this fragment, so OkGo can cancel its requests by that tag.
        OkGo.<ShopFromNameBean>post(url)
                .tag(this)
                .params(allParams)
                .execute(new JsonCallBack<ShopFromNameBean>(ShopFromNameBean.class) {
                    @Override
                    public void onSuccess(Response<ShopFromNameBean> response) {
                        // An empty or failed answer for a later page keeps the shops already shown.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            // totalnum is taken from any successful answer, even one with no
                            // shops.
                            totalnum = response.body().getData().getTotalnum();
                            if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                // showSuccess removes any empty or error view left by an earlier
                                // load.
                                loadService.showSuccess();
                                if (page == 1) {
                                    adapter.setNewData(response.body().getData().getList());
                                } else {
                                    adapter.addData(response.body().getData().getList());
                                }
                            } else {
                                // page drops back so the next load-more asks for the same page
                                // again; only an empty page 1 shows the empty view.
                                if (page > 1) { page--; return; }
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            if (page > 1) { page--; return; }
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<ShopFromNameBean> response) {
                        super.onError(response);
                        // A failed page 1 shows the error view, whose reload starts over from page
                        // 1; a failed later page just steps page back.
                        if (page > 1) { page--; return; }
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The null check covers answers that arrive after the views are unbound.
                        if (smartRefresh != null) {
                            // Both are finished, since the callback does not know whether a
                            // refresh or a load-more started it.
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    private void jumpToShopPage(String shopId) {
        Intent intent = new Intent(mContext, MallDetialActivity.class);
        intent.putExtra(ConstantHttp.SHOP_ID, shopId);
        startActivity(intent);
    }

    /**
     * The goods page picked a third-level category: the shops are reloaded for it from page 1,
     * once this page's views exist.
     */
    @Override
    public void onThridListener(String thirdid) {
        third_cid = thirdid;
        page = 1;
        // loadService is set in initData, so before this page's views exist the id is only stored,
        // and the first load in initData picks it up.
        if (loadService != null) {
            loadShopList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only asks for a page that exists; otherwise the spinner is just stopped.
        if (isHaveNext()) {
            page++;
            loadShopList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the sort, filters and category and only goes back to page 1.
        page = 1;
        loadShopList();
    }

    // Whether the page count, totalnum / pagenum rounded up, is beyond the current page.
    private boolean isHaveNext() {
        // E.g. totalnum 23 and pagenum 10 give 2 + 1 = 3 pages, so on page 2 there is a next and
        // on page 3 there is not; totalnum 0 gives 0 pages.
        int count = totalnum / pagenum + (totalnum % pagenum > 0 ? 1 : 0);
        return count > page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if a location reset was requested.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Replaces any earlier listener; null makes startLocation's fixes go nowhere.
     */
    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    /**
     * Receives the city and coordinates of a new location fix, as text.
     */
    public interface OnLocationListener {
        /**
         * Both coordinates arrive as text, lng before lat.
         */
        void onLocation(String city, String lng, String lat);
    }
}
