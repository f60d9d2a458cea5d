/*
 * Shows a paged list of repair shops for the current user, fetched by POST from a shop-list
 * endpoint, with pull-to-refresh, load-more and a filter dialog. initData registers the LoadSir
 * state view, creates the list adapter, starts the first page request and then posts a delayed
 * message whose handler fetches the area list. The filter dialog, pull-to-refresh and LoadSir
 * reload all reset page to 1, clear the rows and call loadShopListData again. A successful
 * response appends its rows, and isHaveNext compares the current page against the page count
 * derived from totalnum. All list requests share the allParams map, so filter values survive later
 * refreshes.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationShopListAreaBean;
import com.dralero.electricox.bean.OperationShopListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.OperationOrderViewFilterDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationShopManagerActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Current page, 1-based; refresh, reload and filter set it back to 1, and only onLoadMore
     * increments it.
     */
    private int page = 1;
    private int pagenum = 10;
    /**
     * Total row count from the latest successful non-empty response; isHaveNext uses it to decide
     * whether another page exists.
     */
    private int totalnum;
    private LoadService loadService;
    private BaseQuickAdapter shopListAdapter;
    /**
     * Shared by every list request: page, page size, token and xuid are rewritten on each load,
     * while AREA, CITY and SHOPTYPE stay once set, and later filters only overwrite them.
     */
    private Map<String, String> allParams = new HashMap<>();
    /**
     * Filled by loadShopAreaData and passed to the filter dialog; while it is empty, the filter
     * icon does nothing.
     */
    private List<String> aeraList = new ArrayList<>();
    /**
     * Message what == 1 is the delayed trigger posted from initData for loading the filter areas.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadShopAreaData();//加载地区数据
            }
        }
    };
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_add_shop)
    ImageView ivAddShop;
    @BindView(R.id.iv_wait_shop)
    ImageView ivWaitShop;
    @BindView(R.id.ll_activity_operation_shop_list)
    LinearLayout llActivityOperationShopList;
    @BindView(R.id.tv_shop_total)
    TextView tvShopTotal;

    /**
     * The id extra, when non-empty, is sent as xuid with both requests and also decides which key
     * a filtered area is stored under.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OperationShopManagerActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_shop_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("维修门店管理");
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.mipmap.icon_shaixuan);
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The reload listener rewinds page to 1, clears the old rows and loads the list again.
        loadService = LoadSir.getDefault().register(llActivityOperationShopList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                clearShopListData();
                loadShopListData();
            }
        });
        shopListAdapter = new BaseQuickAdapter<OperationShopListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_operation_shop_manger) {
            @Override
            protected void convert(BaseViewHolder helper, OperationShopListBean.DataBean.ListBean item) {
                setDataForRlvItemLayout(helper, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shopListAdapter);

        loadShopListData();//加载数据

        // The area list is requested 300 ms after the first page request starts, so the filter
        // dialog cannot open until that reply has arrived.
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 300);
    }

    /**
     * Each text falls back to a bare label when the field is empty; an empty phone, for example,
     * shows just "电话:". A missing picture clears the ImageView so that a recycled row does not
     * keep the previous shop's image.
     */
    private void setDataForRlvItemLayout(BaseViewHolder helper, OperationShopListBean.DataBean.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_shop_name, StringUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
            helper.setText(R.id.tv_shop_address, StringUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
            // 门店类别 返回字符串
            helper.setText(R.id.tv_shop_type, !StringUtils.isEmpty(item.getShop_type()) ? item.getShop_type() : "");
            // 电话
            helper.setText(R.id.tv_tel, StringUtils.isEmpty(item.getUser_phone()) ? "电话:" : "电话:" + item.getUser_phone());
            //评分
            helper.setText(R.id.tv_shop_comment_store, !EmptyUtils.isEmpty(item.getJudge_rate()) ? "评分:" + item.getJudge_rate() : "评分:");
            //总订单量
            helper.setText(R.id.tv_shop_total_order_num, !EmptyUtils.isEmpty(item.getCnt()) ? "总订单量:" + item.getCnt() : "总订单量:");
            ImageView imageView = helper.getView(R.id.iv_pic);
            if (EmptyUtils.isNotEmpty(item.getShop_pics())) {
                Glide.with(this).load(item.getShop_pics()).into(imageView);
            } else {
                Glide.with(this).clear(imageView);
            }
        }
    }

    @Override
    protected void setListener() {
        ivTitleRight.setOnClickListener(this);
        ivAddShop.setOnClickListener(this);
        ivWaitShop.setOnClickListener(this);

        // Item clicks are wired only if initData has already created the adapter before
        // setListener runs.
        if (shopListAdapter != null) {
            //点击事件
            shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's current data, which holds every page appended
                    // so far.
                    OperationShopListBean.DataBean.ListBean listBean = (OperationShopListBean.DataBean.ListBean) adapter.getData().get(position);
                    jumpToShopDetailPage(listBean.getShop_id());
                }
            });
        }
    }

    /**
     * The int shop id is passed to the detail screen as a String extra under SHOP_ID.
     */
    private void jumpToShopDetailPage(int sho_id) {
        Intent intent = new Intent(this, OperationShopDetailActivity.class);
        intent.putExtra(ConstantHttp.SHOP_ID, String.valueOf(sho_id));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleRight:
                showFilterDialog();//显示筛选弹出框
                break;
            case R.id.iv_add_shop:
                toActivity(OperationAddShopActivity.class);
                break;
            case R.id.iv_wait_shop:
                toActivity(OperationWaitShopActivity.class);
                break;
        }
    }

    /**
     * 显示筛选弹出框
     */
    private void showFilterDialog() {
        // The dialog needs the area list, so nothing opens before loadShopAreaData has filled it.
        if (aeraList != null && aeraList.size() > 0) {
            OperationOrderViewFilterDialog operationOrderViewFilterDialog = new OperationOrderViewFilterDialog(this, aeraList);
            operationOrderViewFilterDialog.setOnFilterClickListener(new OperationOrderViewFilterDialog.OnFilterClickListener() {
                @Override
                public void onClick(String area, String shopType) {
                    // If both choices are empty, the selection is ignored and the list is not
                    // reloaded.
                    if (StringUtils.isNotEmpty(area) || StringUtils.isNotEmpty(shopType)) {
                        if (StringUtils.isNotEmpty(area)) {
                            // Area key choice: user type 6 with a non-empty id extra stores AREA,
                            // type 6 without one stores CITY, and any other type stores AREA. If
                            // the user type is empty, the area is not stored at all.
                            if (EmptyUtils.isNotEmpty(SpUtils.getUserType()))
                                if (SpUtils.getUserType() == 6) {
                                    if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("id"))) {
                                        allParams.put(ConstantHttp.AREA, area);
                                    } else {
                                        allParams.put(ConstantHttp.CITY, area);
                                    }
                                } else {
                                    allParams.put(ConstantHttp.AREA, area);
                                }
                        }
                        if (StringUtils.isNotEmpty(shopType))
                            allParams.put(ConstantHttp.SHOPTYPE, shopType);//门店类别

                        // Rows are cleared and page is reset before loading, so the filtered first
                        // page replaces the old list instead of being appended to it.
                        clearShopListData();
                        page = 1;
                        loadShopListData();
                    }
                }
            });
            operationOrderViewFilterDialog.show();
        }
    }

    /**
     * 清除原有数据
     */
    private void clearShopListData() {
        if (shopListAdapter != null) {
            // An empty list is passed rather than null, so later addData calls have a list to
            // append to.
            shopListAdapter.setNewData(new ArrayList<>());
        }
    }

    //维修门店列表
    public void loadShopListData() {
        // Paging and token values are rewritten on each call, so the page built by the caller is
        // the one sent.
        allParams.put(ConstantHttp.PAGE, String.valueOf(page));//页面
        allParams.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));//页面个数
        allParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id")))
            allParams.put("xuid", getIntent().getStringExtra("id"));
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        PostRequest<OperationShopListBean> request = OkGo.<OperationShopListBean>post("https://shop-api.example/api/Operators/get_myshop").tag(this);
        request.params(allParams);
        request.execute(new JsonCallBack<OperationShopListBean>(OperationShopListBean.class) {
            @Override
            public void onSuccess(Response<OperationShopListBean> response) {
                //关闭刷新加载框
                closeRefreshAndLoadMore();
                // A non-empty list is appended with addData, so page 2 follows page 1. The refresh
                // paths clear the rows first, which keeps them from piling up.
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                        //总条目
                        totalnum = response.body().getData().getTotalnum();
                        tvShopTotal.setText("所属地区共" + totalnum + "家门店");
                        loadService.showSuccess();
                        if (shopListAdapter != null) {
                            shopListAdapter.addData(response.body().getData().getList());
                        }
                    } else {
                        // An empty list shows the empty state for the whole layout, including when
                        // it arrives for a later page.
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<OperationShopListBean> response) {
                super.onError(response);
                closeRefreshAndLoadMore();
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                // onFinish closes the refresh and load-more indicators again, so they stop on
                // every outcome.
                super.onFinish();
                closeRefreshAndLoadMore();
            }
        });
    }

    //关闭刷新加载框
    private void closeRefreshAndLoadMore() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    //加载筛选地区列表
    public void loadShopAreaData() {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        // The id extra is forwarded as xuid only when it is non-empty, as in the list request.
        if (getIntent() != null && EmptyUtils.isNotEmpty(getIntent().getStringExtra("id"))) {
            params.put("xuid", getIntent().getStringExtra("id"));
        }
        PostRequest<OperationShopListAreaBean> request = OkGo.<OperationShopListAreaBean>post("https://shop-api.example/admin.php/api/Operators/getarea").tag(this);
        request.params(params);
        request.execute(new JsonCallBack<OperationShopListAreaBean>(OperationShopListAreaBean.class) {
            @Override
            public void onSuccess(Response<OperationShopListAreaBean> response) {
                if (response != null && response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        // Areas are appended, not replaced; the only call comes from the handler
                        // message posted once in initData.
                        aeraList.addAll(response.body().getData());
                    }
                }
            }
        });
    }

    //判断是否存在下一页
    private boolean isHaveNext() {
        // Page count is the ceiling of totalnum / pagenum. For totalnum 25 and pagenum 10, num is
        // 2.5 and num1 is 2, so num1 becomes 3. For totalnum 20, num equals num1 at 2 and stays 2.
        Double num = totalnum / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + num + "num1de数据:" + num1);
        if (num > num1) {
            num1 = num1 + 1;
        }
        // Another page exists only while the page count exceeds the current page. With 25 rows,
        // page 2 returns true (3 > 2) and page 3 returns false.
        return num1 > page;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        LogUtils.e("页面加载" + page + "总条目:" + totalnum);
        if (isHaveNext()) {
            page++;
            LogUtils.e("yemian" + page + "总条目:" + totalnum);
            loadShopListData();
        } else {
            // When no page is left, only the load-more indicator is closed and no request is sent.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh follows the same order as a filter: reset page, clear rows, then load the first
        // page.
        page = 1;
        clearShopListData();
        loadShopListData();
    }

}
