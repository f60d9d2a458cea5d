/*
 * Shows a list of course service entries in a RecyclerView, with paged load-more handling.
 * initData builds an adapter that puts each ServiceInfoBean's title into one row, attaches it with
 * a vertical LinearLayoutManager, and then fills it with sample entries. The paging fields page,
 * pagenum and totalnum are shared by both listener callbacks. Load-more moves to the next page
 * only while isHaveNext reports pages left, and otherwise just ends the load-more indicator.
 * Refresh goes back to page 1, and both paths then call loadCourseServiceInfo.
 */
package com.dralero.electricox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.bean.ServiceInfoBean;
import com.dralero.electricox.util.EmptyUtils;
import com.dralero.electricox.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseServiceInfoBoughtHistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
    /**
     * Declared raw and assigned in initData, so it is null before that runs, which setMoniData
     * guards against.
     */
    private BaseQuickAdapter courseServiceInfoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_service_info_bought_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily();
        setTitle(getResources().getString(R.string.course_service_bought_history));
    }

    @Override
    protected void initData() {
        courseServiceInfoAdapter = new BaseQuickAdapter<ServiceInfoBean, BaseViewHolder>(R.layout.item_activity_course_serviceinfo_history) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceInfoBean item) {
                // A null or empty title is shown as an empty string.
                helper.setText(R.id.item_activity_course_serviceinfo_title_tv, EmptyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(courseServiceInfoAdapter);
        setMoniData();
    }

    private void setMoniData() {
        List<ServiceInfoBean> list = new ArrayList<>();
        // With i from 0 to 10 inclusive, the list gets 11 entries, each with the same
        // string-resource title.
        for (int i = 0; i <= 10; i++) {
            ServiceInfoBean bean = new ServiceInfoBean();
            bean.setTitle(getResources().getString(R.string.course_service_bought_moni));
            list.add(bean);
        }
        if (courseServiceInfoAdapter != null) {
            // setNewData replaces whatever the adapter held with this list.
            courseServiceInfoAdapter.setNewData(list);
        }

    }

    public void loadCourseServiceInfo() {

    }


    @Override
    protected void setListener() {
        // Only the load-more listener is registered here.
        smartRefresh.setOnLoadMoreListener(this);
    }

    private int totalnum;
    /**
     * Rows per page, used to turn totalnum into a page count.
     */
    private final int pagenum = 10;
    /**
     * The current page, counted from 1; onLoadMore increments it before loading and onRefresh
     * resets it.
     */
    private int page = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isHaveNext()) {
            page++;
            loadCourseServiceInfo();
        } else {
            // With no further page, the load-more indicator is ended without loading anything.
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadCourseServiceInfo();
    }

    private boolean isHaveNext() {
        // The real quotient is compared with the integer quotient so a partial last page counts as
        // a page. With totalnum 25, numO is 2.5 and num1 is 2, so num1 becomes 3.
        Double numO = (double) totalnum / pagenum;
        int num1 = totalnum / pagenum;
        LogUtils.e("numO\u7684\u6570\u636e" + numO + "num1de\u6570\u636e:" + num1);
        if (numO > num1) {
            num1 = num1 + 1;
        }
        // Continuing that example, page 1 or 2 returns true and page 3 returns false. When
        // totalnum is 0 the page count is 0, so this is false.
        return num1 > page;
    }
}
