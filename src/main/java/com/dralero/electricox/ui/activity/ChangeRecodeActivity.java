/*
 * Shows the user's points-exchange records as a paged list with pull-to-refresh and load-more.
 * initData connects the refresh listener, puts a load-state overlay over the content layout and
 * builds an adapter that fills each row through setDataForItemLayout. It then asks for the first
 * page. loadGoodsListFromStore posts the token, page and page size, appends the returned rows and
 * stores the server's total count. isHaveNext uses that count so onLoadMore knows whether to move
 * page forward. The request callback and the refresh and load-more handlers share the page and
 * totalNum fields.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.StoreGoodsListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 兑换记录
 */
public class ChangeRecodeActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * These three view fields are set and cleared by ChangeRecodeActivity_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Holds every row loaded so far across pages, because each successful response is appended and
     * only onRefresh clears it.
     */
    private BaseQuickAdapter adapter;
    /**
     * Overlay on llContent that switches between the empty view, the error view and the real
     * content.
     */
    private LoadService loadSir;
    /**
     * Page numbers start at 1. onLoadMore increments this before requesting, onRefresh resets it
     * to 1, and a failed later page rolls it back.
     */
    private int page = 1;
    private int pageNum = 10;
    /**
     * Total record count reported by the server. It stays 0 until the first usable response, so
     * isHaveNext reports no further page before then.
     */
    private int totalNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("兑换记录");
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<StoreGoodsListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_chang_recode_layout) {
            @Override
            protected void convert(BaseViewHolder holder, StoreGoodsListBean.DataBean.ListBean item) {
                setDataForItemLayout(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);
        // Starts the adapter with an empty list so the first addData has a list to append to.
        adapter.setNewData(new ArrayList<>());
        loadGoodsListFromStore();
    }

    private void setDataForItemLayout(BaseViewHolder holder, StoreGoodsListBean.DataBean.ListBean item) {
        RoundedImageView riv = holder.getView(R.id.riv);
        // A null item, or an empty image URL, skips that part of the binding.
        if (item != null) {
            if (EmptyUtils.isNotEmpty(item.getImage())) {
                Glide.with(mContext).load(item.getImage()).into(riv);
            }
            holder.setText(R.id.tvDesc, EmptyUtils.isEmpty(item.getPro_name()) ? "" : item.getPro_name());
            // An empty score still shows the bare unit label, while an empty count shows nothing
            // rather than the wrapped form.
            holder.setText(R.id.tvJF, EmptyUtils.isEmpty(item.getScore()) ? "积分" : item.getScore() + "积分");
            holder.setText(R.id.tvTime, EmptyUtils.isEmpty(item.getAddtime()) ? "" : item.getAddtime());
            holder.setText(R.id.tvNum, EmptyUtils.isEmpty(item.getNum()) ? "" : "共" + item.getNum() + "件");
        }
    }

    /**
     * 获取商店商品列表
     */
    public void loadGoodsListFromStore() {
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, String.valueOf(page));
        map.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));

        // Tagging with the activity lets OkGo cancel this request by that tag.
        OkGo.<StoreGoodsListBean>post("https://shop.example/api/user/scorelist")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<StoreGoodsListBean>(StoreGoodsListBean.class) {
                    @Override
                    public void onSuccess(Response<StoreGoodsListBean> response) {
                        // Both spinners are stopped whichever gesture started the request, since
                        // one callback serves refresh and load-more.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // A missing layer at any depth, or a code other than 200, counts as no
                        // data. Only the first page shows the empty view; later pages keep the
                        // rows already shown.
                        if (response == null || response.body() == null || response.body().getCode() != 200 || response.body().getData() == null || response.body().getData().getList() == null) {
                            if (page == 1) {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                            return;
                        }
                        // The count is stored before the size check, so an empty list still
                        // updates paging.
                        totalNum = response.body().getData().getTotalnum();

                        if (response.body().getData().getList().size() <= 0 || adapter == null) {
                            if (page == 1) {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                            return;
                        }
                        // Appends rather than replaces, which is why onRefresh clears the list
                        // first.
                        loadSir.showSuccess();
                        adapter.addData(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<StoreGoodsListBean> response) {
                        super.onError(response);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // Rolling page back means the next load-more asks for the same page again.
                        // Only a first-page failure covers the list with the error view.
                        if (page > 1) {
                            page--;
                        } else {
                            loadSir.showCallback(ErrorCallback.class);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no page remains, finishLoadMore still has to be called, or the footer stays in its
        // loading state.
        if (isHaveNext()) {
            page++;
            loadGoodsListFromStore();
        } else smartRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and clearing the rows first makes the response rebuild the list from page
        // 1 instead of adding to old rows.
        page = 1;
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadGoodsListFromStore();
    }

    /**
     * Rounds totalNum / pageNum up to a page count. With 25 records and 10 per page, numo is 2.5
     * and num1 is 2, giving 3 pages, so page 1 or 2 has a next page. With 20 records, numo equals
     * num1, giving 2 pages.
     */
    private boolean isHaveNext() {
        Double numo = Double.valueOf(totalNum) / pageNum;
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + numo + "num1de数据:" + num1);
        int pageCount = numo > num1 ? num1 + 1 : num1;
        return pageCount > page;
    }
}
