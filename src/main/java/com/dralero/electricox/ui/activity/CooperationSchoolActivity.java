/*
 * Shows the partner-school page, with one banner image and a list of schools. initData starts the
 * school_list request and then builds the banner and the list adapter. The response fills both the
 * banner and the adapter. Tapping a school requests its detail and opens WebView2Activity with the
 * school's name and description. The cooperation button opens the apply form.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CooperationSchoolCompanyBean;
import com.dralero.electricox.bean.CooperationSchoolOrCompanyDetailBean;
import com.dralero.electricox.im.adapter.BaseQuickAdapter;
import com.dralero.electricox.im.adapter.BaseViewHolder;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.sp.SpUtils;
import com.dralero.electricox.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CooperationSchoolActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Starts as an empty bean and is replaced by the response data on code 200.
     */
    CooperationSchoolCompanyBean.DataBean dataBean = new CooperationSchoolCompanyBean.DataBean();

    List<CooperationSchoolCompanyBean.DataBean.ListBean> schoolS = new ArrayList<>();

    /**
     * Created in initSchoolList and used by the request callback and setListener, so both depend
     * on initSchoolList having run.
     */
    BaseQuickAdapter findJobAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("合作院校");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_school;
    }

    @Override
    protected void initData() {
        // The request is started before the adapter exists. This works because the response
        // arrives asynchronously, after initData has returned and findJobAdapter has been
        // assigned.
        request();
        initBanner();
        initSchoolList();
    }

    private void request() {
        OkGo.<CooperationSchoolCompanyBean>post("https://api-host.example/api/partner/school_list")
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CooperationSchoolCompanyBean>(CooperationSchoolCompanyBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationSchoolCompanyBean> response) {
                        // A body that could not be parsed into the bean ends here silently,
                        // leaving the banner and list empty.
                        if (response.body() == null) return;
                        if (200 == response.body().getCode()) {
                            dataBean = response.body().getData();
                            // The banner gets a list holding exactly one URL, the data's banner
                            // field.
                            List<String> images = new ArrayList<>();
                            images.add(dataBean.getBanner());
                            banner.setAdapter(new ImageAdapter(images));
                            // Replaces any previous rows with the server list.
                            findJobAdapter.setNewData(dataBean.getList());
                        }
                    }
                });
    }

    private void initBanner() {
        // Only sets up the indicator's look and position. The images are set later by the request
        // callback.
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
    }

    private void initSchoolList() {
        findJobAdapter = new BaseQuickAdapter<CooperationSchoolCompanyBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_cooperation_school) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationSchoolCompanyBean.DataBean.ListBean item) {
                CircleImageView logoImageView = helper.itemView.findViewById(R.id.logo);
                TextView nameTextView = helper.itemView.findViewById(R.id.name);
                ImageView goImageView = helper.itemView.findViewById(R.id.go);
                View lineView = helper.itemView.findViewById(R.id.line);
                nameTextView.setText(item.getName());
                Glide.with(mContext).load(item.getLogo()).into(logoImageView);
                // hide the divider below the last item
                if (helper.getLayoutPosition() != getData().size() - 1) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.INVISIBLE);
                }
            }
        };
        recyclerView.setAdapter(findJobAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    protected void setListener() {
        findJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it reads the id of the row
                // that was tapped.
                int id = ((CooperationSchoolCompanyBean.DataBean.ListBean) adapter.getData().get(position)).getId();
                requestDetail(id);
            }
        });
    }

    private void requestDetail(int id) {
        // Each tap sends a new request. A non-200 code or a null body does nothing, so the tap
        // then has no visible effect.
        OkGo.<CooperationSchoolOrCompanyDetailBean>post("https://api-host.example/api/partner/school_detail")
                .tag(this)
                .params("token", SpUtils.getToken())
                .params("id", id)
                .execute(new JsonCallBack<CooperationSchoolOrCompanyDetailBean>(CooperationSchoolOrCompanyDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationSchoolOrCompanyDetailBean> response) {
                        if (response.body()==null)return;
                        if (200 == response.body().getCode()) {
                            // The detail's description is passed on as page content, titled with
                            // the detail's name.
                            WebView2Activity.start(mContext, response.body().getData().getName(), response.body().getData().getDescription());
                        }
                    }
                });
    }

    @OnClick(R.id.cooperation)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cooperation) {
            toActivity(CooperationSchoolApplyActivity.class);
        }
    }


    /**
     * Banner adapter that shows each URL string as a full-size, center-cropped image.
     */
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<String> data) {
            //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
            super(data);
        }

        //重写这个函数，重写之后就不要重写onCreateViewHolder和onBindViewHolder函数了
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            ImageView imageView = holder.imageView;
            // Uses the activity's context, so Glide ties the image loads to the activity's
            // lifecycle.
            Glide.with(mContext).load(data).into(imageView);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }
}
