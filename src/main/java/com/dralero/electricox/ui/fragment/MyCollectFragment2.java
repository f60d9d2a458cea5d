/*
 * Shows the user's collected goods as a paged, pull-to-refresh list and lets them select entries
 * and remove them from the collection over HTTP. initData wires the adapter and makes the first
 * loadMyCollectGoods call. onRefresh and onLoadMore move the shared page counter, and isHaveNext
 * compares it with the server's totalNum. Each response is appended with addData, so every path
 * that restarts at page 1 empties the adapter first. Broadcasts toggle edit mode or ask to empty
 * the whole collection. setAllCheck and isChoiceAll keep cbAll, the row boxes and each item's
 * select flag in step.
 */
package com.dralero.electricox.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dralero.electricox.base.BaseBean;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.MyCollectGoodsBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.activity.GoodsListDetialActivity;
import com.dralero.electricox.ui.dialog.CollectTipsDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectFragment2 extends BaseFragment implements OnRefreshLoadMoreListener, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_my_collect_goods_content)
    LinearLayout llMyCollectGoodsContent;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.LL)
    LinearLayout LL;
    /**
     * Page requested next, starting at 1; reset to 1 whenever the list is rebuilt and raised only
     * by onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent as PAGENUM and used as the divisor in isHaveNext.
     */
    private int pageNum = 10;
    /**
     * Total item count from the last non-empty response; a page that comes back empty leaves it at
     * its previous value.
     */
    private int totalNum = 0;
    /**
     * Wraps llMyCollectGoodsContent so it can switch between the list, EmptyCallback and
     * ErrorCallback screens.
     */
    private LoadService loadService;
    private String lat = "";
    private String lng = "";
    private BaseQuickAdapter adapter;
    /**
     * One receiver instance serves both CLEARN and EDITTEXT and is unregistered in onDestroy.
     */
    private MyBroadCast myBroadCast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate runs.
        if (getArguments() != null) {
            lat = getArguments().getString("lat");
            lng = getArguments().getString("lng");
        }
        super.onCreate(savedInstanceState);
        /**注册广播     **/
        IntentFilter intentFilter = new IntentFilter("CLEARN");
        IntentFilter editTextIntent = new IntentFilter("EDITTEXT");
        myBroadCast = new MyBroadCast();
        // The same receiver is registered once per filter, so it gets both actions.
        getActivity().registerReceiver(myBroadCast, intentFilter);
        getActivity().registerReceiver(myBroadCast, editTextIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_layout;
    }

    @Override
    protected void setListener() {
        // cbAll has a click listener rather than a checked-change listener, so only user taps
        // reach isChoiceAll, and setAllCheck can call setChecked without looping back.
        cbAll.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: totalNum 23 with pageNum 10 gives three pages, so from page 2 this loads page
        // 3, while at page 3 it only stops the footer animation.
        boolean haveNext = isHaveNext();
        if (haveNext) {
            page++;
            loadMyCollectGoods();
        } else {
            cancleRefreshAndLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing before the request matters because loadMyCollectGoods appends with addData;
        // without it page 1 would be added after the old rows.
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>());
        }
        loadMyCollectGoods();
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        loadService = LoadSir.getDefault().register(llMyCollectGoodsContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        List<MyCollectGoodsBean.DataBean.ListBean> mlist = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MyCollectGoodsBean.DataBean.ListBean listBean = new MyCollectGoodsBean.DataBean.ListBean();
            listBean.setId(i + 1);
            listBean.setName("测试数据");
            listBean.setShopname("测试店铺");
            listBean.setAvg_score("4.56");
            listBean.setDistance(10000);
            listBean.setJudge_num(100);
            listBean.setPrice("2.014");
            mlist.add(listBean);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are bound entirely in setDataForItemLayout; the adapter starts empty and is filled
        // only by loadMyCollectGoods.
        adapter = new BaseQuickAdapter<MyCollectGoodsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_my_collect_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MyCollectGoodsBean.DataBean.ListBean listBean) {
                setDataForItemLayout(baseViewHolder, listBean);
            }
        };
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCollectGoodsBean.DataBean.ListBean> listBeans = adapter.getData();
                MyCollectGoodsBean.DataBean.ListBean listBean = listBeans.get(position);
                String isDel = listBean.getIs_del();
                // Navigation uses getAdmingood_id, while selection and deletion use getId; only
                // is_del equal to "0" opens the detail page.
                if (isDel.equals("0")) {
                    int goods_id = listBean.getAdmingood_id();
                    jumpToGoodsDetails(goods_id);
                } else {
                    toast("商品已下架");
                }
            }
        });
        recyclerView.setAdapter(adapter);
        loadMyCollectGoods();
    }

    private void jumpToGoodsDetails(int goods_id) {
        Intent intent = new Intent(mContext, GoodsListDetialActivity.class);
        // The id travels as a String extra under "good_id".
        intent.putExtra("good_id", String.valueOf(goods_id));
        mContext.startActivity(intent);
    }

    private void setDataForItemLayout(BaseViewHolder baseViewHolder, MyCollectGoodsBean.DataBean.ListBean listBean) {
        if (listBean != null) {
            CheckBox checkBox = baseViewHolder.getView(R.id.cb);
            RoundedImageView riv = baseViewHolder.getView(R.id.riv);
            // Visibility follows the item's visable flag, which showAllCheckBoxView and
            // isChoiceAll set for every row.
            if (listBean.isVisable()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // drop the listener of a recycled row so setChecked does not touch the previous item
            checkBox.setOnCheckedChangeListener(null);
            // The checked state is restored only for visible boxes; a hidden box keeps whatever
            // state its recycled view had.
            if (listBean.isVisable()) {
                if (listBean.isSelect()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
            if (EmptyUtils.isNotEmpty(listBean.getImage())) {
                Glide.with(mContext).load(listBean.getImage()).into(riv);
            }
            // The new listener captures this row's bean, so a toggle writes select on the right
            // item and then recomputes cbAll.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listBean.setSelect(true);
                        setAllCheck();
                    } else {
                        listBean.setSelect(false);
                        setAllCheck();
                    }
                }
            });
            baseViewHolder.setText(R.id.tvName, EmptyUtils.isEmpty(listBean.getName()) ? "" : listBean.getName());
            baseViewHolder.setText(R.id.tvStarLevel, EmptyUtils.isEmpty(listBean.getAvg_score()) ? "" : listBean.getAvg_score());
            baseViewHolder.setText(R.id.tvComment, EmptyUtils.isEmpty(listBean.getJudge_num()) ? "0条评论" : listBean.getJudge_num() + "条评论");
            baseViewHolder.setText(R.id.tvMoney, !EmptyUtils.isEmpty(listBean.getPrice()) ? "¥" + listBean.getPrice() : "¥");
            baseViewHolder.setText(R.id.tvSale, EmptyUtils.isEmpty(listBean.getNum()) ? "" : "已售" + listBean.getNum());
            baseViewHolder.setText(R.id.tvMallName, !EmptyUtils.isEmpty(listBean.getShopname()) ? listBean.getShopname() : "");
            // Divides by 1000 and formats to two decimals, so a distance of 10000 shows as 10.00
            // km; no distance shows the fallback text.
            if (EmptyUtils.isNotEmpty(listBean.getDistance())) {
                baseViewHolder.setText(R.id.tvDistance, "距" + new DecimalFormat("0.00").format(Integer.valueOf(listBean.getDistance()) / 1000.0F) + "km");
            } else {
                baseViewHolder.setText(R.id.tvDistance, "未知");
            }
        }
    }

    /**
     * Checks cbAll only when the selected count equals the adapter size, e.g. 10 of 10. With an
     * empty adapter both counts are 0, so cbAll becomes checked. The isChecked guards skip
     * redundant setChecked calls.
     */
    private void setAllCheck() {
        if (adapter != null) {
            List<MyCollectGoodsBean.DataBean.ListBean> total = adapter.getData();
            List<String> select = getSelect();
            LogUtils.e("总的数据:" + total.size() + "选中的数据:" + select.size());
            if (total != null && select != null) {
                if (total.size() == select.size()) {
                    if (!cbAll.isChecked()) {
                        cbAll.setChecked(true);
                    }
                } else {
                    if (cbAll.isChecked()) {
                        cbAll.setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbAll:
                // The box has already toggled when the click arrives, so its new state is passed
                // straight to isChoiceAll.
                if (cbAll.isChecked()) {
                    isChoiceAll(true);
                } else {
                    isChoiceAll(false);
                }
                break;
            case R.id.tvBtn:
                // Position 0 of the alert is taken as confirmation; other positions do nothing.
                AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否取消已选中的商品的收藏", new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            List<String> select = getSelect();
                            // An empty selection shows a toast instead of sending a request.
                            if (select != null && select.size() > 0) {
                                loadCleanCollectGoods();
                            } else {
                                ToastUtils.showToast("请选择要清除的商品");
                            }
                        }
                    }
                }).show();
                break;
        }
    }

    private void loadCleanCollectGoods() {
        // Sends the selected ids as one comma-separated string with TYPE 1.
        String ids = getSelectValue();
        LogUtils.e("xuanzhgodezhi的值" + ids);
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.COLLECTIDS, ids);
        params.put(ConstantHttp.TYPE, "1");
        OkGo.<BaseBean>post("https://mall.example/api/Mine/delCollect").params(params).execute(new JsonCallBack<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                if (response != null && response.body() != null) {
                    // On code 200 the list restarts from page 1 and the bottom bar is hidden
                    // before reloading; other codes leave the list unchanged.
                    if (response.body().getCode() == 200) {
                        page = 1;
                        if (adapter != null) {
                            adapter.setNewData(new ArrayList<>());
                        }
                        LL.setVisibility(View.GONE);
                        loadMyCollectGoods();
                    }
                }
            }
        });
    }

    /**
     * Joins ids with commas: selections 3, 5 and 9 give "3,5,9", and no selection gives an empty
     * string.
     */
    private String getSelectValue() {
        List<String> select = getSelect();
        String ids = "";
        if (select != null && select.size() > 0) {
            for (int i = 0; i < select.size(); i++) {
                if (i == 0) {
                    ids += select.get(0);
                } else {
                    ids += "," + select.get(i);
                }
            }
        }
        return ids;
    }

    /**
     * Returns the getId of each item whose select flag is set, in adapter order; the list is never
     * null and is empty when the adapter is null or empty.
     */
    public List<String> getSelect() {
        List<String> select = new ArrayList<>();
        if (adapter != null) {
            List<MyCollectGoodsBean.DataBean.ListBean> mlist = adapter.getData();
            if (mlist != null && mlist.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {
                    boolean isSelect = mlist.get(i).isSelect();
                    if (isSelect) {
                        select.add(String.valueOf(mlist.get(i).getId()));
                    }
                }
            }
        }
        return select;
    }

    /**
     * Also makes every check box visible, so choosing all puts every row into edit mode.
     */
    private void isChoiceAll(boolean is) {
        if (adapter != null) {
            List<MyCollectGoodsBean.DataBean.ListBean> mlist = adapter.getData();
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setVisable(true);
                if (is) {
                    mlist.get(i).setSelect(true);
                } else {
                    mlist.get(i).setSelect(false);
                }
            }
            // The same list instance is passed back, and notifyDataSetChanged then rebinds every
            // row with the new flags.
            adapter.setNewData(mlist);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only changes visibility; select flags are kept, so leaving and re-entering edit mode
     * restores earlier choices.
     */
    private void showAllCheckBoxView(boolean is) {
        if (adapter != null) {
            List<MyCollectGoodsBean.DataBean.ListBean> mlist = adapter.getData();
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setVisable(is);
            }
            adapter.setNewData(mlist);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the whole collection on the server; on code 200 it clears the adapter and resets
     * page but does not fetch again.
     */
    public void loadCleanAllCollect() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BaseBean>post("https://mall.example/api/Mine/emptyCollect").tag(this).params(params).execute(new JsonCallBack<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                hideLoadingDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (adapter != null) {
                            page = 1;
                            adapter.setNewData(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                // onFinish follows success or error, so hiding the dialog here covers whichever
                // path ran.
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Requests the current page with token, page size and the stored longitude and latitude, then
     * appends results to the adapter.
     */
    public void loadMyCollectGoods() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        params.put(ConstantHttp.LNG, SpUtils.getLongitude());
        params.put(ConstantHttp.LAT, SpUtils.getLatitude());
        OkGo.<MyCollectGoodsBean>post("https://mall.example/api/Mine/mineCollectGoods").tag(this).params(params).execute(new JsonCallBack<MyCollectGoodsBean>(MyCollectGoodsBean.class) {
            @Override
            public void onSuccess(Response<MyCollectGoodsBean> response) {
                cancleRefreshAndLoadMore();
                hideLoadingDialog();
                if (response != null && response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 200) {
                        if (response.body().getData() != null) {
                            MyCollectGoodsBean.DataBean data = response.body().getData();
                            // A non-empty list updates totalNum and shows content. An empty list,
                            // null data, a non-200 code or a null body all show EmptyCallback.
                            if (data != null && data.getList().size() > 0) {
                                totalNum = data.getTotalnum();
                                List<MyCollectGoodsBean.DataBean.ListBean> body = data.getList();
                                loadService.showSuccess();
                                if (adapter != null) {
                                    adapter.addData(body);
                                }
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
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
            public void onError(Response<MyCollectGoodsBean> response) {
                super.onError(response);
                hideLoadingDialog();
                cancleRefreshAndLoadMore();
                // Network or parse failures switch the content area to ErrorCallback.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                cancleRefreshAndLoadMore();
                hideLoadingDialog();
            }
        });
    }

    /**
     * The null check matters because the binding's unbind clears smartRefresh, and a response can
     * arrive after that.
     */
    private void cancleRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(myBroadCast);
    }

    /**
     * Rounds totalNum / pageNum up to a page count and reports whether it exceeds page. For 20
     * items the quotient 2.0 is not above 2, so there are two pages and page 2 returns false. For
     * 23 items 2.3 > 2 raises the count to 3.
     */
    private boolean isHaveNext() {
        Double numO = Double.valueOf(totalNum) / Double.valueOf(pageNum);
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1++;
        }
        if (num1 > page) {
            return true;
        }
        return false;
    }

    //清除我的收藏的
    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the positionType extra is "1". CLEARN asks for confirmation in
            // CollectTipsDialog before loadCleanAllCollect, and EDITTEXT enters or leaves edit
            // mode.
            switch (intent.getAction()) {
                case "CLEARN":
                    String positionType = intent.getStringExtra("positionType");
                    if ("1".equals(positionType)) {
                        CollectTipsDialog tipsDialog = new CollectTipsDialog(mContext);
                        tipsDialog.setOnDeleteListener(new CollectTipsDialog.OnDeleteListener() {
                            @Override
                            public void onDelete() {
                                loadCleanAllCollect();
                            }
                        });
                        tipsDialog.show();
                    }
                    break;
                case "EDITTEXT":
                    String positionInfo = intent.getStringExtra("positionType");
                    if ("1".equals(positionInfo)) {
                        // editClick defaults to false, so a missing extra leaves edit mode.
                        boolean editClick = intent.getBooleanExtra("editClick", false);
                        if (editClick) {
                            LL.setVisibility(View.VISIBLE);
                            showAllCheckBoxView(true);
                        } else {
                            // Leaving edit mode hides the row boxes and the bottom bar but keeps
                            // the select flags.
                            showAllCheckBoxView(false);
                            LL.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }
}
