/*
 * Shows the user's collected courses in a paged, pull-to-refresh list and lets them remove some or
 * all of the collection. initData builds the adapter and the LoadSir wrapper and fetches page one.
 * loadMyColoectCourse appends each page to the adapter, and page, pageNum and totalNum are shared
 * by refresh, load-more and the isHaveNext test. Broadcasts with the actions "CLEARN" and
 * "EDITTEXT" turn edit mode on and off and trigger clearing from outside. In edit mode each item's
 * visable and select flags drive its checkbox, and getSelect reads them back to build the id list
 * sent for deletion.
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
import com.dralero.electricox.bean.MyCollectCourseBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.dialog.CollectTipsDialog;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.alertview.AlertViewFactory;
import com.dralero.electricox.widget.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏  课程
 */
public class MyCollectFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds the loaded courses across all pages; its data list also carries the per-item visible
     * and selected flags that edit mode reads and writes.
     */
    private BaseQuickAdapter<MyCollectCourseBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * One receiver instance handles both actions; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private MyBroadCast myBroadCast;
    @BindView(R.id.ll_my_collect_goods_content)
    LinearLayout llMyCollectGoodsContent;
    /**
     * Wraps llMyCollectGoodsContent so that the empty, error or success state can be swapped in
     * over the content.
     */
    private LoadService loadService;

    /**
     * Page number sent with each list request, starting at 1; it is reset to 1 before every fresh
     * load and raised only by onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent with each request and used by isHaveNext.
     */
    private int pageNum = 10;
    /**
     * Total item count from the last successful list response; while it is 0, isHaveNext gives 0
     * pages and returns false.
     */
    private int totalNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both actions are delivered to the same receiver, which switches on the intent action.
        IntentFilter clearFilter = new IntentFilter("CLEARN");
        IntentFilter editFilter = new IntentFilter("EDITTEXT");
        myBroadCast = new MyBroadCast();
        getActivity().registerReceiver(myBroadCast, clearFilter);
        getActivity().registerReceiver(myBroadCast, editFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbAll:
                // The click has already toggled cbAll, so its new checked state decides between
                // selecting and unselecting every item.
                if (cbAll.isChecked()) {
                    //全选
                    isChoiceAll(true);
                } else {
                    isChoiceAll(false);
                }
                break;
            case R.id.tvBtn:
                //是否取消选中的课程的收藏？
                AlertViewFactory.getInstance().getCoustomeAlert(mContext, "", "", "是否取消已选中的课程的收藏", new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0://确定
                                List<String> select = getSelect();
                                // The selection is checked only after confirming, so an empty
                                // selection still shows the dialog before the toast.
                                if (select != null && select.size() > 0) {
                                    loadCleanCollectGoods();
                                } else {
                                    ToastUtils.showToast("请选择要清除的课程");
                                }
                                break;
                        }
                    }
                }).show();

                break;
        }
    }

    //删除自己收藏的课程
    private void loadCleanCollectGoods() {
        // Sends the comma-joined ids of the checked items with type "2"; this runs only when at
        // least one item is selected.
        String selectVa = getSelectValue();
        LogUtils.e("xuanzhgodezhi的值" + selectVa);
        Map map = new HashMap();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.COLLECTIDS, selectVa);
        map.put(ConstantHttp.TYPE, "2");
        OkGo.<BaseBean>post("https://api.example/api/Mine/delCollect")
                .params(map)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        if (response == null || response.body() == null) return;
                        // Only code 200 triggers a reload; any other code or a null body leaves
                        // the list and the edit bar as they were.
                        if (response.body().getCode() == 200) {
                            // The list is emptied and restarted from page 1 because
                            // loadMyColoectCourse appends, and LL is hidden so the edit bar
                            // closes.
                            page = 1;
                            if (adapter != null) {
                                adapter.setNewData(new ArrayList<>());
                            }
                            LL.setVisibility(View.GONE);
                            loadMyColoectCourse();
                        }
                    }
                });

    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page only while isHaveNext says more pages exist.
        if (isHaveNext()) {
            page++;
            loadMyColoectCourse();
        } else {
            // With no further page the load-more state still has to be finished, otherwise the
            // footer stays in its loading state.
            clearRefreshAndLoadServiceState();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each response is appended, so a refresh starts again at page 1 with an empty list.
        page = 1;
        if (adapter != null) {
            adapter.setNewInstance(new ArrayList<>());
        }
        loadMyColoectCourse();
    }


    /**
     * Sets the visible flag on every loaded item and rebinds, so convert shows or hides each
     * checkbox; selection flags are left unchanged.
     */
    private void showAllCheckBoxView(boolean isTrue) {
        if (adapter == null) return;
        List<MyCollectCourseBean.DataBean.ListBean> myCollectorList = adapter.getData();
        for (int i = 0; i < myCollectorList.size(); i++) {
            MyCollectCourseBean.DataBean.ListBean myCollectorBean = myCollectorList.get(i);
            myCollectorBean.setVisable(isTrue);
        }
        // Passing the same list back and notifying redraws every row with its new flags.
        adapter.setNewData(myCollectorList);
        adapter.notifyDataSetChanged();
    }

    //全选
    private void isChoiceAll(boolean isTrue) {
        // Sets every item's select flag to the given value and rebinds all rows.
        if (adapter == null) return;
        List<MyCollectCourseBean.DataBean.ListBean> myCollectorList = adapter.getData();
        for (int i = 0; i < myCollectorList.size(); i++) {
            MyCollectCourseBean.DataBean.ListBean myCollectorBean = myCollectorList.get(i);
            // Every item is also made visible, so select-all shows the checkboxes even if edit
            // mode had not shown them.
            myCollectorBean.setVisable(true);
            myCollectorBean.setSelect(isTrue);
        }
        adapter.setNewData(myCollectorList);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);

        // Reloading from the error or empty view restarts at page 1 with a cleared list, like a
        // pull-to-refresh.
        loadService = LoadSir.getDefault().register(llMyCollectGoodsContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                if (adapter != null) {
                    adapter.setNewData(new ArrayList<>());
                }
                loadMyColoectCourse();
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(this);
        List<MyCollectCourseBean.DataBean.ListBean> dataBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binding of each row is handed to setDataForItemLayout.
        adapter = new BaseQuickAdapter<MyCollectCourseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_my_collect_course) {
            @Override
            protected void convert(BaseViewHolder helper, MyCollectCourseBean.DataBean.ListBean item) {
                CheckBox cb = helper.getView(R.id.cb);
                setDataForItemLayout(helper, item);
            }
        };
        recyclerView.setAdapter(adapter);
        loadMyColoectCourse();
    }

    private String getSelectValue() {
        // Joins the selected ids with commas in list order, e.g. ids 7, 9 and 12 give "7,9,12";
        // with no selection it returns an empty string.
        List<String> select = getSelect();
        String selectStr = "";//0,1,n
        if (select != null && select.size() > 0) {
            for (int i = 0; i < select.size(); i++) {
                if (i == 0) {
                    selectStr += select.get(0);
                } else {
                    selectStr += "," + select.get(i);
                }
            }
        }
        return selectStr;
    }

    @Override
    protected void setListener() {
        cbAll.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
        // The item click listener is attached only if the adapter has already been created.
        if (adapter == null) return;
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<MyCollectCourseBean.DataBean.ListBean> data = (List<MyCollectCourseBean.DataBean.ListBean>) adapter.getData();
                MyCollectCourseBean.DataBean.ListBean listBean = data.get(position);
                // Items without a pid or course type are ignored; Integer.valueOf parses the
                // string course type and throws NumberFormatException on non-numeric text.
                if (EmptyUtils.isNotEmpty(listBean.getPid()) && EmptyUtils.isNotEmpty(listBean.getCourse_type())) {
                    jumpToCourseDetailPage(listBean.getPid(), Integer.valueOf(listBean.getCourse_type()));
                }
            }
        });
    }

    private void jumpToCourseDetailPage(int id, int course_type) {
        // Opens the course detail screen with the pid as its id and the parsed course type.
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        intent.putExtra(ConstantHttp.COURSETYPE, course_type);
        startActivity(intent);
    }

    public void loadMyColoectCourse() {
        // Requests the current page with the stored token. The result is appended, so callers that
        // want a fresh list set page to 1 and clear the adapter first.
        showLoadingDialog();
        Map map = new HashMap();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, String.valueOf((page)));
        map.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        OkGo.<MyCollectCourseBean>post("https://api.example/api/Mine/mineCollectCourses")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<MyCollectCourseBean>(MyCollectCourseBean.class) {
                    @Override
                    public void onSuccess(Response<MyCollectCourseBean> response) {
                        hideLoadingDialog();
                        clearRefreshAndLoadServiceState();
                        // A non-200 code, missing data or an empty list switches the content to
                        // the empty view, and this includes an empty later page.
                        if (response == null || response.body() == null || response.body().getCode() != 200 || response.body().getData() == null
                                || response.body().getData().getList() == null || response.body().getData().getList().size() <= 0) {
                            loadService.showCallback(EmptyCallback.class);
                            return;
                        }
                        // totalNum is refreshed from every successful page, so isHaveNext always
                        // uses the latest total.
                        totalNum = response.body().getData().getTotalnum();
                        loadService.showSuccess();
                        if (adapter != null) {
                            // addData appends this page after the items already shown.
                            adapter.addData(response.body().getData().getList());
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<MyCollectCourseBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        clearRefreshAndLoadServiceState();
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                        clearRefreshAndLoadServiceState();
                    }
                });
    }

    private void clearRefreshAndLoadServiceState() {
        // The null check covers a response that arrives after unbind has set smartRefresh to null.
        if (smartRefresh != null) {
            // Both states are finished because the same request path serves both refresh and
            // load-more.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    private void setDataForItemLayout(BaseViewHolder helper, MyCollectCourseBean.DataBean.ListBean item) {
        if (item == null) return;
        CheckBox cb = helper.getView(R.id.cb);
        // The listener is removed before setChecked, so that the old listener on a recycled row,
        // which still points to its previous item, does not fire and change that item's selection.
        cb.setOnCheckedChangeListener(null);
        if (item.isVisable()) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
        // The check state is updated only while the checkbox is visible; a hidden checkbox keeps
        // whatever state the recycled view had.
        if (item.isVisable()) {
            if (item.isSelect()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }

        // Each toggle writes the select flag directly into the item and then syncs the select-all
        // box.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setSelect(true);
                    setAllCheck();
                } else {
                    item.setSelect(false);
                    setAllCheck();
                }
            }
        });
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        // A course type of "1" shows the free label; any other non-empty value shows the charged
        // label.
        helper.setText(R.id.item_course_tv_course_charge_state, EmptyUtils.isEmpty(item.getCourse_type()) ? "" : (item.getCourse_type().equals("1") ? "免费" : "收费"));
        RoundedImageView riv_url = helper.getView(R.id.item_course_riv_url);
        if (EmptyUtils.isNotEmpty(item.getCourse_image())) {
            // With no image URL the view is cleared, so a recycled row does not keep the previous
            // item's picture.
            Glide.with(this).load(item.getCourse_image()).into(riv_url);
        } else {
            Glide.with(this).clear(riv_url);
        }

        // Progress is written as already/total, e.g. 3 and 10 give "3/ 10", and is set when either
        // value is non-empty.
        if (EmptyUtils.isNotEmpty(item.getAlready_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {
            helper.setText(R.id.item_course_tv_course_progress, item.getAlready_num() + "/ " + item.getCourse_num());
        }
        // An is_end of 1 shows the finished label; 2 and every other value show the updating
        // label.
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            int isEnd = item.getIs_end();
            switch (isEnd) {
                case 1:
                    helper.setText(R.id.item_course_tv_course_state, "完成");
                    break;
                case 2:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
            }
        }
        // A course_falg of 1, 2 or 3 selects the video, audio or image-text label; any other value
        // shows the generic course label.
        if (EmptyUtils.isNotEmpty(item.getCourse_falg())) {
            int course_falg = item.getCourse_falg();
            switch (course_falg) {
                case 1:
                    helper.setText(R.id.item_course_tv_course_type, "视频课程");
                    break;
                case 2:
                    helper.setText(R.id.item_course_tv_course_type, "音频课程");
                    break;
                case 3:
                    helper.setText(R.id.item_course_tv_course_type, "图文课程");
                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_type, "课程");
                    break;
            }
        }
    }

    //全选/非全选
    private void setAllCheck() {
        // Keeps cbAll in step with the item checkboxes by comparing counts: if every loaded item
        // is selected it is checked, otherwise it is unchecked. Calling setChecked here does not
        // fire cbAll's OnClickListener, so it does not re-run isChoiceAll.
        if (adapter == null) return;
        List<MyCollectCourseBean.DataBean.ListBean> data = adapter.getData();
        List<String> select = getSelect();
        LogUtils.e("总的数据:" + data.size() + "选中的数据:" + select.size());
        if (data == null) return;
        if (select == null) return;
        if (data.size() == select.size()) {
            if (!cbAll.isChecked()) {
                cbAll.setChecked(true);
            }
        } else {
            if (cbAll.isChecked()) {
                cbAll.setChecked(false);
            }
        }

    }

    public List<String> getSelect() {
        // Collects the ids of the selected items as strings, not their positions. The result is
        // never null and is empty when there is no adapter or data.
        List<String> selectPos = new ArrayList<>();
        if (adapter == null) return selectPos;
        List<MyCollectCourseBean.DataBean.ListBean> dataBeans = adapter.getData();
        if (dataBeans == null) return selectPos;
        if (dataBeans.size() <= 0) return selectPos;
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).isSelect()) {
                String id = String.valueOf(dataBeans.get(i).getId());
                selectPos.add(id);
            }
        }
        return selectPos;
    }

    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For both actions, only intents whose positionType extra is "0" are handled.
            switch (intent.getAction()) {
                case "CLEARN":
                    //清空数据
                    String positionType = intent.getStringExtra("positionType");
                    if ("0".equals(positionType)) {
                        // Clearing waits for confirmation in CollectTipsDialog, whose delete
                        // callback runs loadCleanAllCollect.
                        CollectTipsDialog collectTipsDialog = new CollectTipsDialog(mContext);
                        collectTipsDialog.setOnDeleteListener(new CollectTipsDialog.OnDeleteListener() {
                            @Override
                            public void onDelete() {
                                loadCleanAllCollect();
                            }
                        });
                        collectTipsDialog.show();
                    }
                    break;
                case "EDITTEXT":
                    String positionType1 = intent.getStringExtra("positionType");
                    if ("0".equals(positionType1)) {
                        // If editClick is true, edit mode starts by showing LL and every checkbox.
                        // If it is false, both are hidden, but the select flags stay set.
                        if (intent.getBooleanExtra("editClick", false)) {
                            LL.setVisibility(View.VISIBLE);
                            showAllCheckBoxView(true);
                        } else {
                            showAllCheckBoxView(false);
                            LL.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the single receiver registered in onCreate.
        mContext.unregisterReceiver(myBroadCast);
    }

    //清空收藏
    public void loadCleanAllCollect() {
        // Empties the whole collection on the server. On code 200 the adapter is cleared and page
        // is reset without a reload; other codes leave the list unchanged.
        showLoadingDialog();
        Map map = new HashMap();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        OkGo.<BaseBean>post("https://api.example/api/Mine/emptyCollect")
                .tag(this)
                .params(map)
                .execute(new JsonCallBack<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        hideLoadingDialog();
                        if (response == null || response.body() == null) return;
                        if (response.body().getCode() == 200) {
                            if (adapter != null) {
                                page = 1;
                                adapter.setNewData(new ArrayList<>());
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
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    private boolean isHaveNext() {
        // Computes the ceiling of totalNum/pageNum. With totalNum 25 and pageNum 10, 2.5 exceeds
        // 2, so pageCount becomes 3 and pages 1 and 2 have a next page. With totalNum 20, 2.0
        // equals 2, so pageCount stays 2.
        Double exactPages = Double.valueOf(totalNum) / pageNum;
        int pageCount = totalNum / pageNum;
        LogUtils.e("numO的数据" + exactPages + "num1de数据:" + pageCount);
        if (exactPages > pageCount) {
            pageCount += 1;
        }
        return pageCount > page;
    }
}
