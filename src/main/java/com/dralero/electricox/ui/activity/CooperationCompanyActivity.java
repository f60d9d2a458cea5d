/*
 * Lists partner companies in a four-column grid under a banner image, loaded from one server
 * request. Tapping a company opens a detail screen, and the cooperation button opens an apply
 * form. initData sends the list request first and then sets up the banner and the adapter; the
 * reply arrives later by callback, after findJobAdapter exists, and fills both. Tapping an item
 * sends a second request with the item's id and passes the returned name and description to
 * CooperationHomeBannerDetailActivity. setListener uses findJobAdapter, so it relies on
 * initSchoolList having already run.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class CooperationCompanyActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<CooperationSchoolCompanyBean.DataBean.ListBean> schoolS = new ArrayList<>();
    /**
     * Starts as an empty object, so it is never null before the list reply replaces it.
     */
    CooperationSchoolCompanyBean.DataBean dataBean = new CooperationSchoolCompanyBean.DataBean();
    BaseQuickAdapter findJobAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle("合作企业");
    }




    @Override
    protected void initData() {
        // The request is only queued here; its callback runs after initSchoolList has created
        // findJobAdapter, which the callback writes into.
        request();
        initBanner();
        initSchoolList();
    }





    private void request() {
        OkGo.<CooperationSchoolCompanyBean>post("https://shop.example/api/partner/enterprise_list")
                .tag(this).params("token",SpUtils.getToken())
                .execute(new JsonCallBack<CooperationSchoolCompanyBean>(CooperationSchoolCompanyBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationSchoolCompanyBean> response) {
                        // Nothing changes unless a body was parsed and its code is 200.
                        if (response.body()!=null&&200 == response.body().getCode()){
                            dataBean = response.body().getData();
                            // The reply carries a single banner URL, so the banner gets a one-item
                            // list.
                            List<String> banners = new ArrayList<>();
                            banners.add(dataBean.getBanner());
                            banner.setAdapter(new ImageAdapter(banners));
                            findJobAdapter.setNewData(dataBean.getList());
                        }
                    }
                });
    }

    private void initBanner() {
        //初始化banner

        banner.setIndicator(new CircleIndicator(mContext));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        //设置指示器边距
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)));
    }

    private void initSchoolList() {
        //合作企业列表
        findJobAdapter = new BaseQuickAdapter<CooperationSchoolCompanyBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_cooperation_companyl) {
            @Override
            protected void convert(BaseViewHolder helper, CooperationSchoolCompanyBean.DataBean.ListBean item) {
                // Views are found on the item view each time a row is bound, and the logo URL is
                // loaded by Glide into the round image.
                CircleImageView logo = helper.itemView.findViewById(R.id.logo);
                TextView name = helper.itemView.findViewById(R.id.name);
                name.setText(item.getName());
                Glide.with(mContext).load(item.getLogo()).into(logo);
            }
        };
        recyclerView.setAdapter(findJobAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
    }

    @Override
    protected void setListener() {
        findJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's current data at the clicked position, so it
                // matches the list last set by the reply.
                CooperationSchoolCompanyBean.DataBean.ListBean item = (CooperationSchoolCompanyBean.DataBean.ListBean) adapter.getData().get(position);
                requestDetail(item.getId());
            }
        });
    }

    private void requestDetail(int id) {
        OkGo.<CooperationSchoolOrCompanyDetailBean>post("https://shop.example/api/partner/enterprise_detail")
                .tag(this).params("token",SpUtils.getToken())
                .params("id",id)
                .execute(new JsonCallBack<CooperationSchoolOrCompanyDetailBean>(CooperationSchoolOrCompanyDetailBean.class) {
                    @Override
                    public void onSuccess(Response<CooperationSchoolOrCompanyDetailBean> response) {
                        if (response.body() != null && 200 == response.body().getCode()) {
                            // Only the detail's name and description are passed on, and the screen
                            // opens only when the reply's code is 200.
                            CooperationHomeBannerDetailActivity.start(mContext,response.body().getData().getName(),response.body().getData().getDescription());
                        }
                    }
                });
    }


    @OnClick({R.id.cooperation})
    public void onViewClicked(View view) {
        // The switch has a single case because the cooperation button is the only id bound to this
        // method.
        switch (view.getId()) {
            case R.id.cooperation:
                toActivity(CooperationCompanyApplyActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_company;
    }


    /**
     * Banner pages that each show one image URL filling the banner.
     */
    public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {


        public ImageAdapter(List<String> mDatas) {
            super(mDatas);
        }

        //此方法用于初始化BannerViewHolder  可根据viewType的不同而设置不同的布局样式
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

            // Each page is a plain ImageView sized to fill the banner and center-cropped, so
            // images of any ratio cover it without distortion.
            ImageView imageView = new ImageView(parent.getContext());
            //宽高设置为match_parent
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            //加载图片
            ImageView imageView = holder.imageView;
            // The URL is loaded by Glide using the activity's context.
            Glide.with(mContext).load( data).into(imageView);

        }

        /**
         * Holds the page's ImageView so onBindView can reach it without a lookup.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }


}
