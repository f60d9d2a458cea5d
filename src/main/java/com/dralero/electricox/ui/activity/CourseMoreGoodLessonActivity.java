/*
 * Shows a paged two-column grid of recommended lessons fetched from the server. It supports
 * pull-to-refresh and load-more, and a LoadSir wrapper switches the content area between success,
 * empty and error views. initData registers that wrapper, builds the adapter and requests the
 * first page. onRefresh, onLoadMore and the reload handler each set page and refresh before
 * calling loadMoreGoodLesson, whose callback closes the matching animation and appends the rows.
 * isHaveNext compares page with the page count derived from totalnum, and tapping a cell opens
 * CourseDetailActivity with that lesson's id, type and image.
 */
package com.dralero.electricox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.CourseGoodLessonBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.callback.ErrorCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;

import java.util.ArrayList;

public class CourseMoreGoodLessonActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivTitleLeftBack)
    ImageView ivTitleLeftBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Raw-typed adapter whose rows are CourseGoodLessonBean.DataBean.ListBean items; the click
     * handler casts them back to that type.
     */
    private BaseQuickAdapter moreGoodLessonAdapter;
    private LoadService loadService;
    /**
     * One-based page number sent with each request; load-more raises it, while refresh and reload
     * reset it to 1.
     */
    private int page = 1;
    /**
     * Page size used only to work out the page count in isHaveNext; it is not sent with the
     * request.
     */
    private final int pagenum = 10;
    /**
     * Total item count taken from the last successful non-empty response; it stays 0 until then,
     * so isHaveNext returns false before the first page arrives.
     */
    private int totalnum;
    /**
     * 0 when the pending request came from the first load or a refresh, 1 when it came from
     * load-more; the callbacks read it to close the matching SmartRefreshLayout animation.
     */
    private int refresh = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_more_good_lesson;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_more_good_lesson_title));
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Wraps llContent so LoadSir can swap in the empty or error view; tapping those views
        // restarts from page 1 with an emptied list, so the refetched rows do not land after old
        // ones.
        loadService = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                if (moreGoodLessonAdapter != null) {
                    moreGoodLessonAdapter.setNewData(new ArrayList<CourseGoodLessonBean.DataBean.ListBean>());
                }
                loadMoreGoodLesson();
            }
        });
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setNestedScrollingEnabled(false);
        // Each cell is inflated from item_fragment_fm_tab1 and filled by upDateGoodLessonItemData.
        moreGoodLessonAdapter = new BaseQuickAdapter<CourseGoodLessonBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_fragment_fm_tab1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseGoodLessonBean.DataBean.ListBean item) {
                upDateGoodLessonItemData(helper, item);
            }
        };
        recyclerView.setAdapter(moreGoodLessonAdapter);
        // The first request runs with page 1 and refresh 0, so its callback closes the refresh
        // animation.
        loadMoreGoodLesson();
    }

    @Override
    protected void setListener() {
        // The click listener is attached only if the adapter already exists, so this depends on
        // initData having run before setListener.
        if (moreGoodLessonAdapter != null) {
            moreGoodLessonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseGoodLessonBean.DataBean.ListBean itemData = (CourseGoodLessonBean.DataBean.ListBean) adapter.getData().get(position);
                    // type holds a numeric string; it is parsed here to the int course type the
                    // detail screen receives.
                    jumpToCourseDetailPage(itemData.getId(), Integer.valueOf(itemData.getType()), itemData.getCourse_image());
                }
            });
        }
    }

    private void upDateGoodLessonItemData(BaseViewHolder helper, CourseGoodLessonBean.DataBean.ListBean item) {
        helper.setText(R.id.tv1, StringUtils.isEmpty(item.getCourse_name()) ? "" : item.getCourse_name());
        // Shows the bare label when the view count is empty; otherwise the count is prefixed, e.g.
        // 35 becomes "35人观看".
        helper.setText(R.id.tv2, EmptyUtils.isEmpty(item.getGrand_num()) ? "观看" : item.getGrand_num() + "人观看");
        //type 1免费 2付费
        switch (item.getType()) {
            case "1":
                helper.setText(R.id.tv3, "免费");
                break;
            case "2":
                helper.setText(R.id.tv3, "收费");
                break;
            // Any type other than "1" or "2" gets the same label as "1".
            default:
                helper.setText(R.id.tv3, "免费");
                break;
        }
        RoundedImageView riv = helper.findView(R.id.riv);
        // Glide loads only a non-empty image URL; otherwise the cell's previous image is cleared.
        if (StringUtils.isNotEmpty(item.getCourse_image())) {
            Glide.with(this).load(item.getCourse_image()).into(riv);
        } else {
            Glide.with(this).clear(riv);
        }
    }

    /**
     * Passes id, course type and image URL as extras keyed by ConstantHttp constants.
     */
    private void jumpToCourseDetailPage(int itemId, int courseType, String courseImg) {
        Intent intent = new Intent(this, CourseDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, itemId);
        intent.putExtra(ConstantHttp.COURSETYPE, courseType);
        intent.putExtra(ConstantHttp.URL, courseImg);
        startActivity(intent);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only when isHaveNext finds a later page is the page advanced and requested; otherwise
        // the load-more animation is just closed.
        if (isHaveNext()) {
            page++;
            // Set before the request so its callback closes load-more rather than refresh.
            refresh = 1;
            loadMoreGoodLesson();
        } else {
            smartRefresh.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refresh = 0;
        if (moreGoodLessonAdapter != null) {
            // The success callback appends with addData, so the list must be emptied first or
            // refreshed rows would follow the old ones.
            moreGoodLessonAdapter.setNewData(new ArrayList<CourseGoodLessonBean.DataBean.ListBean>());
        }
        loadMoreGoodLesson();
    }

    public void loadMoreGoodLesson() {
        // Both callbacks hide this dialog again.
        showLoadingDialog();
        OkGo.<CourseGoodLessonBean>post("https://api.example/admin.php//api/kc/recommends")
                .tag(this)
                .params(ConstantHttp.PAGE, page)
                .execute(new JsonCallBack<CourseGoodLessonBean>(CourseGoodLessonBean.class) {

                    @Override
                    public void onSuccess(Response<CourseGoodLessonBean> response) {
                        hideLoadingDialog();
                        // Closes only the animation that belongs to the gesture that started this
                        // request.
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        // A page counts as loaded only with code 200 and a non-null, non-empty
                        // list; then totalnum is updated and the rows are appended.
                        if (response.body() != null && response.body().getCode() == 200
                                && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size()>0) {
                            loadService.showSuccess();
                            totalnum = response.body().getData().getTotalnum();
                            if (moreGoodLessonAdapter != null) {
                                moreGoodLessonAdapter.addData(response.body().getData().getList());
                            }

                        } else if (page == 1) {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Response<CourseGoodLessonBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            // A failed load-more steps page back, so the next load-more asks for
                            // the same page again instead of skipping it.
                            page--;
                            smartRefresh.finishLoadMore();
                        }
                        // Any failure shows the error view over the content; its reload handler
                        // restarts from page 1.
                        loadService.showCallback(ErrorCallback.class);

                    }
                });
    }

    /**
     * 判断是否有下一页
     */
    private boolean isHaveNext() {
        // Rounds totalnum / pagenum up to a page count. With totalnum 25, numO is 2.5 and num1 is
        // 2, so num1 becomes 3 and pages 1 and 2 have a next page while page 3 does not. With
        // totalnum 20 both are 2, so there is no page after 2.
        Double numO = totalnum / Double.valueOf(pagenum);
        int num1 = totalnum / pagenum;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        return num1 > page;
    }

}
