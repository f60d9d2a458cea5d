/*
 * Lists the shops selling goods that match a name, near the lat and lon given in the arguments,
 * with optional rate and city filters. A query can come from the arguments at start, from a
 * "Rate_City" broadcast, from the activity's shop search or from pull-to-refresh. Each one goes
 * through RequestData, which saves it and posts it with the current page. RequestCallback then
 * fills the list: it reads page to replace or append rows and sets totalnum, which isHaveNext uses
 * for load-more. Callers set page before calling RequestData, since both the request and the
 * callback read it.
 */
package com.dralero.electricox.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.activity.SearchGoodsListActivity2;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;

public class GoodsListFragment22 extends BaseFragment implements OnRefreshLoadMoreListener, SearchGoodsListActivity2.OnShopSearchListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page number sent with each request; RequestCallback replaces the list on 1,
     * appends otherwise, and lowers it again when a later page fails.
     */
    int page = 1;
    @BindView(R.id.ll_shop_content)
    LinearLayout llShopContent;
    LoadService loadService;
    final int pagenum = 10;
    /**
     * Total count from the last successful response, set by RequestCallback.
     */
    int totalnum;
    private ArrayList<String> list;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private String rate;
    private String city;
    private String content;
    private MyBroadcast myBroadcast;
    private String good_name;
    private String lat, lng;
    /**
     * The last query sent, kept so load-more asks for the next page of that same query.
     */
    private String queryRate, queryCity, queryContent;

    public GoodsListFragment22() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list_layout;
    }



    @Override
    protected void initData() {
        // LoadSir wraps the content area so RequestCallback can switch it to the empty or error
        // view; the reload listener is empty, so tapping those views sends no request.
        loadService = LoadSir.getDefault().register(llShopContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter("Rate_City");
        // The receiver is registered on the activity, so onDestroyView has to unregister it.
        getActivity().registerReceiver(myBroadcast, filter);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            good_name = bundle.getString("good_name");
            lat = bundle.getString("lat");
            // The longitude arrives under the key "lon" but is stored in lng.
            lng = bundle.getString("lon");
        }
        page = 1;
            // The first query uses only good_name, with no rate or city.
            RequestData("", "", good_name);
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until RequestCallback turns it on after the first successful
        // response.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Nulling myBroadcast stops a second call from unregistering again, which would throw
        // IllegalArgumentException.
        if (myBroadcast != null && getActivity() != null) {
            getActivity().unregisterReceiver(myBroadcast);
            myBroadcast = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        boolean haveNext = isHaveNext();
        if (haveNext) {
            page++;
            // The next page uses the same query as the page already shown.
            RequestData(queryRate, queryCity, queryContent);
        } else {
            // With no page left, this only stops the load-more animation.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // A name from the arguments wins over the broadcast filters; without one, the last
        // broadcast rate, city and content are sent.
        if (!TextUtils.isEmpty(good_name)) {
            RequestData("", "", good_name);
        } else {
            RequestData(rate, city, content);
        }
    }

    @Override
    public void onShopSearch(String content) {
        // The search text is passed with empty rate and city and is not kept in content, so a later
        // refresh goes back to good_name or the broadcast content.
        page = 1;
        RequestData("", "", content);
    }

    public void setOnShopSearchListener(SearchGoodsListActivity2 activity) {
        activity.setOnShopSearchListener(this);
    }

    // total page count is totalnum / pagenum rounded up
    private boolean isHaveNext() {
        // For 25 items, numO is 2.5 and num1 is 2, so num1 becomes 3: pages 1 and 2 have a next
        // page and page 3 does not. For 0 items there are 0 pages and no next page.
        Double numO = Double.valueOf(totalnum) / pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        if (num1 > page) {
            return true;
        }
        return false;
    }
    /**
     * The shops selling goods of this name, with the rate and city when given; RequestCallback
     * shows the answer.
     */
    private void RequestData(String rate, String city, String content) {
        queryRate = rate;
        queryCity = city;
        queryContent = content;
        try {
            // A failure to show the dialog is only printed, so the request is still sent.
            showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<String> request = OkGo.<String>post("https://api.example/api/Goods/shopFromGoodname")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("good_name", content)
                .params(ConstantHttp.LAT, lat)
                .params(ConstantHttp.LNG, lng);
        // Rate and city are added only when non-empty, while name, lat and lng are always added.
        if (!TextUtils.isEmpty(rate)) {
            request.params("rate", rate);
        }
        if (!TextUtils.isEmpty(city)) {
            request.params("city", city);
        }
        request.params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .execute(new RequestCallback(this));
    }

    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Rate_City".equals(intent.getAction())) {
                rate = intent.getStringExtra("rate");
                city = intent.getStringExtra("city");
                content = intent.getStringExtra("content");
                page = 1;
                // The broadcast values stay in rate, city and content so a later refresh can
                // repeat them.
                RequestData(rate, city, content);
            }
        }
    }

}
