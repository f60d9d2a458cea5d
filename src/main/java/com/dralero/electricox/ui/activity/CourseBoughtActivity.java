/*
 * Shows a paged list of bought offline courses, loaded with a POST request that carries the saved
 * token and a page number. State shared between the listeners and the response callbacks drives
 * the paging: page is the last page asked for, refresh says whether a pull-to-refresh or a
 * load-more gesture is waiting to be finished, and totalnum caps how far load-more can go.
 * initData builds the list and fires the first request. Pull-to-refresh clears the list and starts
 * again from page 1, and load-more advances one page and appends. Tapping a row opens
 * CourseBoughtDetailActivity with that row's id.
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
import com.dralero.electricox.bean.CourseBoughtBean;
import com.dralero.electricox.callback.EmptyCallback;
import com.dralero.electricox.constant.ConstantHttp;
import com.dralero.electricox.util.JsonCallBack;
import com.dralero.electricox.util.LogUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.util.sp.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseBoughtActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * One-based number of the page last requested; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private final int pagenum = 10;

    @BindView(R.id.ll_course_bought_content)
    LinearLayout llCourseBoughtContent;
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
    private LoadService loadService;
    private BaseQuickAdapter courseBoughtAdapter;
    /**
     * Total item count reported by the server; it is only set by a successful response with a
     * non-empty list, and isHaveNext derives the page count from it.
     */
    private int totalnum;
    /**
     * 0 刷新 1 加载更多
     */
    private int refresh = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_bought;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_offline_bought));
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The LoadSir wrapper covers llCourseBoughtContent, so its empty page replaces the whole
        // list area; a tap on it re-sends the request with the current page and refresh values.
        loadService = LoadSir.getDefault().register(llCourseBoughtContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCourseBoughtList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is filled by upDateCourseOfflineList from one DataBean of the response list.
        courseBoughtAdapter = new BaseQuickAdapter<CourseBoughtBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_activity_course_bought_list_rlv) {
            @Override
            protected void convert(BaseViewHolder helper, CourseBoughtBean.DataBeanX.DataBean item) {
                upDateCourseOfflineList(helper, item);
            }
        };
        recyclerView.setAdapter(courseBoughtAdapter);
        // First request runs with page 1 and refresh 0, so its result is closed as a refresh.
        loadCourseBoughtList();
    }

    /**
     * Missing text values are shown as empty strings or as the bare prefix; a null item leaves the
     * row's views as they were.
     */
    private void upDateCourseOfflineList(BaseViewHolder helper, CourseBoughtBean.DataBeanX.DataBean dataBean) {
        if (dataBean != null) {
            helper.setText(R.id.item_course_bought_tv_time, StringUtils.isEmpty(dataBean.getZftime()) ? "" : dataBean.getZftime());
            helper.setText(R.id.item_course_bought_tv_title, StringUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
            // Money "99" shows "¥99"; an empty value shows "¥ " alone.
            helper.setText(R.id.item_course_bought_tv_course_charge_state, StringUtils.isEmpty(dataBean.getMoney()) ? "¥ " : "¥" + dataBean.getMoney());
            RoundedImageView rivUrl = helper.getView(R.id.item_course_bought_riv_url);
            // When the image is empty, no load is made and the view is cleared.
            if (StringUtils.isNotEmpty(dataBean.getImage())) {
                Glide.with(this).load(dataBean.getImage()).into(rivUrl);
            } else {
                Glide.with(this).clear(rivUrl);
            }
            // Same prefix rule: number "12" gives "订阅:12", an empty number gives "订阅:" alone.
            helper.setText(R.id.item_course_bought_tv_course_learn_amount, StringUtils.isEmpty(dataBean.getNumber()) ? "订阅:" : "订阅:" + dataBean.getNumber());
        }
    }

    @Override
    protected void setListener() {
        smartRefresh.setOnLoadMoreListener(this);
        courseBoughtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the adapter's item type; the row's id is passed to the detail
                // screen under the ConstantHttp.ID key.
                CourseBoughtBean.DataBeanX.DataBean data = (CourseBoughtBean.DataBeanX.DataBean) adapter.getData().get(position);
                jumpToCourseBoughtDetailPage(data.getId());
            }
        });
    }

    private void jumpToCourseBoughtDetailPage(int id) {
        Intent intent = new Intent(this, CourseBoughtDetailActivity.class);
        intent.putExtra(ConstantHttp.ID, id);
        startActivity(intent);
    }

    /**
     * Every request shows the loading dialog, and both callbacks hide it. Results are always
     * appended to the adapter, never swapped in, which is why onRefresh empties the list before
     * calling this.
     */
    private void loadCourseBoughtList() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put(ConstantHttp.TOKEN, SpUtils.getToken());
        map.put(ConstantHttp.PAGE, "" + page);
        OkGo.<CourseBoughtBean>post("https://api.example/admin.php/api/course/buy_offline").tag(this).params(map)
                .execute(new JsonCallBack<CourseBoughtBean>(CourseBoughtBean.class) {
                    @Override
                    public void onSuccess(Response<CourseBoughtBean> response) {
                        hideLoadingDialog();
                        // Closes whichever gesture started this request, chosen by refresh, so the
                        // matching header or footer indicator stops.
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                        }
                        if (response.body() != null && response.body().getData() != null) {
                            if (response.body().getData().getData() != null) {
                                // A code other than 200, an empty list, or a missing body at any
                                // level shows the empty state over the whole content area and
                                // leaves the adapter untouched.
                                if (response.body().getCode() == 200 && response.body().getData().getData().size() > 0) {
                                    totalnum = response.body().getData().getTotal();
                                    if (loadService != null) {
                                        loadService.showSuccess();
                                    }
                                    courseBoughtAdapter.addData(response.body().getData().getData());
                                } else {
                                    if (loadService != null) {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                }
                            } else {
                                if (loadService != null) {
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }
                        } else {
                            if (loadService != null) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CourseBoughtBean> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        if (refresh == 0) {
                            smartRefresh.finishRefresh();
                        } else {
                            smartRefresh.finishLoadMore();
                            // Undoes the increment made in onLoadMore, so the next load-more asks
                            // for the same page again; after a failed refresh, page simply stays
                            // 1.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last page is already loaded, no request is sent and only the footer indicator
        // is closed.
        if (isHaveNext()) {
            refresh = 1;
            page++;
            loadCourseBoughtList();
        } else {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh = 0;
        page = 1;
        if (courseBoughtAdapter != null) {
            // Emptying the list first keeps page 1 from being appended below the old rows, since
            // loads only add data.
            courseBoughtAdapter.setNewData(new ArrayList());
        }
        loadCourseBoughtList();
    }

    /**
     * Rounds totalnum / 10 up to a page count and returns true while that count is above page.
     * With totalnum 25, 2.5 > 2 gives 3 pages, so page 2 returns true and page 3 returns false.
     * With totalnum 20 there are exactly 2 pages; with totalnum 0 there are none, so load-more
     * never fires before a successful response.
     */
    private boolean isHaveNext() {
        double numO = totalnum / 10.0;
        int num1 = totalnum / 10;
        LogUtils.e("numO的数据" + numO + "num1de数据:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        if (num1 > page) {
            return true;
        } else {
            return false;
        }
    }
}
