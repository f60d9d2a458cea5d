/*
 * Shows a paged list of goods fetched by POST from a goods search endpoint, filtered by name,
 * category, brand, keyword ids and location. Every reload path (resume, pull-to-refresh, search
 * callback and two local broadcasts) resets or advances the shared page counter and then calls
 * requestData, whose callback builds a fresh adapter on page 1 and appends on later pages. The
 * isChange flag picks a single-column list or a two-column grid, and totalnum from the latest
 * response decides whether load-more asks for another page. Receivers are registered on each
 * resume and unregistered on destroy.
 */
package com.dralero.electricox.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.dralero.electricox.ui.activity.SearchGoodsListActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

public class GoodsListFragment1 extends BaseFragment implements OnRefreshLoadMoreListener, SearchGoodsListActivity.OnGoodsSearchListener {

    @BindView(R.id.ll_shop_content)
    LinearLayout llShopContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Filter values sent with every request; they start from the fragment arguments and are
     * replaced by search callbacks and the FIRSTCATE broadcast.
     */
    private String good_name;
    private String third_cid;
    private String brand_id;
    private String word_ids;
    /**
     * One-based page index shared by all request paths; it is reset to 1 before any request that
     * must rebuild the adapter.
     */
    int page = 1;
    /**
     * Page size sent to the server; isHaveNext divides by the literal 10, so both must change
     * together.
     */
    final int pagenum = 10;
    private BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean,BaseViewHolder> adapter;
    /**
     * True selects the linear list layout and false the two-column grid; it only takes effect when
     * page 1 is loaded, because only then is a new adapter built.
     */
    private boolean isChange = true;
    /**
     * Total item count from the most recent successful response, used only by isHaveNext.
     */
    private float totalnum = 0;
    private MyBroadCast myBroadCast;
    private MyBroadCast1 myBroadCast1;
    private String longitude;
    private String latitude;
    /**
     * Wraps llShopContent so success, empty and error states can replace the content; it is
     * created in initData and used by every response callback.
     */
    private LoadService loadService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so the initial search name and coordinates are
        // set before the first request in onResume.
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            good_name = bundle.getString("good_name");
            longitude = bundle.getString("lon");
            latitude = bundle.getString("lat");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers from an earlier resume are unregistered first, so repeated resumes do not
        // leave duplicate receivers that would each trigger a request.
        if (myBroadCast != null) {
            getActivity().unregisterReceiver(myBroadCast);
            getActivity().unregisterReceiver(myBroadCast1);
        }
        myBroadCast = new MyBroadCast();
        myBroadCast1 = new MyBroadCast1();
        IntentFilter intentFilter = new IntentFilter("IsChange");
        IntentFilter intentFilter1 = new IntentFilter("FIRSTCATE");
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from this app.
        ContextCompat.registerReceiver(getActivity(), myBroadCast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), myBroadCast1, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Each resume reloads from the first page, which also rebuilds the adapter in the current
        // layout mode.
        page = 1;
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }

    @Override
    public void onGoodsSearch(String good_name) {
        page = 1;
        this.good_name = good_name;
        requestData();
    }

    /**
     * 搜索商品
     */
    private void requestData() {
        showLoadingDialog();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://shop.example/api/Goods/goodsFromSelectdata")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .params("good_name", good_name)
                .params("lng", longitude)
                .params("lat", latitude);

        // Null or empty filters are sent as empty strings, so the request always carries these
        // three keys.
        stringPostRequest.params("third_cid", StringUtils.isEmpty(third_cid)?"":third_cid);
        stringPostRequest.params("brand_id", StringUtils.isEmpty(brand_id)?"":brand_id);
        stringPostRequest.params("word_ids", !StringUtils.isEmpty(word_ids)?word_ids:"");
        // The loading dialog shown above is hidden in onFinish, which runs after either onSuccess
        // or onError.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that cannot be parsed yields null here and falls through to the empty
                // state below.
                GoodsFromFirstCateBean firstCateBean = JsonUtils.parseByGson(response.body(), GoodsFromFirstCateBean.class);
                if(firstCateBean!=null){
                    // Only code 200 counts as success; any other code shows the empty view and
                    // leaves the current list and page unchanged.
                    if(200==firstCateBean.getCode()){
                        loadService.showSuccess();
                        // The server's total count is kept as a float so isHaveNext can detect a
                        // partial last page; for example "23" becomes 23.0.
                        totalnum = Float.valueOf(firstCateBean.getData().getTotalnum());
                        if(isChange){
                            // Page 1 replaces the layout manager and adapter, so switching
                            // isChange or changing filters never mixes old items with new ones.
                            if(page==1){
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                adapter = new BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_goods_list_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, GoodsFromFirstCateBean.DataBean.ListBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with((Context) mContext).load(item.getImage())
                                                .into(riv);
                                        helper.setText(R.id.tvName,item.getName());
                                        helper.setText(R.id.tvStarLevel,item.getAvg_score());
                                        helper.setText(R.id.tvComment,item.getJudge_num()+"评论数");

                                        // The price is hidden as "****" for user types 1, 6 and 7;
                                        // any other type, or no stored type, shows the real price.
                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())){
                                            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6  || SpUtils.getUserType() == 7 ){
                                                helper.setText(R.id.tvMoney,"****");
                                            }else{
                                                helper.setText(R.id.tvMoney,item.getPrice());
                                            }
                                        }else{
                                            helper.setText(R.id.tvMoney,item.getPrice());
                                        }

                                        helper.setText(R.id.tvSale,"已售"+item.getNum());
                                        helper.setText(R.id.tvMallName,item.getShopname());
                                        // The distance field is always hidden in this list.
                                        helper.<TextView>getView(R.id.tvDistance).setVisibility(View.GONE);
                                    }
                                };
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The id is read from the adapter's data at the clicked
                                        // position and passed to the detail screen as "good_id".
                                        String goodsId = ((GoodsFromFirstCateBean.DataBean.ListBean)adapter.getData().get(position)).getId();
                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                        intent.putExtra("good_id",goodsId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                adapter.setNewData(firstCateBean.getData().getList());
                            }else{
                                // Later pages append to the adapter built for page 1; this relies
                                // on a page-1 load having succeeded first.
                                adapter.addData(firstCateBean.getData().getList());
                            }
                            // Load-more starts disabled in setListener and is turned on only after
                            // the first successful response, so the user cannot page before any
                            // data exists.
                            smartRefresh.setEnableLoadMore(true);

                        }else{
                            if(page == 1){
                                // Grid mode uses two columns and a separate item layout, but binds
                                // fields and handles clicks the same way as list mode.
                                recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                                adapter = new BaseQuickAdapter<GoodsFromFirstCateBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gride_activity_goods_list_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, GoodsFromFirstCateBean.DataBean.ListBean item) {
                                        RoundedImageView riv = helper.getView(R.id.riv);
                                        Glide.with((Context) mContext).load(item.getImage())
                                                .into(riv);
                                        helper.setText(R.id.tvName,item.getName());
                                        helper.setText(R.id.tvStarLevel,item.getAvg_score());
                                        helper.setText(R.id.tvComment,item.getJudge_num()+"评论数");
                                        if (EmptyUtils.isNotEmpty(SpUtils.getUserType())){
                                            if (SpUtils.getUserType() == 1 || SpUtils.getUserType() == 6  || SpUtils.getUserType() == 7 ){
                                                helper.setText(R.id.tvMoney,"****");
                                            }else{
                                                helper.setText(R.id.tvMoney,item.getPrice());
                                            }
                                        }else{
                                            helper.setText(R.id.tvMoney,item.getPrice());
                                        }
                                        helper.setText(R.id.tvSale,"已售"+item.getNum());
                                        helper.setText(R.id.tvMallName,item.getShopname());
                                        helper.<TextView>getView(R.id.tvDistance).setVisibility(View.GONE);
                                    }
                                };
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        String goods_id = ((GoodsFromFirstCateBean.DataBean.ListBean)adapter.getData().get(position)).getId();
                                        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
                                        intent.putExtra("good_id",goods_id);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                adapter.setNewData(firstCateBean.getData().getList());
                            }else{
                                adapter.addData(firstCateBean.getData().getList());
                            }
                            smartRefresh.setEnableLoadMore(true);

                        }

                    }else{
                        // A non-200 code shows the empty view rather than the error view; the
                        // error view is kept for network failures in onError.
                        loadService.showCallback(EmptyCallback.class);
                    }
                }else{
                    loadService.showCallback(EmptyCallback.class);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // A failed load-more rolls page back, so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
                // The null check guards against the callback finishing after the bound views are
                // no longer available.
                if(null!=smartRefresh){
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                }
            }
        });

    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Registering replaces llShopContent in its parent with LoadSir's container; the reload
        // listener does nothing, so tapping the error or empty view does not retry.
        loadService = LoadSir.getDefault().register(llShopContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Keeps load-more off until the first successful response enables it.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no next page exists, finishLoadMore is called directly so the loading footer stops
        // without a request.
        if(isHaveNext()){
            page++;
            requestData();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Links this fragment to the activity so its search input reaches onGoodsSearch.
     */
    public void setOnGoodsSearchListener(SearchGoodsListActivity activity){
        activity.setOnGoodsSearchListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1, which rebuilds the adapter and drops previously
        // appended pages.
        page = 1;
        requestData();
    }

    private boolean isHaveNext(){
        // Total pages are found by rounding totalnum/10 up: with totalnum 23, pageSize is 2.3 and
        // t is 2, so there are 3 pages, and this returns true only while the current page is 1 or
        // 2. With totalnum 0 the result is 0 pages and it returns false.
        float pageSize = totalnum/10;
        int t = (int) (totalnum/10);
        // This local page holds the total page count and shadows the field, which is read as
        // this.page below.
        int page = pageSize>t?t+1:t;
        if(page>this.page){
            return true;
        }
        return false;
    }

    /**
     * Handles the "IsChange" broadcast that switches between list and grid; a missing extra means
     * false, which selects the grid.
     */
    public class MyBroadCast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("IsChange".equals(action)){
                isChange = intent.getBooleanExtra("isChange",false);
                // Resetting to page 1 is needed because the layout switch only happens when page 1
                // is loaded.
                page = 1;
                requestData();
            }
        }
    }

    /**
     * Handles the "FIRSTCATE" broadcast, which replaces every filter at once, including
     * coordinates and the search text under the "content" extra; a missing extra sets that filter
     * to null.
     */
    public class MyBroadCast1 extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("FIRSTCATE".equals(action)){
                third_cid = intent.getStringExtra("third_cid");
                brand_id = intent.getStringExtra("brand_id");
                word_ids = intent.getStringExtra("word_ids");
                longitude = intent.getStringExtra("longitude");
                latitude = intent.getStringExtra("latitude");
                good_name = intent.getStringExtra("content");
                page = 1;
                requestData();

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered here, the counterpart of the registration in onResume.
        getActivity().unregisterReceiver(myBroadCast);
        getActivity().unregisterReceiver(myBroadCast1);
    }
}
