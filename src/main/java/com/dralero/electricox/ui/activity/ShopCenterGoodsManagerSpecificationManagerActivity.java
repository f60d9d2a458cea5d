/*
 * Shows a paged list of specification types loaded from the store API, and lets the user add a new
 * type through a dialog. initData builds the adapter and requests page 1. setListener dereferences
 * adapter and sets loadService, so it needs initData to have run first, and request's callback
 * needs loadService to be set before a response arrives. Each request sends the token, limit and
 * page; page 1 replaces the list and later pages append, and the server's last_page bounds
 * load-more. When the activity is opened with int extra type equal to 1, tapping a row returns
 * that row's id and name to the caller.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dralero.electricox.bean.ShopCenterGoodsManagerSpecificationManagerBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.AddSpecificationDialog;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopCenterGoodsManagerSpecificationManagerActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    BaseQuickAdapter adapter;
    LoadService loadService;
    /**
     * Holds the rows the adapter shows and is reassigned after each successful load; item clicks
     * read id and name from it by position.
     */
    List<ShopCenterGoodsManagerSpecificationManagerBean.DataBeanX.DataBean> beans = new ArrayList<>();
    /**
     * Rows asked for per page.
     */
    int limit = 10;
    /**
     * 1-based page number sent with the next request; reset to 1 on refresh and after a successful
     * add.
     */
    int page=1;
    /**
     * Last page number reported by the server; it starts at 1, so load-more requests nothing until
     * a response reports more pages.
     */
    int last_page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("规格管理");
    }

    @Override
    protected void setListener() {
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {


            @Override
            public void onReload(View v) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only picker mode returns a result; without the extra, the default of -1 makes a
                // tap do nothing.
                if (getIntent() != null && getIntent().getIntExtra("type", -1) == 1) {
                    Intent intent = new Intent();
                    // The id is sent as a String, made by concatenating it with an empty string.
                    intent.putExtra("attr_id", "" + beans.get(position).getId());
                    intent.putExtra("attr_name", beans.get(position).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes on a fixed one-second timer, not when the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Rows are cleared before the new request, so page 1 is drawn from scratch.
                clearListData();
                request();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Example: with last_page 3, two pulls request pages 2 and 3; once page equals 3,
                // further pulls only close the footer.
                if (hasNext()) {
                    page++;
                    request();
                }
            }
        });
    }

    private boolean hasNext() {
        // True while pages remain after the current one.
        return last_page > page;
    }

    @Override
    protected void initData() {
        adapter = new BaseQuickAdapter<ShopCenterGoodsManagerSpecificationManagerBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_shop_center_goods_manager_specification_manager) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCenterGoodsManagerSpecificationManagerBean.DataBeanX.DataBean item) {
                helper.setText(R.id.name, item.getName());
            }
        };


        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The first page is requested once the adapter and layout manager are attached.
        request();
    }

    private void request() {
        OkGo.<ShopCenterGoodsManagerSpecificationManagerBean>post("https://shop-api.example/api/store/attrtype_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("limit",limit)
                .params("page",page)
                .execute(new JsonCallBack<ShopCenterGoodsManagerSpecificationManagerBean>(ShopCenterGoodsManagerSpecificationManagerBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCenterGoodsManagerSpecificationManagerBean> response) {
                        if (response.body().getCode() == 200) {
                            loadService.showSuccess();
                            last_page=response.body().getData().getLast_page();
                            // Page 1 replaces the adapter's list, so a refresh or the reload after
                            // an add does not duplicate rows; any later page is appended.
                            if (page==1){
                                adapter.setNewData(response.body().getData().getData());
                            }else {
                                adapter.addData(response.body().getData().getData());
                            }

                            // Keeps beans on the adapter's own list, so click positions match the
                            // rows shown.
                            beans = adapter.getData();
                        } else {
                            // Any code other than 200 switches the wrapped refresh area to the
                            // empty state.
                            loadService.showCallback(EmptyCallback.class);
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_goods_manager_specification_manager;
    }

    @OnClick(R.id.add_specification)
    public void onViewClicked() {
        // The dialog hands the typed name to requestAdd; the list reloads only if the server
        // accepts it.
        AddSpecificationDialog dialog = new AddSpecificationDialog(mContext);
        dialog.setOnDialogClickListener(new AddSpecificationDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, String input) {
                requestAdd(input);
            }
        });
        dialog.show();
    }

    /**
     * Posts the new name with the token and parses the reply by hand; the server's msg is toasted
     * whether or not the code is 200.
     */
    private void requestAdd(String name) {
        OkGo.<String>post("https://shop-api.example/api/store/add_attrtype")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("name", name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            toast(object.getString("msg"));
                            if (object.getInt("code") == 200) {
                                // Resetting to page 1 makes the reload replace the list, so the
                                // new entry shows up.
                                page = 1;
                                request();
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing msg or code key ends up here and is only
                            // printed.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Empties the adapter's list in place and redraws; the null check lets it run before the
     * adapter exists.
     */
    private void clearListData() {
        page = 1;
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }
}
