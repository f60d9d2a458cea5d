/*
 * Runs a two-step picker: first a year for the vehicle series passed in the intent, then a model
 * for that year, and then opens CourseServiceInfoBuyingActivity with the chosen model id. The
 * current step is held in the title text, "选择年份" for years and "选择车型" for models, and item clicks
 * and back presses branch on it. requestYear and requestModel post to the server and fill one
 * shared adapter, replacing its rows when page is 1 and appending otherwise. Empty or failed
 * responses swap the list container for LoadSir empty or error pages, and tapping one of those
 * pages restarts at the year step.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseCarYearBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.GlideEngine;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseServiceInfoChooseActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.choose_type)
    TextView chooseType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rec_ll)
    LinearLayout recLl;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;

    /**
     * page counts from 1. At 1 the next response replaces the list, while higher values make it
     * append.
     */
    private int page = 1;
    /**
     * Page size that isHaveNext uses to turn totalnum into a page count.
     */
    private final int pagenum = 10;
    private BaseQuickAdapter adapter;
    private LoadService loadService;
    /**
     * The two parameter maps are reused across requests, and each put overwrites the previous
     * token and id.
     */
    private Map<String, String> yearParams = new HashMap<>();
    private int totalnum;
    private Map<String, String> modelParams = new HashMap<>();
    /**
     * Series id from the intent's ID extra; it stays null when the extra is absent.
     */
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_info_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // id is stored before super.onCreate, so it is already set for anything that call leads
        // to.
        if (getIntent() != null) {
            if (getIntent().hasExtra(ConstantHttp.ID)) {
                id = getIntent().getStringExtra(ConstantHttp.ID);
            }
        }
        super.onCreate(savedInstanceState);


        ivTitleLeftBack.setVisibility(View.VISIBLE);
        ivTitleLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Starts in the year step. This title text is the state that back and item clicks read
        // later.
        setTitle("选择年份");
        chooseType.setText("选择生产年份");

    }

    /**
     * From the model step it returns to years and requests them again; from the year step it
     * leaves the activity. In both cases the list is emptied and page reset to 1 first, so the
     * next response replaces the rows rather than appending to them.
     */
    private void back() {
        clearListData();
        String title = tvTitle.getText().toString();
        if (title.equals("选择年份")) {
            // The qualified super call reaches the platform back behaviour, since this class's own
            // onBackPressed routes here and would loop.
            CourseServiceInfoChooseActivity.super.onBackPressed();
        } else if (title.equals("选择车型")) {
            setTitle("选择年份");
            requestYear();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void initData() {
        requestYear();
        // LoadSir wraps recLl. Tapping its empty or error page resets page and the list, and
        // starts again at the year step.
        loadService = LoadSir.getDefault().register(recLl, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                clearListData();
                setTitle("选择年份");
                requestYear();
            }
        });

        adapter = new BaseQuickAdapter<CourseCarYearBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_course_service_info_choose) {
            @Override
            protected void convert(BaseViewHolder helper, CourseCarYearBean.DataBean.ListBean item) {
                LogUtils.e("================chooseBean.getYear()=" + item.getYear());
                LogUtils.e("================chooseBean.getName()=" + item.getName());
                if (item.getName() != null) {
                    helper.setText(R.id.title, EmptyUtils.isEmpty(item.getName()) ? "" : item.getName());
                } else {
                    helper.setText(R.id.title, EmptyUtils.isEmpty(item.getYear()) ? "" : item.getYear());
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is read from the adapter's own list at the tapped position, which
                    // holds whichever step's rows were loaded last.
                    CourseCarYearBean.DataBean.ListBean item = (CourseCarYearBean.DataBean.ListBean) adapter.getData().get(position);
                    String title = tvTitle.getText().toString();
                    // In the year step, the tapped year goes into the header and the step switches
                    // before the model request. This way the model rows that arrive are handled as
                    // models on the next tap.
                    if (title.equals("选择年份")) {
                        year.setText(item.getYear());
                        setTitle("选择车型");
                        chooseType.setText("选择车型");
                        requestModel(item.getId());
                    } else if (title.equals("选择车型")) {
                        // The int id is turned into a string before it is sent as the ID extra.
                        jumpToCourseServiceInfoBuyingPage(item.getId() + "");
                    }
                }
            });
        }
    }

    private void jumpToCourseServiceInfoBuyingPage(String id) {
        Intent intent = new Intent(this, CourseServiceInfoBuyingActivity.class);
        intent.putExtra(ConstantHttp.ID, id + "");
        startActivity(intent);
    }


    private void loadChoose() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isHaveNext decides whether another page exists. When none does, only the load-more
        // spinner is stopped.
        if (isHaveNext()) {
            page++;
            loadChoose();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadChoose();
    }

    List<CourseCarYearBean.DataBean.ListBean> data = new ArrayList<>();

    CourseCarYearBean.DataBean bean = new CourseCarYearBean.DataBean();

    private void requestYear() {
        yearParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        // If id is null, String.valueOf sends the text "null" as series_id.
        yearParams.put("series_id", String.valueOf(id));
        OkGo.<CourseCarYearBean>post("https://repair-service.example/api/repairdata/car_year_list")
                .tag(this)
                .params(yearParams)
                .execute(new JsonCallBack<CourseCarYearBean>(CourseCarYearBean.class) {
                    @Override
                    public void onSuccess(Response<CourseCarYearBean> response) {
                        colseRefreshAndLoadMore();
                        // Each nested check must pass to reach the early return. Any failure falls
                        // through to the empty page below: no body, a code other than 200, no
                        // data, a missing or empty list, or no adapter.
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                if (response.body().getData() != null) {
                                    // The response data is kept in bean, replacing the previous
                                    // one.
                                    bean = response.body().getData();
                                    if (bean.getList() != null) {
                                        if (bean.getList().size() > 0) {
                                            if (adapter != null) {
                                                loadService.showSuccess();
                                                List<CourseCarYearBean.DataBean.ListBean> list = bean.getList();
                                                // page 1 replaces the rows, for example after back
                                                // or reload; later pages add to them.
                                                if (page == 1) {
                                                    adapter.setNewData(list);
                                                } else {
                                                    adapter.addData(list);
                                                }
                                                // The header shows the series logo and name from the
                                                // response title. The year label starts at the first
                                                // year in the list.
                                                GlideEngine.createGlideEngine().loadImage(mContext, bean.getTitle().getImage(), logo);
                                                name.setText(bean.getTitle().getName());
                                                year.setText(list.get(0).getYear());
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        loadService.showCallback(EmptyCallback.class);
                    }

                    @Override
                    public void onError(Response<CourseCarYearBean> response) {
                        super.onError(response);
                        loadService.showCallback(ErrorCallback.class);
                        colseRefreshAndLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        // onFinish closes the refresh and load-more indicators once more, after
                        // either success or error.
                        super.onFinish();
                        colseRefreshAndLoadMore();
                    }
                });
    }

    /**
     * Follows the same flow as requestYear but is keyed by year_id. It leaves the header
     * untouched, so the year label keeps the year the user tapped.
     */
    private void requestModel(int year_id) {
        modelParams.put(ConstantHttp.TOKEN, SpUtils.getToken());
        modelParams.put("year_id", String.valueOf(year_id));
        OkGo.<CourseCarYearBean>post("https://repair-service.example/api/repairdata/car_model_list")
                .tag(this)
                .params(modelParams)
                .execute(new JsonCallBack<CourseCarYearBean>(CourseCarYearBean.class) {
                    @Override
                    public void onSuccess(Response<CourseCarYearBean> response) {
                        colseRefreshAndLoadMore();
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getList() != null) {
                                        if (response.body().getData().getList().size() > 0) {
                                            if (adapter != null) {
                                                loadService.showSuccess();
                                                if (page == 1) {
                                                    adapter.setNewData(response.body().getData().getList());
                                                } else {
                                                    adapter.addData(response.body().getData().getList());
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any check above fails, including a model list that comes
                        // back empty.
                        loadService.showCallback(EmptyCallback.class);
                    }

                    @Override
                    public void onError(Response<CourseCarYearBean> response) {
                        super.onError(response);
                        loadService.showCallback(ErrorCallback.class);
                        colseRefreshAndLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        colseRefreshAndLoadMore();
                    }
                });
    }

    private boolean isHaveNext() {
        // Compares the exact quotient with the integer quotient. With totalnum 25, num is 2.5 and
        // num1 is 2, so the page count rounds up to 3; with totalnum 20 both are 2 and the count
        // stays 2. A next page exists while that count exceeds page, so page 2 of 3 gives true and
        // page 3 gives false.
        Double num = Double.valueOf(Double.valueOf(totalnum) / pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + num + "num1de数据:" + num1);
        // total page count, rounded up
        return (num > num1 ? num1 + 1 : num1) > page;
    }

    //关闭刷洗
    private void colseRefreshAndLoadMore() {
        // smartRefresh is null once the view binding has been unbound, so a late callback skips
        // the finish calls.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    private void clearListData() {
        page = 1;
        if (adapter != null) {
            // Clearing the adapter's own list and notifying empties the screen at once, before any
            // new response arrives.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

    }
}
