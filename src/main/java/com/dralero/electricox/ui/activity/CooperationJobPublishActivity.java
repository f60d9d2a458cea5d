/*
 * Shows a paged list of job posts from the partner recruit endpoint, filtered by a search keyword,
 * a job title and a province/city pair. initData wires pull-to-refresh and load-more, then loads
 * the job-title list, the province list and the first page of posts. Every filter change goes
 * through clearListData2 (page back to 1, list emptied) followed by requestPublishJob, which reads
 * the current filter fields searchS, positionS, pickerProviceId and pickerCityId. The title list
 * and the two-level city picker are drop-down panels opened from the header tabs, and opening
 * either one hides the other. Cities load per province in initCity, but the chosen ids only take
 * effect when confirm posts a message to handler.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.listener.OnItemSelectedListener;
import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationFindJobPosBean;
import com.dralero.electricox.bean.CooperationPublishJobBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.view.WheelView;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity by supplying the layout id and initData; the header tabs, search box, post
 * list and both filter panels are bound by view id.
 */
public class CooperationJobPublishActivity extends BaseActivity {
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.is_new)
    TextView isNew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.LL)
    LinearLayout LL;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView_job_pos)
    RecyclerView recyclerViewJobPos;
    @BindView(R.id.recyclerView_job_pos_p)
    LinearLayout recyclerViewJobPosP;

    /**
     * Adapter for the job-title drop-down; its rows come from findJobPositions, whose first entry
     * is the '全部' item with an empty id.
     */
    BaseQuickAdapter findJobPosAdapter;
    List<CooperationFindJobPosBean.DataBean> findJobPositions = new ArrayList<>();

    /**
     * Switches the post list between its content and the EmptyCallback state; registered around
     * recyclerView in initData.
     */
    private LoadService loadService1;
    /**
     * Adapter for the post list; a new instance is created each time initPublishJob runs, as on
     * pull-to-refresh.
     */
    BaseQuickAdapter publishAdapter;

    @BindView(R.id.wheelView_province)
    WheelView wheelviewProvince;
    @BindView(R.id.wheelview_city)
    WheelView wheelviewCity;
    @BindView(R.id.tv_confirm)
    RoundTextView tvConfirm;
    @BindView(R.id.iv_cancel)
    RoundTextView ivCancel;
    @BindView(R.id.wheelView_p_p)
    LinearLayout wheelviewP;
    @BindView(R.id.wheelView_p)
    LinearLayout wheelView_p;
    /**
     * Province wheel entries, headed by a '全部' item with an empty id once initProvince succeeds,
     * and empty until then.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options1Items = new ArrayList<>();
    /**
     * City wheel entries for the selected province; initCity and the first cityPicker2 call both
     * put a '全部' item at the head.
     */
    private ArrayList<CooperationFindJobPosBean.DataBean> options2Items = new ArrayList<>();
    /**
     * Wheel positions are remembered across openings of the picker; the ids stay null until the
     * first confirm and are then sent as province_id and city_id.
     */
    private int pickerProviceIndex = 0;
    private String pickerProviceId;
    private int pickerCityIndex = 0;
    private String pickerCityId;


    /**
     * Holds only the page most recently received; the accumulated rows live in publishAdapter.
     */
    List<CooperationPublishJobBean.DataBeanX.DataBean> publishJobs = new ArrayList<>();

    List<String> tagBeans = new ArrayList<>();

    /**
     * last_page from the latest successful response, compared with currentPagePublishJob by
     * isHaveNext2.
     */
    int lastPagePublishJob = 1;
    /**
     * 1-based page sent as the page parameter; reset to 1 by clearListData2 and stepped back by
     * onError when a later page fails.
     */
    int currentPagePublishJob = 1;
    /**
     * Sent as limit, so each page asks for 10 posts.
     */
    final int pagenumPublishJob = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_job_publish;
    }

    /**
     * No listeners are registered here; they are set up in initData and through the click
     * bindings.
     */
    @Override
    protected void setListener() {

    }


    /**
     * Sets the search button text, the search box hint and the hint colour after the base setup;
     * initData sets the button text again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        tvSearch.setText("搜索");
        etContent.setHint("搜索标题或城市");
        etContent.setHintTextColor(Color.parseColor("#cccccc"));
    }

    @Override
    protected void initData() {
        tvSearch.setText("搜索");

        // The reload listener is empty, so tapping the empty state starts no new request.
        loadService1 = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms whatever the request does; the
                // current search box text becomes the keyword, the title and city filters are
                // kept, and initPublishJob rebuilds the adapter and loads page 1.
                refreshLayout.finishRefresh(1000);
                searchS = etContent.getText().toString().trim();
                clearListData2();
                initPublishJob();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with last_page 3 and current page 2, page 3 is requested; at page 3
                // nothing is requested and the footer closes after 1000 ms.
                if (isHaveNext2()) {
                    currentPagePublishJob++;
                    requestPublishJob();
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });

        // The three loads run independently and none waits for another, so the posts can arrive
        // before the filter lists.
        initPublishJobPosition();
        initProvince();
        initPublishJob();
    }

    /**
     * Builds the job-title drop-down; picking a row hides the panel, stores that row's id as the
     * job_title_id filter and reloads from page 1. The fetch starts before the adapter is
     * attached, and its callback fills the adapter when data arrives.
     */
    private void initPublishJobPosition() {
        (findJobPosAdapter = new BaseQuickAdapter<CooperationFindJobPosBean.DataBean, BaseViewHolder>(R.layout.item_cooperation_job_find_position) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationFindJobPosBean.DataBean item) {
                TextView name = (TextView) helper.itemView.findViewById(R.id.name);
                name.setText(item.getName());

                View line = helper.itemView.findViewById(R.id.line);
                // Divider on every row but the last; with five entries, rows 0 to 3 show it and
                // row 4 keeps the space but hides it.
                if (helper.getLayoutPosition() != (findJobPositions.size() - 1)) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.INVISIBLE);
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recyclerViewJobPosP.setVisibility(View.GONE);

                // Choosing the '全部' row stores its empty id, so job_title_id is sent as an empty
                // string.
                positionS = findJobPositions.get(position).getId();
                clearListData2();
                requestPublishJob();
            }
        });
        requestFindJobPos();
        recyclerViewJobPos.setAdapter(findJobPosAdapter);
        recyclerViewJobPos.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Fetches job titles with the stored token; on a 200 code with data it prepends a '全部' entry
     * with an empty id and hands the whole list to the adapter. Other codes and null bodies leave
     * the drop-down as it was.
     */
    private void requestFindJobPos() {
        OkGo.<CooperationFindJobPosBean>post("https://api-host.example/api/partner/job_title_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {

                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
                            dataBean.setName("全部");
                            dataBean.setId("");
                            findJobPositions.add(dataBean);
                            findJobPositions.addAll(response.body().getData());
                            findJobPosAdapter.setNewData(findJobPositions);
                        }
                    }
                });
    }

    /**
     * Creates a fresh post adapter, requests the current page with the current filters, then
     * attaches the adapter. Each row shows city, job name, salary, company name, logo and a
     * horizontal strip of benefit tags.
     */
    private void initPublishJob() {
        (publishAdapter = new BaseQuickAdapter<CooperationPublishJobBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_job_publish) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationPublishJobBean.DataBeanX.DataBean item) {
                TextView address = (TextView) helper.itemView.findViewById(R.id.address);
                TextView title  = (TextView) helper.itemView.findViewById(R.id.title);
                TextView money  = (TextView) helper.itemView.findViewById(R.id.money);
                RecyclerView tagRecycler = (RecyclerView) helper.itemView.findViewById(R.id.recyclerView);
                CircleImageView logo = helper.itemView.findViewById(R.id.logo);
                TextView company = helper.itemView.findViewById(R.id.company);

                address.setText(item.getCity());

                title.setText(item.getJob_name());

                if (item.isSalary_negotiable()) {
                    money.setText("工资面议");
                } else {
                    // Only the minimum loses its 'k', so a minimum of '5k' and a maximum of '8k'
                    // show as 5-8k.
                    money.setText(item.getMin_salary().replace("k", "") + "-" + item.getMax_salary());
                }
                company.setText(item.getEnterprise_name());
                Glide.with(mContext).load(item.getEnterprise_logo()).into(logo);

                // A new tag adapter and layout manager are made on every bind, so a recycled row
                // shows only the current item's benefits.
                BaseQuickAdapter<String, BaseViewHolder> tagBaseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_publish_tag) {

                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        RoundTextView tag = (RoundTextView) helper.itemView.findViewById(R.id.tag);
                        tag.setText(item);
                    }
                };
                tagRecycler.setAdapter(tagBaseQuickAdapter);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                tagRecycler.setLayoutManager(manager);
                tagBaseQuickAdapter.setNewData(item.getBenefits());

                helper.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);

                // Touches on the nested tag strip open the same detail screen as a row click, but
                // only on a finger lift while the strip is idle, so swiping through tags does not
                // open it; returning false leaves the gesture to the tag list.
                tagRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() != 0) {
                            if (event.getAction() == MotionEvent.ACTION_UP
                                    && tagRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                // The post bound to this row is the one opened.
                                CooperationPublishJobBean.DataBeanX.DataBean dataBean = item;
                                toCooperationJobPublishDetailActivity(dataBean.getId() + "");
                            }
                        }
                        return false;
                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own data, which after load-more holds every appended page,
                // so the position maps to the tapped row.
                List<CooperationPublishJobBean.DataBeanX.DataBean> dataBeans = adapter.getData();
                CooperationPublishJobBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                toCooperationJobPublishDetailActivity(dataBean.getId()+"");
            }
        });
        requestPublishJob();
        recyclerView.setAdapter(publishAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Passes the post id as a string under the ConstantHttp.ID extra.
     */
    public void toCooperationJobPublishDetailActivity(String id) {
        Intent intent = new Intent(mContext, CooperationJobPublishDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    /**
     * Filters sent with each list request; both start empty, and positionS is set only from the
     * title drop-down.
     */
    private String searchS = "";
    private String positionS = "";

    /**
     * Requests one page of posts with page, limit and all four filters. On a 200 code with data it
     * records last_page and either replaces the list (page 1) or appends; a non-200 code or null
     * data shows the empty state, and a null body changes nothing. On error a later page is undone
     * so the next load-more asks for it again, while a failing page 1 shows the empty state.
     */
    private void requestPublishJob() {

        OkGo.<CooperationPublishJobBean>post("https://api-host.example/api/partner/recruit_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(currentPagePublishJob))
                .params("limit", String.valueOf(pagenumPublishJob))
                .params("search", searchS)
                .params("job_title_id", positionS)
                .params("province_id", pickerProviceId)
                .params("city_id", pickerCityId)
                .execute(new JsonCallBack<CooperationPublishJobBean>(CooperationPublishJobBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationPublishJobBean> response) {
                        // showSuccess runs first so content becomes visible again after an earlier
                        // empty state; the empty branch below overrides it when needed.
                        loadService1.showSuccess();
                        colseRefreshAndLoadMore();
                        if (response.body() != null) {
                            if (200 == response.body().getCode() && response.body().getData() != null) {
                                lastPagePublishJob = response.body().getData().getLast_page();
                                publishJobs = response.body().getData().getData();
                                // Page 1 replaces the list; a later page is appended.
                                if (currentPagePublishJob == 1) {
                                    publishAdapter.setNewData(publishJobs);
                                } else {
                                    publishAdapter.addData(publishJobs);
                                }
                            } else {
                                loadService1.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CooperationPublishJobBean> response) {
                        super.onError(response);
                        // Example: load-more raised the page to 3 and the call failed, so the page
                        // returns to 2 and the next load-more requests 3 again.
                        if (currentPagePublishJob > 1) {
                            currentPagePublishJob--;
                        } else {
                            loadService1.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        colseRefreshAndLoadMore();
                    }
                });

    }

    /**
     * Set true when the city picker opens, false on cancel or confirm.
     */
    boolean citySelectOpen = false;
    @OnClick({R.id.city, R.id.job, R.id.is_new, R.id.tvSearch,R.id.tv_confirm,R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm is handed to handler with no delay; handler applies the wheel positions
                // and reloads the list.
                handler.sendEmptyMessageDelayed(1, 0);
                break;
            case R.id.iv_cancel:
                recyclerViewJobPosP.setVisibility(View.GONE);
                wheelviewP.setVisibility(View.GONE);
                citySelectOpen = false;
                break;
            case R.id.tvSearch:
                wheelviewP.setVisibility(View.GONE);
                recyclerViewJobPosP.setVisibility(View.GONE);
                searchS = etContent.getText().toString().trim();
                // An empty keyword stops here with a toast; both panels are already hidden and the
                // list is not reloaded.
                if (searchS.isEmpty()) {
                    toast("请输入搜索关键字");
                    return;
                }
                clearListData2();
                requestPublishJob();
                break;
            case R.id.is_new:
                recyclerViewJobPosP.setVisibility(View.GONE);
                wheelviewP.setVisibility(View.GONE);
                // Only recolours the tab; no request is made.
                changeTextColor(isNew, city, job);
                break;
            case R.id.city:
                recyclerViewJobPosP.setVisibility(View.GONE);
                changeTextColor(city, job, isNew);
                // An exception while opening the picker is printed and the click otherwise does
                // nothing.
                try {
                    cityPicker2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.job:
                wheelviewP.setVisibility(View.GONE);
                changeTextColor(job, city, isNew);
                // Tapping the title tab again closes the drop-down.
                recyclerViewJobPosP.setVisibility(recyclerViewJobPosP.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Line spacing multiplier applied to both wheels.
     */
    int space = 2;

    /**
     * Loads provinces without a province parameter; the list is cleared up front and filled only
     * on a 200 response with data, so until then the province wheel has no entries.
     */
    private void initProvince() {
        options1Items.clear();
        OkGo.<CooperationFindJobPosBean>post("https://api-host.example/api/partner/get_city_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
                            dataBean.setName("全部");
                            dataBean.setId("");
                            options1Items.add(dataBean);
                            options1Items.addAll(response.body().getData());
                        }
                    }
                });
    }

    /**
     * Toggles the picker panel and rebinds both wheels from the current lists on every call,
     * restoring the remembered province position. Moving the province wheel reloads cities through
     * initCity, while moving the city wheel only records the index.
     */
    private void cityPicker2() {
        wheelviewP.setVisibility(wheelviewP.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        wheelviewProvince.setCyclic(false);
        wheelviewProvince.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options1Items));
        wheelviewProvince.setCurrentItem(pickerProviceIndex);
        wheelviewProvince.setTextSize(14);
        wheelviewProvince.setLineSpacingMultiplier(space);
        wheelviewProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerProviceIndex = index;
                initCity(options1Items.get(index).getId());
            }
        });

        // Seeds the city wheel with a single '全部' entry the first time, so it has an entry before
        // any province is chosen.
        if (options2Items.size() == 0) {
            CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
            dataBean.setName("全部");
            dataBean.setId("");
            options2Items.add(dataBean);
        }

        wheelviewCity.setCyclic(false);
        wheelviewCity.setTextSize(14);
        wheelviewCity.setLineSpacingMultiplier(pickerCityIndex);
        wheelviewCity.setLineSpacingMultiplier(space);
        wheelviewCity.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options2Items));
        wheelviewCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pickerCityIndex = index;
            }
        });

        citySelectOpen = true;
    }


    /**
     * 选择城市
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                // Reads labels and ids at the wheels' current positions; if a list is empty or the
                // position is out of range, the exception is caught and printed and nothing is
                // applied.
                String v1 = options1Items.get(wheelviewProvince.getCurrentItem()).getPickerViewText();
                String v2 = options2Items.get(wheelviewCity.getCurrentItem()).getPickerViewText();
                // Example: province and city both at '全部' reset the tab to its default label; a
                // province with city '全部' shows '全部'; otherwise the city's name is shown.
                if (v1.equals("全部") && v2.equals("全部")) {
                    city.setText("城市");
                } else {
                    city.setText(v2);
                }
                citySelectOpen = false;
                // The '全部' entries carry empty ids, so choosing them sends an empty province_id or
                // city_id.
                pickerProviceId = options1Items.get(wheelviewProvince.getCurrentItem()).getId();
                pickerCityId = options2Items.get(wheelviewCity.getCurrentItem()).getId();
                clearListData2();
                requestPublishJob();
                recyclerViewJobPosP.setVisibility(View.GONE);
                wheelviewP.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Resets the city list to the '全部' entry at position 0 straight away, then fetches that
     * province's cities. The tab label changes to '全部' here, before any confirm.
     */
    private void initCity(String povId) {
        city.setText("全部");
        options2Items.clear();
        CooperationFindJobPosBean.DataBean allCity = new CooperationFindJobPosBean.DataBean();
        allCity.setName("全部");
        allCity.setId("");
        options2Items.add(allCity);
        pickerCityIndex = 0;
        wheelviewCity.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options2Items));
        wheelviewCity.setCurrentItem(pickerCityIndex);
        OkGo.<CooperationFindJobPosBean>post("https://api-host.example/api/partner/get_city_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("province", povId)
                .execute(new JsonCallBack<CooperationFindJobPosBean>(CooperationFindJobPosBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobPosBean> response) {
                        // Drops the response if the province wheel has moved on since this
                        // request, so a slow reply for an earlier province cannot overwrite the
                        // current city list.
                        if (!povId.equals(options1Items.get(pickerProviceIndex).getId())) {
                            return;
                        }
                        options2Items.clear();
                        CooperationFindJobPosBean.DataBean dataBean = new CooperationFindJobPosBean.DataBean();
                        dataBean.setName("全部");
                        dataBean.setId("");
                        // The list was just cleared, so '全部' is added again as the first entry.
                        if (options2Items.size() == 0 || !options2Items.get(0).getPickerViewText().equals("全部")) {
                            options2Items.add(dataBean);
                        }

                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            // For the '全部' province, whose id is empty, only the '全部' city is
                            // kept, whatever the server returned.
                            if (!povId.isEmpty()) {
                                options2Items.addAll(response.body().getData());
                                pickerCityIndex = 0;
                            }
                        }

                        // The wheel is rebuilt even when the response carried no cities, leaving
                        // only the '全部' entry.
                        wheelviewCity.setAdapter(new ArrayWheelAdapter<CooperationFindJobPosBean.DataBean>(options2Items));
                        wheelviewCity.setCurrentItem(pickerCityIndex);
                    }
                });
    }

    /**
     * Highlights the first tab and greys the other two; callers pass the tapped tab first.
     */
    private void changeTextColor(TextView tv1, TextView tv2, TextView tv3) {
        tv1.setTextColor(Color.parseColor("#FD7A04"));
        tv2.setTextColor(Color.parseColor("#666666"));
        tv3.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 清空列表数据并重置页码
     */
    private void clearListData2() {
        // The page returns to 1 before the next request, so requestPublishJob replaces the list
        // instead of appending.
        currentPagePublishJob = 1;
        if (publishAdapter != null) {
            // Clears the adapter's list in place; skipped while no adapter exists.
            publishAdapter.getData().clear();
            publishAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否有下一页
     *
     * @return true 有，false 没有
     */
    private boolean isHaveNext2() {
        // True only while pages remain above the current one; with last_page 1, load-more never
        // requests.
        if (lastPagePublishJob > currentPagePublishJob) {
            return true;
        }
        return false;
    }

    /**
     * 关闭刷新
     **/
    private void colseRefreshAndLoadMore() {
        // Ends both the refresh and load-more animations, and does nothing if smartRefresh is
        // null.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }


    /**
     * Hit-tests screen coordinates against the view's on-screen bounds, edges included; a view at
     * (100, 200) measuring 50 by 30 accepts x from 100 to 150 and y from 200 to 230. A null view
     * gives false.
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        } else {
            return false;
        }
    }
}
