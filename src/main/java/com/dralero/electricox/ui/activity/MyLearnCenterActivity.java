/*
 * Shows the signed-in user's learning centre: a header of study totals and a paged list of studied
 * courses, where tapping a row opens a course detail screen. initData wires the pull-to-refresh
 * layout, a LoadSir wrapper around the content and the list adapter, then fetches page 1.
 * loadMyLearnCenterList posts the token and the paging fields, fills the header and appends the
 * returned rows. Refresh and reload reset page to 1 and clear the adapter first, while load-more
 * raises page only when isHaveNext finds a further page. The bound views are filled in by
 * MyLearnCenterActivity_ViewBinding.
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

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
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
import com.dralero.electricox.bean.LearnCenterBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的学习中心
 */
public class MyLearnCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
    @BindView(R.id.ll_course_learn_center)
    LinearLayout llCourseLearnCenter;
    @BindView(R.id.tv_activity_learn_center_learnedtoday_time)
    TextView tvActivityLearnCenterLearnedtodayTime;
    @BindView(R.id.tv_activity_learn_center_learnedtotal_time)
    TextView tvActivityLearnCenterLearnedtotalTime;
    @BindView(R.id.tv_activity_learn_center_learnedCourse)
    TextView tvActivityLearnCenterLearnedCourse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Wraps llCourseLearnCenter so the whole content area can be swapped for the empty or error
     * view, and back again with showSuccess.
     */
    private LoadService loadService;
    private BaseQuickAdapter myLearnAdapter;

    /**
     * 1-based page index sent with each request; reset to 1 by refresh and reload, raised by
     * load-more.
     */
    private int page = 1;
    /**
     * Page size sent as the PAGENUM parameter and used as the divisor in isHaveNext.
     */
    private int pageNum = 10;
    /**
     * Total row count from the last response that had rows; it stays 0 until one arrives, which
     * makes isHaveNext return false.
     */
    private int totalNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_learn_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.my_center_learn));
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Tapping the empty or error view starts over from page 1 with an emptied list, because
        // successful loads append rather than replace.
        loadService = LoadSir.getDefault().register(llCourseLearnCenter, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                if (myLearnAdapter != null) {
                    myLearnAdapter.setNewData(new ArrayList<>());
                }
                loadMyLearnCenterList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are LearnCenterBean list items, and binding each one is delegated to
        // setDataForItemLayout.
        myLearnAdapter = new BaseQuickAdapter<LearnCenterBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_my_learn_center) {
            @Override
            protected void convert(BaseViewHolder helper, LearnCenterBean.DataBean.ListBean bean) {
                setDataForItemLayout(helper, bean);
            }
        };
        recyclerView.setAdapter(myLearnAdapter);
        loadMyLearnCenterList();
    }

    /**
     * Fills one row, and a null bean leaves the view as it was. The image is loaded only when a
     * URL is present, and empty name or section fields are shown as blank text. The progress label
     * always shows its prefix, with the rate appended when present.
     */
    private void setDataForItemLayout(BaseViewHolder helper, LearnCenterBean.DataBean.ListBean bean) {
        if (null != bean) {
            RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.item_activity_my_learn_center_icon_riv);
            if (EmptyUtils.isNotEmpty(bean.getCourse_image())) {
                Glide.with(mContext).load(bean.getCourse_image()).into(roundedImageView);
            }
            helper.setText(R.id.item_activity_course_my_learn_center_course_title, EmptyUtils.isEmpty(bean.getCourse_name()) ? "" : bean.getCourse_name());
            helper.setText(R.id.item_activity_course_my_learn_center_course_catalog, EmptyUtils.isEmpty(bean.getSection_name()) ? "" : bean.getSection_name());
            helper.setText(R.id.item_activity_course_my_learn_center_progress, EmptyUtils.isEmpty(bean.getRate()) ? "学习进度:" : "学习进度:" + bean.getRate());
        }
    }

    @Override
    protected void setListener() {
        // The adapter is created in initData, so the click listener is attached only if initData
        // has already run.
        if (myLearnAdapter != null) {
            myLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bean is read from the adapter's current data at the tapped position, and
                    // the course detail opens only for a non-empty superior id.
                    LearnCenterBean.DataBean.ListBean bean = (LearnCenterBean.DataBean.ListBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(bean.getSuperior_id())) {
                        jumpCourseDetailPage(bean.getSuperior_id());
                    }
                }
            });
        }
    }

    /**
     * Passes the id to CourseDetailActivity as an int extra under ConstantHttp.ID.
     */
    private void jumpCourseDetailPage(int superior_id) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID,superior_id);
        startActivity(intent);
    }

    /**
     * 获取学习中心列表
     */
    public void loadMyLearnCenterList() {
        // Fetches one page for the current value of page. Callers set page, and clear the list
        // when starting over, before calling.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        // Tagged with the activity so OkGo can cancel the request by that tag.
        OkGo.<LearnCenterBean>post("https://learning-api.example/admin.php/api/course/study")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<LearnCenterBean>(LearnCenterBean.class) {
                    @Override
                    public void onSuccess(Response<LearnCenterBean> response) {
                        hideLoadingDialog();
                        // Only a code-200 response with a non-empty list counts as data. Anything
                        // else, including a page with no rows, shows the empty view instead.
                        if (response != null && response.body() != null && response.body().getCode() == 200
                                && response.body().getData() != null
                                && response.body().getData().getList() != null
                                && response.body().getData().getList().size() > 0) {
                            // totalNum is updated from each good response before isHaveNext is
                            // checked on the next load-more.
                            totalNum = response.body().getData().getTotalnum();
                            setDataForMainlayout(response);
                            clearLoadAndRefreshState();
                            loadService.showSuccess();
                            if (myLearnAdapter != null) {
                                List<LearnCenterBean.DataBean.ListBean> list = response.body().getData().getList();
                                // Appends rather than replaces, so page 2 rows follow page 1 rows;
                                // refresh and reload empty the adapter before fetching.
                                myLearnAdapter.addData(list);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<LearnCenterBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        clearLoadAndRefreshState();
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        clearLoadAndRefreshState();
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Stops both the load-more and refresh animations. smartRefresh is checked because the view
     * binding's unbind sets it to null.
     */
    private void clearLoadAndRefreshState() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Fills the three header figures. Today's time is formatted by toDhmsStyle from a count of
     * seconds, the day count gets a 天 suffix and shows 0天 when empty, and the last figure is the
     * finished section count.
     */
    private void setDataForMainlayout(Response<LearnCenterBean> response) {
        tvActivityLearnCenterLearnedtodayTime.setText(EmptyUtils.isEmpty(response.body().getData().getStaytimes()) ? "" : toDhmsStyle(Long.valueOf(response.body().getData().getStaytimes())));//今日学习时长
        tvActivityLearnCenterLearnedtotalTime.setText(EmptyUtils.isEmpty(response.body().getData().getStudy_num()) ? "0天" : response.body().getData().getStudy_num() + "天");//学习天数
        tvActivityLearnCenterLearnedCourse.setText(EmptyUtils.isEmpty(response.body().getData().getEnd_sum()) ? "已完成:" : "已完成" + response.body().getData().getEnd_sum() + "章节");//已完成课程
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds and drops the leading zero
     * units. For example, 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1
     * minute and 1 second, shown as 1天1小时1分1秒. 125 gives 2分5秒 and 0 gives 0秒. Inner zero units are
     * kept, so 3605 gives 1小时0分5秒.
     */
    public String toDhmsStyle(long second) {

        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数

        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分" + second + "秒";
        } else if (minutes > 0) {
            return minutes + "分" + second + "秒";
        } else {
            return second + "秒";
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no further page, only the load-more animation is stopped and page is left
        // unchanged.
        if (isHaveNext()) {
            page++;
            loadMyLearnCenterList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from page 1 and empties the list before fetching, because successful loads
        // append.
        page = 1;
        if (myLearnAdapter != null) {
            myLearnAdapter.setNewData(new ArrayList<>());
        }
        loadMyLearnCenterList();
    }

    /**
     * 是否有下一页，
     *
     * @return true 是
     */
    private boolean isHaveNext() {
        // Works out the page count as totalNum divided by pageNum, rounded up. With 25 rows, 2.5
        // is greater than 2, so there are 3 pages; with 20 rows, 2.0 is not greater than 2, so
        // there are 2. A next page exists only while that count is greater than the current page,
        // so with 25 rows page 3 returns false.
        Double numberzyY = Double.valueOf(totalNum) / pageNum;
        int numberzy = totalNum / pageNum;
        LogUtils.e("numO的数据" + numberzyY + "num1de数据:" + numberzy);
        int num;
        if (numberzyY > numberzy) {
            num = numberzy + 1;
        } else {
            num = numberzy;
        }
        if (num > page) {
            return true;
        }
        return false;
    }
}
