/*
 * Shows a paged, filterable list of courses loaded from a server. The launch intent sets the
 * starting sort and category. initData wraps the list in a LoadSir status view, builds the course
 * and category adapters, and requests page 1 and the category list. Each tab, format, cost or
 * category choice resets page to 1, empties the list and calls loadCourseData. A page-1 call
 * records its cost, genre and category in filterMap, and load-more reuses them. totalnum from each
 * response drives isHaveNext. The handlers share page, type, sort, refresh and isShowFilter, so
 * any new entry point must reset page and clear the list the same way.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.dralero.electricox.bean.CourseFilterBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 课程
 */

public class CourseActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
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
    @BindView(R.id.flt_activity_course_list)
    FrameLayout fltActivityCourseList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Registered around fltActivityCourseList in initData. It swaps the list area between its
     * content, the empty callback and the error callback after each course request.
     */
    private LoadService loadService;
    /**
     * Starts as 1 and is later changed only by the 综合 and 人气 tabs.
     */
    private int type = 1;//列表类型 1：综合 2：人气
    /**
     * Category id taken from the CATE extra, with -1 meaning none. Refresh and reload send it as
     * the class parameter.
     */
    private int classId = -1;
    private String filterType = "";
    private String sort;//1:最新  2：最多人学
    /**
     * Field page is 1-based. It is raised by onLoadMore and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Used only by isHaveNext to turn totalnum into a page count. It is not sent with the request.
     */
    private final int pagenum = 10;

    private BaseQuickAdapter courseAdapter;
    /**
     * 0 means the last request came from a pull-to-refresh and 1 means it came from load-more. The
     * response handlers use it to choose between finishRefresh and finishLoadMore. Only onRefresh
     * and onLoadMore change it.
     */
    private int refresh = 0;

    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The TYPE extra is a tab position mapped to sort. 0 maps to null, 2 to "1" (最新) and 3
            // to "2" (最多人学). Any other value of 0 or more, such as 1, also gives null. A missing
            // or negative value leaves sort at its default of null.
            int posotion = getIntent().getIntExtra(ConstantHttp.TYPE, -1);
            if (EmptyUtils.isNotEmpty(posotion) && posotion >= 0) {
                if (posotion == 0) {
                    //综合排序 不需要传递 sort 参数
                    sort = null;
                } else if (posotion == 2) {
                    //最新
                    sort = "1";
                } else if (posotion == 3) {
                    //最多人学
                    sort = "2";
                } else {
                    sort = null;
                }
            }
        }
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_title));
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Tapping the error or empty view retries from page 1 with the launch category only. It
        // hides the filter panel and empties the list first, because onSuccess appends rather than
        // replaces.
        loadService = LoadSir.getDefault().register(fltActivityCourseList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                displayRlv(false);
                if (courseAdapter != null) {
                    courseAdapter.setNewData(new ArrayList<>());
                }
                if (classId != -1) {
                    loadCourseData(type, page, sort, null, null, classId + "");
                } else {
                    loadCourseData(type, page, sort, null, null, null);
                }
            }
        });
        page = 1;
        initFilterGourpList();
        if (getIntent() != null) {
            // classId is read here, after initFilterGourpList and before the first request, so the
            // first page is already limited to the launch category.
            classId = getIntent().getIntExtra("CATE", -1);
        }
        if (classId != -1) {
            loadCourseData(type, page, sort, null, null, classId + "");
        } else {
            loadCourseData(type, page, sort, null, null, null);
        }
        // The first request has already gone out with type 1. The TYPE extra is a tab position
        // that only sets sort, so type keeps its list value for later requests.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        //课程列表显示
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each course row is bound through upDateCourseItemData. The adapter is created after the
        // first request is sent, and onSuccess checks that it is not null before appending.
        courseAdapter = new BaseQuickAdapter<CourseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_course_rlv_course) {

            @Override
            protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
                upDateCourseItemData(helper, item);
            }
        };
        // At most one tag in the flow layout can be selected at a time.
        tflowltCourseFilterGrouptype.setMaxSelectCount(1);//允许的最大选中项个数
        recyclerView.setAdapter(courseAdapter);
        // Loads the category list that fills both the filter panel grid and the tag flow layout.
        loadFilterData();
    }

    @BindView(R.id.iv_course_filter_type)
    ImageView ivCourseFilterType;//筛选按钮
    @BindView(R.id.tv_course_filter_video)
    TextView tvCourseFilterVideo;//全部  视频
    @BindView(R.id.tv_course_filter_audio)
    TextView tvCourseFilterAudio;//全部  音频
    @BindView(R.id.tv_course_filter_text)
    TextView tvCourseFilterText;//全部  图文
    @BindView(R.id.tv_course_filter_free)
    TextView tvCourseFilterFree;//全部  免费
    @BindView(R.id.tv_course_filter_charge)
    TextView tvCourseFilterCharge;//全部  收费
    @BindView(R.id.tv_course_filter_all)
    TextView tvCourseFilterAll;//综合
    @BindView(R.id.tv_course_filter_popularity)
    TextView tvCourseFilterPopularity;//人气

    @BindView(R.id.rl_course_list)
    RelativeLayout rlCourseList;//显示的视图
    @BindView(R.id.ll_activity_course_empty)
    LinearLayout llActivityCourseEmpty;//点击隐藏分组列表控件
    /**
     * Grid of categories inside the filter panel. It is filled from the same data as the tag flow
     * layout.
     */
    @BindView(R.id.rlv_activity_filter_grouptype)
    RecyclerView rlvActivityFilterGrouptype;//筛选的分组
    @BindView(R.id.rlv_course_filtertype)
    LinearLayout rlvCourseFiltertype;//筛选的分组
    /**
     * Adapter for rlvActivityFilterGrouptype. loadFilterData gives it its data.
     */
    private BaseQuickAdapter filterAdapter;

    @BindView(R.id.tflowlt_course_filter_grouptype)
    TagFlowLayout tflowltCourseFilterGrouptype;//流式布局展示课程的分组列表

    private void initFilterGourpList() {
        // Rows wrap left to right. Vertical scrolling is turned off, so the grid grows to fit its
        // tags inside the panel.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        rlvActivityFilterGrouptype.setLayoutManager(flexboxLayoutManager);
        filterAdapter = new BaseQuickAdapter<CourseFilterBean.DataBean, BaseViewHolder>(R.layout.flow_item_layout) {

            @Override
            protected void convert(BaseViewHolder helper, CourseFilterBean.DataBean item) {
                TextView view = helper.getView(R.id.tv_flow);
                // A null or empty classify name is shown as an empty label.
                helper.setText(R.id.tv_flow, StringUtils.isEmpty(item.getClassify()) ? "" : item.getClassify());
                if (item.isSelected()) {
                    view.setPressed(true);
                } else {
                    view.setPressed(false);
                }
            }
        };
        // Picking a category closes the panel, empties the list and requests page 1 for that
        // category id. The cost and genre filters are dropped because null is passed for both.
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                isShowFilter = false;//隐藏列表
                displayRlv(isShowFilter);
                //筛选请求
                CourseFilterBean.DataBean dataBean = (CourseFilterBean.DataBean) adapter.getData().get(position);
                int classificatId = dataBean.getId();
                setCourseListEmpty();
                page = 1;
                // Only the tapped item is marked selected and the others are cleared. convert shows
                // selection as the pressed state when a row is bound.
                for (Object o : adapter.getData()) {
                    ((CourseFilterBean.DataBean) o).setSelected(false);
                }
                dataBean.setSelected(true);
                adapter.notifyDataSetChanged();
                loadCourseData(type, page, sort, null, null, classificatId + "");
            }
        });
        rlvActivityFilterGrouptype.setAdapter(filterAdapter);

    }

    /**
     * Fills one course row from a ListBean. Each field is written only when EmptyUtils says it is
     * present.
     */
    private void upDateCourseItemData(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());//标题
        // The type is turned into a string and then parsed as an int. 1 shows 免费 and any other
        // number shows 收费.
        helper.setText(R.id.item_course_tv_course_charge_state, EmptyUtils.isEmpty(item.getType()) ? "" : Integer.valueOf(String.valueOf(item.getType())) == 1 ? "免费" : "收费");//免费  收费
        // The learner count is appended to its label. For example, grand_num 12 shows 学习人数12, and
        // an empty value shows only the label.
        helper.setText(R.id.item_course_tv_course_learn_amount, EmptyUtils.isEmpty(Integer.valueOf(item.getGrand_num())) ? "学习人数" : "学习人数" + item.getGrand_num());
        //课程图片
        RoundedImageView urlView = helper.getView(R.id.item_course_riv_url);
        // When this check or the ones below fail, the view is cleared, so a recycled row does not
        // keep the image or text of the item it showed before.
        if (EmptyUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(CourseActivity.this).load(item.getCourse_image()).into(urlView);
        } else {
            Glide.with(CourseActivity.this).clear(urlView);
        }
        if (EmptyUtils.isNotEmpty(item.getEnd_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {
            // Progress is shown as finished over total, e.g. end_num 3 and course_num 10 give "3/
            // 10".
            helper.setText(R.id.item_course_tv_course_progress, item.getEnd_num() + "/ " + item.getCourse_num());//进度
        }
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            int state = item.getIs_end();
            // is_end 1 shows 完成. 2 and every other value show 更新中.
            switch (state) {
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
        // falg 1, 2 and 3 pick the video, audio or text label. Any other value shows the plain 课程
        // label.
        if (EmptyUtils.isNotEmpty(item.getFalg())) {
            //课程类型：1视频课程，2音频课程，3图文课程
            int classType = item.getFalg();
            switch (classType) {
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
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void setListener() {
        tvCourseFilterAudio.setOnClickListener(this);
        tvCourseFilterVideo.setOnClickListener(this);
        tvCourseFilterText.setOnClickListener(this);
        tvCourseFilterFree.setOnClickListener(this);
        tvCourseFilterCharge.setOnClickListener(this);
        tvCourseFilterAll.setOnClickListener(this);
        tvCourseFilterPopularity.setOnClickListener(this);
        ivCourseFilterType.setOnClickListener(this);
        llActivityCourseEmpty.setOnClickListener(this);
        // The row click listener is attached only if courseAdapter already exists when setListener
        // runs.
        if (courseAdapter != null) {
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseBean.DataBean.ListBean listBean = (CourseBean.DataBean.ListBean) adapter.getData().get(position);
                    // A row opens only if it has an id and a type and the filter panel is closed.
                    // Otherwise a tap that lands on a row behind the open panel would leave the
                    // page.
                    if (EmptyUtils.isNotEmpty(listBean) && EmptyUtils.isNotEmpty(listBean.getId()) && EmptyUtils.isNotEmpty(listBean.getType()) && !isShowFilter) {
                        jumpCourseDetailPage(listBean.getId(), listBean.getId(), Integer.valueOf(listBean.getType()), listBean.getCourse_image());
                    }
                }
            });
        }

        // A tag tap closes the panel and reloads page 1 for that category. The tag position
        // indexes filterBean, the same list the tag adapter was built from.
        tflowltCourseFilterGrouptype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                displayRlv(false);
                isShowFilter = false;
                // Taps are ignored until loadFilterData has stored a non-empty category list.
                if (filterBean != null && filterBean.getData() != null && filterBean.getData().size() > 0) {
                    int id = filterBean.getData().get(position).getId();
                    setCourseListEmpty();
                    page = 1;
                    loadCourseData(type, page, sort, null, null, id + "");
                }
                return false;
            }
        });

    }

    /**
     * Opens the detail screen. The id is sent under ID and, as a string, under CLASSIFYID, along
     * with the course type and image URL.
     */
    private void jumpCourseDetailPage(int courseId, int cla, int type, String courseImage) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, courseId);
        intent.putExtra(ConstantHttp.CLASSIFYID, cla + "");
        intent.putExtra(ConstantHttp.COURSETYPE, type);
        intent.putExtra(ConstantHttp.URL, courseImage);
        startActivity(intent);
    }

    /**
     * @param type  列表类型（1:综合 2:人气）
     * @param page  页码
     * @param sort  （1:最新 2:最多人学）
     * @param cost  费用：1:免费;2收费
     * @param genre 课程形式（1:视频 2:音频 3:图文）
     * @param cls   课程分类id
     */
    private void loadCourseData(int type, int page, String sort, String cost, String genre, String cls) {
        // Builds the course list request and posts it. A loading dialog stays up until one of the
        // two callbacks hides it.
        showLoadingDialog();
        // Only page-1 calls overwrite filterMap, so it always holds the filters of the list now
        // shown. onLoadMore reads it back for later pages. Null arguments are stored as null.
        if (page == 1) {
            filterMap.clear();
            filterMap.put(ConstantHttp.COST, cost);
            filterMap.put(ConstantHttp.GENRE, genre);
            filterMap.put(ConstantHttp.CLASSID, cls);
        }
        // type, page and sort are always put in the map, even when sort is null. cost, genre and
        // class are added only when non-empty.
        Map<String, String> params = new HashMap<>();
        params.put(ConstantHttp.TYPE, type + "");
        params.put(ConstantHttp.PAGE, page + "");
        params.put(ConstantHttp.SORT, sort);
        if (StringUtils.isNotEmpty(cost)) {
            params.put(ConstantHttp.COST, cost);
        }
        if (StringUtils.isNotEmpty(genre)) {
            params.put(ConstantHttp.GENRE, genre);
        }
        if (StringUtils.isNotEmpty(cls)) {
            params.put(ConstantHttp.CLASSID, cls);
        }
        // The request is tagged with this activity, so OkGo can match it with other requests made
        // from this screen.
        OkGo.<CourseBean>post("https://api.example/admin.php/api/kc/course_list")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseBean>(CourseBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBean> response) {
                        hideLoadingDialog();
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        // A body counts as valid only with code 200, a data object and a non-null
                        // list. Anything else shows the empty callback.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList() != null) {
                            //数据获取成功
                            totalnum = response.body().getData().getTotalnum();
                            if (response.body().getData().getList().size() > 0) {
                                loadService.showSuccess();
                                if (courseAdapter != null) {
                                    // Rows are appended, not replaced. Page-1 callers empty the
                                    // adapter before they call.
                                    courseAdapter.addData(response.body().getData().getList());
                                }
                            } else {
                                //数据空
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
                            // page here is the parameter that was requested. The field is
                            // decremented, so after a failed page 3 the field goes back to 2 and
                            // the next load-more asks for page 3 again.
                            if (page > 1) {
                                CourseActivity.this.page--;
                            }
                        }
                        // The error callback replaces the list area whether or not rows were
                        // already loaded.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    /**
     * The last valid category response. The tag click handler uses it to turn a position into a
     * category id.
     */
    private CourseFilterBean filterBean;

    /**
     * 加载筛选数据
     */
    private void loadFilterData() {
        // Fetches the category list once. On a valid non-empty response it fills the panel grid
        // and builds a new tag adapter over the same data.
        OkGo.<CourseFilterBean>post("https://api.example/admin.php/api/kc/classify")
                .tag(this)
                .execute(new JsonCallBack<CourseFilterBean>(CourseFilterBean.class) {
                    @Override
                    public void onSuccess(Response<CourseFilterBean> response) {
                        //课程分类成功
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().size() > 0) {
                            //获取到了正常的
                            filterBean = response.body();
                            filterAdapter.setNewData(response.body().getData());
                            tflowltCourseFilterGrouptype.setAdapter(new TagAdapter<CourseFilterBean.DataBean>(response.body().getData()) {

                                @Override
                                public View getView(FlowLayout parent, int position, CourseFilterBean.DataBean dataBean) {
                                    // Each tag inflates flow_item_layout with the flow layout as
                                    // parent. attachToRoot is false, so the flow layout adds the
                                    // view itself.
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_layout, tflowltCourseFilterGrouptype, false);
                                    ((TextView) view.findViewById(R.id.tv_flow)).setText(StringUtils.isEmpty(dataBean.getClassify()) ? "" : dataBean.getClassify());
                                    return view;
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter button opens or closes the panel. It also greys both the 综合 and 人气 tabs.
            case R.id.iv_course_filter_type:
                if (isShowFilter) {
                    isShowFilter = false;
                    displayRlv(isShowFilter);
                } else {
                    isShowFilter = true;
                    displayRlv(isShowFilter);
                }
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_course_filter_video://视频
                // Video, audio and text clear each other. Text, free and charge also clear each
                // other.
                setTextViewState(tvCourseFilterVideo, true);
                setTextViewState(tvCourseFilterAudio, false);
                setTextViewState(tvCourseFilterText, false);
                // getFilterData resets paging and loads page 1 with genre 1. Cost and category are
                // passed as null, so they are dropped from the query.
                getFilterData(null, "1", null);
                break;
            case R.id.tv_course_filter_audio://音频
                setTextViewState(tvCourseFilterVideo, false);
                setTextViewState(tvCourseFilterAudio, true);
                setTextViewState(tvCourseFilterText, false);
                getFilterData(null, "2", null);
                break;
            case R.id.tv_course_filter_text://图文
                setTextViewState(tvCourseFilterVideo, false);
                setTextViewState(tvCourseFilterAudio, false);
                setTextViewState(tvCourseFilterText, true);
                setTextViewState(tvCourseFilterFree, false);
                setTextViewState(tvCourseFilterCharge, false);
                getFilterData(null, "3", null);
                break;
            case R.id.tv_course_filter_free://免费
                setTextViewState(tvCourseFilterText, false);
                setTextViewState(tvCourseFilterFree, true);
                setTextViewState(tvCourseFilterCharge, false);
                // A cost filter sends cost 1 (免费) or 2 (收费) with genre and category set to null.
                getFilterData("1", null, null);
                break;
            case R.id.tv_course_filter_charge://收费
                setTextViewState(tvCourseFilterText, false);
                setTextViewState(tvCourseFilterFree, false);
                setTextViewState(tvCourseFilterCharge, true);
                getFilterData("2", null, null);
                break;
            // The 综合 and 人气 tabs set type to 1 or 2, highlight the chosen tab and reload page 1.
            // They keep sort but clear every other filter and category.
            case R.id.tv_course_filter_all://综合
                isShowFilter = false;
                displayRlv(isShowFilter);
                setCourseListEmpty();
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.main_color));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));
                page = 1;
                type = 1;
                loadCourseData(type, page, sort, null, null, null);
                break;
            case R.id.tv_course_filter_popularity://人气
                isShowFilter = false;
                displayRlv(isShowFilter);
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.main_color));
                page = 1;
                type = 2;
                setCourseListEmpty();
                loadCourseData(type, page, sort, null, null, null);
                break;
            // A tap on the area outside the panel only closes the panel. It sends no request.
            case R.id.ll_activity_course_empty:
                if (isShowFilter) {
                    displayRlv(false);
                    isShowFilter = false;
                }
                break;
        }
    }

    /**
     * Selection is shown through the view's pressed state.
     */
    private void setTextViewState(TextView textView, boolean state) {
        if (textView != null) {
            textView.setPressed(state);
        }
    }

    /**
     * Shared path for the format and cost filters. It resets page, closes the panel, empties the
     * list and loads with the current type and sort.
     */
    private void getFilterData(String cost, String genre, String cls) {
        page = 1;
        displayRlv(false);
        setCourseListEmpty();
        isShowFilter = false;
        loadCourseData(type, page, sort, cost, genre, cls);
    }

    private void setCourseListEmpty() {
        if (courseAdapter != null) {
            courseAdapter.setNewData(new ArrayList<CourseBean.DataBean.ListBean>());
        }
    }

    private void displayTextViewColor(TextView text, int tvcolor) {
        text.setTextColor(tvcolor);
    }

    /**
     * Holds the cost, genre and class parameters of the last page-1 request. Absent or null
     * entries come back as null and are then left out of the query.
     */
    private Map<String, String> filterMap = new HashMap<>();


    /**
     * True while the filter panel is open. The row click handler reads it to block navigation.
     */
    private Boolean isShowFilter = false;

    /**
     * Shows or hides the filter panel only. Callers keep isShowFilter in step with it themselves.
     */
    private void displayRlv(boolean isShowRlv) {
        if (isShowRlv) {
            rlvCourseFiltertype.setVisibility(View.VISIBLE);
        } else {
            rlvCourseFiltertype.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If another page exists, page is raised and the next page is requested. Otherwise the
        // load-more animation is simply stopped.
        if (isHaveNext()) {
            refresh = 1;
            page++;
            // Load-more repeats the filter and category of the request that loaded page 1.
            loadCourseData(type, page, sort, filterMap.get(ConstantHttp.COST), filterMap.get(ConstantHttp.GENRE), filterMap.get(ConstantHttp.CLASSID));
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh empties the list and reloads page 1 with type, sort and the launch category.
        // Filters held in filterMap are not resent.
        page = 1;
        refresh = 0;
        if (courseAdapter != null) {
            courseAdapter.setNewData(new ArrayList<CourseBean.DataBean.ListBean>());
        }
        if (classId != -1) {
            loadCourseData(type, page, sort, null, null, classId + "");
        } else {
            loadCourseData(type, page, sort, null, null, null);
        }
    }

    /**
     * Total number of courses reported by the last successful response. It is 0 until the first
     * one arrives.
     */
    private int totalnum;

    //判断是否有下一页
    private boolean isHaveNext() {
        // The page count is totalnum divided by 10, rounded up. For example, 25 gives 2.5 and 2,
        // so 3 pages: page 2 has a next page and page 3 does not. A total of 20 gives 2 pages, and
        // 0 gives none.
        double numO = (double) totalnum / pagenum;

        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        int nSize = (numO > num1) ? (num1 + 1) : num1;

        if (nSize > page) {
            return true;
        } else {
            return false;
        }

    }
}
