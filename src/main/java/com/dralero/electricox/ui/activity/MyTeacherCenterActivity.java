/*
 * Shows a teacher's dashboard screen. It posts the saved token to the teacher index endpoint, and
 * on a 200 reply copies the nickname, today's visitors, learner count, today's income, avatar and
 * level into the bound views. A loading dialog is shown before the request and hidden from
 * whichever of success, error and finish runs. Two text entries lead through onClick to the
 * course-management and income-user screens. The views are fields filled by the matching
 * ViewBinding class, so they must be bound before setListener runs or a reply touches them.
 */
package com.dralero.electricox.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseTeacherCenterBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

public class MyTeacherCenterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_activity_myteacher_center_icon)
    ImageView ivActivityMyteacherCenterIcon;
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
    @BindView(R.id.ll_activity_titleBar)
    LinearLayout llActivityTitleBar;
    @BindView(R.id.riv_course_teacher_detail_teacherimage)
    CircleImageView rivCourseTeacherDetailTeacherimage;
    @BindView(R.id.tv_activity_my_teachercenter)
    TextView tvActivityMyTeachercenter;
    @BindView(R.id.tv_activity_income_user)
    TextView tvActivityIncomeUser;
    @BindView(R.id.tv_activity_teachercenter_nickname)
    TextView tvActivityTeachercenterNickname;
    @BindView(R.id.tv_activity_teachercenter_visitors)
    TextView tvActivityTeachercenterVisitors;
    @BindView(R.id.tv_activity_teachercenter_learnernum)
    TextView tvActivityTeachercenterLearnernum;
    @BindView(R.id.tv_activity_teachercenter_income)
    TextView tvActivityTeachercenterIncome;
    @BindView(R.id.tv_teacher_level)
    TextView tvTeacherLevel;
    @BindView(R.id.tv_teacher_level_desc)
    TextView tvTeacherLevelDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the back button and sets the title bar text to the teacher center heading.
        setBackVisibily();
        setTitle("讲师中心");
    }

    @Override
    protected void initData() {
        // The page has a single data source: everything shown below the title comes from this one
        // request.
        loadTeacherCentetInfo();
    }

    @Override
    protected void setListener() {
        // Only these two text views get click handling, and both go through onClick below, which
        // dispatches on the view id.
        tvActivityIncomeUser.setOnClickListener(this);
        tvActivityMyTeachercenter.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teacher_center;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing, so any new view registered with this listener needs its
        // own case.
        switch (v.getId()) {
            case R.id.tv_activity_income_user:
                jumpToActivity();
                break;
            case R.id.tv_activity_my_teachercenter:
                jumpToCourseManager();
                break;
        }
    }


    /**
     * 讲师中心的数据获取
     */
    public void loadTeacherCentetInfo() {
        // The dialog is hidden in onSuccess, onError and onFinish, so it closes on every path,
        // even when onSuccess returns early.
        showLoadingDialog();
        // Posts the saved login token as the only parameter. tag(this) marks the request with this
        // activity so OkGo can cancel it by tag, and JsonCallBack parses the body into
        // CourseTeacherCenterBean.
        OkGo.<CourseTeacherCenterBean>post("https://server.example/api/Teacher/index")
                .tag(this)
                .params(ConstantHttp.TOKEN, SpUtils.getToken())
                .execute(new JsonCallBack<CourseTeacherCenterBean>(CourseTeacherCenterBean.class) {
                    @Override
                    public void onSuccess(Response<CourseTeacherCenterBean> response) {
                        hideLoadingDialog();
                        // A null response or body, or any code other than 200, leaves the views as
                        // they were and gives the user no message.
                        if (response != null && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                CourseTeacherCenterBean.DataBean data = response.body().getData();
                                setDataForPageLayout(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CourseTeacherCenterBean> response) {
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

    /**
     * Fills the views from one DataBean, and a null bean leaves the page untouched. Each text
     * falls back to an empty string when EmptyUtils reports the value empty; numbers pass through
     * String.valueOf, so a count of 12 shows "12".
     */
    private void setDataForPageLayout(CourseTeacherCenterBean.DataBean data) {
        LogUtils.e("教师中心");
        if (data != null) {
            tvActivityTeachercenterNickname.setText(EmptyUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
            tvActivityTeachercenterVisitors.setText(EmptyUtils.isEmpty(data.getToday_num()) ? "" : String.valueOf(data.getToday_num()));
            tvActivityTeachercenterLearnernum.setText(EmptyUtils.isEmpty(data.getCount()) ? "" : String.valueOf(data.getCount()));
            tvActivityTeachercenterIncome.setText(EmptyUtils.isEmpty(data.getToday_money()) ? "" : String.valueOf(data.getToday_money()));
            // The avatar is loaded only when a URL is present, so an empty value keeps whatever
            // image the layout sets.
            if (EmptyUtils.isNotEmpty(data.getAvaurl())) {
                Glide.with(MyTeacherCenterActivity.this).load(data.getAvaurl()).into(rivCourseTeacherDetailTeacherimage);
            }
            if (EmptyUtils.isNotEmpty(data.getLevel())) {

                // The level is parsed with Integer.valueOf, so "2" selects the silver case. Values
                // other than 1, 2 or 3 match no case and leave both level views unchanged.
                int levelInfo = Integer.valueOf(data.getLevel());
                switch (levelInfo) {
                    case 1://普通老师
                        tvTeacherLevel.setText("普通讲师");
                        Drawable drawable1 = this.getResources().getDrawable(R.mipmap.icon_level1);
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size first. Without this the icon has zero size and
                        // does not appear.
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        tvTeacherLevel.setCompoundDrawables(drawable1, null, null, null);
                        // When next_neednum is empty, the text keeps a question mark in place of
                        // the number. Otherwise the value, for example 5, is spliced in as the
                        // number of people still needed to reach silver.
                        String descDatageneral = EmptyUtils.isEmpty(data.getNext_neednum()) ? "距离成为银牌讲师还差?人" : "距离成为银牌讲师还差" + data.getNext_neednum() + "人";
                        tvTeacherLevelDesc.setText(descDatageneral);
                        break;
                    case 2://银牌老师
                        Drawable drawable2 = this.getResources().getDrawable(R.mipmap.icon_level2);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        tvTeacherLevel.setText("银牌讲师");
                        tvTeacherLevel.setCompoundDrawables(drawable2, null, null, null);
                        String descDatageneral2 = EmptyUtils.isEmpty(data.getNext_neednum()) ? "距离成为金牌讲师还差?人" : "距离成为金牌讲师还差" + data.getNext_neednum() + "人";
                        tvTeacherLevelDesc.setText(descDatageneral2);
                        break;
                    case 3://金牌老师
                        Drawable drawable3 = this.getResources().getDrawable(R.mipmap.icon_level3);
                        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                        tvTeacherLevel.setText("金牌讲师");
                        tvTeacherLevel.setCompoundDrawables(drawable3, null, null, null);
                        // The top level has no next target, so the description is fixed and
                        // next_neednum is ignored.
                        String descDatageneral3 = "您已是金牌讲师";
                        tvTeacherLevelDesc.setText(descDatageneral3);
                        break;
                }

            }
        }
    }
    //课程管理页面
    private void jumpToCourseManager() {
        // Opens the course management screen through BaseActivity.toActivity, with no extras.
        toActivity(MyCenterCourseManagerActivity.class);

    }
    //跳转到收益用户
    private void jumpToActivity() {
        // Opens the income user list through BaseActivity.toActivity, with no extras.
        toActivity(MyCenterSubUserActivity.class);
    }
}
