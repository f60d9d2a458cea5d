/*
 * Shows a list of courses for the user whose stored id is sent as the teacher id. initData wraps
 * the content area in a LoadSir status layer, builds a quick adapter whose rows are filled by
 * upDateCourseItemData, and then calls loadTeacherCourseList. That request posts the stored id and
 * token with the page and page size. On success it appends the returned rows, records the total
 * count and shows the list, or it swaps in an empty or error layout. Tapping a row reads its id
 * and type and opens CourseDetailActivity; page, pageNum and totalNum feed the page arithmetic in
 * isHaveNext.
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
import com.dralero.electricox.bean.CourseBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的课程
 */
public class MyCenterCourseManagerActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Status layer around llContent: showSuccess reveals the list, and showCallback swaps in the
     * empty or error layout.
     */
    private LoadService loadSir;
    private BaseQuickAdapter couserManagerAdapter;

    /**
     * One-based page number, sent as PAGE and compared with the page count in isHaveNext.
     */
    private int page=1;
    /**
     * Page size, sent as PAGENUM and used as the divisor in isHaveNext; it must stay non-zero or
     * the integer division there throws ArithmeticException.
     */
    private int pageNum=10;
    /**
     * Total row count taken from the last non-empty response; it stays 0 until such a response
     * arrives.
     */
    private int totalNum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_center_course_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.my_center_cureetday));
    }

    @Override
    protected void initData() {
        // Registering llContent here lets loadTeacherCourseList later replace the content area
        // with the empty or error layouts.
        loadSir = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        // Each bound row is passed with its ListBean to upDateCourseItemData, which does all the
        // filling.
        couserManagerAdapter = new BaseQuickAdapter<CourseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_course_rlv_course) {
            @Override
            protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
                upDateCourseItemData(helper, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(couserManagerAdapter);
       //绑定数据
        loadTeacherCourseList();
    }

    /**
     * Fills one row from a course bean, using blank or default text where a field is empty. The
     * type string is parsed with Integer.valueOf, so a non-numeric value throws
     * NumberFormatException. RecyclerView reuses row views, so any branch that skips setText
     * leaves the text the previous row wrote there.
     */
    private void upDateCourseItemData(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
        //课程标题
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        //1 免费，其他 收费（课程）
        helper.setText(R.id.item_course_tv_course_charge_state, EmptyUtils.isEmpty(item.getType()) ? "" : (Integer.valueOf(item.getType()) == 1 ? "免费" : "收费"));
        //课程学习人数
        helper.setText(R.id.item_course_tv_course_learn_amount, EmptyUtils.isEmpty(item.getGrand_num()) ? "学习人数:" : ("学习人数:" + item.getGrand_num()));
        //获取课程封面的View并设置图片
        RoundedImageView riv_url = helper.getView(R.id.item_course_riv_url);
        if (EmptyUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(this).load(item.getCourse_image()).into(riv_url);
        } else {
            // Clearing the view stops a reused row from keeping the previous course's cover, and
            // it cancels any load still pending for that view.
            Glide.with(this).clear(riv_url);
        }
        //课程进度
        if (EmptyUtils.isNotEmpty(item.getEnd_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {
            // Runs when either value is non-empty; end 3 and course 10 render as "3/ 10".
            helper.setText(R.id.item_course_tv_course_progress, (item.getEnd_num()+"/ "+(item.getCourse_num())));
        }
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            switch (item.getIs_end()) {
                //1 代表:完成，其他代表:更新中
                case 0:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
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
//课程类型
        if (EmptyUtils.isNotEmpty(item.getFalg())) {
            // Values 1, 2 and 3 pick the video, audio and picture-text labels, and any other
            // non-empty value gets the generic course label.
            switch (item.getFalg()) {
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

    @Override
    protected void setListener() {
        // The adapter exists only after initData has run; if this method runs first, no click
        // listener is attached.
        if (null != couserManagerAdapter) {
            couserManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The cast relies on the adapter's item type set in initData.
                    CourseBean.DataBean.ListBean listBean = (CourseBean.DataBean.ListBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(listBean)) {
                        // A row opens only when both id and type are present. The type string is
                        // parsed, so a non-numeric type throws NumberFormatException. The id fills
                        // both the course-id argument and the classify-id argument.
                        if (EmptyUtils.isNotEmpty(listBean.getId()) && EmptyUtils.isNotEmpty(listBean.getType())) {
                            jumpCourseDetailPage(listBean.getId(),listBean.getId(), Integer.valueOf(listBean.getType()));
                        }
                    }
                }
            });
        }
    }

    public void loadTeacherCourseList() {
        // The loading dialog is closed again in both onSuccess and onError.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The id and token are read from SpUtils on every call, so a changed login is picked up by
        // the next load.
        params.put(ConstantHttp.TEACHERID, SpUtils.getUID());
        params.put(ConstantHttp.TOKEN, SpUtils.getToken());
        params.put(ConstantHttp.PAGE, String.valueOf(page));
        params.put(ConstantHttp.PAGENUM, String.valueOf(pageNum));
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<CourseBean>post("https://api.example/admin.php/api/kc/teacher_course")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseBean>(CourseBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBean> response) {
                        hideLoadingDialog();
                        // Ends any running pull-to-refresh or load-more animation, whatever the
                        // outcome.
                        clearRefreshAndLoadMoreState();
                        // Only code 200 with a non-null data block counts as data; any other reply
                        // shows the empty layout, not the error one.
                        if (null != couserManagerAdapter && null != response.body() && response.body().getCode() == 200 && null != response.body().getData()) {
                            if (null != response.body().getData().getList() && response.body().getData().getList().size() > 0) {
                                loadSir.showSuccess();
                                // totalNum is updated only here, so an empty page leaves the
                                // previous count in place.
                                totalNum=response.body().getData().getTotalnum();
                                // addData appends rather than replaces, so each further call adds
                                // its page after the rows already shown.
                                couserManagerAdapter.addData(response.body().getData().getList());
                            } else {
                                loadSir.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadSir.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<CourseBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        clearRefreshAndLoadMoreState();
                        // Network or parse failures arrive here and show the error layout.
                        loadSir.showCallback(ErrorCallback.class);
                    }
                });
    }
    private void clearRefreshAndLoadMoreState() {
        // unbind sets smartRefresh to null, so a response that arrives after the bindings are
        // cleared returns here without touching the view.
        if (null == smartRefresh) return;
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {


    }

    /**
     * Decides whether more pages exist beyond the current one by rounding totalNum / pageNum up to
     * a page count and comparing it with page. With 25 rows and a page size of 10, the double
     * quotient 2.5 exceeds the integer quotient 2, giving 3 pages, and 3 > 1 returns true. With 10
     * rows the result is 1 page, and 1 > 1 returns false.
     */
    private boolean isHaveNext() {
        Double valueOf = Double.valueOf(totalNum);
        double pageNum1 = (double) pageNum;
        Double valueO = valueOf / pageNum1;
        int num1 = totalNum / pageNum;
        LogUtils.e("numO的数据" + valueO+"num1de数据:"+num1);
        if (valueO > num1) {
            num1 = num1+1;
        }
        if (num1 > page) return true;
        return false;
    }

    /**
     * ID is put in as an int and CLASSIFYID as a string built from an int, so CourseDetailActivity
     * must read each extra with the matching type.
     */
    private void jumpCourseDetailPage( int course_detail_id,int courseTypeId, int courseTypeVideoAudioImg) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, course_detail_id);
        intent.putExtra(ConstantHttp.CLASSIFYID, ""+courseTypeId);
        intent.putExtra(ConstantHttp.COURSETYPE, courseTypeVideoAudioImg);
        startActivity(intent);
    }

}
