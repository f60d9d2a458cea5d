/*
 * Shows a vertically scrolling, paged list of offline courses with pull-to-refresh, load-more and
 * a LoadSir wrapper that switches the content between success, empty and error views. initData
 * registers that wrapper, builds the adapter and requests the first page. Refresh and load-more
 * set page and refresh before calling loadCourseOfflineList, whose callback closes the matching
 * animation and appends rows. The title bar's right text opens CourseBoughtActivity, and tapping a
 * row opens CourseOfflineDetailActivity with that course's id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseOfflineBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;

import java.util.ArrayList;

public class CourseOfflineActivity extends BaseActivity implements View.OnClickListener , OnRefreshLoadMoreListener {

    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.framelayout_content)
    FrameLayout framelayoutContent;


    /**
     * Raw-typed adapter holding CourseOfflineBean.DataBeanX.DataBean rows; the click handler casts
     * them back to that type.
     */
    private BaseQuickAdapter courseOffLineAdapter;
    private LoadService loadService;
    /**
     * One-based page number sent with each request; load-more raises it and refresh resets it to
     * 1.
     */
    private int page = 1;
    private final int pagenum = 10;
    /**
     * Total count copied from every response that carries a data object, even one with an empty
     * page; it is 0 until the first such response.
     */
    private int totalnum;
    /**
     * 0 for the first load and for refreshes, 1 for load-more; it decides which SmartRefreshLayout
     * animation the callbacks close.
     */
    private int refresh = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_offline;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_offline_title));
        // Turns the right side of the title bar into a small text button and hides the right-hand
        // icon.
        tvTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText(getResources().getString(R.string.course_offline_bought));
        tvTitleRight.setTextSize(11);

    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Wraps the FrameLayout so LoadSir can swap in the empty or error view; tapping those
        // views requests again with the current page and refresh values.
        loadService = LoadSir.getDefault().register(framelayoutContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCourseOfflineList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseOffLineAdapter = new BaseQuickAdapter<CourseOfflineBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_activity_course_offline_rlv_course) {
            @Override
            protected void convert(BaseViewHolder helper, CourseOfflineBean.DataBeanX.DataBean item) {
                upDateCourseOfflineListData(helper, item);
            }
        };
        recyclerView.setAdapter(courseOffLineAdapter);
        // The first request runs with page 1 and refresh 0, so its callback closes the refresh
        // animation.
        loadCourseOfflineList();

    }

    private void upDateCourseOfflineListData(BaseViewHolder helper, CourseOfflineBean.DataBeanX.DataBean item) {
        // Splits the title at its first "【", or else at its first " [", into a main line and a
        // second line that keeps the bracket. For example, "Wiring【Part 2】" gives "Wiring" and
        // "【Part 2】", while "Wiring [B]" gives "Wiring" and " [B]". The full-width bracket is
        // checked first, so a title holding both kinds splits there.
        String title = item.getTitle();
        if(title.contains("【")){
            helper.setText(R.id.item_course_offline_tv_title, StringUtils.isEmpty(title)?"":title.substring(0,title.indexOf("【")));
            helper.setVisible(R.id.item_course_offline_tv_title1,true);
            helper.setText(R.id.item_course_offline_tv_title1, StringUtils.isEmpty(title)?"":title.substring(title.indexOf("【"), title.length()));
        }else if(title.contains(" [")){
            helper.setText(R.id.item_course_offline_tv_title, StringUtils.isEmpty(title)?"":title.substring(0,title.indexOf(" [")));
            helper.setVisible(R.id.item_course_offline_tv_title1,true);
            helper.setText(R.id.item_course_offline_tv_title1, StringUtils.isEmpty(title)?"":title.substring(title.indexOf(" ["), title.length()));
        }else{
            // Without either bracket, the whole title stays on the first line and the second line
            // is hidden.
            helper.setText(R.id.item_course_offline_tv_title, title);
            helper.setVisible(R.id.item_course_offline_tv_title1,false);
        }
        // The subscriber label always shows; the count is appended only when present.
        helper.setText(R.id.item_course_offline_tv_course_learn_amount, EmptyUtils.isEmpty(item.getNumber()) ? "订阅人数":"订阅人数" + item.getNumber());
        // The price is turned into text by concatenation, or left blank when empty.
        helper.setText(R.id.item_course_offline_tv_course_charge_state, EmptyUtils.isEmpty(item.getMoney()) ? "" : item.getMoney() + "");

        RoundedImageView riv = helper.getView(R.id.item_course_offline_riv_url);
        // An empty image URL clears the recycled view, so the cell does not keep the picture from
        // the row it showed before.
        if (StringUtils.isNotEmpty(item.getImage())) {
            Glide.with(this).load(item.getImage()).into(riv);
        } else {
            Glide.with(this).clear(riv);
        }


    }



    @Override
    protected void setListener() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        tvTitleRight.setOnClickListener(this);
        // The adapter is used without a null check, so initData must have run before setListener.
        courseOffLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseOfflineBean.DataBeanX.DataBean itemData = (CourseOfflineBean.DataBeanX.DataBean) adapter.getData().get(position);
                jumpToCourseOfflineDetailPage(itemData.getId());
            }
        });
    }


    /**
     * 跳转至课程详情页面
     */
    private void jumpToCourseOfflineDetailPage(int id) {
        Intent intent = new Intent(this, CourseOfflineDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the title's right text is handled; clicks from other views do nothing.
        switch (v.getId()) {
            case R.id.tvTitleRight:
                jumpToBounghtCourse();
                break;
        }
    }


    /**
     * 跳转至已购课程
     */
    private void jumpToBounghtCourse() {
        toActivity(CourseBoughtActivity.class);
    }

    private void loadCourseOfflineList() {
        showLoadingDialog();
        OkGo.<CourseOfflineBean>post("https://api.example/admin.php/api/kc/offline_list")
                .params(ConstantHttp.PAGE, page)
                .execute(new JsonCallBack<CourseOfflineBean>(CourseOfflineBean.class) {
                    @Override
                    public void onSuccess(Response<CourseOfflineBean> response) {
                        hideLoadingDialog();
                        // Closes only the animation that belongs to the gesture that started this
                        // request.
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        // Code 200 with a data object updates totalnum; rows are appended only
                        // when the inner list is non-empty.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            totalnum = response.body().getData().getTotal();
                            if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                                loadService.showSuccess();
                                courseOffLineAdapter.addData(response.body().getData().getData());
                            } else if (loadService != null) {
                                // An empty list, or a response that fails the code check, shows
                                // the empty view whatever the page number.
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }else{
                            if (loadService != null) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CourseOfflineBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        // Failure shows the error view while page keeps its value, so a reload
                        // asks for the same page that failed.
                        if (loadService != null) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    }
                });
    }




    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced only when isHaveNext sees a later one; otherwise the load-more
        // animation is just closed.
        if (isHaveNext()) {
            // Set before the request so its callback closes load-more rather than refresh.
            refresh = 1;
            page++;
            loadCourseOfflineList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh = 0;
        page = 1;
        if (courseOffLineAdapter != null) {
            // Results are appended, so the list is emptied before refetching page 1; keeping the
            // old rows would show them twice.
            courseOffLineAdapter.setNewData(new ArrayList<CourseOfflineBean.DataBeanX.DataBean>());
        }
        loadCourseOfflineList();
    }

    /**
     * 判断是否有下一页
     */
    private boolean isHaveNext() {
        // Rounds totalnum / pagenum up to a page count. totalnum 31 gives numO 3.1 and num1 3,
        // which is bumped to 4, so load-more continues until page reaches 4. totalnum 30 gives
        // exactly 3 pages, and totalnum 0 gives none, so no load-more happens.
        Double numO = totalnum / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        return num1 > page;
    }



}
