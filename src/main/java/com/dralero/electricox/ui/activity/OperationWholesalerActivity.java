/*
 * Lists wholesalers with a name search, pull-to-refresh and load-more. initData sets up the title
 * bar, builds MyAdapter and calls onRefresh to fetch page 1. The search button goes through
 * onRefresh as well, so each search restarts at page 1 with the current etInput text. getList
 * posts the page, token, a page size of 10 and the trimmed search text. setData then replaces the
 * rows (page 1) or appends them (later pages), and turns load-more on or off by comparing the
 * adapter's item count with the reported total. Tapping a row opens that wholesaler's goods
 * screen, and tapping a phone number shows a call prompt.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationWholesalerListBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import java.util.ArrayList;
import java.util.List;

public class OperationWholesalerActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tt_finish)
    ImageView ttFinish;
    @BindView(R.id.tt_content)
    TextView ttContent;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tt_iv_r)
    ImageView ttIvR;
    @BindView(R.id.tt_tv_r)
    TextView ttTvR;
    @BindView(R.id.ll_tt)
    LinearLayout llTt;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private MyAdapter mAdapter;
    /**
     * 1-based page for the next getList call; onRefresh resets it and onLoadMore advances it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ttFinish.setVisibility(View.VISIBLE);
        ttContent.setText("批发商");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A wholesaler's row opens its goods.
                Intent intent = new Intent(mContext, OperationWholesalerShopActivity.class);
                // Passes the wholesaler id under the key "id".
                intent.putExtra("id", mAdapter.getData().get(i).getId());
                startActivity(intent);
            }
        });
        // The first load uses the refresh path, so page starts at 1 and the adapter's data is
        // replaced.
        onRefresh(smartRefresh);
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_wholesaler;
    }

    @OnClick({R.id.tt_finish, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tt_finish:
                finish();
                break;
            case R.id.btn_search:

                // Closes the keyboard, then reloads from page 1 with the entered text as the
                // shopname filter.
                ViewUtils.closeKeyboard(mContext);
                onRefresh(smartRefresh);
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances without checking a total. setData turns load-more off on both the adapter and
        // the refresh layout once the item count reaches the total.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    private void getList() {
        showLoadingDialog();
        OkGo.<String>post("https://shop-server.example/api/Operators/get_wholesaler")
                .tag(this)
                .params("page", page)
                .params("token", SpUtils.getToken())
                .params("pagenum", 10)
                .params("shopname", etInput.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed here. A null result leaves the list as it was, and
                        // only the spinners and dialog are closed.
                        OperationWholesalerListBean bean = JsonUtils.parseByGson(response.body(), OperationWholesalerListBean.class);
                        clearRefreshAndLoadMoreState();
                        hideLoadingDialog();
                        if (bean != null) {
                            if (bean.getCode().equals("200")) {
                                tvTotal.setText("所属地区共" + bean.getData().getTotalnum() + "家批发商");
                                setData(bean.getData().getList(), bean.getData().getTotalnum());
                            } else {
                                // A non-200 reply on the first page shows the empty view; on later
                                // pages it changes nothing on screen.
                                if (page == 1) {
                                    mAdapter.setEmptyView(createEmptyView());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors only stop the spinners and close the dialog; the shown rows stay
                        // as they were.
                        clearRefreshAndLoadMoreState();
                        hideLoadingDialog();
                    }
                });

    }


    private void clearRefreshAndLoadMoreState() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    private void setData(List<OperationWholesalerListBean.ListBean> list, int totleSize) {
        // A null list is treated as empty, so page 1 still clears the old rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Load-more stays on only while the item count is below the total. For example, with a
        // total of 23, an item count of 20 keeps it on; once page 3 brings the count to 23, 23 is
        // not below 23, so it turns off.
        if (mAdapter.getItemCount() < totleSize) {
            mAdapter.setEnableLoadMore(true);
            smartRefresh.setEnableLoadMore(true);
        } else {
            mAdapter.setEnableLoadMore(false);
            smartRefresh.setEnableLoadMore(false);
        }
        // The empty view is set only when the first page comes back empty.
        if (list.size() == 0 && page == 1) {
            mAdapter.setEmptyView(createEmptyView());
        }
    }

    /**
     * Binds one wholesaler row, including a click handler on the phone number.
     */
    class MyAdapter extends BaseQuickAdapter<OperationWholesalerListBean.ListBean, BaseViewHolder> {

        public MyAdapter() {

            super(R.layout.item_operation_wholesaler);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OperationWholesalerListBean.ListBean item) {
            ViewUtils.loadRoundCircleImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_name, item.getShopname());
            helper.setText(R.id.tv_type, item.getName());
            helper.setText(R.id.tv_tel, "电话：" + item.getMobile());
            helper.setText(R.id.tv_address, "地址：" + item.getAddress());
            // The handler captures this row's item, so the call prompt offers that row's number.
            helper.setOnClickListener(R.id.tv_tel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertViewFactory.getInstance().getCallAlert(mContext, item.getMobile()).show();
                }
            });
        }
    }
}
