/*
 * Shows a paged list of goods fetched by POST from the server, filtered by search text, location,
 * first category, third category, brand, word ids and a sort type. onResume, pull-to-refresh,
 * load-more, the search and sort callbacks from SearchGoodsListActivity2 and two broadcast
 * receivers each set page and then call RequestData. On page 1 RequestData builds a new adapter;
 * on later pages it appends to the existing one. The isChange flag, set by one receiver, chooses a
 * single-column list that shows distance or a two-column grid that hides it. The totalnum from
 * each response drives isHaveNext, which stops load-more after the last page.
 */
package com.dralero.electricox.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dralero.electricox.bean.GoodsFromFirstCateBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.activity.SearchGoodsListActivity2;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.text.DecimalFormat;

public class GoodsListFragment12 extends BaseFragment implements OnRefreshLoadMoreListener, SearchGoodsListActivity2.OnGoodsSearchListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_shop_content)
    LinearLayout llShopContent;
    /**
     * Wraps llShopContent and switches it between the success, empty and error states. It is
     * created in initData, so it must exist before any response arrives.
     */
    private LoadService loadService;
    /**
     * Replaced by a fresh instance on every page-1 response and kept so that later pages can be
     * appended to it.
     */
    private BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Sent as request parameters. type starts at "1" and is replaced by onGoodsPriceSort, while
     * the remaining fields come from the arguments or the FIRSTCATE broadcast.
     */
    private String latitude, longitude, good_name, type = "1", brand_id, third_cid, word_ids, firstCid;
    /**
     * One-based page number. Every trigger except onLoadMore resets it to 1, and onError rolls it
     * back after a failed load-more.
     */
    int page = 1;
    /**
     * Fixed page size, sent to the server and also used by isHaveNext to count pages.
     */
    final int pagenum = 10;
    private MyBroadCast myBroadCast;
    private MyBroadCast1 myBroadCast1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the filters before super.onCreate. A missing key leaves its field null;
        // RequestData turns a null firstCid into "" but sends good_name, lon and lat as they are.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            good_name = arguments.getString("content");
            longitude = arguments.getString("lon");
            latitude = arguments.getString("lat");
            firstCid = arguments.getString("firstCid");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receivers are created and registered only on the first resume, because myBroadCast
        // stays non-null afterwards. Every resume still reloads from page 1.
        if (myBroadCast == null) {
            myBroadCast = new MyBroadCast();
            myBroadCast1 = new MyBroadCast1();
            IntentFilter filter = new IntentFilter("IsChange");
            IntentFilter filter1 = new IntentFilter("FIRSTCATE");
            getActivity().registerReceiver(myBroadCast, filter);
            getActivity().registerReceiver(myBroadCast1, filter1);
        }
        page = 1;
        RequestData();
    }

    @Override
    public void onGoodsSearch(String good_name) {
        // A new search text restarts at page 1, so the results replace the list instead of being
        // appended.
        page = 1;
        this.good_name = good_name;
        RequestData();
    }

    @Override
    public void onGoodsPriceSort(int sort) {
        // The sort code is sent as its decimal string, so 2 becomes "2". The list then reloads
        // from page 1.
        type = sort + "";
        page = 1;
        RequestData();
    }


    private void RequestData() {
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/Goods/goodsFromSecondCate").tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .params("good_name", good_name)
                .params("lng", longitude)
                .params("lat", latitude);
        // Optional filters are always sent, as an empty string when they are unset.
        request.params("third_cid", StringUtils.isEmpty(third_cid) ? "" : third_cid);
        request.params("brand_id", StringUtils.isEmpty(brand_id) ? "" : brand_id);
        request.params("word_ids", StringUtils.isEmpty(word_ids) ? "" : word_ids);
        request.params("first_cid", StringUtils.isEmpty(firstCid) ? "" : firstCid);
        request.params("type", StringUtils.isEmpty(type) ? "" : type);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse, or a code other than 200, shows the empty state.
                GoodsFromFirstCateBean sclBean = JsonUtils.parseByGson(response.body(), GoodsFromFirstCateBean.class);
                if (sclBean != null) {
                    if (200 == sclBean.getCode()) {
                        loadService.showSuccess();
                        // Kept as a float so that isHaveNext can compare the fractional page count
                        // against its truncated value.
                        GoodsListFragment12.this.totalnum = Float.valueOf(sclBean.getData().getTotalnum());
                        // isChange is true by default, which gives the single-column list; false
                        // gives the two-column grid.
                        if (isChange) {
                            // The layout manager is replaced on every successful response,
                            // including appended pages.
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // Only page 1 builds a new adapter, which is how a layout switch also
                            // swaps the item layout. Later pages call addData on the adapter that
                            // is already in place.
                            if (page == 1) {
                                adapter = new BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, GoodsFromFirstCateBean.DataBean.ListBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(GoodsListFragment12.this.mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvName, item.getName());
                                        helper.setText(R.id.tvStarLevel, item.getAvg_score());
                                        helper.setText(R.id.tvComment, item.getJudge_num() + "评论数");
                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                            // Users of type 1, 6 or 7 see "****" in place of the
                                            // price. Everyone else, including users with no stored
                                            // type, sees the price.
                                            if ((SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7)) {
                                                helper.setText(R.id.tvMoney, "****");
                                            } else {
                                                helper.setText(R.id.tvMoney, item.getPrice());
                                            }
                                        } else {

                                            helper.setText(R.id.tvMoney, item.getPrice());
                                        }
                                        RatingBar rbar = helper.getView(R.id.rbar);
                                        // avg_score is parsed as a float for the star bar, and the
                                        // same value is also shown as text above.
                                        rbar.setRating(Float.valueOf(item.getAvg_score()));
                                        helper.setText(R.id.tvSale, "已售" + item.getNum());
                                        helper.setText(R.id.tvMallName, item.getShopname());
                                        TextView tvDistance = helper.getView(R.id.tvDistance);
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        // The integer distance is divided by 1000 and formatted
                                        // with two decimals plus "km". For example, 1234 gives
                                        // 1.234, which is shown as "1.23km".
                                        helper.setText(R.id.tvDistance, df.format(Integer.valueOf(item.getDistance()) / 1000f) + "km");
                                        tvDistance.setVisibility(View.VISIBLE);
                                    }
                                };
                                adapter.setNewData(sclBean.getData().getList());
                            } else {
                                adapter.addData(sclBean.getData().getList());
                            }
                            // The click listener is set again after every response. It reads the
                            // item id at the tapped position from the adapter's data and opens
                            // GoodsListDetialActivity with it as good_id.
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    String id = ((GoodsFromFirstCateBean.DataBean.ListBean) adapter.getData().get(position)).getId();
                                    Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                    intent.putExtra("good_id", id);
                                    startActivity(intent);
                                }
                            });
                            // The adapter is set again even when it is only appended to, which
                            // re-binds the list after the layout manager change.
                            recyclerView.setAdapter(adapter);
                            // Load-more is first enabled here, after a successful response;
                            // setListener starts with it disabled.
                            smartRefresh.setEnableLoadMore(true);
                        } else {
                            // The grid uses two columns. Its item layout has no rating bar, and
                            // the distance view is hidden.
                            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                            if (page == 1) {
                                adapter = new BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, GoodsFromFirstCateBean.DataBean.ListBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with(GoodsListFragment12.this.mContext).load(item.getImage()).into(riv);
                                        helper.setText(R.id.tvName, item.getName());
                                        helper.setText(R.id.tvStarLevel, item.getAvg_score());
                                        helper.setText(R.id.tvComment, item.getJudge_num() + "评论数");
                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())) {
                                            if ((SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6 || SpUtils.getUserType() == 7)) {
                                                helper.setText(R.id.tvMoney, "****");
                                            } else {
                                                helper.setText(R.id.tvMoney, item.getPrice());
                                            }
                                        } else {

                                            helper.setText(R.id.tvMoney, item.getPrice());
                                        }
                                        helper.setText(R.id.tvSale, "已售" + item.getNum());
                                        helper.setText(R.id.tvMallName, item.getShopname());
                                        TextView tvDistance = helper.getView(R.id.tvDistance);
                                        tvDistance.setVisibility(View.GONE);
                                    }
                                };
                                adapter.setNewData(sclBean.getData().getList());
                            } else {
                                adapter.addData(sclBean.getData().getList());
                            }
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    String id = ((GoodsFromFirstCateBean.DataBean.ListBean) adapter.getData().get(position)).getId();
                                    Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                    intent.putExtra("good_id", id);
                                    startActivity(intent);
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            smartRefresh.setEnableLoadMore(true);
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error and stops both indicators. The null check
                // covers a callback that arrives after the views have been cleared.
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

    @Override
    protected void initData() {
        // The same listener is also set in setListener.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        loadService = LoadSir.getDefault().register(llShopContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //加载失败时点击重新加载
            }
        });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Disabled until the first successful response turns it on.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page only while more pages remain; otherwise it only stops the
        // load-more indicator.
        if (isHaveNext()) {
            page++;
            RequestData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Registers this fragment with the activity, which then delivers onGoodsSearch and
     * onGoodsPriceSort to it.
     */
    public void setOnGoodsSearchListener(SearchGoodsListActivity2 searchGoodsListActivity) {
        searchGoodsListActivity.setOnGoodsSearchListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        RequestData();
    }

    /**
     * The item total from the latest successful response. It is 0 before the first load, so
     * isHaveNext is false until then.
     */
    private float totalnum;

    /**
     * 判断是否有下一页
     *
     * @return 是否有下一页
     */
    private boolean isHaveNext() {
        // 如果 当前页小于 全部页数，则有下一页
        Float i = totalnum / pagenum;
        // Computes the number of pages by rounding up. With totalnum 25 and pagenum 10, 2.5 > 2
        // gives 3 pages, so load-more works while page < 3. With totalnum 20 the result stays at
        // 2.
        int i1 = (int) (totalnum / pagenum);
        if (i > i1) {
            i1 = i1 + 1;
        }
        return i1 > page;
    }

    /**
     * On "IsChange" it switches between list and grid and reloads from page 1. A missing extra
     * counts as false, which means grid.
     */
    public class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("IsChange".equals(action)) {
                isChange = intent.getBooleanExtra("isChange", false);
                page = 1;
                RequestData();
            }
        }
    }

    /**
     * On "FIRSTCATE" it overwrites every filter and the location from the intent and reloads page
     * 1. An extra that is absent sets its field to null and clears the earlier value.
     */
    public class MyBroadCast1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("FIRSTCATE".equals(action)) {
                third_cid = intent.getStringExtra("third_cid");
                brand_id = intent.getStringExtra("brand_id");
                word_ids = intent.getStringExtra("word_ids");
                longitude = intent.getStringExtra("longitude");
                latitude = intent.getStringExtra("latitude");
                good_name = intent.getStringExtra("content");
                firstCid = intent.getStringExtra("firstCid");
                page = 1;
                RequestData();
            }
        }
    }

    /**
     * Starts true, so the first load uses the single-column list.
     */
    private boolean isChange = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the two receivers that onResume registers.
        getActivity().unregisterReceiver(myBroadCast);
        getActivity().unregisterReceiver(myBroadCast1);
    }

}
