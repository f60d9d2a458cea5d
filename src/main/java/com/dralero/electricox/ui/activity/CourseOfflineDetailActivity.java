/*
 * Shows one offline course, fetched from the server by the integer id passed in the starting
 * intent. initData wraps the content area in a LoadSir status view, adds the two tabs, and posts
 * the request when the id is not -1. A successful reply fills the text, WebView and image views
 * and keeps the response so that the subscribe button can use it. The tabs switch between the
 * schedule text and the detail WebView. The subscribe click opens the booking page only after a
 * load has returned a money value and an id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dralero.electricox.R;
import com.dralero.electricox.adapter.CourseOfflineDetailAdapter;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseOfflineDetailBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.WebViewUtils;

import java.util.ArrayList;

/**
 * 线下课程详情
 */

public class CourseOfflineDetailActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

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
    @BindView(R.id.ll_course_offline_detail_title)
    LinearLayout llCourseOfflineDetailTitle;
    @BindView(R.id.iv_course_offline_detail_icon)
    ImageView ivCourseOfflineDetailIcon;
    @BindView(R.id.ll_course_offline_detail_courseinfo)
    LinearLayout llCourseOfflineDetailCourseinfo;
    @BindView(R.id.view_divier)
    View viewDivier;
    @BindView(R.id.tablyt_course_offline_detail_indicator)
    TabLayout tablytCourseOfflineDetailIndicator;
    @BindView(R.id.tv_course_offline_detail_courselist)
    TextView tvCourseOfflineDetailCourselist;
    @BindView(R.id.tv_course_offline_detail_money)
    TextView tvCourseOfflineDetailMoney;
    @BindView(R.id.tv_course_offline_detail_peoplenumber)
    TextView tvCourseOfflineDetailPeoplenumber;
    @BindView(R.id.tv_course_offline_detail_coursetitle)
    TextView tvCourseOfflineDetailCoursetitle;
    @BindView(R.id.ll_course_offline_detail_content)
    LinearLayout llCourseOfflineDetailContent;
    @BindView(R.id.tv_course_offline_detail_explain)
    WebView tvCourseOfflineDetailExplain;
    @BindView(R.id.ll_course_offline_detail_course_explain)
    LinearLayout llCourseOfflineDetailCourseExplain;
    @BindView(R.id.tv_course_offline_detail_sub)
    TextView tvCourseOfflineDetailSub;
    @BindView(R.id.nrl_course_detail_content)
    RelativeLayout nrlCourseDetailContent;
    private CourseOfflineDetailAdapter courseOfflineDetailListAdapter;
    /**
     * Holds -1 when no id extra was supplied, and -1 suppresses the initial request.
     */
    private int id;
    /**
     * Created in initData and used by the request callbacks to switch the content area between
     * loaded, empty and error states.
     */
    private LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_offline_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getIntExtra returns the -1 default when the extra is absent.
            id = getIntent().getIntExtra(ConstantHttp.ID, -1);
        }
        // The id is read before super.onCreate, so it is already set for anything the base class
        // runs during creation.
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_offline_detail_title));
    }

    @Override
    protected void initData() {
        // Registering on llCourseOfflineDetailContent makes the status pages cover only that area;
        // tapping a status page re-runs the same request with the same id.
        loadService = LoadSir.getDefault().register(llCourseOfflineDetailContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCourseOfflineDetail();
            }
        });
        // Tab order matters: onTabSelected treats position 0 as the detail tab and position 1 as
        // the list tab.
        tablytCourseOfflineDetailIndicator.addTab(tablytCourseOfflineDetailIndicator.newTab().setText(getResources().getText(R.string.common_detail)));
        tablytCourseOfflineDetailIndicator.addTab(tablytCourseOfflineDetailIndicator.newTab().setText(getResources().getText(R.string.common_list)));
        if (EmptyUtils.isNotEmpty(id) && id != -1) {
            loadCourseOfflineDetail();
        }
    }

    @Override
    protected void setListener() {
        // The adapter is created here, before the tab and click listeners are attached.
        initView();
        tablytCourseOfflineDetailIndicator.setOnTabSelectedListener(this);
        tvCourseOfflineDetailSub.setOnClickListener(this);
    }

    private void initView() {
        courseOfflineDetailListAdapter = new CourseOfflineDetailAdapter(new ArrayList<>());
    }

    private void loadCourseOfflineDetail() {
        // The loading dialog is hidden on both the success and the error path of the callback.
        showLoadingDialog();
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        PostRequest<CourseOfflineDetailBean> stringPostRequest = OkGo.<CourseOfflineDetailBean>post("https://server.example/admin.php/api/kc/offline_details").tag(this);
        // The id goes to the server as the form parameter named by ConstantHttp.ID.
        stringPostRequest.params(ConstantHttp.ID, id);
        stringPostRequest.execute(new JsonCallBack<CourseOfflineDetailBean>(CourseOfflineDetailBean.class) {
            @Override
            public void onSuccess(Response<CourseOfflineDetailBean> response) {
                hideLoadingDialog();
                // A reply counts as loaded only if the body exists, its code is 200 and data is
                // present; any other reply shows the empty page, even though the HTTP call
                // succeeded.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    loadService.showSuccess();
                    // The bean is stored only on success, so after a failed reload onClick still
                    // sees the result of the last successful load, or null.
                    courseOfflineDetailData = response.body();
                    upDateCourseOfflineDetailData(response.body().getData());
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(Response<CourseOfflineDetailBean> response) {
                // The parent callback handles the error first, then the dialog is hidden and the
                // error page is shown.
                super.onError(response);
                hideLoadingDialog();
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Each field gets a blank or fixed-prefix fallback instead of null; for example, money "99"
     * shows "¥99" and an empty money shows just "¥", and number 5 shows "购买人数:5".
     */
    private void upDateCourseOfflineDetailData(CourseOfflineDetailBean.DataBean data) {
        //课程安排
        tvCourseOfflineDetailCourselist.setText(StringUtils.isEmpty(data.getCatalog()) ? "" : Html.fromHtml(data.getCatalog()));
        //课程详情
        load(tvCourseOfflineDetailExplain,data.getDetails());
        LogUtils.e("线下课程详情"+data.getDetails());
        // 课程标题
        tvCourseOfflineDetailCoursetitle.setText(!StringUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");
        // 课程价格
        tvCourseOfflineDetailMoney.setText(!StringUtils.isEmpty(data.getMoney()) ? "¥" + data.getMoney() : "¥");
        //购买人数
        tvCourseOfflineDetailPeoplenumber.setText(!EmptyUtils.isEmpty(data.getNumber()) ? "购买人数:" + data.getNumber() : "购买人数:");
        //图标
        if (StringUtils.isNotEmpty(data.getImage())) {
            // When the image URL is empty, Glide is not called and the icon keeps whatever the
            // layout gave it.
            Glide.with(CourseOfflineDetailActivity.this)
                    .load(data.getImage())
                    .into(ivCourseOfflineDetailIcon);
        }
    }
    /**
     * An empty detail string leaves the WebView untouched; otherwise WebViewUtils loads the string
     * as HTML content.
     */
    private void load(WebView tvCourseOfflineDetailPageExplain, String webviewurl) {
        if (EmptyUtils.isNotEmpty(webviewurl)) {
            WebViewUtils.setH5Data(tvCourseOfflineDetailPageExplain,webviewurl);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 hides the schedule text and shows the detail block; position 1 does the
        // reverse, and other positions change nothing.
        int position = tab.getPosition();
        switch (position) {
            case 0://课程介绍
                isShowView(tvCourseOfflineDetailCourselist, false);
                isShowView(llCourseOfflineDetailCourseExplain, true);
                break;
            case 1://课程安排
                isShowView(tvCourseOfflineDetailCourselist, true);
                isShowView(llCourseOfflineDetailCourseExplain, false);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 显示或隐藏视图
     *
     * @param view
     * @param isShow
     */

    public void isShowView(View view, boolean isShow) {
        // GONE is used rather than INVISIBLE, so a hidden block takes no space in the layout.
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until the first successful response arrives in loadCourseOfflineDetail.
     */
    private CourseOfflineDetailBean courseOfflineDetailData = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps before a successful load, or with empty money or id in the data, do nothing.
            case R.id.tv_course_offline_detail_sub:
                //提交课程预约
                if (courseOfflineDetailData != null
                        && courseOfflineDetailData.getData() != null
                        && StringUtils.isNotEmpty(courseOfflineDetailData.getData().getMoney())
                        && EmptyUtils.isNotEmpty(courseOfflineDetailData.getData().getId())) {
                    jumpToCourseOfflineSubscribePage();
                }
                break;
        }
    }

    private void jumpToCourseOfflineSubscribePage() {
        Intent intent = new Intent(CourseOfflineDetailActivity.this, CourseOfflineSubscribeActivity.class);
        // The id is sent as a String (12 becomes "12"), although this activity received it as an
        // int.
        intent.putExtra(ConstantHttp.ID, "" + id);
        // The price comes from the stored response, which the onClick guard has checked is
        // non-empty.
        intent.putExtra(ConstantHttp.MONEY, courseOfflineDetailData.getData().getMoney());
        startActivity(intent);
    }

    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void startPhotoActivity(final String url) {

        }

    }
}
