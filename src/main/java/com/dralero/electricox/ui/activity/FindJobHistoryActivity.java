/*
 * Shows two lists of the user's own entries, job applications and recruitment posts, each in its
 * own RecyclerView inside a SmartRefreshLayout, with a LoadSir LoadService on each container for
 * the empty state. The tabs in onViewClicked toggle which container is visible. onResume rebuilds
 * the adapter of the visible tab, so every return to the screen refetches that list. Row buttons
 * post the session token and the row id; on code 200 they set the row's status locally and rebind
 * it, or remove the row. The add button opens the application form directly, but on the
 * recruitment tab it first asks the server for the user's certification status.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.FindJobHistoryFindJobBean;
import com.dralero.electricox.bean.FindJobHistoryPublishJobBean;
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

/**
 * toast, toActivity and mContext used throughout are inherited from BaseActivity, as are the title
 * and back-button helpers called in onCreate.
 */
public class FindJobHistoryActivity extends BaseActivity {
    /**
     * Tab label for applications; its text colour and bottom drawable are swapped with publishJob
     * in onViewClicked.
     */
    @BindView(R.id.find_job)
    TextView findJob;
    @BindView(R.id.publish_job)
    TextView publishJob;
    /**
     * Applications list, shown inside findJobP and refreshed through smartRefresh.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Recruitment list, inside publishJobP with smartRefresh1; the row touch handler in
     * initPublish reads row positions from this view.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.img_add)
    CircleImageView imgAdd;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.smartRefresh1)
    SmartRefreshLayout smartRefresh1;
    /**
     * Container for the applications tab; its visibility is what onResume and the add button use
     * to decide which tab is active.
     */
    @BindView(R.id.find_job_p)
    RelativeLayout findJobP;
    /**
     * Container for the recruitment tab; loadService2 is registered on it the first time that tab
     * is clicked.
     */
    @BindView(R.id.publish_job_p)
    RelativeLayout publishJobP;

    /**
     * Both are replaced by new instances on each initFindJob or initPublish call; row callbacks
     * read these fields when a response arrives, so they update whichever adapter is current at
     * that moment.
     */
    BaseQuickAdapter findJobAdapter, publishAdapter;

    FindJobHistoryPublishJobBean.DataBean dataBean = new FindJobHistoryPublishJobBean.DataBean();
    /**
     * Last application list received; it is replaced by the response list on success and emptied
     * by clearListData1 on pull-to-refresh.
     */
    List<FindJobHistoryFindJobBean.DataBean> findJobs=new ArrayList<>();
    /**
     * Last recruitment list; the nested tag list's touch handler indexes it by the row's adapter
     * position, so it has to match what publishAdapter shows.
     */
    List<FindJobHistoryPublishJobBean.DataBean> publishJobs=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("求职记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_job_history;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Pull-to-refresh for applications empties the rows first, so stale entries disappear
        // while the new request runs.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Closes the header after 1000 ms whatever the request does; onFinish of the
                // request also closes it through colseRefreshAndLoadMore, and whichever comes
                // first wins.
                refreshLayout.finishRefresh(1000);
                clearListData1();
                requestFindJob();
            }
        });
        // Same flow for the recruitment list, using clearListData2 and requestPublishJob.
        smartRefresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                clearListData2();
                requestPublishJob();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whichever tab is visible gets a new adapter and a fresh request on every resume, so
        // changes made in the publish or detail screens show up on return.
        if (findJobP.getVisibility() == View.VISIBLE) {
            initFindJob();
            // loadService1 is registered once. initFindJob above has already queued the request,
            // but OkGo delivers its callbacks later on the main thread, after this assignment, so
            // requestFindJob can use loadService1.
            if (loadService1 == null) {
                // The reload listener does nothing; reloading is left to pull-to-refresh and
                // onResume.
                loadService1 = LoadSir.getDefault().register(findJobP, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
            }
        } else {
            // This branch needs loadService2 to have been registered when the publish tab was
            // clicked, because requestPublishJob uses it.
            initPublish();
        }
    }

    /**
     * Builds a new applications adapter, wires the row buttons and item clicks, starts the fetch,
     * then attaches the adapter and a vertical LinearLayoutManager to recyclerView.
     */
    private void initFindJob() {
        // convert runs for each bound row. It looks the views up directly and sets all three
        // button listeners again, replacing the ones left from the view's previous item.
        findJobAdapter = new BaseQuickAdapter<FindJobHistoryFindJobBean.DataBean, BaseViewHolder>(R.layout.item_find_job_history_find_job) {
            @Override
            protected void convert(BaseViewHolder helper, FindJobHistoryFindJobBean.DataBean item) {
                TextView title = helper.itemView.findViewById(R.id.title);
                TextView money = helper.itemView.findViewById(R.id.money);
                TextView year = helper.itemView.findViewById(R.id.year);
                TextView type = helper.itemView.findViewById(R.id.type);
                TextView address = helper.itemView.findViewById(R.id.address);
                TextView time = helper.itemView.findViewById(R.id.time);
                View line = helper.itemView.findViewById(R.id.line);
                TextView msg = helper.itemView.findViewById(R.id.msg);
                RoundTextView down = helper.itemView.findViewById(R.id.down);
                RoundTextView top = helper.itemView.findViewById(R.id.top);
                RoundTextView del = helper.itemView.findViewById(R.id.del);
                CircleImageView refuse = helper.itemView.findViewById(R.id.refuse);
                title.setText(item.getJob_name());
                // A negotiable salary overrides min and max entirely.
                if (item.isSalary_negotiable()) {//工资面议
                    money.setText("工资面议");
                } else {
                    // Strips every k from the minimum so the unit appears once at the end: min
                    // "5k" with max "8" gives "5-8k", and min "5" with max "8" also gives "5-8k".
                    if (item.getMin_salary().contains("k")) {
                        money.setText(item.getMin_salary().replace("k", "") + "-" + item.getMax_salary() + "k");
                    } else {
                        money.setText(item.getMin_salary() + "-" + item.getMax_salary() + "k");
                    }
                }
                // Removes any 年 and appends exactly one, so both "3年" and "3" display as "3年".
                year.setText(item.getWorking_years().replace("年", "") + "年");
                type.setText(item.getJob_type());
                address.setText(item.getCity());
                time.setText(item.getCreatetime());
                // Status 3 hides both toggle buttons, shows the refuse badge, and shows the
                // failure reason in red through Html.fromHtml.
                if (item.getStatus() == 3) {//不同意
                    refuse.setVisibility(View.VISIBLE);
                    top.setVisibility(View.GONE);
                    down.setVisibility(View.GONE);
                    msg.setText(Html.fromHtml("<font color='#FE4C4C'>" + "原因：" + item.getFailure_reason() + "</font>"));
                } else {//同意
                    refuse.setVisibility(View.GONE);
                    msg.setText(Html.fromHtml("浏览量：" + item.getVisit()));
                    // Other statuses show the view count. Status 1 offers down, and any other
                    // value offers top; the down and top handlers set 2 and 1, so a row alternates
                    // between the two buttons.
                    if (item.getStatus() == 1) {
                        top.setVisibility(View.GONE);
                        down.setVisibility(View.VISIBLE);
                    } else {
                        top.setVisibility(View.VISIBLE);
                        down.setVisibility(View.GONE);
                    }
                }
                // down posts the apply id with the token. On code 200 the row is marked 2 and
                // rebound, which swaps down for top without refetching the list.
                down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/disable_job_apply")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("apply_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            // The server msg is toasted whatever the code. A
                                            // non-JSON body, or a missing code or msg key, throws
                                            // JSONException; it is printed, and the row stays as
                                            // it was.
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                item.setStatus(2);
                                                // getLayoutPosition is read when the response
                                                // arrives, not at click time, so it follows the
                                                // holder's position at that moment.
                                                findJobAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                // top is the inverse of down: on code 200 the row becomes status 1 and shows down
                // again.
                top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/enable_job_apply")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("apply_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                item.setStatus(1);
                                                findJobAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                // Deleting removes the row from the adapter only on code 200; the list is not
                // refetched.
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/del_my_job_apply")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("apply_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                findJobAdapter.remove(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
        };
        // Tapping a row opens the application detail, passing the id as a string and TYPE set to
        // "1".
        findJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter passed in, so the position matches what is
                // displayed.
                FindJobHistoryFindJobBean.DataBean item = (FindJobHistoryFindJobBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, CooperationJobFindDetailActivity.class);
                intent.putExtra(ConstantHttp.ID, item.getId()+"");
                intent.putExtra(ConstantHttp.TYPE, "1");
                startActivity(intent);
            }
        });
        // The request is started before the adapter is attached; its response is delivered later
        // on the main thread, by which time the adapter and layout manager are in place.
        requestFindJob();
        recyclerView.setAdapter(findJobAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Fetches the user's application records; JsonCallBack parses the body into
     * FindJobHistoryFindJobBean. loadService1 and findJobAdapter must be set before the callbacks
     * run.
     */
    private void requestFindJob() {
        OkGo.<FindJobHistoryFindJobBean>post("https://api.example/api/partner/my_job_record")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<FindJobHistoryFindJobBean>(FindJobHistoryFindJobBean.class) {
                    @Override
                    public void onSuccess(Response<FindJobHistoryFindJobBean> response) {
                        // The empty view is cleared first; the branches below put it back when
                        // there is nothing to show.
                        loadService1.showSuccess();
                        // A null body keeps the success view and leaves the adapter with whatever
                        // it already holds.
                        if (response.body() != null) {
                            if (200 == response.body().getCode()) {
                                if (response.body().getData() != null) {
                                    // findJobs now points at the response list, which
                                    // clearListData1 empties on the next pull-to-refresh.
                                    findJobs = response.body().getData();
                                    findJobAdapter.setNewData(findJobs);
                                } else {
                                    // Code 200 with null data and any non-200 code both end in
                                    // EmptyCallback.
                                    loadService1.showCallback(EmptyCallback.class);
                                }
                            } else {
                                loadService1.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<FindJobHistoryFindJobBean> response) {
                        super.onError(response);
                        // Network or parse failures also show the empty view; there is no separate
                        // error screen.
                        loadService1.showCallback(EmptyCallback.class);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the refresh header is closed in
                        // every case.
                        colseRefreshAndLoadMore();
                    }
                });
    }

    /**
     * Same structure as initFindJob for recruitment posts, using recruit_id, plus a horizontal
     * list of benefit tags inside each row.
     */
    private void initPublish() {
        publishAdapter = new BaseQuickAdapter<FindJobHistoryPublishJobBean.DataBean, BaseViewHolder>(R.layout.item_find_job_history_publish_job) {
            @Override
            protected void convert(BaseViewHolder helper, FindJobHistoryPublishJobBean.DataBean item) {
                TextView address = helper.itemView.findViewById(R.id.address);
                TextView title = helper.itemView.findViewById(R.id.title);
                TextView money = helper.itemView.findViewById(R.id.money);
                TextView msg = helper.itemView.findViewById(R.id.msg);
                RoundTextView down = helper.itemView.findViewById(R.id.down);
                RoundTextView top = helper.itemView.findViewById(R.id.top);
                RoundTextView del = helper.itemView.findViewById(R.id.del);
                CircleImageView refuse = helper.itemView.findViewById(R.id.refuse);
                address.setText(item.getCity());
                title.setText(item.getJob_name());
                if (item.isSalary_negotiable()) {//工资面议
                    money.setText("工资面议");
                } else {
                    // Here only the minimum's k is removed and none is appended: min "5k" with max
                    // "8k" shows "5-8k", while min "5" with max "8" shows "5-8".
                    money.setText(item.getMin_salary().replace("k", "") + "-" + item.getMax_salary());
                }
                // A non-empty failure reason alone marks the row as refused, whatever its status.
                if (item.getFailure_reason() != null && !item.getFailure_reason().isEmpty()) {//不同意
                    refuse.setVisibility(View.VISIBLE);
                    top.setVisibility(View.GONE);
                    down.setVisibility(View.GONE);
                    msg.setText(Html.fromHtml("<font color='#FE4C4C'>" + "原因：" + item.getFailure_reason() + "</font>"));
                } else {
                    // Status 3 without a reason takes the same refused layout as the branch above.
                    if (item.getStatus() == 3) {
                        refuse.setVisibility(View.VISIBLE);
                        top.setVisibility(View.GONE);
                        down.setVisibility(View.GONE);
                        msg.setText(Html.fromHtml("<font color='#FE4C4C'>" + "原因：" + item.getFailure_reason() + "</font>"));
                    } else {//同意
                        refuse.setVisibility(View.GONE);
                        msg.setText(Html.fromHtml("浏览量：" + item.getVisit()));
                        // Status 1 offers down, and any other status offers top, as in the
                        // applications list.
                        if (item.getStatus() == 1) {
                            top.setVisibility(View.GONE);
                            down.setVisibility(View.VISIBLE);
                        } else {
                            top.setVisibility(View.VISIBLE);
                            down.setVisibility(View.GONE);
                        }
                    }
                }
                // down, top and del mirror the application handlers but send recruit_id to the
                // recruit endpoints. On code 200 they set status 2, set status 1, or remove the
                // row.
                down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/disable_my_recruit")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("recruit_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                item.setStatus(2);
                                                publishAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/enable_my_recruit")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("recruit_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                item.setStatus(1);
                                                publishAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkGo.<String>post("https://api.example/api/partner/del_my_recruit")
                                .tag(this)
                                .params("token", SpUtils.getToken())
                                .params("recruit_id", item.getId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            toast(object.getString("msg"));
                                            if (200 == object.getInt("code")) {
                                                publishAdapter.remove(helper.getLayoutPosition());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
                // This local recyclerView shadows the activity field of the same name; inside this
                // row it means the nested tag list.
                RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
                // A new tag adapter and a horizontal LinearLayoutManager are created on every bind
                // and filled from getBenefits.
                BaseQuickAdapter<String, BaseViewHolder> boundaryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_publish_tag) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        RoundTextView tag = helper.itemView.findViewById(R.id.tag);
                        tag.setText(item);
                    }
                };
                recyclerView.setAdapter(boundaryAdapter);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                boundaryAdapter.setNewData(item.getBenefits());
                // Touches on the nested tag list are handled by that list rather than by the row,
                // so this handler opens the detail when the tags are tapped.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int childAdapterPosition = 0;
                        if (v.getId() != 0) {
                            // Only ACTION_UP while the tag list is idle counts as a tap; an up at
                            // the end of a horizontal drag, when the state is still dragging, is
                            // ignored.
                            if (event.getAction() == MotionEvent.ACTION_UP && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                // The row's position is taken from recyclerView1 and checked
                                // against publishJobs. A -1 for a detached row, or a position past
                                // the end of the list, opens nothing.
                                childAdapterPosition = FindJobHistoryActivity.this.recyclerView1.getChildAdapterPosition(helper.itemView);
                                if (childAdapterPosition >= 0 && childAdapterPosition < publishJobs.size()) {
                                    FindJobHistoryPublishJobBean.DataBean item = publishJobs.get(childAdapterPosition);
                                    toCooperationJobPublishDetailActivity(item.getId() + "");
                                }
                            }
                        }
                        // Returning false passes every event on to the tag list so it can still
                        // scroll.
                        return false;
                    }
                });
            }
        };
        // As in initFindJob, the request is queued before the adapter is attached.
        requestPublishJob();
        recyclerView1.setAdapter(publishAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        // Taps outside the tag list open the same detail screen by id.
        publishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindJobHistoryPublishJobBean.DataBean item = (FindJobHistoryPublishJobBean.DataBean) adapter.getData().get(position);
                toCooperationJobPublishDetailActivity(item.getId() + "");
            }
        });
    }

    /**
     * Opens the recruitment detail screen with the id as a string extra; both the item click and
     * the tag-list tap use it.
     */
    public void toCooperationJobPublishDetailActivity(String id) {
        Intent intent = new Intent(mContext, CooperationJobPublishDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }


    /**
     * Recruitment counterpart of requestFindJob, driving loadService2, publishAdapter, publishJobs
     * and smartRefresh1.
     */
    private void requestPublishJob() {
        OkGo.<FindJobHistoryPublishJobBean>post("https://api.example/api/partner/my_recruit_record")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<FindJobHistoryPublishJobBean>(FindJobHistoryPublishJobBean.class) {
                    @Override
                    public void onSuccess(Response<FindJobHistoryPublishJobBean> response) {
                        // loadService2 is assigned only in the publish tab click.
                        loadService2.showSuccess();
                        if (response.body() != null) {
                            if (200 == response.body().getCode()) {
                                if (response.body().getData() != null) {
                                    publishJobs = response.body().getData();
                                    publishAdapter.setNewData(publishJobs);
                                } else {
                                    loadService2.showCallback(EmptyCallback.class);
                                }
                            } else {
                                loadService2.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<FindJobHistoryPublishJobBean> response) {
                        super.onError(response);
                        loadService2.showCallback(EmptyCallback.class);
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        colseRefreshAndLoadMore1();
                    }
                });
    }


    /**
     * Handles the two tabs and the add button; the find_job and publish_job branches also rebuild
     * and refetch the chosen list.
     */
    @OnClick({R.id.find_job, R.id.publish_job, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_job:
                // The selected tab gets orange text and the tab_find_job_history bottom drawable;
                // the other gets dark grey text and tab_find_job_history2.
                findJob.setTextColor(Color.parseColor("#FD7903"));
                publishJob.setTextColor(Color.parseColor("#333333"));

                ViewUtils.setBottom(mContext, findJob, R.drawable.tab_find_job_history);
                ViewUtils.setBottom(mContext, publishJob, R.drawable.tab_find_job_history2);
                findJobP.setVisibility(View.VISIBLE);
                publishJobP.setVisibility(View.GONE);
                // Clicking the tab that is already active still rebuilds the adapter and
                // refetches.
                initFindJob();
                break;
            case R.id.publish_job:
                findJobP.setVisibility(View.GONE);
                publishJobP.setVisibility(View.VISIBLE);
                // Registered before initPublish so the request callbacks have a LoadService;
                // loadService1 is registered in onResume instead.
                if (loadService2 == null) {
                    loadService2 = LoadSir.getDefault().register(publishJobP, new Callback.OnReloadListener() {
                        @Override
                        public void onReload(View v) {
                        }
                    });
                }
                initPublish();

                findJob.setTextColor(Color.parseColor("#333333"));
                publishJob.setTextColor(Color.parseColor("#FD7903"));
                ViewUtils.setBottom(mContext, findJob, R.drawable.tab_find_job_history2);
                ViewUtils.setBottom(mContext, publishJob, R.drawable.tab_find_job_history);
                break;
            case R.id.img_add:
                // The add action depends on the visible tab. Applications go straight to
                // FindJobFindPublishActivity, while recruitment first goes through the
                // certification check.
                if (findJobP.getVisibility()== View.VISIBLE) {
                    toActivity(FindJobFindPublishActivity.class);
                } else {
                    requestStatus();
                }
                break;
        }
    }

    /**
     * Asks the server for the user's recruitment certification state and opens a screen based on
     * it; the screens for states 1 and 3 receive data.msg as TEXT.
     */
    private void requestStatus() {
        OkGo.<String>post("https://api.example/api/partner/check_recruit_auth")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // A non-200 code toasts the server msg and stops; optString returns an
                            // empty string rather than throwing when msg is absent.
                            if (200 != object.getInt("code")) {
                                toast(object.optString("msg"));
                                return;
                            }
                            // A missing data object, status key or msg key throws here and ends in
                            // the catch, so no screen opens.
                            int status = object.getJSONObject("data").getInt("status");
                            String msg = object.getJSONObject("data").getString("msg");
                            if (200 == object.getInt("code")) {
                                // 认证状态（0：未申请，1：申请中，2：通过，3：不通过）
                                switch (status){
                                    case 0:
                                        Intent intent=new Intent(mContext, FindJobJobPublishCertificationActivity.class);
                                        // Status 0 hands the whole raw response JSON to the
                                        // certification form as the data extra.
                                        intent.putExtra("data",response.body());
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        Intent intent2=new Intent(mContext, FindJobJobPublishCertificationingActivity.class);
                                        intent2.putExtra(ConstantHttp.TEXT,msg);
                                        startActivity(intent2);
                                        break;
                                    case 2:
                                        // Status 2 opens the publish form. Any status outside 0 to
                                        // 3 matches no case, and nothing opens.
                                        toActivity(FindJobJobPublishActivity.class);
                                        break;
                                    case 3:
                                        Intent intent3=new Intent(mContext, FindJobJobPublishCertificationFailedActivity.class);
                                        intent3.putExtra(ConstantHttp.TEXT,msg);
                                        startActivity(intent3);
                                        break;

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Closes both refresh and load-more on smartRefresh; the null check means a callback that
     * arrives when the view reference is null does nothing.
     */
    private void colseRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    private void colseRefreshAndLoadMore1() {
        if (smartRefresh1 != null) {
            smartRefresh1.finishLoadMore();
            smartRefresh1.finishRefresh();
        }
    }

    /**
     * Each LoadService is registered at most once, on its own tab container, and kept for the
     * activity's life.
     */
    private LoadService loadService1;
    private LoadService loadService2;

    /**
     * Empties the cached list and redraws it; this is skipped until initFindJob has built the
     * adapter.
     */
    private void clearListData1() {
        if (findJobAdapter != null) {
            findJobs.clear();
            findJobAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recruitment counterpart; emptying publishJobs also means a tag-list tap finds no row until
     * new data arrives.
     */
    private void clearListData2() {
        if (publishAdapter != null) {
            publishJobs.clear();
            publishAdapter.notifyDataSetChanged();
        }
    }
}
