/*
 * Reads the post id and an optional TYPE flag from the launching intent and posts them with the
 * login token to Urls.PARTNER_JOB_APPLY_DETAIL. The header, seeker and description views are then
 * filled from the response. The response bean replaces beanDetail, which feeds both setData and
 * the contact button, so the button does something only after a load that brought a detail.
 * Certificate URLs go into a three-column image grid, and similar posts into a vertical list whose
 * rows reopen this screen by id.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationJobFindDetailBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;
import com.dralero.electricox.widget.alertview.AlertViewFactory;

/**
 * Shows one job-seeker post chosen by id: the wanted job, pay, experience, the seeker, the
 * description with certificate images, and similar posts, each opening a new instance of this
 * screen. The contact button calls the seeker; it is hidden when the post is the user's own
 * (TYPE "1", from the job-seeking history).
 */
public class CooperationJobFindDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.apply)
    RoundTextView apply;
    /**
     * Post id from the intent; stays null when the intent carries no ID extra.
     */
    String id;

    /**
     * Holds a freshly constructed bean until a successful response replaces it as a whole.
     */
    CooperationJobFindDetailBean.DataBean beanDetail = new CooperationJobFindDetailBean.DataBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_job_find_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("详情");
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().hasExtra(ConstantHttp.ID)) {
            id = getIntent().getStringExtra(ConstantHttp.ID);
        }
        // Only the exact string "1" hides the contact button; a missing TYPE extra leaves it
        // visible.
        if ("1".equals(getIntent().getStringExtra(ConstantHttp.TYPE))) {
            apply.setVisibility(View.GONE);
        }
        requestData();
    }

    @Override
    protected void setListener() {

    }

    private void requestData() {
        // Tagged with this activity so its requests can be cancelled by tag; the token is read
        // from SpUtils on each call.
        OkGo.<CooperationJobFindDetailBean>post(Urls.PARTNER_JOB_APPLY_DETAIL)
                .tag(this)
                .params("token", SpUtils.getToken())
                .params(ConstantHttp.ID, id)
                .execute(new JsonCallBack<CooperationJobFindDetailBean>(CooperationJobFindDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationJobFindDetailBean> response) {
                        // A null body, a code other than 200 or null data each leave beanDetail
                        // and the views untouched, with no message to the user.
                        if (response.body() != null && 200 == response.body().getCode()) {
                            if (response.body().getData() != null) {
                                beanDetail = response.body().getData();
                                // An exception while filling views is printed and swallowed.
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

    private void setData() {
        // The detail and the strings it formats are used directly. A null detail or salary string
        // throws into the try in onSuccess, and the views stay filled only up to that point.
        CooperationJobFindDetailBean.DataBean.DetailBean detail = beanDetail.getDetail();
        title.setText(detail.getJob_name());
        if (detail.isSalary_negotiable()) {
            money.setText("工资面议");
        } else {
            // Only the minimum loses its "k": min "5k" and max "8k" give "5-8k", keeping a single
            // unit at the end.
            money.setText(detail.getMin_salary().replace("k", "") + "-" + detail.getMax_salary());
        }
        // "年" is stripped and then appended, so both "3" and "3年" render as "3年".
        year.setText(detail.getWorking_years().replace("年", "") + "年");
        type.setText(detail.getJob_type());
        address.setText(detail.getCity());
        position.setText(detail.getJob_title());
        time.setText(detail.getCreatetime());
        Glide.with(mContext).load(detail.getAvatar()).into(head);
        name.setText(detail.getContact_name());
        content.setText(detail.getDescription());

        // A new adapter is built on each load; each row loads its certificate URL through Glide.
        BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cooperation_job_find_detail_img) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                ImageView img = holder.itemView.findViewById(R.id.img);
                Glide.with(mContext).load(url).into(img);
            }
        };
        recyclerViewImg.setAdapter(imgAdapter);
        // Three images per row.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter.setNewData(detail.getCertificate());

        initSimilar();
    }

    private void initSimilar() {
        // Formats each similar post the way setData formats the main one; the row-view locals
        // shadow the activity's fields of the same names.
        BaseQuickAdapter<CooperationJobFindDetailBean.DataBean.SimilarBean, BaseViewHolder> similarAdapter = new BaseQuickAdapter<CooperationJobFindDetailBean.DataBean.SimilarBean, BaseViewHolder>(R.layout.item_cooperation_job_find) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationJobFindDetailBean.DataBean.SimilarBean bean) {
                TextView title = helper.itemView.findViewById(R.id.title);
                TextView money = helper.itemView.findViewById(R.id.money);
                TextView year = helper.itemView.findViewById(R.id.year);
                TextView type = helper.itemView.findViewById(R.id.type);
                TextView address = helper.itemView.findViewById(R.id.address);
                TextView time = helper.itemView.findViewById(R.id.time);
                title.setText(bean.getJob_name());
                if (bean.isSalary_negotiable()) {
                    money.setText("工资面议");
                } else {
                    money.setText(bean.getMin_salary().replace("k", "") + "-" + bean.getMax_salary());
                }
                year.setText(bean.getWorking_years().replace("年", "") + "年");
                type.setText(bean.getJob_type());
                address.setText(bean.getCity());
                time.setText(bean.getCreatetime());
                // The divider inside the row layout is shown for every similar row.
                helper.itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
        };
        recyclerView.setAdapter(similarAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        similarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read back from the adapter's data at the clicked position; +
                // "" turns the id into the String extra this screen reads.
                CooperationJobFindDetailBean.DataBean.SimilarBean bean = (CooperationJobFindDetailBean.DataBean.SimilarBean) adapter.getData().get(position);
                toCooperationJobFindDetailActivity(bean.getId() + "");
            }
        });
        similarAdapter.setNewData(beanDetail.getSimilar());
    }

    /**
     * Every call starts a new instance, so browsing through similar posts stacks screens.
     */
    public void toCooperationJobFindDetailActivity(String id) {
        Intent intent = new Intent(mContext, CooperationJobFindDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    @OnClick(R.id.apply)
    public void onViewClicked(View view) {
        // Returns silently when the loaded bean has no detail; otherwise shows a call dialog for
        // the seeker's contact phone.
        if (beanDetail.getDetail() == null) {
            return;
        }
        AlertViewFactory.getInstance().getCallAlert(mContext, beanDetail.getDetail().getContact_phone()).show();
    }
}
