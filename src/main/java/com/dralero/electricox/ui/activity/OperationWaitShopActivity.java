/*
 * Shows a paged list of shops still awaiting review, with pull-to-refresh and load-more. initData
 * wires the refresh listener, puts a LoadSir status layer over the content layout, builds the
 * adapter and fetches page 1. Every fetch goes through loadWaitShopList, which posts the page,
 * page size and stored token and appends the returned rows. The shared page counter and totalnum
 * decide what to fetch next: refresh and the status-view reload reset page to 1 and clear the list
 * first, while load-more advances page only while isHaveNext reports more pages. Tapping a row
 * opens the shop detail screen for that shop's id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationShopListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OperationWaitShopActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
    @BindView(R.id.tv_wait_shop_num)
    TextView tvWaitShopNum;
    @BindView(R.id.ll_wait_shop_content)
    LinearLayout llWaitShopContent;
    /**
     * Holds the rows of every page loaded so far; it is null until initData creates it, which is
     * why the helpers below check it.
     */
    private BaseQuickAdapter waitListAdapter;
    private LoadService loadService;
    /**
     * 1-based page that the next loadWaitShopList call requests; refresh and reload set it back to
     * 1, and only onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Page size sent with each request and used by isHaveNext to count pages.
     */
    private int pagenum = 10;
    /**
     * Total reported by the last response that had rows; an empty or failed response leaves the
     * previous value, which starts at 0.
     */
    private int totalnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("待审核门店");
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);

        // The status layer can swap the content for the empty or error view. Tapping either view
        // restarts from page 1 with a cleared list, because fetched rows are appended rather than
        // replaced.
        loadService = LoadSir.getDefault().register(llWaitShopContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;

                //清空数据
                clearWaitShopList();

                loadWaitShopList();
            }
        });
        waitListAdapter = new BaseQuickAdapter<OperationShopListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_operation_waitshop) {
            @Override
            protected void convert(BaseViewHolder helper, OperationShopListBean.DataBean.ListBean item) {
                setDataForRlvItemLayout(helper,item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(waitListAdapter);


        loadWaitShopList();
    }


    /*设置数据*/
    private void setDataForRlvItemLayout(BaseViewHolder helper, OperationShopListBean.DataBean.ListBean item) {
        // A null item leaves the row untouched. Blank text fields show as empty, and the phone
        // line keeps its label even when there is no number.
        if (item != null) {
            helper.setText(R.id.tv_name,  StringUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
            helper.setText(R.id.tv_address,  StringUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
            helper.setText(R.id.tv_tel,  StringUtils.isEmpty(item.getUser_phone()) ? "电话:" : "电话:" + item.getUser_phone());
            ImageView iv = helper.getView(R.id.iv_pic);
            if(EmptyUtils.isNotEmpty(item.getShop_pics())){
                Glide.with(this).load(item.getShop_pics()).into(iv);
            } else {
                // Loading null still goes through Glide, so a recycled ImageView has its earlier
                // request replaced and does not keep the previous row's picture.
                Glide.with(this).load((String) null).into(iv);
            }
        }
    }

    private void clearWaitShopList() {
        if (waitListAdapter != null){
            // Swaps in a new empty list. This is needed before any page-1 fetch, since
            // loadWaitShopList only adds to the adapter.
            waitListAdapter.setNewData(new ArrayList<OperationShopListBean.DataBean.ListBean>());
        }
    }


    @Override
    protected void setListener() {
        if (waitListAdapter != null){
            waitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the tapped row in the adapter's current data by position.
                    OperationShopListBean.DataBean.ListBean shop = (OperationShopListBean.DataBean.ListBean) adapter.getData().get(position);

                    //查看门店详情
                    jumpToShopDetailPage(shop.getShop_id());
                }
            });
        }
    }

    /**
     * 查看门店详情
     */
    private void jumpToShopDetailPage(int shop_id) {
        Intent intent = new Intent(this, OperationShopDetailActivity.class);
        // The detail screen receives the id as a string under ConstantHttp.SHOP_ID.
        intent.putExtra(ConstantHttp.SHOP_ID, String.valueOf(shop_id));
        startActivity(intent);
    }


    /**
     * 获取待审核门店列表
     */
    private void loadWaitShopList() {
        Map<String, String> map = new HashMap<>();
        //1=待审核
        map.put(ConstantHttp.TYPE, "1");

        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, String.valueOf(page));
        map.put(ConstantHttp.PAGENUM, String.valueOf(pagenum));
        showLoadingDialog();
        OkGo.<OperationShopListBean>post("https://shop-server.example/api/Operators/get_myshop")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<OperationShopListBean>(OperationShopListBean.class) {
                    @Override
                    public void onSuccess(Response<OperationShopListBean> response) {
                        hideLoadingDialog();
                        // Stops both the refresh and load-more spinners, whichever gesture started
                        // the request.
                        stopLoadOrRefresh();

                        // Every outcome except a 200 code with a non-empty list switches the
                        // content to the empty view: a null body, another code, no data block or
                        // an empty list.
                        if (response != null && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                        // The count and header text change only when the page has
                                        // rows.
                                        totalnum = response.body().getData().getTotalnum();
                                        tvWaitShopNum.setText("共"+totalnum+"家商家申请入驻");
                                        loadService.showSuccess();

                                        if (waitListAdapter != null){
                                            // Appends to the list, so a page-1 fetch depends on
                                            // the list having been cleared first.
                                            waitListAdapter.addData(response.body().getData().getList());
                                        }
                                    }else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                }else {
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }else {
                            loadService.showCallback(EmptyCallback.class);
                        }

                    }

                    @Override
                    public void onError(Response<OperationShopListBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        stopLoadOrRefresh();
                        // A failed request swaps the content for the error view, and tapping that
                        // view reloads from page 1.
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either outcome and repeats the hide and stop calls.
                        super.onFinish();
                        hideLoadingDialog();
                        stopLoadOrRefresh();
                    }
                });
    }

    private void stopLoadOrRefresh() {
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_wait_shop;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Past the last page, only the load-more spinner is stopped and page keeps its value.
        if (isHaveNext()) {
            page++;
            loadWaitShopList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page must be reset before the fetch, because loadWaitShopList reads it when building the
        // request.
        page = 1;

        //清空
        clearWaitShopList();

        loadWaitShopList();
    }

    private boolean isHaveNext(){
        // Compares exact and integer division to round the page count up. With totalnum 23 and
        // pagenum 10, 2.3 beats 2, giving 3 pages. With totalnum 20, 2.0 equals 2, so the count
        // stays at 2.
        Double num = totalnum / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据"+num+"num1de数据:"+num1);

        if (num > num1) {
            num1++;
        }
        // More pages exist while the page count is above the current page. With 3 pages, pages 1
        // and 2 return true and page 3 returns false. A totalnum of 0 gives 0 pages, so the result
        // is false.
        if (num1 > page) {
            return true;
        }else {
            return false;
        }
    }
}
