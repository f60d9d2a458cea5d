/*
 * Runs a school–enterprise cooperation home screen with an image banner and two paged job lists,
 * job seekers and job postings, shown one at a time as tabs. Whichever list's container is visible
 * decides what the SmartRefreshLayout's pull-to-refresh, load-more and the add button act on. Each
 * list keeps its own current page and last page from the server. Each request either replaces the
 * adapter data (page 1) or appends to it, and moves its page counter back if a later page fails.
 * The postings tab, with its LoadService, adapter and first request, is built only on the first
 * click of its tab; the seekers tab is built during initData.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationFindJobBean;
import com.dralero.electricox.bean.CooperationHomeSchoolCompanyBannerArticleBean;
import com.dralero.electricox.bean.CooperationHomeSchoolCompanyBannerBean;
import com.dralero.electricox.bean.CooperationPublishJobBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.ViewUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CooperationHomeSchoolCompanyActivity extends BaseActivity {

    /**
     * Styled in initBanner and filled once getBannerList succeeds, by handing the response list to
     * an ImageAdapter.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * These two tab labels are recolored and given a different bottom drawable each time the tabs
     * switch in onViewClicked.
     */
    @BindView(R.id.find_job)
    TextView findJob;
    @BindView(R.id.publish_job)
    TextView publishJob;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Whether this container is VISIBLE is the only test used to decide which tab refresh,
     * load-more and the add button act on.
     */
    @BindView(R.id.recyclerView1_p)
    RelativeLayout recyclerView1p;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView2_p)
    RelativeLayout recyclerView2p;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Registered in initData over the seekers container; it shows the EmptyCallback page or the
     * content for that list.
     */
    private LoadService loadService1;
    /**
     * Registered only when the postings tab is first clicked, just before initPublish, so it stays
     * null until then.
     */
    private LoadService loadService2;

    BaseQuickAdapter findJobAdapter;
    /**
     * Overwritten with just the most recent page on each success, so it never holds the
     * accumulated list; the adapter's own data does.
     */
    List<CooperationFindJobBean.DataBeanX.DataBean> findJobs = new ArrayList<>();

    /**
     * Set from the response's last_page. Starting at 1 makes isHaveNext1 false until a response
     * reports more pages.
     */
    int lastPageFindJob = 1;
    /**
     * The page counter starts at 1. Load-more raises it before requesting, a failed later page
     * lowers it back, and a refresh resets it to 1.
     */
    int currentPageFindJob = 1;
    /**
     * Sent as the request's limit, i.e. items per page.
     */
    final int pagenumFindJob = 10;

    BaseQuickAdapter publishAdapter;
    List<CooperationPublishJobBean.DataBeanX.DataBean> publishJobs = new ArrayList<>();

    /**
     * Same paging state as the seekers list, used by requestPublishJob and isHaveNext2.
     */
    int lastPagePublishJob = 1;
    int currentPagePublishJob = 1;
    final int pagenumPublishJob = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coop_home_school_company;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // The reload listener does nothing, so tapping the empty page does not retry the request.
        loadService1 = LoadSir.getDefault().register(recyclerView1p, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the refresh header after a one-second delay, but the
                // request callbacks also close it as soon as they run.
                refreshLayout.finishRefresh(1000);
                if (recyclerView1p.getVisibility() == View.VISIBLE) {
                    // Clearing resets the page to 1, so the following request fetches page 1 and
                    // replaces the data instead of appending.
                    clearListData1();
                    requestFindJob();
                } else {
                    clearListData2();
                    requestPublishJob();
                }
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (recyclerView1p.getVisibility() == View.VISIBLE) {
                    // With last page 3 and current page 2, this is true, so the page becomes 3 and
                    // is fetched; at page 3 it is false and only the footer is closed.
                    if (isHaveNext1()) {
                        currentPageFindJob++;
                        requestFindJob();
                    } else {
                        refreshLayout.finishLoadMore(1000);
                    }

                } else {
                    if (isHaveNext2()) {
                        currentPagePublishJob++;
                        requestPublishJob();
                    } else {
                        refreshLayout.finishLoadMore(1000);
                    }
                }

            }
        });
        initBanner();
        initFindJob();
        getBannerList();
    }

    /**
     * Builds the postings adapter, whose rows hold a nested horizontal list of benefit tags, then
     * requests page 1 and attaches the adapter to recyclerView2.
     */
    private void initPublish() {
        publishAdapter = new BaseQuickAdapter<CooperationPublishJobBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_job_publish) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationPublishJobBean.DataBeanX.DataBean item) {
                TextView address = helper.getView(R.id.address);
                TextView title = helper.getView(R.id.title);
                TextView money = helper.getView(R.id.money);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                CircleImageView logo = helper.getView(R.id.logo);
                TextView company = helper.getView(R.id.company);
                address.setText(item.getCity());
                title.setText(item.getJob_name());
                // Negotiable salaries show a fixed label instead of a range.
                if (item.isSalary_negotiable()){
                    money.setText("工资面议");
                }else {
                    // The minimum loses its "k" so the unit appears once: a minimum "5k" and
                    // maximum "8k" show as "5-8k".
                    money.setText(item.getMin_salary().replace("k", "") + "-" + item.getMax_salary());
                }
                company.setText(item.getEnterprise_name());
                Glide.with(mContext).load(item.getEnterprise_logo()).into(logo);
                // A new tag adapter and layout manager are created for the nested list on every
                // bind.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_publish_tag) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {

                        RoundTextView tag = helper.getView(R.id.tag);
                        tag.setText(item);
                    }
                };
                recyclerView.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                adapter.setNewData(item.getBenefits());
                // Taps that land on the nested tag list are turned into a click on the outer row
                // here.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // A view id of 0 is ignored; any other id falls through to the tap
                        // handling.
                        switch (v.getId()) {
                            case 0:
                                break;
                            default:
                                //处理点击事件
                                if (event.getAction() == MotionEvent.ACTION_UP && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                    // The row's position comes from the outer list, so the detail
                                    // opened is the posting that owns these tags.
                                    int p = recyclerView2.getChildAdapterPosition(helper.itemView);
                                    if (p != RecyclerView.NO_POSITION) {
                                        CooperationPublishJobBean.DataBeanX.DataBean item = (CooperationPublishJobBean.DataBeanX.DataBean) publishAdapter.getData().get(p);
                                        toCooperationJobPublishDetailActivity(item.getId()+"");
                                    }
                                }
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the nested list still
                        // scrolls normally.
                        return false;
                    }
                });
                View line = helper.itemView.findViewById(R.id.line);

            }
        };
        // The request goes out before the adapter is attached; the result comes back
        // asynchronously and goes into the adapter, which already exists.
        requestPublishJob();
        recyclerView2.setAdapter(publishAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        // A normal row click opens the same detail screen as a tap on the tag area.
        publishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperationPublishJobBean.DataBeanX.DataBean item = (CooperationPublishJobBean.DataBeanX.DataBean) adapter.getData().get(position);
                toCooperationJobPublishDetailActivity(item.getId()+"");
            }
        });


    }

    /**
     * Passes the posting id to the detail screen as a string under ConstantHttp.ID.
     */
    public void toCooperationJobPublishDetailActivity(String id) {
        Intent intent = new Intent(mContext, CooperationJobPublishDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    /**
     * Fetches the current postings page and merges it into publishAdapter: page 1 replaces the
     * data, later pages are appended.
     */
    private void requestPublishJob() {
        OkGo.<CooperationPublishJobBean>post("https://api.example/api/partner/recruit_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(currentPagePublishJob))
                .params("limit", String.valueOf(pagenumPublishJob))
                .execute(new JsonCallBack<CooperationPublishJobBean>(CooperationPublishJobBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationPublishJobBean> response) {
                        // The content is shown first and then swapped for the empty page if the
                        // code is not 200 or the data is null; a null body leaves the content
                        // shown.
                        loadService2.showSuccess();
                        CooperationHomeSchoolCompanyActivity.this.colseRefreshAndLoadMore();
                        if (response.body() != null) {
                            if (200 == response.body().getCode()) {
                                if (response.body().getData() != null) {
                                    // The server's last page bounds later load-more calls through
                                    // isHaveNext2.
                                    lastPagePublishJob = response.body().getData().getLast_page();
                                    publishJobs = response.body().getData().getData();
                                    if (currentPagePublishJob == 1) {
                                        publishAdapter.setNewData(publishJobs);
                                    } else {
                                        publishAdapter.addData(publishJobs);
                                    }
                                } else {
                                    loadService2.showCallback(EmptyCallback.class);
                                }

                            } else {
                                loadService2.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CooperationPublishJobBean> response) {
                        super.onError(response);
                        // A failed later page moves the counter back so the next load-more asks
                        // for the same page again; a failed first page shows the empty page
                        // instead.
                        if (currentPagePublishJob > 1) {
                            currentPagePublishJob--;
                        } else {
                            loadService2.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The indicators are closed on success and again here, so they also close
                        // after an error.
                        CooperationHomeSchoolCompanyActivity.this.colseRefreshAndLoadMore();
                    }
                });
    }

    /**
     * Builds the seekers adapter with its click-through to the detail screen, requests page 1 and
     * attaches the adapter to recyclerView1.
     */
    private void initFindJob() {
        findJobAdapter = new BaseQuickAdapter<CooperationFindJobBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_cooperation_job_find) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationFindJobBean.DataBeanX.DataBean item) {
                TextView title = helper.getView(R.id.title);
                TextView money = helper.getView(R.id.money);
                TextView year = helper.getView(R.id.year);
                TextView type = helper.getView(R.id.type);
                TextView address = helper.getView(R.id.address);
                TextView time = helper.getView(R.id.time);
                title.setText(item.getJob_name());
                if (item.isSalary_negotiable()){
                    money.setText("工资面议");
                }else {
                    // Same salary formatting as the postings rows: "5k" and "8k" become "5-8k".
                    money.setText(item.getMin_salary().replace("k", "") + "-" + item.getMax_salary());
                }
                // Any unit character is stripped and then appended once, so both "3" and "3年"
                // display as "3年".
                year.setText(item.getWorking_years().replace("年", "") + "年");
                type.setText(item.getJob_type());
                address.setText(item.getCity());
                time.setText(item.getCreatetime());
                View line = helper.itemView.findViewById(R.id.line);
                // Every row but the last shows its divider. INVISIBLE keeps the last row's height
                // unchanged.
                if (helper.getLayoutPosition() != getData().size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.INVISIBLE);
                }
            }
        };
        findJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the seekers detail screen with the row's id as a string under
                // ConstantHttp.ID.
                CooperationFindJobBean.DataBeanX.DataBean item = (CooperationFindJobBean.DataBeanX.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, CooperationJobFindDetailActivity.class);
                intent.putExtra(ConstantHttp.ID, item.getId() + "");
                startActivity(intent);
            }
        });
        requestFindJob();
        recyclerView1.setAdapter(findJobAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Fetches the current seekers page. Its paging, empty-page and rollback rules are the same as
     * requestPublishJob's, using loadService1 and findJobAdapter.
     */
    private void requestFindJob() {
        OkGo.<CooperationFindJobBean>post("https://api.example/api/partner/job_apply_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("page", String.valueOf(currentPageFindJob))
                .params("limit", String.valueOf(pagenumFindJob))
                .execute(new JsonCallBack<CooperationFindJobBean>(CooperationFindJobBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationFindJobBean> response) {
                        loadService1.showSuccess();
                        colseRefreshAndLoadMore();
                        if (response.body() != null) {
                            if (200 == response.body().getCode()) {
                                if (response.body().getData() != null) {
                                    // Stored so isHaveNext1 can stop load-more at the server's
                                    // last page.
                                    lastPageFindJob = response.body().getData().getLast_page();
                                    findJobs = response.body().getData().getData();
                                    if (currentPageFindJob == 1) {
                                        findJobAdapter.setNewData(findJobs);
                                    } else {
                                        findJobAdapter.addData(findJobs);
                                    }
                                } else {
                                    loadService1.showCallback(EmptyCallback.class);
                                }
                            } else {
                                loadService1.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CooperationFindJobBean> response) {
                        super.onError(response);
                        if (currentPageFindJob > 1) {
                            currentPageFindJob--;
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

    private void getBannerList() {
        // Loads the banner items once; the adapter is set only when the body is present and the
        // code is 200, otherwise the banner keeps no adapter.
        OkGo.<CooperationHomeSchoolCompanyBannerBean>post("https://api.example/api/partner/banner_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationHomeSchoolCompanyBannerBean>(CooperationHomeSchoolCompanyBannerBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationHomeSchoolCompanyBannerBean> response) {
                        if (response.body() != null && 200 == response.body().getCode()) {
                            List<CooperationHomeSchoolCompanyBannerBean.DataBean> data = response.body().getData();
                            banner.setAdapter(new ImageAdapter(data));
                        }
                    }
                });
    }

    /**
     * Gives the banner a dot indicator, centered and raised 12 dp from the bottom.
     */
    private void initBanner() {
        //设置指示器，默认小圆点
        banner.setIndicator(new CircleIndicator(mContext));
//改变居中
        banner.setIndicatorGravity(1);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));

    }

    /**
     * Handles every clickable header view. The two tab ids switch lists, building the tab on first
     * use, and the other ids open screens.
     */
    @OnClick({R.id.school, R.id.find_job, R.id.company, R.id.find_job_t, R.id.img_add, R.id.publish_job, R.id.publish_job_t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school:
                toActivity(CooperationSchoolActivity.class);
                break;
            case R.id.company:
                toActivity(CooperationCompanyActivity.class);
                break;
            case R.id.find_job:
                // The seekers tab is normally built in initData, so this guard only rebuilds it if
                // the adapter is still null.
                if (findJobAdapter == null) {
                    initFindJob();
                }
                recyclerView1p.setVisibility(View.VISIBLE);
                recyclerView2p.setVisibility(View.GONE);
                // The active tab gets the orange text and orange bottom line; the inactive tab
                // gets grey text and the other line drawable.
                findJob.setTextColor(Color.parseColor("#FD7903"));
                ViewUtils.setBottom(mContext, findJob, R.drawable.line_fd7903);
                publishJob.setTextColor(Color.parseColor("#666666"));
                ViewUtils.setBottom(mContext, publishJob, R.drawable.line_ffffff);
                break;
            case R.id.find_job_t:
                toActivity(CooperationJobFindActivity.class);
                break;
            case R.id.img_add:
                // On the seekers tab the add button opens the seeker publishing screen directly;
                // on the postings tab it first checks the recruiter's certification status.
                if (recyclerView1p.getVisibility() == View.VISIBLE) {
                    toActivity(FindJobFindPublishActivity.class);
                } else {
                    requestStatus();
                }
                break;
            case R.id.publish_job:
                if (publishAdapter == null) {
                    // The LoadService must exist before initPublish, because requestPublishJob's
                    // callbacks call it.
                    loadService2 = LoadSir.getDefault().register(recyclerView2p, new Callback.OnReloadListener() {
                        @Override
                        public void onReload(View view) {
                        }
                    });
                    initPublish();
                }
                recyclerView1p.setVisibility(View.GONE);
                recyclerView2p.setVisibility(View.VISIBLE);
                publishJob.setTextColor(Color.parseColor("#FD7903"));
                ViewUtils.setBottom(mContext, publishJob, R.drawable.line_fd7903);
                findJob.setTextColor(Color.parseColor("#666666"));
                ViewUtils.setBottom(mContext, findJob, R.drawable.line_ffffff);
                break;
            case R.id.publish_job_t:
                toActivity(CooperationJobPublishActivity.class);
                break;
        }
    }

    /**
     * Asks the server for the recruiter certification state and routes to the screen matching it.
     */
    private void requestStatus() {
        OkGo.<String>post("https://api.example/api/partner/check_recruit_auth")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject rootObj = new JSONObject(response.body());
                            // status and msg are read before code is checked, so a response
                            // without a data object throws and ends in the failure toast.
                            int status = rootObj.getJSONObject("data").getInt("status");
                            String msg = rootObj.getJSONObject("data").getString("msg");
                            int code = rootObj.getInt("code");
                            if (code == 200) {
                                // Only statuses 0 to 3 are handled; any other value does nothing.
                                switch (status) {
                                    case 0://未认证
                                        Intent intent = new Intent(mContext, FindJobJobPublishCertificationActivity.class);
                                        // The not-certified screen receives the whole raw response
                                        // body, while the in-progress and failed screens receive
                                        // only the message.
                                        intent.putExtra("data", response.body());
                                        startActivity(intent);
                                        break;
                                    case 1://认证中
                                        Intent intent1 = new Intent(mContext, FindJobJobPublishCertificationingActivity.class);
                                        intent1.putExtra(ConstantHttp.TEXT, msg);
                                        startActivity(intent1);
                                        break;
                                    case 2://认证成功
                                        toActivity(FindJobJobPublishActivity.class);
                                        break;
                                    case 3://认证失败
                                        Intent intent2 = new Intent(mContext, FindJobJobPublishCertificationFailedActivity.class);
                                        intent2.putExtra(ConstantHttp.TEXT, msg);
                                        startActivity(intent2);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any JSON parsing or missing-key error lands here and shows a short
                            // failure toast.
                            e.printStackTrace();
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Binds banner items to rounded, center-cropped images. Tapping one loads its linked article
     * through requestArticle.
     */
    public class ImageAdapter extends BannerAdapter<CooperationHomeSchoolCompanyBannerBean.DataBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<CooperationHomeSchoolCompanyBannerBean.DataBean> data) {
            super(data);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a RoundedImageView built in code that fills its parent.
            RoundedImageView imageView = new RoundedImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, CooperationHomeSchoolCompanyBannerBean.DataBean data, int position, int size) {
            RoundedImageView imageView = holder.imageView;
            imageView.setCornerRadius(10);
            Glide.with(mContext).load(data.getImage()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The item is looked up again in the adapter's mDatas by the bound
                        // position to read its content id. Any exception from the lookup is
                        // printed and the tap is ignored.
                        int id = mDatas.get(position).getContent_id();
                        requestArticle(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        /**
         * Keeps a direct reference to the image so onBindView does not need a view lookup.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            private RoundedImageView imageView;

            public BannerViewHolder(RoundedImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }


    /**
     * Fetches a banner article by its content id and, on code 200, opens the banner detail screen
     * with the article's title and content.
     */
    private void requestArticle(int aid) {
        OkGo.<CooperationHomeSchoolCompanyBannerArticleBean>post("https://api.example/api/partner/article_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("aid", aid)
                .execute(new JsonCallBack<CooperationHomeSchoolCompanyBannerArticleBean>(CooperationHomeSchoolCompanyBannerArticleBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationHomeSchoolCompanyBannerArticleBean> response) {
                        if (response.body() != null && 200 == response.body().getCode()) {
                            CooperationHomeBannerDetailActivity.start(mContext,response.body().getData().getTitle(),response.body().getData().getContent());
                        }
                    }
                });
    }

    /**
     * Ends both the load-more footer and the refresh header, whichever was running; the null check
     * covers calls made when smartRefresh is null.
     */
    private void colseRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Resets the seekers paging to page 1 and empties the adapter's data in place, so the next
     * response fills an empty list.
     */
    private void clearListData1() {
        currentPageFindJob = 1;
        if (findJobAdapter != null) {
            findJobAdapter.getData().clear();
            findJobAdapter.notifyDataSetChanged();
        }

    }

    private void clearListData2() {
        currentPagePublishJob = 1;
        if (publishAdapter != null) {
            publishAdapter.getData().clear();
            publishAdapter.notifyDataSetChanged();
        }

    }

    /**
     * More pages exist only while the server's last page is above the current page; equal or
     * smaller values stop load-more.
     */
    private boolean isHaveNext1() {
        return lastPageFindJob > currentPageFindJob ? true : false;
    }

    private boolean isHaveNext2() {
        return lastPagePublishJob > currentPagePublishJob ? true : false;
    }

    /**
     * Shows the back button and sets the screen title after the base class has created the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("校企合作");
    }
}
