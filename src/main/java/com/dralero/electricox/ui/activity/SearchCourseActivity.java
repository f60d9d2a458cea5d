/*
 * Shows a searchable, filterable and paged list of courses from a remote endpoint. The search term
 * can come from the launching intent or the search box. Every load goes through loadCourseData,
 * which posts the current type, page and filters. It stores the last filters in filterMap so that
 * pull-to-refresh and load-more repeat the same query, and it appends each returned page to the
 * adapter. The category tags come from a second request and are kept in filterBean so a tapped
 * tag's position can be mapped to its id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseBean;
import com.dralero.electricox.bean.CourseFilterBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.ToastUtils;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchCourseActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_course_filter_all)
    TextView tvCourseFilterAll;
    @BindView(R.id.tv_course_filter_popularity)
    TextView tvCourseFilterPopularity;
    @BindView(R.id.iv_course_filter_type)
    ImageView ivCourseFilterType;
    @BindView(R.id.tv_course_filter_video)
    TextView tvCourseFilterVideo;
    @BindView(R.id.tv_course_filter_audio)
    TextView tvCourseFilterAudio;
    @BindView(R.id.tv_course_filter_text)
    TextView tvCourseFilterText;
    @BindView(R.id.tv_course_filter_free)
    TextView tvCourseFilterFree;
    @BindView(R.id.tv_course_filter_charge)
    TextView tvCourseFilterCharge;
    @BindView(R.id.tflowlt_course_filter_grouptype)
    TagFlowLayout tflowltCourseFilterGrouptype;
    @BindView(R.id.rlv_course_filtertype)
    LinearLayout rlvCourseFiltertype;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_course_list)
    RelativeLayout rlCourseList;
    @BindView(R.id.flt_activity_course_list)
    FrameLayout fltActivityCourseList;
    @BindView(R.id.etContent)
    EditText etContent;
    /**
     * Holds only the rows loaded so far; page 1 loads clear it first because each response is
     * appended rather than replacing the list.
     */
    private BaseQuickAdapter courseAdapter;
    /**
     * List type sent to the server: 1 is set by the search button and the "all" tab, 2 by the
     * popularity tab; it can also arrive as an intent extra.
     */
    private int type = 1;
    private String sort = null;
    private String filterType="";// 筛选门类 1 视频 2 音频 3 图文
    private CourseFilterBean filterBean;
    private int page = 1;
    private final int pagenum = 10;
    /**
     * Chooses which refresh indicator a finished request closes: 0 closes pull-to-refresh, 1
     * closes load-more.
     */
    private int refresh = 0;
    private LoadService loadService;
    /**
     * Keeps the tab, falg and title of the last request, including nulls, so paging and refresh
     * resend the same filters.
     */
    private Map<String, String> filterMap = new HashMap<>();
    private String courseName;
    /**
     * Total item count from the last successful response; isHaveNext divides it by pagenum to find
     * the last page.
     */
    private int totalnum;
    @BindView(R.id.ll_activity_search_course_empty)
    LinearLayout llActivitySearchCourseEmpty;
    @BindView(R.id.topView)
    View topView;
    /**
     * Mirrors whether the filter panel is showing, so the filter icon can toggle it and a tap on
     * the empty area can close it.
     */
    private boolean isShowFilter=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
     // The search term is read from the intent before the base setup runs, so initData can put it
     // into the search box and loadCourseData can send it.
     if(getIntent()!=null){
         courseName=getIntent().getStringExtra(ConstantHttp.HISTORY);
     }
        super.onCreate(savedInstanceState);
        setBackVisibily();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_search_course;
    }

    @Override
    protected void initData() {
        etContent.setHint(getResources().getString(R.string.hint_search_course));
        if (StringUtils.isNotEmpty(courseName)){
            etContent.setText(courseName);
        }
        //loadsir实现页面状态切换
        loadService = LoadSir.getDefault().register(fltActivityCourseList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload starts over at the first page and closes the filter panel, clearing old
                // rows so the new page is not appended after them.
                page = 1;
                displayRlv(false);
                if (null != courseAdapter) {
                    courseAdapter.setNewData(new ArrayList());
                }
                // The reload sends no tab, falg or title, so it drops any filter chosen earlier.
                loadCourseData(type, page, sort, null, null, null);
            }
        });
        if (getIntent() != null) {
            // The intent may override the default type; the current value is passed as the
            // fallback, so it stays 1 when the extra is absent.
            type = getIntent().getIntExtra(ConstantHttp.TYPE, type);
        }
        //页面加载前重置数据
        page = 1;
        // The first load can be sent before the adapter exists, so the response handler checks
        // courseAdapter for null before adding rows.
        loadCourseData(type, 1, sort, null, null, null);
        //smartFresh
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new BaseQuickAdapter<CourseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_course_rlv_course) {
            @Override
            protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
                upDateCourseItemData(helper, item);
            }
        };
        // Lets at most one category tag be selected at a time, which matches the single category
        // id the request can carry.
        tflowltCourseFilterGrouptype.setMaxSelectCount(1);

        recyclerView.setAdapter(courseAdapter);
        loadFilterData();
    }

    //===================================数据加载==================================================

    /**
     * 加载筛选数据
     */
    private void loadFilterData() {
        // Fetches the category list once; the tags are only built when the response has code 200
        // and a non-empty data list, otherwise the tag layout stays empty.
        OkGo.<CourseFilterBean>post("https://courses.example/admin.php/api/kc/classify")
                .tag(this)
                .execute(new JsonCallBack<CourseFilterBean>(CourseFilterBean.class) {
                    @Override
                    public void onSuccess(Response<CourseFilterBean> response) {
                        if (null != response.body() && response.body().getCode() == 200 && null != response.body().getData() && response.body().getData().size() > 0) {
                            // Stored so the tag click listener can map a tag's position back to
                            // the category id in the same list the adapter shows.
                            filterBean=response.body();
                            tflowltCourseFilterGrouptype.setAdapter(new TagAdapter<CourseFilterBean.DataBean>(response.body().getData()) {
                                @Override
                                public View getView(FlowLayout parent, int position, CourseFilterBean.DataBean filterBean) {
                                    View itemflowLayout = LayoutInflater.from(mContext).inflate(R.layout.flow_item_layout,
                                            tflowltCourseFilterGrouptype, false);
                                    TextView tv_course_filter_name = (TextView) itemflowLayout.findViewById(R.id.tv_flow);
                                    // A missing category name shows as an empty tag instead of
                                    // failing.
                                    tv_course_filter_name.setText(StringUtils.isEmpty(filterBean.getClassify()) ? "" : filterBean.getClassify());
                                    return itemflowLayout;
                                }
                            });
                        }
                    }

                });
    }

    private void upDateCourseItemData(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        // The type value is parsed as an integer: 1 shows the free label and any other number
        // shows the paid label, while an empty type leaves the text blank.
        helper.setText(R.id.item_course_tv_course_charge_state, EmptyUtils.isEmpty(item.getType()) ? "" : Integer.valueOf(item.getType()) == 1 ? "免费" : "收费");
        helper.setText(R.id.item_course_tv_course_learn_amount, (!EmptyUtils.isEmpty(Integer.valueOf(item.getGrand_num()))) ? "学习人数:" + item.getGrand_num() : "学习人数:");
        // When a row has no image, the Glide request on the recycled view is cleared so the
        // previous row's picture does not stay.
        RoundedImageView itemUrl = helper.getView(R.id.item_course_riv_url);
        //图标调用glide加载
        if (EmptyUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(SearchCourseActivity.this).load(item.getCourse_image()).into(itemUrl);
        } else {
            Glide.with(SearchCourseActivity.this).clear(itemUrl);
        }
        //进度条%显示，课程数量转换进度条展示
        if (EmptyUtils.isNotEmpty(item.getEnd_num())||EmptyUtils.isNotEmpty(item.getCourse_num())) {
            // Shows finished versus total lessons, for example 3 and 12 give "3/ 12"; when both
            // are empty the view keeps whatever text it already had.
            helper.setText(R.id.item_course_tv_course_progress, item.getEnd_num() + "/ " + item.getCourse_num());
        }
        //状态（1完成 2加载）
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            // Only 1 shows the finished label; 2 and every other value show the updating label.
            switch (item.getIs_end()) {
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
        //门类 1 视频 2音频 3图文
        if (EmptyUtils.isNotEmpty(item.getFalg())) {
            // Maps 1, 2 and 3 to video, audio and text-with-image course labels; other values get
            // the plain course label.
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

    /**
     * @param tab   课程状态 （1免费，2 学费）
     * @param falg  1 视频课程 2音频课程  3图文课程
     * @param title 分类id
     */
    private void loadCourseData(int type, int page, String sort, String tab, String falg, String title) {
        // Builds and posts one page of the course list; the results are appended, so callers must
        // clear the adapter before asking for page 1.
        showLoadingDialog();
        // All three filters are overwritten on every call, so a null here clears that filter for
        // later paging and refresh.
        filterMap.put("tab", tab);
        filterMap.put("falg", falg);
        filterMap.put("title", title);
        Map<String, String> paramaMap = new HashMap<>();
        paramaMap.put(ConstantHttp.TYPE, "" + type);
        paramaMap.put(ConstantHttp.PAGE, "" + page);
        paramaMap.put(ConstantHttp.SORT, sort);
        // Empty or null filters are left out of the request, so the server only sees the filters
        // that were actually chosen.
        if (StringUtils.isNotEmpty(tab)) {
            paramaMap.put(ConstantHttp.COST, tab);
        }
        if (StringUtils.isNotEmpty(falg)) {
            paramaMap.put(ConstantHttp.GENRE, falg);
        }
        if (StringUtils.isNotEmpty(title)) {
            paramaMap.put(ConstantHttp.ID, title);
        }
        // The search term stays in every request until the search button replaces it.
        if (StringUtils.isNotEmpty(courseName)) {
            paramaMap.put(ConstantHttp.COURSENAME, courseName);
        }
        OkGo.<CourseBean>post("https://courses.example/admin.php/api/kc/course_list")
                .tag(this)
                .params(paramaMap)
                .execute(new JsonCallBack<CourseBean>(CourseBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBean> response) {
                        hideLoadingDialog();
                        // Whichever gesture started the request is closed here; the same choice is
                        // repeated in onError.
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        if (null != response.body() && response.body().getCode() == 200 && null != response.body().getData() && null != response.body().getData().getList()) {
                            // totalnum is updated only when the response is valid, so a failed
                            // page keeps the previous total for isHaveNext.
                            totalnum = response.body().getData().getTotalnum();
                            if (response.body().getData().getList().size() > 0) {
                                // A non-empty page switches the container back to the list and
                                // appends the rows after those already shown.
                                loadService.showSuccess();
                                //赋值数据
                                if (null != courseAdapter) {
                                    courseAdapter.addData(response.body().getData().getList());
                                }
                            } else {
                                // An empty page, or a body without a valid list, replaces the
                                // whole container with the empty state.
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<CourseBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        // Any request error shows the error state, whose reload listener restarts
                        // from page 1.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    /**
     * Shows or hides the filter panel and keeps isShowFilter in step with its visibility.
     */
    private void displayRlv(boolean isShow) {
        if (isShow) {
            isShowFilter=true;
            rlvCourseFiltertype.setVisibility(View.VISIBLE);
        } else {
            isShowFilter=false;
            rlvCourseFiltertype.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the course detail screen with the course id passed under the ID key.
     */
    private void jumpCourseDetailPage(int courseId) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, courseId);
        startActivity(intent);
    }

    /**
     * Clears the shown rows before a new first page is loaded, since loaded pages are appended.
     */
    private void setCourseListEmpty() {
        if (null != courseAdapter) {
            courseAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    protected void setListener() {
        //控件事件添加
        tvSearch.setOnClickListener(this);
        tvCourseFilterAudio.setOnClickListener(this);
        tvCourseFilterVideo.setOnClickListener(this);
        tvCourseFilterText.setOnClickListener(this);
        tvCourseFilterFree.setOnClickListener(this);
        tvCourseFilterCharge.setOnClickListener(this);
        tvCourseFilterAll.setOnClickListener(this);
        tvCourseFilterPopularity.setOnClickListener(this);
        ivCourseFilterType.setOnClickListener(this);
        llActivitySearchCourseEmpty.setOnClickListener(this);
        if (null != courseAdapter) {
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter's current data at the tapped position, and
                    // the page opens only when the row and its id are present.
                    CourseBean.DataBean.ListBean dataBean = (CourseBean.DataBean.ListBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(dataBean) && EmptyUtils.isNotEmpty(dataBean.getId())) {
                        jumpCourseDetailPage(dataBean.getId());
                    }
                }


            });
        }

        tflowltCourseFilterGrouptype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                // A tag tap closes the panel and, once categories have loaded, reloads from page 1
                // filtered only by that category id.
                displayRlv(false);
                if (null != filterBean && null != filterBean.getData() && filterBean.getData().size() > 0) {
                    int id = filterBean.getData().get(position).getId();
                    setCourseListEmpty();
                    page = 1;
                    loadCourseData(type, page, sort, null, null, "" + id);
                }
                // Returning false leaves the tag selection to the layout's own handling.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                page = 1;
                // A new search resets type to 1 and clears the list even when the box is empty, in
                // which case only a toast is shown.
                type = 1;
                setCourseListEmpty();
                if(StringUtils.isNotEmpty(etContent.getText().toString())){
                    courseName=etContent.getText().toString();
                    loadCourseData(type, page, sort, null, null, null);
                }else {
                    ToastUtils.showToast("搜索内容不能为空");
                }
                break;

            case R.id.tv_course_filter_all:
                displayRlv(false);
                setCourseListEmpty();
                // The active tab text takes the main color and the other goes grey.
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.main_color));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));
                type = 1;
                page = 1;
                // The literal 1 equals type, which is set just above.
                loadCourseData(1, page, sort, null, null, null);
                break;
            case R.id.tv_course_filter_popularity:
                displayRlv(false);
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.main_color));
                type = 2;
                page = 1;
                setCourseListEmpty();
                loadCourseData(type, page, sort, null, null, null);
                break;
            case R.id.iv_course_filter_type:
                LogUtils.e("筛选点击实践" + isShowFilter);
                // Toggles the filter panel and greys both tab texts while filters are in use.
                if (isShowFilter) {
                    displayRlv(false);
                } else {
                    displayRlv(true);
                }
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_course_filter_video:
                // Each filter button sets exactly one filter: video, audio or text-with-image for
                // falg, free or paid for tab; the others are sent as null.
                getFilterData(null, "1", null);
                break;
            case R.id.tv_course_filter_audio:
                getFilterData(null, "2", null);
                break;
            case R.id.tv_course_filter_text:
                getFilterData(null, "3", null);
                break;
            case R.id.tv_course_filter_free:
                getFilterData("1", null, null);
                break;
            case R.id.tv_course_filter_charge:
                getFilterData("2", null, null);
                break;
            case R.id.ll_activity_search_course_empty:
                // Tapping the empty area closes the filter panel if it is open.
                if (isShowFilter) {
                    displayRlv(false);
                }
                break;
            default:
                break;


        }
    }

    /**
     * 课程筛选
     */
    private void getFilterData(String tab, String falg, String title) {
        // Restarts at page 1 with the chosen filters under the current type, after closing the
        // panel and clearing the list.
        page = 1;
        displayRlv(false);
        setCourseListEmpty();
        loadCourseData(type, page, sort, tab, falg, title);
    }

    private void displayTextViewColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page only if isHaveNext says one exists; otherwise the load-more
        // indicator is closed at once.
        if (isHaveNext()) {
            refresh = 1;
            page++;
            // The filters come from filterMap, so the next page uses the same query as the page
            // before it.
            loadCourseData(type, page, sort, filterMap.get("tab"), filterMap.get("falg"), filterMap.get("title"));
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh clears the list and reloads page 1 with the stored filters and the current
        // search term.
        page = 1;
        refresh = 0;
        if (null != courseAdapter) {
            courseAdapter.setNewData(new ArrayList<>());
        }
        loadCourseData(type, page, sort, filterMap.get("tab"), filterMap.get("falg"), filterMap.get("title"));
    }
    private boolean isHaveNext() {
        //根据总条数计算总页数
        Double num = totalnum / (double) pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + num + "num1de数据:" + num1);
        int page2 = 0;
        if (num > num1) {
            page2 = num1 + 1;
        } else {
            page2 = num1;
        }
        // There is a next page only while the page count is above the current page: with 23 items
        // and page 2 this is true, and with page 3 it is false.
        if (page2 > page) {
            return true;
        } else {
            return false;
        }
    }
}
