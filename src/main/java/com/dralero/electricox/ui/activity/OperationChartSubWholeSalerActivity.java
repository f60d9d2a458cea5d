/*
 * Shows a paged, pull-to-refresh list of wholesalers for the uid passed in through start(),
 * fetching ten records per page with a POST request. onCreate reads the uid from the intent, and
 * initData sets up the list, the adapter and the LoadSir state view, then fires the first load.
 * The refresh and load-more callbacks change page and then call the same loader. A successful
 * response appends rows to MyAdapter and records totalnum, which isHaveNext uses to decide whether
 * another page exists. The refresh layout is finished and the loading dialog hidden on both
 * success and error.
 */
package com.dralero.electricox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.OperationWholesalerListBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import java.util.ArrayList;

public class OperationChartSubWholeSalerActivity extends BaseActivity implements OnRefreshLoadMoreListener {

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
    @BindView(R.id.ll_sub_saler_content)
    LinearLayout llSubSalerContent;
    /**
     * Created once in initData; rows from every loaded page accumulate here until onRefresh
     * empties it.
     */
    private MyAdapter mAdapter;
    /**
     * 1-based index of the page to request; onRefresh resets it to 1, and onLoadMore raises it
     * only when isHaveNext allows.
     */
    private int page = 1;
    private String uid;
    /**
     * Page size used by isHaveNext; it must equal the pagenum sent in the request, also 10, or the
     * page count would be wrong.
     */
    private int pagenum = 10;
    /**
     * Total record count from the latest successful response; it stays 0 until then, so isHaveNext
     * returns false before any data arrives.
     */
    private int totalnum;
    private LoadService loadService;

    /**
     * Puts the uid under ConstantHttp.ID, the same key onCreate reads it back from.
     */
    public static void start(Context context, String uid) {
        Intent it = new Intent(context, OperationChartSubWholeSalerActivity.class);
        it.putExtra(ConstantHttp.ID, uid);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_chart_sub_whole_saler;
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //初始化加载替换的view
        loadService = LoadSir.getDefault().register(llSubSalerContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter();
        recyclerView.setAdapter(mAdapter);

        // With no uid in the intent no request is made, and the list stays blank.
        if (EmptyUtils.isNotEmpty(uid)) {
            loadSubWholeSalerInfo();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // uid is assigned before super.onCreate; initData reads it to decide whether to load, so
        // it must already be set by then.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra(ConstantHttp.ID);
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("批发商");
    }

    private void loadSubWholeSalerInfo() {
        showLoadingDialog();
        // tag(this) links the request to this activity so OkGo can cancel it by tag; the body
        // carries page, token, a fixed page size of 10 and the uid as xuid.
        PostRequest request = OkGo.<String>post("https://api.example/api/Operators/get_wholesaler")//
                .tag(this)//
                .params("page", page)
                .params("token", SpUtils.getToken())
                .params("pagenum", 10)
                .params("xuid", uid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OperationWholesalerListBean bean = JsonUtils.parseByGson(response.body(), OperationWholesalerListBean.class);
                // Both indicators are stopped before the body is inspected, so they end on every
                // branch that follows.
                clearRefreshAndLoadMoreState();
                hideLoadingDialog();
                if (bean != null) {
                    // Only the string code "200" counts as success; another code, an unparsable
                    // body (null bean) or an empty list shows EmptyCallback instead.
                    if (bean.getCode().equals("200")) {
                        loadService.showSuccess();
                        if (bean.getData() != null) {
                            // totalnum is updated even when the returned list is empty.
                            totalnum=bean.getData().getTotalnum();
                        }
                        if ((bean.getData() != null) && (bean.getData().getList() != null && bean.getData().getList().size() >0 ) && (mAdapter!=null)) {
                            // Rows are appended, not replaced: load-more adds the next page below,
                            // and onRefresh clears the adapter first so page 1 is not doubled.
                            mAdapter.addData(bean.getData().getList());
                        }else{
                            loadService.showCallback(EmptyCallback.class);
                        }
                    } else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                clearRefreshAndLoadMoreState();
                hideLoadingDialog();
                // Network or parse failures replace the content area with the error view.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
    private void clearRefreshAndLoadMoreState() {
        // smartRefresh becomes null once the view binding's unbind runs, so a response arriving
        // after that skips the finish calls.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Computes the page count as totalnum / pagenum rounded up and compares it with page. Example:
     * totalnum 25 gives num1 2 and 2.5 > 2, so 3 pages, and page 1 gets true. With totalnum 20
     * there are exactly 2 pages, so page 2 gets false.
     */
    private boolean isHaveNext() {
        Double nume=Double.valueOf(totalnum);
        int num1=totalnum/pagenum;
        LogUtils.e("numO的数据" + nume/pagenum+"num1de数据:"+num1);
        if (nume/pagenum>num1){
            num1++;
        }
        if (num1 > page) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            loadSubWholeSalerInfo();
        } else {
            // No further page exists, so only the load-more spinner is stopped.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page and empties the list, because the loader appends instead of
        // replacing.
        page = 1;
        if (mAdapter != null) {
            mAdapter.setNewData(new ArrayList<OperationWholesalerListBean.ListBean>());
        }
        loadSubWholeSalerInfo();
    }

    class MyAdapter extends BaseQuickAdapter<OperationWholesalerListBean.ListBean, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_operation_wholesaler);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OperationWholesalerListBean.ListBean item) {
            // Each row shows the icon as a round image plus shop name, name, phone and address;
            // the phone and address get a fixed label prefix.
            ViewUtils.loadRoundCircleImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_name, item.getShopname());
            helper.setText(R.id.tv_type, item.getName());
            helper.setText(R.id.tv_tel, "电话：" + item.getMobile());
            helper.setText(R.id.tv_address, "地址：" + item.getAddress());
            // Tapping the phone text opens a call prompt for that row's mobile number.
            helper.setOnClickListener(R.id.tv_tel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //呼叫
                    AlertViewFactory.getInstance().getCallAlert(mContext, item.getMobile()).show();
                }
            });
        }
    }
}
