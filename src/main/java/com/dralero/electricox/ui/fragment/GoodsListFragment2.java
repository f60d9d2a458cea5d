/*
 * Shows a paged list of shops whose goods match a search, each row with logo, follower count,
 * coupon badge, distance, rating and a three-column grid of that shop's goods. A query arrives
 * from the fragment arguments in initData, from the host activity through onShopSearch, or from a
 * "Rate_City" broadcast carrying rate, city and content filters; each resets page to 1 and calls
 * requestData. requestData posts the query with the current page and either rebuilds the adapter
 * on page 1 or appends later pages. Pull-to-refresh and load-more repeat whichever query is
 * active: good_name when non-empty, otherwise the broadcast filters. The totalnum from the last
 * successful response decides in isHaveNext whether another page exists.
 */
package com.dralero.electricox.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.MallDetialActivity;
import com.dralero.electricox.ui.activity.SearchGoodsListActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 按商品名搜索的店铺列表
 */
public class GoodsListFragment2 extends BaseFragment implements
        OnRefreshLoadMoreListener,
        SearchGoodsListActivity.OnShopSearchListener {

    /**
     * Container that LoadSir wraps so it can swap the list for empty or error views.
     */
    @BindView(R.id.ll_shop_content)
    LinearLayout llShopContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created in initData before the first request, so every response callback can switch between
     * success, empty and error states.
     */
    private LoadService loadService;
    private ArrayList<String> list;
    /**
     * One-based page number sent with each request; load-more raises it before the call and
     * onError lowers it again.
     */
    int page = 1;
    /**
     * Page size, sent as "pagenum" and used as the divisor when counting pages in isHaveNext.
     */
    final int pagenum = 10;
    /**
     * Replaced by a new adapter on every page-1 response and appended to for later pages.
     */
    BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Total result count from the last successful response; stays 0 until one arrives, so
     * isHaveNext reports no further page.
     */
    private int totalnum;
    private MyBroadcast myBroadcast;
    /**
     * rate, city and content hold the latest broadcast filters and are only used while good_name
     * is empty.
     */
    private String rate;
    private String city;
    private String content;
    /**
     * Active goods-name query; the broadcast sets it to null so refresh and load-more fall back to
     * the filters.
     */
    private String good_name;
    /**
     * lat and lng come only from the fragment arguments and are sent with every request.
     */
    private String lat;
    private String lng;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the next page of the active query, choosing the name search over the filters exactly
     * as onRefresh does.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            if (!TextUtils.isEmpty(good_name)) {
                requestData("", "", good_name);
            } else {
                requestData(rate, city, content);
            }
        } else {
            // No request is made here, so onFinish will not run; the load-more spinner has to be
            // stopped directly.
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Restarts at page 1, so the response builds a fresh adapter instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (!TextUtils.isEmpty(good_name)) {
            requestData("", "", good_name);
        } else {
            requestData(rate, city, content);
        }
    }

    /**
     * Called by SearchGoodsListActivity once setOnShopSearchListener has registered this fragment;
     * storing the term makes later refresh and load-more repeat it.
     */
    @Override
    public void onShopSearch(String s) {
        good_name = s;
        page = 1;
        requestData("", "", s);

    }

    /**
     * Builds and sends one page request; rate and city are optional filters and good_name2 is the
     * search text, which for broadcasts is the content extra.
     */
    private void requestData(String rate, String city, String good_name2) {
        // A failure to show the dialog is only printed, so the request still goes out.
        try {
            showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is tagged with this fragment, so OkGo can cancel it by that tag.
        PostRequest postRequest = OkGo.<String>post("https://api.example/api/Goods/shopFromGoodname")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("good_name", good_name2)
                .params(ConstantHttp.LAT, lat)
                .params(ConstantHttp.LNG, lng);
        // Empty strings leave rate and city out entirely, which is how name searches avoid sending
        // filters.
        if (!TextUtils.isEmpty(rate)) {
            postRequest.params("rate", rate);
        }
        if (!TextUtils.isEmpty(city)) {
            postRequest.params("city", city);
        }
        postRequest.params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        // A body that fails to parse gives a null bean, shown as the empty state
                        // just like a non-200 code.
                        ShopFromNameBean bean = JsonUtils.parseByGson(response.body(), ShopFromNameBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                loadService.showSuccess();
                                // Stored before building rows so the next onLoadMore can tell
                                // whether more pages exist.
                                totalnum = bean.getData().getTotalnum();
                                bean.getData().getList();
                                // On page 1 the layout manager and adapter are recreated,
                                // discarding any earlier results.
                                if (page == 1) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    adapter = new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_goods_list_layout) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, ShopFromNameBean.DataBean.ListBean item) {

                                            // Binds one shop row; it also builds the nested goods
                                            // grid below.
                                            RoundedImageView imageView = helper.getView(R.id.riv);
                                            Glide.with(getActivity()).load(item.getShoplogo()).into(imageView);
                                            helper.setText(R.id.tvName, item.getShopname());
                                            helper.setText(R.id.tvFouse, item.getFocus_num() + "人关注");
                                            TextView tvEnter = helper.getView(R.id.tvEnter);
                                            // The coupon badge shows only when is_coupon is
                                            // present and non-zero; a missing value hides it.
                                            if (EmptyUtils.isNotEmpty(item.getIs_coupon())) {
                                                if (item.getIs_coupon() == 0) {
                                                    helper.setVisible(R.id.tvCoupon, false);
                                                } else {
                                                    helper.setVisible(R.id.tvCoupon, true);
                                                }
                                            } else {
                                                helper.setVisible(R.id.tvCoupon, false);
                                            }

                                            //展示店铺距离
                                            if (EmptyUtils.isNotEmpty(item.getDistance())) {
                                                // Distance is divided by 1000 and shown with two
                                                // decimals, e.g. 2350 becomes 2.35 and is shown as
                                                // "2.35Km".
                                                DecimalFormat df = new DecimalFormat("0.00");
                                                float num = Integer.valueOf(item.getDistance()) / 1000f;
                                                // Html.fromHtml renders the value in orange after
                                                // the "距您:" label.
                                                helper.setText(R.id.tv_shop_distance, Html.fromHtml("" +
                                                        "距您:" + "<font color ='#FE873D'>" + df.format(num) + "Km" + "" +
                                                        "</font></br>"));
                                            } else {
                                                helper.setText(R.id.tv_shop_distance, "未知");
                                            }

                                            //综合评价
                                            if (EmptyUtils.isNotEmpty(item.getJudge_rate())) {
                                                helper.setText(R.id.tv_shop_comment_store, Html.fromHtml("" +
                                                        "综合评价:" + "<font color ='#FE873D'>" + item.getJudge_rate() + "" +
                                                        "</font></br>"));
                                            } else {
                                                helper.setText(R.id.tv_shop_comment_store, Html.fromHtml("" +
                                                        "综合评价:" + "<font color ='#FE873D'>" + "未知" + "" +
                                                        "</font></br>"));
                                            }
                                            // The enter button opens the shop page, passing this
                                            // row's shop_id.
                                            tvEnter.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, MallDetialActivity.class);
                                                    intent.putExtra("shop_id", item.getShop_id());
                                                    startActivity(intent);
                                                }
                                            });

                                            // Every bind gives the row's inner RecyclerView a new
                                            // three-column grid manager and adapter, so recycled
                                            // rows never keep another shop's goods.
                                            RecyclerView recyclerViewx = helper.getView(R.id.recyclerView);
                                            recyclerViewx.setLayoutManager(new GridLayoutManager(mContext, 3));
                                            BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean, BaseViewHolder> helperAdapter =
                                                    new BaseQuickAdapter<ShopFromNameBean.DataBean.ListBean.GoodsBean,
                                                            BaseViewHolder>(R.layout.item_item_fragment_goods_list_layout) {
                                                        @Override
                                                        protected void convert(BaseViewHolder helper, ShopFromNameBean.DataBean.ListBean.GoodsBean item) {
                                                            RoundedImageView imageView = helper.getView(R.id.itemRiv);
                                                            Glide.with(getActivity()).load(item.getPath()).into(imageView);
                                                            // Prices are masked as "****" for user types 1, 6
                                                            // and 7; other or missing types see the price, or an
                                                            // empty string when it is empty.
                                                            if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                                                if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7) {
                                                                    helper.setText(R.id.tvPrice, "****");
                                                                } else {
                                                                    helper.setText(R.id.tvPrice,
                                                                            EmptyUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
                                                                }
                                                            } else {
                                                                helper.setText(R.id.tvPrice,
                                                                        EmptyUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
                                                            }

                                                        }
                                                    };

                                            // Tapping a goods tile opens its detail page with that
                                            // item's good_id, read from the inner adapter's data.
                                            helperAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    ShopFromNameBean.DataBean.ListBean.GoodsBean listBean = (ShopFromNameBean.DataBean.ListBean.GoodsBean) adapter.getData().get(position);
                                                    Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                                    intent.putExtra("good_id", listBean.getGood_id());
                                                    startActivity(intent);
                                                }
                                            });
                                            recyclerViewx.setAdapter(helperAdapter);
                                            helperAdapter.setNewData(item.getGoods());
                                        }
                                    };
                                    // The adapter is attached first and then given the first page
                                    // of shops.
                                    recyclerView.setAdapter(adapter);
                                    adapter.setNewData(bean.getData().getList());
                                } else {
                                    // Later pages are appended to the existing adapter, so a page
                                    // above 1 needs an earlier page-1 response to have created it.
                                    adapter.addData(bean.getData().getList());
                                }
                                // Load-more stays off until the first successful response;
                                // setListener turns it off at start.
                                smartRefresh.setEnableLoadMore(true);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    // Rolls page back so the next load-more asks for the same page again; page 1
                    // is never lowered.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        if (page > 1) {
                            page--;
                        }
                        // The error view replaces the whole list, including pages already loaded.
                        loadService.showCallback(ErrorCallback.class);
                    }

                    // Runs after both success and error, so both the refresh and load-more
                    // spinners stop whatever the outcome; smartRefresh is checked for null first.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }


    /**
     * Sets up the state view and broadcast receiver before the first request, because the response
     * callbacks and later broadcasts depend on them.
     */
    @Override
    protected void initData() {
        loadService = LoadSir.getDefault().register(llShopContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        //注册广播
        myBroadcast = new MyBroadcast();
        // Only broadcasts with the "Rate_City" action reach MyBroadcast.
        IntentFilter intenFilter = new IntentFilter("Rate_City");
        getActivity().registerReceiver(myBroadcast, intenFilter);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // The "lon" argument fills lng; without arguments good_name, lat and lng stay null.
            good_name = arguments.getString("good_name");
            lat = arguments.getString("lat");
            lng = arguments.getString("lon");
        }
        page = 1;
        // The first load always runs as a name search, even when no good_name argument was given.
        requestData("", "", good_name);


    }

    /**
     * Hands this fragment to the activity as its search listener, which is the only path into
     * onShopSearch.
     */
    public void setOnShopSearchListener(SearchGoodsListActivity searchGoodsListActivity) {
        searchGoodsListActivity.setOnShopSearchListener(this);
    }

    /**
     * Receives filter changes and restarts the list from page 1 with rate, city and content.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("Rate_City".equals(action)) {
                rate = intent.getStringExtra("rate");
                city = intent.getStringExtra("city");
                content = intent.getStringExtra("content");
                // Clearing good_name makes later refresh and load-more repeat this filter query
                // instead of the old name search.
                good_name = null;
                page = 1;
                requestData(rate, city, content);
            }
        }
    }

    /**
     * Load-more starts off so it cannot run before totalnum has been set by a successful response.
     */
    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * Computes the page count as the ceiling of totalnum / pagenum and compares it with page. With
     * totalnum 25, numO is 2.5 and num1 is 2, so the count becomes 3; page 2 gives true and page 3
     * false. With totalnum 20, numO is 2.0, which is not above num1, so the count stays 2.
     */
    private boolean isHaveNext() {
        boolean have = false;
        Double numO = Double.valueOf(totalnum) / Double.valueOf(pagenum);  //总/10=总页
        int num1 = totalnum / pagenum;      //总页
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        if (num1 > page) {
            have = true;
        }
        return have;
    }

    /**
     * Unregisters the receiver registered in initData, using the same activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        getActivity().unregisterReceiver(myBroadcast);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };


}
