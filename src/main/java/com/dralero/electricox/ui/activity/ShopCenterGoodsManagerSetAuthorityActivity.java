/*
 * Shows a paged, searchable list of stores for the goods id passed in the "goods_id" extra,
 * fetched from can_see_list, and lets the user hide the goods from a store by tapping that row's
 * checkbox. The tap posts set_not_see and drops the row once the server answers with code 200.
 * Each onResume clears the list and reloads page 1, so the list is fetched again after returning
 * from the not-visible screen. Pull-to-refresh, load-more and both search triggers all go through
 * requestList, which reads the shared page, last_page and content fields. The reply handler uses
 * loadService, so setListener must have registered it before the first reply arrives.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterGoodsManagerSetAuthorityBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.AppUtil;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设置权限
 */
public class ShopCenterGoodsManagerSetAuthorityActivity extends BaseActivity {

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.review_invisible_list)
    RoundTextView reviewInvisibleList;
    BaseQuickAdapter adapter;
    LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_set_authority;
    }

    /**
     * Stays -1 when the intent has no "goods_id" extra, and that -1 is then sent as goods_id in
     * every request.
     */
    int goodsId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected void initData() {
        tvSearch.setText("搜索");
        etContent.setHint("请输入名称/手机号/地址");
        if (getIntent() != null) {
            goodsId = getIntent().getIntExtra("goods_id", -1);
        }
        initList();
    }

    private void initList() {
        // The adapter is created once here and reused by every later load, which only replaces or
        // appends its data; each row shows the store's logo, name, mobile and address.
        adapter = new BaseQuickAdapter<ShopCenterGoodsManagerSetAuthorityBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_shop_center_goods_manager_set_authority) {
            @Override
            protected void convert(final BaseViewHolder helper, final com.dralero.electricox.bean.ShopCenterGoodsManagerSetAuthorityBean.DataBeanX.DataBean bean) {
                RoundImageView logo = helper.itemView.findViewById(R.id.logo);
                TextView name = helper.itemView.findViewById(R.id.name);
                CheckBox checkbox = helper.itemView.findViewById(R.id.checkbox);
                TextView phone = helper.itemView.findViewById(R.id.phone);
                TextView address = helper.itemView.findViewById(R.id.address);
                View line = helper.itemView.findViewById(R.id.line);
                Glide.with(mContext).load(bean.getShoplogo()).into(logo);
                name.setText(bean.getShopname());
                phone.setText(bean.getMobile());
                address.setText(bean.getAddress());
                // The divider shows on every row but the last: with 3 stores in dataBeans,
                // positions 0 and 1 show it and position 2 hides it. This only works while
                // dataBeans matches the adapter's data, which requestList keeps true after each
                // load.
                if (helper.getLayoutPosition() != dataBeans.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts this row's shop_id together with the screen's goodsId; the request
                        // is tagged with the click listener itself.
                        OkGo.<String>post("https://shop-api.example/api/store/set_not_see")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("goods_id", goodsId)
                                .params("shop_id", bean.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            // The server's msg is toasted whatever the code; only
                                            // code 200 removes the row.
                                            toast(jsonObject.getString("msg"));
                                            if (jsonObject.getInt("code") == 200) {
                                                // The row is found by its bound bean rather than by
                                                // holder position, since rows can shift before the
                                                // reply comes. A bean no longer in the list, for
                                                // example after a refresh cleared it, gives -1 and
                                                // nothing is removed.
                                                int index = dataBeans.indexOf(bean);
                                                if (index >= 0) {
                                                    // dataBeans holds the list last returned by
                                                    // adapter.getData(), so this removal plus
                                                    // notifyItemRemoved at the same index keeps the
                                                    // adapter and the RecyclerView in step.
                                                    dataBeans.remove(index);
                                                    adapter.notifyItemRemoved(index);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Malformed JSON or a missing "msg" or "code" field
                                            // ends up here; the error is only logged and the row
                                            // stays.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets page to 1 and empties the list before refetching. content is not cleared, so an
        // earlier search term still applies.
        clearListData();
        requestList();
    }

    /**
     * Replaced by adapter.getData() after each successful load; both the divider check and the
     * checkbox handler read it.
     */
    List<ShopCenterGoodsManagerSetAuthorityBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * Page size sent to the server. page counts from 1, and last_page is taken from each
     * successful reply; it starts at 1, so load-more does nothing before the first reply.
     */
    int limit = 10;
    int page = 1;
    int last_page = 1;
    /**
     * Sent as the search parameter; only the search button and the keyboard's search action
     * overwrite it, with the trimmed text of etContent.
     */
    String content = "";

    private void requestList() {
        // Hides the keyboard first, since searches started from the edit box also end up here.
        AppUtil.colseKeyboard(mContext, etContent);
        OkGo.<ShopCenterGoodsManagerSetAuthorityBean>post("https://shop-api.example/api/store/can_see_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("goods_id", goodsId)
                .params("search", content)
                .params("limit", limit)
                .params("page", page)
                .execute(new JsonCallBack<ShopCenterGoodsManagerSetAuthorityBean>(ShopCenterGoodsManagerSetAuthorityBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSetAuthorityBean> response) {
                        try {
                            if (response.body().getCode() == 200) {
                                loadService.showSuccess();
                                last_page = response.body().getData().getLast_page();
                                // The header shows the total store count reported by the server,
                                // not the number of rows loaded so far.
                                num.setText("本地区共有" + response.body().getData().getTotal() + "家门店");
                                // Page 1 replaces the adapter data and later pages append to it.
                                // After a refresh the old rows are dropped; after load-more
                                // reaches page 2, its 10 stores follow the first 10.
                                if (page == 1) {
                                    adapter.setNewData(response.body().getData().getData());
                                } else {
                                    adapter.addData(response.body().getData().getData());
                                }
                                dataBeans = adapter.getData();
                            } else {
                                // Any non-200 code switches the LoadSir view to the empty state
                                // instead of showing rows.
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } catch (Exception e) {
                            try {
                                JSONObject jsonObject = new JSONObject((Map) response.body());
                                toast(jsonObject.getString("msg"));
                                if (jsonObject.getInt("code") == 200) {
                                    finish();
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        // Wraps smartRefresh in a LoadSir state view, which requestList's reply switches between
        // the success and empty states.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only ends the refresh animation after 1000 ms; it does not wait for the request
                // to finish.
                refreshlayout.finishRefresh(1000);
                // Only page is reset here. The old rows stay until the page-1 reply replaces them
                // through setNewData.
                page = 1;
                requestList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Example: with page 2 and last_page 3, page becomes 3 and that page is fetched;
                // at page 3 the gesture only ends the animation.
                if (hasNext()) {
                    page++;
                    requestList();
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed by returning
                // true; other actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    content = etContent.getText().toString().trim();
                    // An empty trimmed term only shows a toast. content is still overwritten with
                    // it, but no request is made here.
                    if (content.isEmpty()) {
                        toast("请输入名称/手机号/地址");
                    } else {
                        clearListData();
                        requestList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * True while the server reports pages beyond the current one, for example page 1 with
     * last_page 4.
     */
    private boolean hasNext() {
        return page < last_page;
    }

    @OnClick({R.id.tvSearch, R.id.review_invisible_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Follows the same rule as the keyboard search action: an empty trimmed term only
                // toasts, otherwise the list is cleared back to page 1 and fetched again.
                content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    toast("请输入名称/手机号/地址");
                } else {
                    clearListData();
                    requestList();
                }
                break;
            case R.id.review_invisible_list:
                // Opens the list of stores that cannot see these goods, passing goodsId under the
                // same "goods_id" key this screen reads.
                Intent intent = new Intent(this,ShopCenterGoodsManagerSetNoViewActivity.class);
                intent.putExtra("goods_id",goodsId);
                startActivity(intent);
                break;
        }
    }

    /**
     * The null check lets this run before initList has created the adapter. It empties the
     * adapter's data in place and resets page, so the next request fetches page 1.
     */
    private void clearListData() {
        page = 1;
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }
}
