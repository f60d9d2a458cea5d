/*
 * Shows mall items in a two-column grid with pull-to-refresh and paged load-more, and opens a
 * detail screen when an item is tapped. page is the shared cursor: onRefresh resets it to 1 and
 * onLoadMore advances it, and both then call initData. initData posts the page and page size, then
 * either replaces the list (page 1) or appends to it. If the server returns a non-200 code or the
 * request errors, the advance is undone, so the next load-more asks for the same page again.
 * totalnum from the latest successful response feeds isHaveNext.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.IntegralmallBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;

/**
 * 积分商城
 */
public class IntegralMallActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * 1-based index of the page last requested. It is shared by the refresh, load-more and
     * response handlers.
     */
    int page = 1;
    /**
     * Page size sent to the server. isHaveNext divides by a literal 10 instead of this field, so
     * the two must stay equal.
     */
    final int pagenum = 10;
    /**
     * Total item count reported by the server; it stays 0 until the first successful response.
     */
    private int totalnum;
    private BaseQuickAdapter<IntegralmallBean.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("积分商城");
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        OkGo.<String>post("https://server.example/admin.php/api/user/integralmall")
                .tag(this)
                .params("page", String.valueOf(page))
                .params("pagenum", String.valueOf(pagenum))
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        IntegralmallBean bean = JsonUtils.parseByGson(response.body(), IntegralmallBean.class);
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                totalnum = bean.getData().getTotalnum();
                                // The layout manager, adapter and click listener are created on
                                // the first successful response only, then reused for later pages
                                // and refreshes.
                                if (adapter == null) {
                                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                                adapter = new BaseQuickAdapter<IntegralmallBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_integral_mall_layout) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, IntegralmallBean.DataBean.ListBean item) {
                                        RoundedImageView roundedImageView = helper.getView(R.id.riv);
                                        // Glide loads the item's image into the cell
                                        // asynchronously.
                                        Glide.with(IntegralMallActivity.this.mContext).load(item.getImage()).into(roundedImageView);

                                        helper.setText(R.id.tvDesc, item.getPro_name());
                                        // The cell shows the item's score with a suffix and its
                                        // price with a prefix.
                                        helper.setText(R.id.tvJF, item.getScore() + "积分");

                                        helper.setText(R.id.tvMoney, "官网价：" + item.getPrice());
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes the adapter's data, which holds every
                                        // loaded page joined in order.
                                        IntegralmallBean.DataBean.ListBean listBean = (IntegralmallBean.DataBean.ListBean) adapter.getData().get(position);
                                        Intent intent = new Intent(mContext, IntegralMallDetailActivity.class);
                                        intent.putExtra("iid", listBean.getIid());
                                        startActivity(intent);

                                    }
                                });
                                }
                                // Page 1 replaces the data, so a refresh drops earlier pages; any
                                // later page is appended.
                                if (page == 1) {
                                        adapter.setNewData(bean.getData().getList());
                                } else {
                                    adapter.addData(bean.getData().getList());
                                }
                                // setListener disables load-more at start, so paging can only
                                // begin after a page has loaded.
                                smartRefresh.setEnableLoadMore(true);
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                                // Undoes the increment from onLoadMore so the same page is asked
                                // for next time; page never drops below 1.
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback when the request itself fails, so a retry asks for the
                        // same page.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        // smartRefresh may already be null if the bindings were cleared before
                        // this callback ran.
                        if (smartRefresh != null) {
                            // Both animations are stopped whatever started the load, whether it
                            // succeeded or failed.
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no further page, only the load-more animation is stopped and no request is sent.
        if (isHaveNext()) {
            page++;
            initData();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    // 是否还有下一页
    private boolean isHaveNext() {
        // Computes the page count as the ceiling of totalnum/10. numO is the exact quotient and
        // num the truncated one, and num goes up by one when there is a remainder. For example, 25
        // gives 2.5 and 2, so 3 pages; at page 3 this returns false. For 20 it gives 2 pages, and
        // for 0 it always returns false.
        Double numO = Double.valueOf(totalnum) / 10;
        int num = totalnum / 10;
        LogUtils.e("numO的数据"+numO+"num1de数据:"+num);
        if (numO > num) {
            num++;
        }
        return num > page;
    }
}
