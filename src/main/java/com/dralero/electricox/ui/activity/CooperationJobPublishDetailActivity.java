/*
 * Shows one cooperation job posting fetched from the server and lists similar postings, each of
 * which opens another copy of this screen. initData takes the posting id from the intent extra and
 * calls requestData. On a code-200 reply, the data replaces beanDetail and setData fills the
 * header views and a horizontal tag list, then builds the similar-jobs list through initPublish.
 * Later taps read beanDetail: the report button passes id on, and the apply button sends the
 * loaded detail's id to fetch an enterprise phone number, which it shows through getCallAlert.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationJobPublishDetailBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.AppManager;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

import org.json.JSONObject;

public class CooperationJobPublishDetailActivity extends BaseActivity {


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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recyclerView_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.apply)
    RoundTextView apply;
    /**
     * Posting id from the intent. It stays null when the extra is absent and is then sent to the
     * server and passed to the report screen unchanged.
     */
    String id;

    /**
     * Starts as an empty DataBean so code that runs before the reply has an object to call.
     * requestData replaces it with the server data.
     */
    CooperationJobPublishDetailBean.DataBean beanDetail = new CooperationJobPublishDetailBean.DataBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_job_publish_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after the super call, so the base class must have set the
        // layout and bound them by then.
        super.onCreate(savedInstanceState);
        // Registers each instance with AppManager. Similar jobs open new instances, so several
        // detail screens can be registered at once.
        AppManager.getAppManager().addActivity(this);
        setBackVisibily();
        setTitle("详情");
        ivTitleRight.setVisibility(View.GONE);
        // The text slot on the right of the title replaces the image slot and acts as the report
        // button handled in onViewClicked.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(Color.parseColor("#666666"));
        tvTitleRight.setText("举报");
    }

    @Override
    protected void initData() {
        // Reads the id only when the extra exists, but requests the data either way.
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.ID)) {
            id = getIntent().getStringExtra(ConstantHttp.ID);
        }
        requestData();
    }

    /**
     * Reads every value from beanDetail.getDetail() with no null checks. requestData calls this
     * inside a try, so an exception part-way leaves the views filled only up to that point.
     */
    private void setData() {
        title.setText(beanDetail.getDetail().getJob_title());
        if (beanDetail.getDetail().isSalary_negotiable()) {
            money.setText("工资面议");
        } else {
            // Builds the range from min with "k" removed and max as is. For example, min "5k" and
            // max "8k" give "5-8k".
            money.setText(
                    beanDetail.getDetail().getMin_salary().replace("k", "") + "-" + beanDetail.getDetail().getMax_salary());
        }
        address.setText(beanDetail.getDetail().getCity());
        position.setText(beanDetail.getDetail().getJob_name());
        time.setText(beanDetail.getDetail().getCreatetime());
        Glide.with(mContext).load(beanDetail.getDetail().getEnterprise_logo()).into(head);
        name.setText(beanDetail.getDetail().getEnterprise_name());
        content.setText(beanDetail.getDetail().getDescription());
        education.setText(beanDetail.getDetail().getEducation());

        // Shows one RoundTextView per tag string in a horizontal list. setNewData comes last,
        // after the adapter and layout manager are attached.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_publish_tag) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                RoundTextView roundTextView = (RoundTextView) holder.itemView.findViewById(R.id.tag);
                roundTextView.setText(s);
            }
        };
        recyclerViewTags.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTags.setLayoutManager(manager);
        adapter.setNewData(beanDetail.getDetail().getBenefits());

        // The similar-jobs list is built only after the detail views are filled, and from the same
        // reply.
        initPublish();

    }

    /**
     * Rebuilt on every setData call. The item click handler reads from whatever list this adapter
     * currently holds.
     */
    BaseQuickAdapter publishAdapter;

    private void initPublish() {
        // Each row sets its own texts and logo and creates a fresh tag adapter and layout manager.
        // A recycled row therefore replaces the tag list of the job it showed before.
        publishAdapter = new BaseQuickAdapter<CooperationJobPublishDetailBean.DataBean.SimilarBean, BaseViewHolder>(R.layout.item_job_publish) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationJobPublishDetailBean.DataBean.SimilarBean bean) {
                TextView address = (TextView) helper.itemView.findViewById(R.id.address);
                TextView title = (TextView) helper.itemView.findViewById(R.id.title);
                TextView money = (TextView) helper.itemView.findViewById(R.id.money);
                RecyclerView recyclerView = (RecyclerView) helper.itemView.findViewById(R.id.recyclerView);
                CircleImageView logo = (CircleImageView) helper.itemView.findViewById(R.id.logo);
                TextView company = (TextView) helper.itemView.findViewById(R.id.company);
                address.setText(bean.getCity());
                title.setText(bean.getJob_name());
                if (bean.isSalary_negotiable()) {
                    money.setText("工资面议");
                } else {
                    money.setText(bean.getMin_salary().replace("k", "") + "-" + bean.getMax_salary());
                }
                company.setText(bean.getEnterprise_name());
                Glide.with(mContext).load(bean.getEnterprise_logo()).into(logo);

                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_publish_tag) {
                    @Override
                    protected void convert(BaseViewHolder holder, String s) {
                        RoundTextView roundTextView = (RoundTextView) holder.itemView.findViewById(R.id.tag);
                        roundTextView.setText(s);
                    }
                };
                recyclerView.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                adapter.setNewData(bean.getBenefits());

                // A tap on the tag list opens the job of the row it sits in
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() != 0) {
                            // Returning false leaves the gesture to the nested list. A finger-up
                            // that ends a scroll of the tags does not open the entry.
                            if (event.getAction() == MotionEvent.ACTION_UP
                                    && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                // This is the row's position in the outer similar-jobs list, not
                                // in the tag list. It is used as an index into
                                // beanDetail.getSimilar(), the same list given to publishAdapter.
                                int p = CooperationJobPublishDetailActivity.this.recyclerView.getChildAdapterPosition(helper.itemView);
                                CooperationJobPublishDetailBean.DataBean.SimilarBean bean1 = beanDetail.getSimilar().get(p);
                                toCooperationJobPublishDetailActivity(bean1.getId() + "");
                            }
                        }
                        return false;
                    }
                });

                // The divider is made visible on every row.
                helper.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
        };

        recyclerView.setAdapter(publishAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        // Taps on a row outside its tag list arrive here. The position indexes the adapter's data,
        // which is the list passed to setNewData below.
        publishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperationJobPublishDetailBean.DataBean.SimilarBean bean = (CooperationJobPublishDetailBean.DataBean.SimilarBean) adapter.getData().get(position);
                toCooperationJobPublishDetailActivity(bean.getId() + "");
            }
        });

        publishAdapter.setNewData(beanDetail.getSimilar());
    }

    /**
     * Opens a new detail screen for the given id on top of the current one. Callers turn the
     * numeric id into a string with + "".
     */
    public void toCooperationJobPublishDetailActivity(String id) {
        Intent intent = new Intent(mContext, CooperationJobPublishDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    private void requestData() {
        // Posts the token and the id. tag(this) marks the request with this activity so OkGo can
        // find or cancel it by that tag, and JsonCallBack parses the body into
        // CooperationJobPublishDetailBean.
        OkGo.<CooperationJobPublishDetailBean>post("https://backend.example/api/partner/recruit_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params(ConstantHttp.ID, id)
                .execute(new JsonCallBack<CooperationJobPublishDetailBean>(CooperationJobPublishDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationJobPublishDetailBean> response) {
                        // Only a non-null body with code 200 and non-null data updates the screen.
                        // Any other reply leaves it unchanged and shows nothing.
                        if (response.body() != null && 200 == response.body().getCode()) {
                            if (response.body().getData() != null) {
                                beanDetail = response.body().getData();
                                try {
                                    setData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Both ids share one handler and are told apart by view id. The report branch opens the report
     * screen with the same posting id this screen was opened with.
     */
    @OnClick({R.id.tvTitleRight, R.id.apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitleRight:
                Intent intent = new Intent(mContext, CooperationJobPublishDetailReportActivity.class);
                intent.putExtra(ConstantHttp.ID, id);
                startActivity(intent);
                break;
            case R.id.apply:
                getEnterprisePhone();
                break;
        }
    }

    @Override
    protected void setListener() {

    }


    /**
     * Sends the loaded detail's id, not the intent id. Without a loaded detail there is no id to
     * send, so the tap does nothing.
     */
    private void getEnterprisePhone() {
        if (beanDetail.getDetail() == null) {
            return;
        }
        OkGo.<String>post("https://backend.example/api/partner/contact_enterprise")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("id", beanDetail.getDetail().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed by hand. Code 200 leads to data.tel being shown in
                        // the getCallAlert dialog, and any other code shows the msg text as a
                        // toast. A malformed body or a missing key is caught and printed.
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                String tel = dataJson.getString("tel");
                                AlertViewFactory.getInstance().getCallAlert(mContext, tel).show();

                            } else {
                                toast(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
