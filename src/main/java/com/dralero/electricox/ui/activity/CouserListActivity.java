/*
 * Shows a paged list of courses that is fetched by POST, and lets the user narrow it with sort
 * tabs, genre and cost tabs, and a category tag panel. All of these write into one shared
 * parameter map, `filterMap`, and then either reload from page 1 through `getFilterData` or
 * `loadCourseData`, or wait for the confirm button. The list adapter appends each response, so
 * every fresh query clears it first. `page` and `totalnum` together decide whether load-more may
 * ask for another page. A LoadSir wrapper shows an empty or error state, and its retry starts
 * again from page 1.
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
import com.dralero.electricox.widget.flowlayout.FlowLayout;
import com.dralero.electricox.widget.flowlayout.TagAdapter;
import com.dralero.electricox.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouserListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {


    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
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
    @BindView(R.id.tv_course_filter_all)
    TextView tvCourseFilterAll;
    @BindView(R.id.tv_course_filter_popularity)
    TextView tvCourseFilterPopularity;
    @BindView(R.id.iv_course_filter_type)
    ImageView ivCourseFilterType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlt_activity_filter)
    RelativeLayout rltActivityFilter;
    @BindView(R.id.rl_course_list)
    RelativeLayout rlCourseList;
    @BindView(R.id.ll_activity_course_empty)
    LinearLayout llActivityCourseEmpty;
    @BindView(R.id.tv_activity_course_restart)
    TextView tvActivityCourseRestart;
    @BindView(R.id.tv_activity_course_sure)
    TextView tvActivityCourseSure;

    @BindView(R.id.rlv_course_filtertype)
    RelativeLayout rlvCourseFiltertype;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.flt_activity_course_list)
    FrameLayout fltActivityCourseList;
    @BindView(R.id.tflowlt_course_filter_grouptype)
    TagFlowLayout tflowltCourseFilterGrouptype;
    @BindView(R.id.topView)
    View topView;
    private BaseQuickAdapter courseAdapter;
    private BaseQuickAdapter filterAdapter;
    /**
     * Overwritten in initData with the raw TYPE intent extra, which is -1 when absent, and set to
     * 2 by the popularity tab.
     */
    private int type = 1;
    private String filterType = "";
    /**
     * One-based page number of the last page requested. It moves ahead before a load-more request
     * and steps back if that request fails.
     */
    private int page = 1;
    /**
     * Page size used only by isHaveNext to count pages. It is never sent as a request parameter.
     */
    private final int pagenum = 10;
    private String sort;
    /**
     * Total item count reported by the last successful response. isHaveNext compares the page
     * count derived from it with `page`.
     */
    private int totalnum;
    /**
     * Chooses which SmartRefresh animation the response callbacks finish: 0 finishes a refresh, 1
     * finishes a load-more. It is set to 1 in onLoadMore and nowhere set back to 0.
     */
    private int refresh = 0;
    /**
     * Request parameters shared by every query. Tabs and tags change single keys, so a value stays
     * in force across later requests until it is overwritten or the whole map is cleared.
     */
    private Map<String, String> filterMap = new HashMap<>();//盛放筛选的数据
    /**
     * Whether the filter panel is open. While it is true, taps on course rows are ignored.
     */
    private Boolean isShowFilter = false;
    private LoadService loadService;
    /**
     * Category list from the last successful classify response. Tag positions index into its data
     * to find the class id.
     */
    private CourseFilterBean filterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // This local shadows the field of the same name. It is used only to choose `sort`: 0
            // or 1 gives null, 2 gives "1", 3 gives "2". A missing extra (-1) skips the block, so
            // `sort` stays null.
            int type = getIntent().getIntExtra(ConstantHttp.TYPE, -1);
            if (EmptyUtils.isNotEmpty(type) && type >= 0) {
                if (type == 0) {
                    sort = null;
                } else if (type == 2) {
                    sort = "1";
                } else if (type == 3) {
                    sort = "2";
                } else {
                    sort = null;
                }
            }
        }
        // `sort` is assigned before super.onCreate runs, so it is already set for any setup that
        // reads it.
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_title));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couser_list;
    }

    @Override
    protected void initData() {
        // Starting query: TYPE "1" with the sort taken from the intent. HashMap accepts a null
        // SORT value.
        filterMap.put(ConstantHttp.TYPE, "1");
        filterMap.put(ConstantHttp.SORT, sort);

        smartRefresh.setOnRefreshLoadMoreListener(this);

        // The frame around the list is wrapped so LoadSir can swap in the empty or error layouts.
        // Retry closes the filter panel, empties the list and asks for page 1 again with the
        // current filters.
        loadService = LoadSir.getDefault().register(fltActivityCourseList, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重试加载
                page = 1;
                displayRlv(false);
                if (courseAdapter != null) {
                    courseAdapter.setNewData(new ArrayList<>());
                }


                filterMap.put(ConstantHttp.PAGE, "1");
                loadCourseData(filterMap);
            }
        });
        // The first request goes out before courseAdapter exists. Its callback runs later, and
        // onSuccess checks the adapter for null before appending.
        page = 1;
        filterMap.put(ConstantHttp.PAGE, "1");
        loadCourseData(filterMap);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        if (getIntent() != null) {
            // Rows are later bound to CourseBean list items inside the item layout. Every page
            // that loadCourseData receives is appended to this adapter.
            type = getIntent().getIntExtra(ConstantHttp.TYPE, -1);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new BaseQuickAdapter<CourseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_activity_course_rlv_course) {
            @Override
            protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean item) {
            }
        };

        // At most one category tag can be selected at a time.
        tflowltCourseFilterGrouptype.setMaxSelectCount(1);

        recyclerView.setAdapter(courseAdapter);
        loadFilterData();

    }

    @Override
    protected void setListener() {
        tvCourseFilterAudio.setOnClickListener(this);//音频
        tvCourseFilterVideo.setOnClickListener(this);//视频
        tvCourseFilterText.setOnClickListener(this);//文字
        tvCourseFilterFree.setOnClickListener(this);//免费
        tvCourseFilterCharge.setOnClickListener(this);//收费
        tvCourseFilterAll.setOnClickListener(this);//所有
        tvCourseFilterPopularity.setOnClickListener(this);//人气
        ivCourseFilterType.setOnClickListener(this);//筛选
        llActivityCourseEmpty.setOnClickListener(this);
        tvActivityCourseRestart.setOnClickListener(this);//重置
        tvActivityCourseSure.setOnClickListener(this);//确定
        // The item listener is attached only if courseAdapter already exists, so this depends on
        // initData having run before setListener.
        if (courseAdapter != null) {
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the bean at the tapped adapter position. The id is passed as both
                    // arguments to jumpCourseDetailPage.
                    CourseBean.DataBean.ListBean courseBean = (CourseBean.DataBean.ListBean) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(courseBean)) {
                        if (EmptyUtils.isNotEmpty(courseBean.getId())) {
                            int type = Integer.valueOf(courseBean.getType()).intValue();  //获取课程的类型    1免费  2收费
                            if (!isShowFilter) {
                                jumpCourseDetailPage(courseBean.getId(), courseBean.getId());
                            }

                        }
                    }
                }
            });
        }

        // Choosing a category closes the panel, stores that category's id as CLASSID, empties the
        // list and reloads page 1 with all the other filters kept. It returns false.
        tflowltCourseFilterGrouptype.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                displayRlv(false);
                isShowFilter = false;
                if (filterBean != null) {
                    if (filterBean.getData() != null) {
                        // Guards the position lookup, because the tag adapter is only installed
                        // once a non-empty category list has arrived.
                        if (filterBean.getData().size() > 0) {
                            filterMap.put(ConstantHttp.CLASSID, filterBean.getData().get(position).getId() + "");
                            setCourseListEmpty();
                            filterMap.put(ConstantHttp.PAGE, "1");
                            getFilterData(filterMap);

                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping the area around the panel closes it only when it is open.
            case R.id.ll_activity_course_empty:
                if (isShowFilter) {
                    displayRlv(false);
                    isShowFilter = false;
                }
                break;
            // Removes every key, including TYPE, SORT and PAGE. The next request sends only the
            // keys that are set again after this.
            case R.id.tv_activity_course_restart://重置
                filterMap.clear();
                break;
            // Applies whatever has been collected in filterMap. getFilterData resets to page 1 and
            // clears the list before loading.
            case R.id.tv_activity_course_sure://确定
                getFilterData(filterMap);
                break;
            case R.id.iv_course_filter_type://筛选
                // Toggles the filter panel. Both sort tabs are greyed in either case.
                if (isShowFilter) {
                    isShowFilter = false;
                    displayRlv(false);
                } else {
                    isShowFilter = true;
                    displayRlv(true);
                }
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));//设置全部的颜色
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));//设置热度的颜色

                break;
            // The genre tabs only record GENRE and page 1 and mark which tab is enabled. No
            // request is made until confirm or another loading action.
            case R.id.tv_course_filter_video://视频
                page = 1;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.GENRE, "1");
                displayChoiceTextView(tvCourseFilterVideo, true);
                displayChoiceTextView(tvCourseFilterAudio, false);
                displayChoiceTextView(tvCourseFilterText, false);

                break;
            case R.id.tv_course_filter_audio://音频
                page = 1;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.GENRE, "2");
                displayChoiceTextView(tvCourseFilterVideo, false);
                displayChoiceTextView(tvCourseFilterAudio, true);
                displayChoiceTextView(tvCourseFilterText, false);

                break;
            case R.id.tv_course_filter_text://文字
                page = 1;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.GENRE, "3");
                displayChoiceTextView(tvCourseFilterVideo, false);
                displayChoiceTextView(tvCourseFilterAudio, false);
                displayChoiceTextView(tvCourseFilterText, true);
                break;
            // Records COST "1" and resets the page. The list is not reloaded here.
            case R.id.tv_course_filter_free://免费
                page = 1;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.COST, "1");
                break;
            // Unlike the free tab, this records COST "2" and loads at once through getFilterData.
            case R.id.tv_course_filter_charge://收费
                filterMap.put(ConstantHttp.COST, "2");
                getFilterData(filterMap);
                break;
            // Switches to TYPE "1", highlights this tab and reloads page 1, keeping any genre,
            // cost or class filters already in the map.
            case R.id.tv_course_filter_all://全部
                displayRlv(false);
                setCourseListEmpty();
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.main_color));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.color_666666));
                page = 1;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.TYPE, 1 + "");
                loadCourseData(filterMap);
                break;
            // TYPE "2" is written twice, and the second write also takes it from the `type` field
            // set just before.
            case R.id.tv_course_filter_popularity://人气
                displayRlv(false);
                filterMap.put(ConstantHttp.TYPE, 2 + "");
                displayTextViewColor(tvCourseFilterAll, getResources().getColor(R.color.color_666666));
                displayTextViewColor(tvCourseFilterPopularity, getResources().getColor(R.color.main_color));
                page = 1;
                type = 2;
                filterMap.put(ConstantHttp.PAGE, page + "");
                filterMap.put(ConstantHttp.TYPE, type + "");
                setCourseListEmpty();
                loadCourseData(filterMap);

                break;
        }
    }


    /**
     * The chosen tab is enabled and the others are disabled, so exactly one of the three genre
     * views is enabled after each genre click.
     */
    private void displayChoiceTextView(TextView textView, boolean israin) {//增加点击他除去自身其他的点击效果
        if (israin) {
            textView.setEnabled(true);
        } else {
            textView.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Requests the next page only while isHaveNext reports more pages. Otherwise it just stops the
     * load-more animation. The page is advanced before the request, and onError rolls it back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            refresh = 1; //加载更多
            page++;
            filterMap.put(ConstantHttp.PAGE, page + "");
            loadCourseData(filterMap);
        } else {
            smartRefresh.finishLoadMore();
        }

    }

    /**
     * Page 1 is forced into filterMap while the request sends `map`. Every caller passes
     * filterMap, so the reset reaches the request.
     */
    private void getFilterData(Map map) { //条件筛选加载的数据
        page = 1;
        filterMap.put(ConstantHttp.PAGE, "1");
        displayRlv(false);
        setCourseListEmpty();
        isShowFilter = false;
        loadCourseData(map);
    }

    /*跳转课程详情Activity*/
    private void jumpCourseDetailPage(int id, int classifyId) {
        Intent intentToDtail = new Intent(mContext, CourseDetailActivity.class);
        intentToDtail.putExtra(ConstantHttp.ID, id);
        intentToDtail.putExtra(ConstantHttp.CLASSIFYID, classifyId + "");
        startActivity(intentToDtail);
    }

    /**
     * Needed before any fresh query, because loadCourseData appends results rather than replacing
     * them.
     */
    private void setCourseListEmpty() {
        if (courseAdapter != null) {
            courseAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Labels: type 1 shows the free label and any other value the paid one. A learner count is
     * appended after its prefix when present. Progress reads as end/total, so 3 and 10 give "3/
     * 10". Is_end 1 shows finished and anything else updating. Falg values 1, 2 and 3 map to
     * video, audio and picture-text, and anything else to a plain course label.
     */
    private void upDateCourseItemData(BaseViewHolder helper, CourseBean.DataBean.ListBean item) { //初始化课程的实预布局
        helper.setText(R.id.item_course_tv_title, EmptyUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        helper.setText(R.id.item_course_tv_course_charge_state, EmptyUtils.isEmpty(item.getType()) ? "" : Integer.valueOf(item.getType()) == 1 ? "免费" : "收费");

        helper.setText(R.id.item_course_tv_course_learn_amount, EmptyUtils.isEmpty(item.getGrand_num()) ? "学习人数:" : "学习人数:" + item.getGrand_num());
        RoundedImageView riv = helper.getView(R.id.item_course_riv_url);
        // A missing image clears the view, so a recycled row does not keep the previous course's
        // picture.
        if (EmptyUtils.isNotEmpty(item.getCourse_image())) {  //设置课程的图片
            Glide.with(this).load(item.getCourse_image()).into(riv);
        } else {
            Glide.with(this).clear(riv);
        }


        //设置课程的进度
        if (EmptyUtils.isNotEmpty(item.getEnd_num()) || EmptyUtils.isNotEmpty(item.getCourse_num())) {

            helper.setText(R.id.item_course_tv_course_progress, item.getEnd_num()
                    + "/ "
                    + item.getCourse_num());
        }

        //课程状态
        if (EmptyUtils.isNotEmpty(item.getIs_end())) {
            int courseType = item.getIs_end();
            switch (courseType) {
                case 1://完结
                    helper.setText(R.id.item_course_tv_course_state, "完成");
                    break;
                case 2://更新中
                    helper.setText(R.id.item_course_tv_course_state, "更新中");

                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_state, "更新中");
                    break;
            }

        }

        //课程类型

        if (EmptyUtils.isNotEmpty(item.getFalg())) {
            int courseType = item.getFalg();
            switch (courseType) {
                case 1://视频
                    helper.setText(R.id.item_course_tv_course_type, "视频课程");
                    break;
                case 2://音频
                    helper.setText(R.id.item_course_tv_course_type, "音频课程");
                    break;
                case 3://图片
                    helper.setText(R.id.item_course_tv_course_type, "图文课程");
                    break;
                default:
                    helper.setText(R.id.item_course_tv_course_type, "课程");
                    break;
            }

        }


    }


    private void displayTextViewColor(TextView textView, int hrxColor) {
        textView.setTextColor(hrxColor);
    }

    /**
     * Shows the loading dialog and posts the params. The request is tagged with this activity so
     * it can be cancelled by tag. Every response appends its items to the adapter, so callers must
     * empty the list themselves when starting from page 1.
     */
    private void loadCourseData(Map<String, String> params) {
        showLoadingDialog();
        OkGo.<CourseBean>post("https://api.example/admin.php/api/kc/course_list")
                .tag(this)
                .params(params)
                .execute(new JsonCallBack<CourseBean>(CourseBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBean> response) {
                        hideLoadingDialog();
                        // Both animations are finished through the `refresh` flag, whichever
                        // gesture started the request.
                        if (refresh == 0) { //表示刷新
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }


                        // The response counts as usable only with code 200 and a non-null list.
                        // Anything else shows the empty layout.
                        if (null != response.body() &&
                                response.body().getCode() == 200 &&
                                null != response.body().getData() &&
                                null != response.body().getData().getList()) {
                            // totalnum is updated even when the list is empty, which keeps
                            // isHaveNext in step with the latest query.
                            totalnum = response.body().getData().getTotalnum(); //获取数据的总数
                            if (response.body().getData().getList().size() > 0) {
                                loadService.showSuccess();
                                if (courseAdapter != null) { //课程表的适配器
                                    courseAdapter.addData(response.body().getData().getList());
                                }

                            } else {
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
                        // After a failed load-more, page steps back one, but never below 1, so the
                        // next load-more asks for the same page again. The error layout replaces
                        // the list either way.
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                            if (page > 1) {
                                page--;
                            }
                        }
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }


    //加载课程筛选的数据
    private void loadFilterData() {
        OkGo.<CourseFilterBean>post("https://api.example/admin.php/api/kc/classify")
                .tag(this)
                .execute(new JsonCallBack<CourseFilterBean>(CourseFilterBean.class) {
                    @Override
                    public void onSuccess(Response<CourseFilterBean> response) {
                        if (null != response.body() &&
                                response.body().getCode() == 200 &&
                                null != response.body().getData() &&
                                response.body().getData().size() > 0) {
                            filterBean = response.body();
                            tflowltCourseFilterGrouptype.setAdapter(new TagAdapter<CourseFilterBean.DataBean>(response.body().getData()) {
                                @Override
                                public View getView(FlowLayout parent, int position, CourseFilterBean.DataBean dataBean) {
                                    // Each tag is inflated into the flow layout without attaching
                                    // it. A null or empty classify name shows blank text.
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_layout, tflowltCourseFilterGrouptype, false);
                                    TextView textView = (TextView) view.findViewById(R.id.tv_flow);
                                    String name = dataBean.getClassify();
                                    textView.setText(StringUtils.isEmpty(name) ? "" : name);
                                    return view;
                                }
                            });
                        }
                    }
                });

    }


    /**
     * Shows or hides the filter panel overlay. isShowFilter is kept in step by the callers.
     */
    private void displayRlv(boolean isVisible) {
        if (isVisible) {
            rltActivityFilter.setVisibility(View.VISIBLE);
        } else {
            rltActivityFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the page count, ceil(totalnum / pagenum), with the current page. For example,
     * totalnum 25 gives numO 2.5 and num1 2, which rounds up to 3 pages, so page 2 returns true
     * and page 3 returns false. With totalnum 20, 2.0 is not greater than 2, so there are 2 pages.
     * With totalnum 0 there are no pages and the result is false.
     */
    private boolean isHaveNext() { //判断是否还有下一页
        //总的条数
        Double numD = Double.valueOf(totalnum);
        double numO = numD / pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }

        if (num1 > page) {
            return true;
        } else {
            return false;
        }
    }

}
