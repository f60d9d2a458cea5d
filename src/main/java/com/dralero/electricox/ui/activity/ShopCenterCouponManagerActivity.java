/*
 * Lists the store's coupons ten per page, with pull-to-refresh, load-more and per-row deletion.
 * Each onResume rebuilds the adapter and requests the page held in currentPage. A refresh resets
 * currentPage to 1 before requesting, and load-more advances currentPage only while isHaveNext
 * says another page exists. The request callback sets lastPage from the size of the page received,
 * then replaces the adapter's list for page 1 or appends to it otherwise. Deleting asks for
 * confirmation in a dialog, posts the coupon id, and removes the row locally when the server
 * answers 200.
 */
package com.dralero.electricox.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ShopCenterCouponManagerBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.ui.dialog.BlackUserDialog1;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 优惠券管理
 */
public class ShopCenterCouponManagerActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    /**
     * Reassigned to each received page's list in request; clearListData empties whichever list it
     * holds at that moment.
     */
    List<ShopCenterCouponManagerBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private LoadService loadService;
    /**
     * isHaveNext compares lastPage with currentPage; lastPage exceeds currentPage only when the
     * last page received was full.
     */
    int lastPage = 1;
    int currentPage = 1;
    /**
     * Page size, sent as limit and also used to detect the end: a page shorter than this is taken
     * as the last one.
     */
    final int pageNum = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_center_coupon_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("优惠券管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after adding a coupon: it builds a new
        // adapter and requests the page held in currentPage.
        initPublish();
        request();

    }

    @Override
    protected void setListener() {
        // Wraps the refresh layout so the empty view can be shown over it when the list request
        // gets a non-200 code; loadService must exist before any request callback runs.
        loadService = LoadSir.getDefault().register(smartRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the spinner after one second, whenever the reply
                // arrives. clearListData then resets to page 1 so the reply replaces the list.
                refreshlayout.finishRefresh(1000);
                clearListData();
                request();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 1 returned 10 items, so lastPage is 2 and a load-more fetches page
                // 2. If that page returns 4 items, lastPage stays 2, and the next load-more only
                // closes the footer.
                if (isHaveNext()) {
                    currentPage++;
                    request();
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.add_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_coupon:
                toActivity(ShopCenterCouponManagerAddCouponActivity.class);
                break;
        }
    }

    private void initPublish() {
        adapter = new BaseQuickAdapter<ShopCenterCouponManagerBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_shop_center_coupon_manager) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCenterCouponManagerBean.DataBeanX.DataBean item) {
                TextView price = helper.itemView.findViewById(R.id.price);
                TextView limitPrice = helper.itemView.findViewById(R.id.limit_price);
                TextView day = helper.itemView.findViewById(R.id.day);
                TextView addTime = helper.itemView.findViewById(R.id.add_time);
                TextView del = helper.itemView.findViewById(R.id.del);
                price.setText(item.getMoney());
                // Shows the spend threshold and the validity counted in days after the coupon is
                // claimed.
                limitPrice.setText("满" + item.getLimit() + "元可用" );
                day.setText("领券后"+ item.getDay() + "天");
                try {
                    // Drops the last three characters of the creation time. A null value, or one
                    // shorter than three characters, throws and falls back to the unmodified
                    // value.
                    addTime.setText("添加时间"+item.getCreatetime().substring(0,item.getCreatetime().length()-3));
                } catch (Exception e) {
                    addTime.setText("添加时间"+item.getCreatetime());
                    e.printStackTrace();
                }
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog's payPassword argument is not used here; confirming only
                        // sends the delete request for this item's id.
                        BlackUserDialog1 blackUserDialog1 = new BlackUserDialog1(mContext);
                        blackUserDialog1.setTipsContent("是否确认删除？");
                        blackUserDialog1.setConfirmText("确认删除");
                        blackUserDialog1.setOnDialogClcikListener(new BlackUserDialog1.OnDialogClickListener() {
                            @Override
                            public void onPayClick(Dialog dialog, String payPassword) {
                               PostRequest<String> request =  OkGo.<String>post("https://backend.example/api/store/cuppon_delete").tag(this)
                                        .params("token", SpUtils.getToken())
                                        .params("id",item.getId());
                               request.execute(new StringCallback() {
                                   @Override
                                   public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if(object.getInt("code") == 200){
                                                // Finds the coupon by object rather than by the
                                                // position it was bound at, since rows above it may
                                                // have been removed since binding; -1 means it is
                                                // already gone.
                                                int index = adapter.getData().indexOf(item);
                                                if (index >= 0) {
                                                    adapter.getData().remove(index);
                                                    // notifyItemRemoved updates only that row, and the
                                                    // later rows shift up by one position.
                                                    adapter.notifyItemRemoved(index);
                                                }
                                            }

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                   }
                               });
                            }
                        });
                        blackUserDialog1.show();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void request() {
        PostRequest<ShopCenterCouponManagerBean> request = OkGo.<ShopCenterCouponManagerBean>post("https://backend.example/api/store/cuppon_list").tag(this)
                .params("token", SpUtils.getToken())
                .params("limit", pageNum)
                .params("page", currentPage);
        request.execute(new JsonCallBack<ShopCenterCouponManagerBean>(ShopCenterCouponManagerBean.class) {
            @Override
            public void onSuccess(Response<ShopCenterCouponManagerBean> response) {

                    if(response.body().getCode() == 200){
                        loadService.showSuccess();
                        dataBeans = response.body().getData().getData();
                        // Example: currentPage 1 with 10 items gives lastPage 2; with 7 items it
                        // gives lastPage 1, so isHaveNext turns false.
                        lastPage = dataBeans.size() < pageNum ? currentPage : currentPage + 1;
                        if(currentPage==1){
                            adapter.setNewData(dataBeans);
                        }else{
                            adapter.addData(dataBeans);
                        }
                    }else{
                        // A non-200 code shows the empty view over the list instead of the rows.
                        loadService.showCallback(EmptyCallback.class);
                    }

            }
        });
    }

    private void clearListData() {
        // Resets paging first so the next reply is treated as page 1; clearing is skipped while no
        // adapter has been built.
        currentPage = 1;
        if (adapter != null) {
            dataBeans.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isHaveNext() {
        // True only when the last reply filled a whole page.
        return lastPage > currentPage ? true : false;
    }
}
