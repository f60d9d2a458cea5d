/*
 * Shows a searchable, paged list of products for the user id passed in the intent.
 * Pull-to-refresh, the search button and the first load all reset to page 1, and load-more
 * advances the page. Each path then calls getList, which posts the page, a fixed page size of 10,
 * the token, type 0 and an optional product-name filter. A good response goes to setData, which
 * replaces the rows on page 1 and appends them on later pages. setData also enables load-more only
 * while the adapter holds fewer items than the server total. The page field is shared by getList,
 * setData and finishLoading, and finishLoading undoes a failed page advance.
 */
package com.dralero.electricox.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationWholesalerListShopBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationWholesalerShopActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;


    /**
     * User id read once from the "id" intent extra and sent as "uid" with every page request.
     */
    private String id;
    /**
     * 1-based page number. getList sends it, setData uses it to choose between replace and append,
     * and finishLoading rolls it back on failure.
     */
    private int page=1;
    private MyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_wholesaler_shop;
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("设置禁购商品");
        id=getIntent().getStringExtra("id");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new MyAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Loads the first page through the same path as pull-to-refresh, so the page is reset to 1
        // before the request.
        onRefresh(smartRefresh);

    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.tt_finish, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;
            case R.id.btn_search:
                ViewUtils.closeKeyboard(mContext);
                // A search restarts from page 1, so setData replaces the old rows with the
                // filtered result instead of appending to them.
                onRefresh(smartRefresh);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. If the request fails, finishLoading steps it
        // back, so a failed page 3 leaves page at 2 and the next load-more asks for 3 again.
        page+=1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("token", SpUtils.getToken());
        map.put("pagenum","10");
        map.put("type","0");
        // Text is trimmed, so blank or whitespace-only input sends no "proname" and the list is
        // unfiltered.
        if(!TextUtils.isEmpty(et_input.getText().toString().trim())){
            map.put("proname",et_input.getText().toString().trim());
        }
        map.put("uid",id);

        OkGo.<String>post("https://api.example/admin.php/api/Operators/get_agent_pro")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OperationWholesalerListShopBean bean = JsonUtils.parseByGson(response.body(), OperationWholesalerListShopBean.class);
                        // The parsed page is what the list shows.
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            setData(bean.getData().getList(), bean.getData().getTotalnum());
                            finishLoading(true);
                        } else {
                            finishLoading(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        finishLoading(false);
                    }
                });

    }

    private void finishLoading(boolean success) {
        // Only pages above 1 are rolled back, so a failed first load keeps page at 1. Both
        // spinners are stopped because this routine serves refresh and load-more alike.
        if (!success && page > 1) page -= 1;
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    private void setData(List<OperationWholesalerListShopBean.DataBean.ListBean> list, int totalnum) {
        // A null list is treated as empty, so a first-page response without rows still clears the
        // old ones.
        if (list == null) list = new ArrayList<>();
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        // Load-more stays on while the adapter count is below the server total. For example, with
        // totalnum 25 and pages of 10, 10 and 5 rows, the count reaches 25 and load-more is
        // switched off in both the adapter and the refresh layout.
        if (mAdapter.getItemCount() < totalnum) {
            mAdapter.setEnableLoadMore(true);
            smartRefresh.setEnableLoadMore(true);
        } else {
            mAdapter.setEnableLoadMore(false);
            smartRefresh.setEnableLoadMore(false);
        }

        // The empty view is set only when the first page has no rows. An empty later page leaves
        // the existing rows as they are.
        if (list.size() == 0 && page == 1) {
            mAdapter.setEmptyView(createEmptyView());
        }
    }


    /**
     * Binds each product row: the image goes through the rounded-image loader and the product name
     * goes into tvDesc.
     */
    class MyAdapter extends BaseQuickAdapter<OperationWholesalerListShopBean.DataBean.ListBean, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_operation_wholesaler_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperationWholesalerListShopBean.DataBean.ListBean item) {
            ViewUtils.loadRoundCircleImage(mContext,item.getImage(),(ImageView) helper.getView(R.id.riv));
            helper.setText(R.id.tvDesc,item.getPro_name());
        }
    }

}
