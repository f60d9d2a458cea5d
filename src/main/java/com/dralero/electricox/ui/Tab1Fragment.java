/*
 * Builds the home tab from four server lists. initData sets up the module and lesson grids, then
 * sends four POST requests. Each callback fills only its own view, and only when the body is
 * present, its code is 200 and its data is non-null, so a failed or empty reply leaves that view
 * unchanged. setListener attaches taps to adapters that initData creates, so initData must run
 * first. Taps start other screens with extras, except the module at position 1, which is handed to
 * the host through OnCourseItemClickListener.
 */
package com.dralero.electricox.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseFragment;
import com.dralero.electricox.bean.CourseFilterBean;
import com.dralero.electricox.bean.CourseGoodLessonBean;
import com.dralero.electricox.bean.HomeBannerBean;
import com.dralero.electricox.bean.HomeModuleBean;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.constant.Urls;
import com.dralero.electricox.ui.activity.CooperationHomeSchoolCompanyActivity;
import com.dralero.electricox.ui.activity.CourseActivity;
import com.dralero.electricox.ui.activity.CourseDetailActivity;
import com.dralero.electricox.ui.activity.CourseMoreGoodLessonActivity;
import com.dralero.electricox.ui.activity.CourseOfflineActivity;
import com.dralero.electricox.ui.activity.CourseServiceInfoActivity2;
import com.dralero.electricox.ui.activity.CourseServiceInfoCommActivity;
import com.dralero.electricox.ui.activity.SearchActivity;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.List;

/**
 * 首页: search box, banners, the entry modules, the course categories and the first page of the
 * recommended lessons. The module at position 1 switches to the video tab through
 * OnCourseItemClickListener; every other module opens the course list with its position as TYPE.
 */
public class Tab1Fragment extends BaseFragment {

    /**
     * Filled by ButterKnife from fm_tab1's ids. The three entry texts handled in setListener are
     * not bound here.
     */
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvModule)
    RecyclerView rvModule;
    @BindView(R.id.llCate)
    LinearLayout llCate;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by loadModuleList. A click position is the index into the server's list, and it
     * becomes the TYPE extra.
     */
    private BaseQuickAdapter<HomeModuleBean.DataBean, BaseViewHolder> moduleAdapter;
    /**
     * Filled with page 1 from loadGoodLesson; each cell is drawn by upDateGoodLessonItemData.
     */
    private BaseQuickAdapter<CourseGoodLessonBean.DataBean.ListBean, BaseViewHolder> goodLessonAdapter;
    /**
     * May stay null. A tap on module 1 then does nothing.
     */
    private OnCourseItemClickListener onCourseItemClickListener;

    /**
     * Told when the home asks for the video tab.
     */
    public interface OnCourseItemClickListener {
        void onItemClListener();
    }

    /**
     * The listener is read at tap time, so it can be set before or after initData.
     */
    public void setOnCourseItemClickListener(OnCourseItemClickListener onCourseItemClickListener) {
        this.onCourseItemClickListener = onCourseItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab1;
    }

    @Override
    protected void initData() {
        // The indicator is set before any pages exist. loadBannerList gives the banner its adapter
        // later.
        banner.setIndicator(new CircleIndicator(mContext));

        // Four columns. Nested scrolling is off so this grid does not take part in a scrolling
        // parent's nested scrolling.
        rvModule.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvModule.setNestedScrollingEnabled(false);
        moduleAdapter = new BaseQuickAdapter<HomeModuleBean.DataBean, BaseViewHolder>(R.layout.item_fm_tab1_module) {
            @Override
            protected void convert(BaseViewHolder helper, HomeModuleBean.DataBean item) {
                // An empty title is written as "", so a recycled cell never keeps the previous
                // module's text.
                helper.setText(R.id.tv1, StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                if (StringUtils.isNotEmpty(item.getImage())) {
                    Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv));
                }
            }
        };
        rvModule.setAdapter(moduleAdapter);

        // Two columns, with the item layout of the recommended lessons page.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setNestedScrollingEnabled(false);
        goodLessonAdapter = new BaseQuickAdapter<CourseGoodLessonBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_fm_tab1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseGoodLessonBean.DataBean.ListBean item) {
                upDateGoodLessonItemData(helper, item);
            }
        };
        recyclerView.setAdapter(goodLessonAdapter);

        // The four requests run independently and may finish in any order. None of them depends on
        // another.
        loadBannerList();
        loadModuleList();
        loadCourseCates();
        loadGoodLesson();
    }

    @Override
    protected void setListener() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(SearchActivity.class);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(CourseMoreGoodLessonActivity.class);
            }
        });
        // These three entries have no bound field, so they are looked up from the root view.
        mRootView.findViewById(R.id.tvCooperation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(CooperationHomeSchoolCompanyActivity.class);
            }
        });
        mRootView.findViewById(R.id.tvOfflineCourse).setOnClickListener(v -> toActivity(CourseOfflineActivity.class));
        mRootView.findViewById(R.id.tvForum).setOnClickListener(v -> toActivity(CourseServiceInfoCommActivity.class));
        mRootView.findViewById(R.id.tvRepairData).setOnClickListener(v -> toActivity(CourseServiceInfoActivity2.class));
        moduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1 is reserved for switching tabs. Any other position, for example 3,
                // starts CourseActivity with TYPE 3, so the meaning of TYPE follows the order of
                // the server's list.
                if (position == 1) {
                    if (onCourseItemClickListener != null) {
                        onCourseItemClickListener.onItemClListener();
                    }
                } else {
                    Intent intent = new Intent(mContext, CourseActivity.class);
                    intent.putExtra(ConstantHttp.TYPE, position);
                    startActivity(intent);
                }
            }
        });
        goodLessonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's live data, which loadGoodLesson replaces.
                CourseGoodLessonBean.DataBean.ListBean itemData = (CourseGoodLessonBean.DataBean.ListBean) adapter.getData().get(position);
                // type must be a numeric string ("1" free, "2" paid) for Integer.valueOf to
                // succeed.
                jumpToCourseDetailPage(itemData.getId(), Integer.valueOf(itemData.getType()), itemData.getCourse_image());
            }
        });
    }

    /**
     * Fills one lesson cell: name, viewer count, paid or free label, and cover.
     */
    private void upDateGoodLessonItemData(BaseViewHolder helper, CourseGoodLessonBean.DataBean.ListBean item) {
        helper.setText(R.id.tv1, StringUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        // A count of 12 shows "12人观看"; a value EmptyUtils treats as empty shows just "观看".
        helper.setText(R.id.tv2, EmptyUtils.isEmpty(item.getGrand_num()) ? "观看" : item.getGrand_num() + "人观看");
        //type 1免费 2付费
        if ("2".equals(item.getType())) {
            // Only the exact string "2" shows 收费. A null or any other type shows 免费.
            helper.setText(R.id.tv3, "收费");
        } else {
            helper.setText(R.id.tv3, "免费");
        }
        RoundedImageView riv = helper.findView(R.id.riv);
        if (StringUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(mContext).load(item.getCourse_image()).into(riv);
        } else {
            // Clearing cancels any pending load and blanks the recycled view, so no earlier cover
            // lingers.
            Glide.with(mContext).clear(riv);
        }
    }

    /**
     * The id, the numeric course type and the cover URL travel as ID, COURSETYPE and URL extras.
     */
    private void jumpToCourseDetailPage(int itemId, int courseType, String courseImg) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, itemId);
        intent.putExtra(ConstantHttp.COURSETYPE, courseType);
        intent.putExtra(ConstantHttp.URL, courseImg);
        startActivity(intent);
    }

    private void loadBannerList() {
        // Tagged with this fragment, the key OkGo uses to cancel a group of requests together.
        OkGo.<HomeBannerBean>post(Urls.HOME_BANNER_LIST)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<HomeBannerBean>(HomeBannerBean.class) {
                    @Override
                    public void onSuccess(Response<HomeBannerBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            // Each successful load replaces the banner's adapter with a new one
                            // built on the new list.
                            banner.setAdapter(new ImageAdapter(response.body().getData()));
                        }
                    }
                });
    }

    private void loadModuleList() {
        OkGo.<HomeModuleBean>post(Urls.HOME_MODULE_LIST)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<HomeModuleBean>(HomeModuleBean.class) {
                    @Override
                    public void onSuccess(Response<HomeModuleBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            // setNewData replaces the whole module list, not appending to it.
                            moduleAdapter.setNewData(response.body().getData());
                        }
                    }
                });
    }

    /**
     * One text view per category, each opening the course list of that category.
     */
    private void loadCourseCates() {
        OkGo.<CourseFilterBean>post(Urls.HOME_COURSE_CLASSES_LIST)
                .tag(this)
                .params("token", SpUtils.getToken())
                .execute(new JsonCallBack<CourseFilterBean>(CourseFilterBean.class) {
                    @Override
                    public void onSuccess(Response<CourseFilterBean> response) {
                        if (response.body() != null && 200 == response.body().getCode() && response.body().getData() != null) {
                            // Cleared first so a repeated load does not show each category twice.
                            llCate.removeAllViews();
                            // dataBean is final so each click listener keeps its own category. A
                            // tap sends its id as "CATE", not TYPE.
                            for (final CourseFilterBean.DataBean dataBean : response.body().getData()) {
                                // Inflated with no parent, so addView gives each text the layout's
                                // default parameters.
                                TextView textView = (TextView) View.inflate(mContext, R.layout.fm_tab1_textview, null);
                                textView.setText(dataBean.getClassify());
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, CourseActivity.class);
                                        intent.putExtra("CATE", dataBean.getId());
                                        startActivity(intent);
                                    }
                                });
                                llCate.addView(textView);
                            }
                        }
                    }
                });
    }

    private void loadGoodLesson() {
        // Asks only for page 1, and unlike the other three requests it sends no token.
        OkGo.<CourseGoodLessonBean>post(Urls.COURSEGOODLESSONRECOMMEND)
                .tag(this)
                .params(ConstantHttp.PAGE, 1)
                .execute(new JsonCallBack<CourseGoodLessonBean>(CourseGoodLessonBean.class) {
                    @Override
                    public void onSuccess(Response<CourseGoodLessonBean> response) {
                        // The nested list must also be non-null before it replaces the lessons.
                        if (response.body() != null && 200 == response.body().getCode()
                                && response.body().getData() != null && response.body().getData().getList() != null) {
                            goodLessonAdapter.setNewData(response.body().getData().getList());
                        }
                    }
                });
    }

    /**
     * Banner pages: one rounded image each.
     */
    public class ImageAdapter extends BannerAdapter<HomeBannerBean.DataBean, ImageAdapter.BannerViewHolder> {

        /**
         * The banner gets the response's list as its pages.
         */
        public ImageAdapter(List<HomeBannerBean.DataBean> data) {
            super(data);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each holder gets a fresh rounded image that fills the page and is cropped to its
            // centre.
            RoundedImageView imageView = new RoundedImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, HomeBannerBean.DataBean data, int position, int size) {
            // The corner radius is applied again on each bind, before the image loads.
            holder.imageView.setCornerRadius(10);
            Glide.with(mContext).load(data.getImage()).into(holder.imageView);
        }

        /**
         * Keeps the image view so binding needs no lookup.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            private RoundedImageView imageView;

            public BannerViewHolder(RoundedImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }
}
